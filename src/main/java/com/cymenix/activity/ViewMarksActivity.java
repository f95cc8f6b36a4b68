/*
 * Lets a user choose a class, division, subject and test, load the marks for that choice, list
 * them, and export them as a PDF report that is then opened in a viewer. Class and division come
 * from string-array resources, subjects are fetched once in onCreate, and tests are fetched
 * whenever both class and division hold a value. Each spinner listener writes its pick into the
 * shared fields cls, div, sub, subName, test and testName. The send button checks those fields in
 * order and calls getMarks, which stores the rows in responseMarks and shows the report button.
 * Generating a report first goes through the permission check, then createPDF reads responseMarks
 * and the selection fields on a background thread and writes outpath.
 */
package com.cymenix.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.cymenix.R;
import com.cymenix.adapter.ViewMarksAdapter;
import com.cymenix.model.ResponseMarks;
import com.cymenix.model.ResponseSubject;
import com.cymenix.model.ResposeTestName;
import com.cymenix.rest.RestClient;
import com.cymenix.utils.AppUtils;
import com.cymenix.utils.Constant;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewMarksActivity extends BaseActivity {

    RecyclerView rvMarks;
    TextView tvError;
    Button btn_send;
    Spinner spClass, spDivison, spSubject, spTest;

    /**
     * Selections as the spinners last set them; an empty string means nothing is chosen. getTest,
     * getMarks and the PDF file name all read these.
     */
    String cls = "";
    String div = "";
    String sub = "";
    String test = "";
    String subName = "";
    String testName = "";

    /**
     * Request codes that tell onRequestPermissionsResult which branch of verifyPermissions asked.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final int INTERNET = 2;

    Button btn_generateReport;
    private ProgressDialog progressbar;
    LinearLayout ll_label;

    /**
     * Order matters: onRequestPermissionsResult checks only grantResults[0], which answers
     * READ_EXTERNAL_STORAGE, the first entry here.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
    };

    /**
     * Subject and test lists as last returned by the server. Spinner positions index straight into
     * them, and each list is replaced whole on every STATUSOK response.
     */
    public List<ResponseSubject.Data> data = new ArrayList<>();
    public List<ResposeTestName.Data> testData = new ArrayList<>();
    /**
     * Rows of the last STATUSOK marks response; createPDF reads them and takes its header values
     * from the first row.
     */
    List<ResponseMarks.Data> responseMarks;
    ViewMarksAdapter viewMarksAdapter;
    /**
     * Set inside createPDF's background work and read in onPostExecute, which runs after it.
     */
    String outpath;

    /**
     * Times Roman 12 point, shared by every paragraph of the report.
     */
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.NORMAL);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_marks);
        btn_send = (Button) findViewById(R.id.btn_send);
        btn_generateReport = (Button) findViewById(R.id.btn_generateReport);
        tvError = (TextView) findViewById(R.id.tvError);
        ll_label = (LinearLayout) findViewById(R.id.ll_label);

        spClass = (Spinner) findViewById(R.id.spClass);
        spDivison = (Spinner) findViewById(R.id.spDivison);
        spSubject = (Spinner) findViewById(R.id.spSubject);
        spTest = (Spinner) findViewById(R.id.spTest);

        rvMarks = (RecyclerView) findViewById(R.id.rvMarks);
        rvMarks.setNestedScrollingEnabled(false);
        rvMarks.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMarks.setLayoutManager(linearLayoutManager);
        // Subjects are requested right away; tests wait until both class and division are picked.
        setupClassSpinner();
        setupDivisonSpinner();
        getSubject();


        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order class, division, subject, test, so only the first empty
                // one is reported. For example, with a class set and the division empty, only
                // "select division" is shown.
                if (cls != null && !cls.isEmpty()) {
                    if (div != null && !div.isEmpty()) {
                        if (sub != null && !sub.isEmpty()) {
                            if (test != null && !test.isEmpty()) {
                                getMarks(cls, div, sub, test);
                            } else {
                                ShowToast("select test name");
                            }
                        } else {
                            ShowToast("select subject");
                        }
                    } else {
                        ShowToast("select division");
                    }
                } else {
                    ShowToast("select class");
                }
            }
        });

        // Loads tests only if both fields already hold a value. The spinner listeners below call
        // getTest the same way when a pick completes the pair.
        if (cls != null && !cls.isEmpty()) {
            if (div != null && !div.isEmpty()) {
                getTest(cls, div);
            }
        }

        btn_generateReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyPermissions(ViewMarksActivity.this);
            }
        });
    }

    /**
     * Without write access, all three permissions are requested under REQUEST_EXTERNAL_STORAGE,
     * with a toast first when the framework says a rationale should be shown. With write access,
     * the PDF is built at once only if a rationale is reported for INTERNET. Otherwise the same
     * set is requested again under the INTERNET code, and onRequestPermissionsResult starts
     * createPDF from there.
     */
    public void verifyPermissions(Activity activity) {
        // Check if we have write permission
        int writePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(
                        activity,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
            } else {
                // Denied once before: tell why, then ask again
                Toast.makeText(activity, "Storage permission is needed to save the report.", Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.INTERNET)) {
                new createPDF().execute("");
            } else {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, INTERNET);
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both codes start createPDF when the first result is granted; they differ only in the
        // toast shown on denial.
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new createPDF().execute("");
                } else {
                    Toast.makeText(this, "No permission available. please provide permission.", Toast.LENGTH_SHORT).show();
                }
                break;

            case INTERNET:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new createPDF().execute("");
                } else {
                    Toast.makeText(this, "INTERNET", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
    }

    private void setupClassSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_spinner, getResources().getStringArray(R.array.choose_class));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spClass.setAdapter(adapter);
        spClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 of choose_class counts as no class and clears cls, so the send checks
                // stop at "select class" until a later entry is picked.
                if (position == 0) {
                    cls = "";
                } else {
                    cls = spClass.getSelectedItem().toString();
                    // Fetching tests here covers the case where the division was picked before the
                    // class.
                    if (cls != null && !cls.isEmpty()) {
                        if (div != null && !div.isEmpty()) {
                            getTest(cls, div);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setupDivisonSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_spinner, getResources().getStringArray(R.array.choose_divison));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spDivison.setAdapter(adapter);
        spDivison.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 of choose_divison clears div, the same way position 0 clears the
                // class.
                if (position == 0) {
                    div = "";
                } else {
                    // kept even without a class, so choosing the class next loads the tests
                    div = spDivison.getSelectedItem().toString();
                    // getTest runs only when a class is already chosen; otherwise the user is
                    // asked to select a class.
                    if (cls != null && !cls.isEmpty()) {
                        if (cls != null && !cls.isEmpty()) {
                            if (div != null && !div.isEmpty()) {
                                getTest(cls, div);
                            } else {
                                ShowToast("select division");
                            }
                        } else {
                            ShowToast("select class");
                        }
                    } else {
                        ShowToast("select class");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Labels are added in the same order as data, with no placeholder entry, so a spinner position
     * maps straight to data. For example, position 2 sets sub to data.get(2).sub_id and subName to
     * its sub_name. The listener reads the data field at pick time, so that field must match the
     * list the adapter was built from.
     */
    private void setupSubjectSpinner() {

        List<String> lables = new ArrayList<String>();

        for (int i = 0; i < data.size(); i++) {
            lables.add(data.get(i).sub_name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_spinner, lables);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSubject.setAdapter(adapter);
        spSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sub = data.get(position).sub_id;
                subName = data.get(position).sub_name;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Built like the subject spinner: position i sets test to testData.get(i).id and testName to
     * its test_name.
     */
    private void setupTestNameSpinner() {

        List<String> lables = new ArrayList<String>();

        for (int i = 0; i < testData.size(); i++) {
            lables.add(testData.get(i).test_name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_spinner, lables);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTest.setAdapter(adapter);
        spTest.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                test = testData.get(position).id;
                testName = testData.get(position).test_name;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * On HTTP STATUSOK, the body's data replaces data and the subject spinner is rebuilt. The
     * progress dialog is dismissed on both response and failure.
     */
    public void getSubject() {
        if (!AppUtils.internetFilter(this)) {
            return;
        }
        AppUtils.showDialog(this);
        RestClient.getInstance().getApiService().getSubject().enqueue(new Callback<ResponseSubject>() {
            @Override
            public void onResponse(Call<ResponseSubject> call, Response<ResponseSubject> response) {
                AppUtils.dismissDialog();
                if (response.code() == Constant.STATUSOK) {
                    data = response.body().data;
                    setupSubjectSpinner();
                } else {
                    ShowToast("Data not found");
                }
            }

            @Override
            public void onFailure(Call<ResponseSubject> call, Throwable t) {
                // A network failure only dismisses the dialog, leaving the subject spinner as it
                // was.
                AppUtils.dismissDialog();
            }
        });
    }

    /**
     * The service takes the division before the class, so the arguments appear swapped in the
     * call. A nonzero errorcode in the body is handled as a result with tests.
     */
    public void getTest(String std, String div) {
        if (!AppUtils.internetFilter(this)) {
            return;
        }
        AppUtils.showDialog(this);
        RestClient.getInstance().getApiService().getTestName(div, std).enqueue(new Callback<ResposeTestName>() {
            @Override
            public void onResponse(Call<ResposeTestName> call, Response<ResposeTestName> response) {
                AppUtils.dismissDialog();
                if (response.code() == Constant.STATUSOK) {
                    // testData is replaced before errorcode is checked, so it holds the new body's
                    // data in both branches.
                    testData = response.body().data;
                    if (response.body().errorcode != 0) {
                        setupTestNameSpinner();
                    } else {
                        // no test of the previous class or division stays selected
                        test = "";
                        spTest.setAdapter(null);
                        ShowToast("Data not found");
                    }
                } else {
                    ShowToast("Data not found");
                }
            }

            @Override
            public void onFailure(Call<ResposeTestName> call, Throwable t) {
                AppUtils.dismissDialog();
            }
        });
    }

    /**
     * As with getTestName, the division comes before the class in the service call.
     */
    public void getMarks(String std, String div, String sub, String test) {
        if (!AppUtils.internetFilter(this)) {
            return;
        }
        AppUtils.showDialog(this);
        RestClient.getInstance().getApiService().getMarks(div, std, sub, test, "").enqueue(new Callback<ResponseMarks>() {
            @Override
            public void onResponse(Call<ResponseMarks> call, Response<ResponseMarks> response) {
                AppUtils.dismissDialog();
                // Only a nonzero errorcode shows the list, its label row and the report button.
                // errorcode 0 hides all three and shows the body's message in tvError instead. A
                // non-STATUSOK HTTP code only shows a toast and leaves the previous list on
                // screen.
                if (response.code() == Constant.STATUSOK) {
                    // Stored before the errorcode check, so responseMarks follows the latest
                    // STATUSOK body even when the list is hidden.
                    responseMarks = response.body().data;
                    if (response.body().errorcode != 0) {
                        tvError.setVisibility(View.GONE);
                        rvMarks.setVisibility(View.VISIBLE);
                        ll_label.setVisibility(View.VISIBLE);
                        btn_generateReport.setVisibility(View.VISIBLE);
                        viewMarksAdapter = new ViewMarksAdapter(responseMarks);
                        rvMarks.setAdapter(viewMarksAdapter);
                    } else {
                        rvMarks.setVisibility(View.GONE);
                        btn_generateReport.setVisibility(View.GONE);
                        ll_label.setVisibility(View.GONE);
                        tvError.setVisibility(View.VISIBLE);
                        tvError.setText(response.body().message);
                    }
                } else {
                    ShowToast("Data not found");
                }
            }

            @Override
            public void onFailure(Call<ResponseMarks> call, Throwable t) {
                // A failed call also hides the list and the report button, so the report is not
                // offered after a failed load.
                AppUtils.dismissDialog();
                rvMarks.setVisibility(View.GONE);
                btn_generateReport.setVisibility(View.GONE);
                ll_label.setVisibility(View.GONE);
                tvError.setVisibility(View.VISIBLE);
                tvError.setText(Constant.NETWORKERROR);
            }
        });
    }

    /**
     * Builds the marks PDF off the main thread and opens it when done. Each click starts a new
     * instance, and the activity fields progressbar and outpath carry state between its steps.
     */
    public class createPDF extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
            progressbar = new ProgressDialog(ViewMarksActivity.this);
            progressbar.setTitle("Generating report");
            progressbar.setMessage("Please wait...");
            progressbar.setCancelable(false);
            if (progressbar != null && !progressbar.isShowing()) {
                progressbar.show();
            }
        }

        @Override
        protected String doInBackground(String... params) {

            Document document = new Document();
            document.setPageSize(PageSize.A4);

            // The timestamp uses underscores only, which keeps the file name free of colons and
            // slashes.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US);
            Date resultdate = new Date();

            // Reports go to a YogiApp folder at the root of external storage, created on first
            // use.
            File mypath = new File(Environment.getExternalStorageDirectory(), "YogiApp");
            if (!mypath.exists()) {
                mypath.mkdirs();
            }
            // For example, cls "5", div "A" and subName "Maths" give
            // <folder>/5_A_Maths_<timestamp>.pdf. The same selection twice within one second gives
            // the same name, and FileOutputStream overwrites the earlier file.
            outpath = mypath.getAbsolutePath() + File.separator + cls + "_" + div + "_" + subName + "_" + sdf.format(resultdate) + ".pdf";

            try {
                PdfWriter.getInstance(document, new FileOutputStream(outpath));
                document.open();

                // Parsed with hh, a 12-hour clock. Only the day, month and year are printed, as
                // dd/MM/yyyy, and a value that fails to parse leaves createddate null.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                Date createddate = null;
                try {
                    // Header values all come from the first row, so responseMarks must hold at
                    // least one entry.
                    createddate = simpleDateFormat.parse(responseMarks.get(0).createddate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                // a date in another form is printed as the server sent it
                String date = createddate == null ? responseMarks.get(0).createddate : sdf1.format(createddate);


                // The three header lines share one paragraph in catFont, followed by one blank
                // line.
                String suject = "Subject : " + subName + "     Date : " + date + "\n";
                String header = "Test Name : " + responseMarks.get(0).test_name + "     STD : " + responseMarks.get(0).std + "     DIV : " + responseMarks.get(0).std_div + "\n";
                String footer = "Total marks : " + responseMarks.get(0).total_marks + "     Passing marks : " + responseMarks.get(0).passing_marks;

                Paragraph prHead = new Paragraph();
                prHead.setFont(catFont);
                prHead.add(suject);
                prHead.add(header);
                prHead.add(footer);

                addEmptyLine(prHead, 1);
                prHead.setAlignment(Element.ALIGN_LEFT);
                document.add(prHead);

                // Each row becomes its own two-column table of equal widths spanning the page. The
                // left cell holds the 1-based row number and the right cell obtain_marks; for
                // example, the third row prints 3 beside its obtain_marks.
                for (int i = 0; i < responseMarks.size(); i++) {

                    String name = (i + 1) + "";
                    String marks = responseMarks.get(i).obtain_marks;


                    Paragraph paragraph = new Paragraph();
                    paragraph.setFont(catFont);
                    paragraph.add(name);
                    addEmptyLine(paragraph, 1);
                    paragraph.setAlignment(Element.ALIGN_LEFT);

                    PdfPTable table = new PdfPTable(new float[]{1, 1});
                    table.setWidthPercentage(100);
                    PdfPCell cell = new PdfPCell(paragraph);
                    // Both cells get 1-point borders on all four sides and padding 5, so the
                    // stacked one-row tables draw as a grid.
                    cell.setBorderWidthBottom(1f);
                    cell.setBorderWidthTop(1f);
                    cell.setBorderWidthRight(1f);
                    cell.setBorderWidthLeft(1f);
                    cell.setPadding(5);
                    table.addCell(cell);

                    Paragraph paragraph1 = new Paragraph();
                    paragraph1.setFont(catFont);
                    paragraph1.add(marks);
                    addEmptyLine(paragraph1, 1);
                    paragraph1.setAlignment(Element.ALIGN_LEFT);
                    PdfPCell cell1 = new PdfPCell(paragraph1);
                    cell1.setBorderWidthBottom(1f);
                    cell1.setBorderWidthTop(1f);
                    cell1.setBorderWidthRight(1f);
                    cell1.setBorderWidthLeft(1f);
                    cell1.setPadding(5);
                    table.addCell(cell1);
                    document.add(table);
                }
                document.close();
                return outpath;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (DocumentException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The dialog is dismissed only while the activity is not finishing.
            if (progressbar != null && progressbar.isShowing() && !isFinishing()) {
                progressbar.dismiss();
            }
            // doInBackground returns the path only when the file was written and closed
            if (result == null) {
                Toast.makeText(ViewMarksActivity.this, "Report could not be created", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // FileProvider.getUriForFile uses the package name as the authority. A provider
                // must be registered under that authority with a path covering the YogiApp folder,
                // or the call throws IllegalArgumentException.
                intent.setDataAndType(FileProvider.getUriForFile(ViewMarksActivity.this, getPackageName(), new File(outpath)), "application/pdf");
                // FLAG_GRANT_READ_URI_PERMISSION lets the viewer app open the content URI.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(ViewMarksActivity.this, "PDF Reader application is not installed in your device", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Appends number paragraphs holding a single space. Every call here passes 1, which gives one
     * blank line.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }
}
