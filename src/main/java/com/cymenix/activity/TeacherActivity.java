/*
 * Lets a teacher pick a class and division from two spinners, fetch the matching students from a
 * REST service, and show them in a checkable list. The selected students can be marked for
 * attendance through a second service call, handed to a messaging screen, or written into an A4
 * PDF report. The fields cls and div hold the current spinner choices and gate every reload.
 * studentInfoList holds the last fetched students, and pdfList holds the indexes of those chosen
 * for the report. A report runs in this order: verifyPermissions, then the permission result, then
 * generatePDF, then the createPDF task, which opens the finished file in a viewer.
 */
package com.cymenix.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.cymenix.R;
import com.cymenix.databinding.ActivityAttendanceBinding;
import com.cymenix.dialog.DialogAlertFragment;
import com.cymenix.model.StudentInfo;
import com.cymenix.model.StudentListing;
import com.cymenix.model.teacher.MessageAtten;
import com.cymenix.rest.ApiClient;
import com.cymenix.scholl.AddStudentActivity;
import com.cymenix.scholl.UpdateStudentActivity;
import com.cymenix.utils.AppUtils;
import com.cymenix.utils.Constant;
import com.cymenix.utils.PreferenceUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherActivity extends BaseActivity implements View.OnClickListener, DialogAlertFragment.DialogCallback {
    ActivityAttendanceBinding mBinding;
    /**
     * Decides what the next tap on the check-all box does: true selects everyone, false deselects.
     * It flips on every tap.
     */
    private boolean isChecked = true;
    private CardViewDataAdapter mAdapter;
    /**
     * An empty string means no choice yet. Choosing spinner position 0 resets the value to empty,
     * and reloads need both values non-empty.
     */
    String cls = "", div = "";

    /**
     * Filled by callForStudnetListing. The indexes stored in pdfList point into this list, so its
     * contents must stay unchanged while a report is being built.
     */
    List<StudentInfo.Data> studentInfoList = new ArrayList<>();

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final int INTERNET = 2;

    /**
     * The whole array is requested together under both request codes. onRequestPermissionsResult
     * checks only the grant for the first entry.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
    };
    /**
     * One shared font that every student paragraph in the report uses.
     */
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.NORMAL);
    /**
     * Positions in studentInfoList of the students chosen for the report. It is rebuilt by
     * generatePDF and read by the background task.
     */
    List<Integer> pdfList = new ArrayList<>();
    /**
     * Written by doInBackground and read by onPostExecute to open the file; the task returns it
     * too, or null when the file could not be written.
     */
    String outpath;
    private ProgressDialog progressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_attendance);
        setSupportActionBar(mBinding.myToolbar);
        // Replaces the main thread's StrictMode policy with one that permits everything. This
        // applies on API levels above 9.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();

            StrictMode.setThreadPolicy(policy);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The adapter must exist before the spinners are wired, because their selection listeners
        // reach mAdapter through removeDataAndCall.
        setAdapter();
        setupClassSpinner();
        setupDivisonSpinner();
        setListner();
        setCheckBoxListner();
        // The empty-list message shows until a listing arrives. callForStudnetListing hides it
        // before each request.
        visibleNoData();
        fillData();
    }

    /**
     * Puts the saved teacher name in the toolbar title and the saved school name in its text view.
     * Each one is skipped when its preference is null.
     */
    private void fillData() {
        if (PreferenceUtils.getTeachername() != null)
            getSupportActionBar().setTitle(PreferenceUtils.getTeachername());
        if (PreferenceUtils.getSchoolname() != null)
            mBinding.tvSchool.setText(PreferenceUtils.getSchoolname());
    }

    private void visibleNoData() {
        mBinding.tvNoFound.setVisibility(View.VISIBLE);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu entry either opens another screen or starts an action. Returning true marks
        // the item as handled, so only unmatched ids reach the superclass.
        switch (item.getItemId()) {
            case R.id.action_logout:
                DialogAlertFragment fragment = new DialogAlertFragment();
                fragment.show(getSupportFragmentManager(), "alertDialog");
                return true;
            case R.id.action_marks:
                startActivity(new Intent(this, AddTestMarksActivity.class));
                return true;
            case R.id.action_viewmarks:
                startActivity(new Intent(this, ViewMarksActivity.class));
                return true;
            case R.id.action_add:
                Intent intent = new Intent(this, AddStudentActivity.class);
                intent.putExtra(Constant.ISFROM, 1);
                // Constant.REQUEST is shared with the update screen. A RESULT_OK return makes
                // onActivityResult reload the list.
                startActivityForResult(intent, Constant.REQUEST);
                return true;
            case R.id.action_generateReport:
                // A report never starts directly. It first passes through the permission check,
                // which calls generatePDF itself or via onRequestPermissionsResult.
                verifyPermissions(this);
                return true;
            case R.id.action_gallarey:
                startActivity(new Intent(this, GalleryActivity.class));
                return true;
            case R.id.action_refresh:
                // A manual refresh needs both a class and a division. Otherwise it only shows a
                // toast for the first missing one.
                if ((cls == null || cls.isEmpty())) {
                    ShowToast("select class");
                } else if (div == null || div.isEmpty()) {
                    ShowToast("select division");
                } else {
                    removeDataAndCall();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Collects the indexes of the students still marked selected. For example, if the students at
     * positions 0 and 2 are checked, pdfList becomes [0, 2]. The task then builds one table per
     * index. The toast appears when no students are loaded or none is selected.
     */
    private void generatePDF() {
        if (studentInfoList.size() != 0) {
            pdfList.clear();
            for (int i = 0; i < studentInfoList.size(); i++) {
                if (studentInfoList.get(i).isSelected()) {
                    pdfList.add(i);
                }
            }
            // a document without a single student has no pages and cannot be closed
            if (!pdfList.isEmpty()) {
                new createPDF().execute("");
                return;
            }
        }
        Toast.makeText(this, "Please select students for generate pdf.", Toast.LENGTH_SHORT).show();

    }

    /**
     * Request body for the attendance call. Its id holds the comma-joined student ids built in
     * callForAttendence.
     */
    public class SendNotification {
        String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Sends type "1", the class, the division and the saved school id. On a good response it
     * replaces studentInfoList and passes the students to the adapter. Without internet it returns
     * before showing the progress dialog.
     */
    public void callForStudnetListing(String std, String division) {
        if (!AppUtils.internetFilter(this)) {
            return;
        }

        StudentListing data = new StudentListing();
        data.setType("1");
        data.setStd(std);
        data.setDivision(division);
        data.setStudent_school_id(PreferenceUtils.getSchoolid());
        AppUtils.showDialog(this);
        mBinding.tvNoFound.setVisibility(View.GONE);
        // The callback runs after the request finishes. Meanwhile the list shown is whatever
        // removeDataAndCall left, normally empty.
        ApiClient.getInstance().getApiService().getStudentListing(data).enqueue(new Callback<StudentInfo>() {
            @Override
            public void onResponse(Call<StudentInfo> call, Response<StudentInfo> response) {
                AppUtils.dismissDialog();
                StudentInfo studentInfo = response.body();
                // Both the HTTP code and the status code inside the body must equal
                // Constant.STATUSOK before any data is used. Every other outcome shows the empty
                // message.
                if (response.code() == Constant.STATUSOK) {
                    if (studentInfo.getStatusCode() == Constant.STATUSOK) {
                        if (studentInfo.getData() != null) {
                            // Clearing first keeps repeated loads from stacking duplicates of the
                            // same class.
                            studentInfoList.clear();
                            if (studentInfo.getData().size() > 0) {
                                for (StudentInfo.Data studentData : studentInfo.getData()) {
                                    // Every fetched student starts selected, so attendance,
                                    // messages and reports cover the whole division until the
                                    // teacher unchecks someone.
                                    if (!studentData.isSelected())
                                        studentData.setSelected(true);
                                    studentInfoList.add(studentData);
                                }
                                if (studentInfoList.size() > 0) {
                                    mAdapter.addAll(studentInfoList);
                                    mAdapter.notifyDataSetChanged();
                                }

                            } else {
                                visibleNoData();
                            }
                        }
                    } else {
                        visibleNoData();
                    }
                } else {
                    visibleNoData();
                }
            }

            @Override
            public void onFailure(Call<StudentInfo> call, Throwable t) {
                // A network failure closes the progress dialog and shows the empty message. The
                // list stays as removeDataAndCall left it.
                AppUtils.dismissDialog();
                visibleNoData();
                ShowToast(Constant.NETWORKERROR);
            }
        });

    }

    private void setCheckBoxListner() {
        mBinding.tvCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First tap: the box is checked, every row is selected, the label reads "Uncheck
                // all", and isChecked becomes false. The second tap reverses each of these.
                if (isChecked) {
                    mBinding.tvCheckAll.setChecked(true);
                    mAdapter.selectAll();
                    isChecked = false;
                    mBinding.tvCheckAll.setText("Uncheck all");
                } else {
                    mBinding.tvCheckAll.setChecked(false);
                    mAdapter.deselectAll();
                    isChecked = true;
                    mBinding.tvCheckAll.setText("Check all");
                }
            }
        });
    }

    private void setListner() {
        mBinding.tvTakeAttend.setOnClickListener(this);
        mBinding.tvSendMsg.setOnClickListener(this);
    }

    private void setupClassSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.item_spinner,
                getResources().getStringArray(R.array.choose_class));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spClass.setAdapter(adapter);
        mBinding.spClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Position 0 only clears the class. Picking a real class reloads right away when a
                // division is already set, so changing the class after the division refetches.
                if (position == 0) {
                    cls = "";
                } else {
                    cls = mBinding.spClass.getSelectedItem().toString();
                    if (div != null && !div.isEmpty()) {
                        removeDataAndCall();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg) {

            }
        });
    }

    private void setupDivisonSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.item_spinner,
                getResources().getStringArray(R.array.choose_divison));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spDivison.setAdapter(adapter);
        mBinding.spDivison.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Position 0 clears the division. If no class is chosen yet, a toast asks for one
                // and div keeps its earlier value.
                if (position == 0) {
                    div = "";
                } else {
                    if (cls == null || cls.isEmpty()) {
                        ShowToast("select class");
                    } else {
                        div = mBinding.spDivison.getSelectedItem().toString();
                        removeDataAndCall();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg) {

            }
        });
    }

    /**
     * Empties the adapter before the request is sent. This way old rows are not visible while the
     * new listing loads, and none are left behind if the request fails.
     */
    private void removeDataAndCall() {
        if (mAdapter.getStudentist().size() > 0)
            mAdapter.removeAll();
        callForStudnetListing(cls, div);
    }

    private void setAdapter() {
        mAdapter = new CardViewDataAdapter(this);
        // A one-column grid, so each student card spans the full width.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        mBinding.rcvStudent.setLayoutManager(mLayoutManager);
        mBinding.rcvStudent.setHasFixedSize(true);
        mBinding.rcvStudent.setAdapter(mAdapter);
        // A row tap opens the update screen under Constant.REQUEST, so saving there reloads this
        // list. The phone action only prefills the dialer with the number and needs a non-empty
        // mobile value.
        mAdapter.setOnItemclick(new CardViewDataAdapter.ClickListener() {
            @Override
            public void onItemClick(int position, StudentInfo.Data data) {
                Intent intent = new Intent(TeacherActivity.this, UpdateStudentActivity.class);
                intent.putExtra(Constant.DATA, data);
                intent.putExtra(Constant.ISFROM, 1);
                startActivityForResult(intent, Constant.REQUEST);
            }

            @Override
            public void onPhoneCall(int position, StudentInfo.Data data) {
                if (data != null) {
                    if (data.getMobile() != null && !data.getMobile().isEmpty()) {
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.fromParts("tel",data.getMobile(), null));
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvTakeAttend:
                // Attendance is sent only when at least one row is selected. Unlike the message
                // button, nothing is shown otherwise.
                if (mAdapter.getSelectedValues().size() > 0) {
                    callForAttendence();
                }
                break;
            case R.id.tvSendMsg:
                if (mAdapter.getSelectedValues().size() > 0) {
                    Intent intent = new Intent(this, MessageActivity.class);
                    // The cast needs the list returned by getSelectedValues to implement
                    // Serializable at runtime. Otherwise it throws a ClassCastException before the
                    // screen opens.
                    intent.putExtra(Constant.DATA, (Serializable) mAdapter.getSelectedValues());
                    startActivity(intent);
                } else {
                    ShowToast("Please select student");
                }
                break;
        }
    }

    @Override
    public void onCallbackString(int position) {
        if (position == 0) {
            PreferenceUtils.clearData();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the add and update screens (Constant.REQUEST) that end with RESULT_OK
        // trigger a reload. The reload uses the same class and division checks as the refresh
        // menu.
        if (requestCode == Constant.REQUEST && resultCode == RESULT_OK) {
            if ((cls == null || cls.isEmpty())) {
                ShowToast("select class");
            } else if (div == null || div.isEmpty()) {
                ShowToast("select division");
            } else {
                removeDataAndCall();
            }
        }
    }

    /**
     * Joins the ids of the selected students, each followed by a comma. For example, ids 5 and 9
     * give "5,9,". The string is sent through punchIn.
     */
    public void callForAttendence() {
        if (!AppUtils.internetFilter(this)) {
            return;
        }
        SendNotification sendNotification = new SendNotification();
        StringBuilder finalLabel = new StringBuilder(1000);
        for (int i = 0; i < mAdapter.getSelectedValues().size(); i++) {
            finalLabel.append(mAdapter.getSelectedValues().get(i).getId() + ",");
        }
        sendNotification.setId(finalLabel.toString());
        AppUtils.showDialog(this);
        ApiClient.getInstance().getApiService().punchIn(sendNotification).enqueue(new Callback<MessageAtten>() {
            @Override
            public void onResponse(Call<MessageAtten> call, Response<MessageAtten> response) {
                AppUtils.dismissDialog();
                MessageAtten messageAtten = response.body();
                if (response.code() == Constant.STATUSOK) {
                    // The server message is shown whether or not the body status is OK. A non-OK
                    // HTTP code shows nothing.
                    if (messageAtten.getStatusCode() == Constant.STATUSOK) {
                        ShowToast(messageAtten.getMessage());
                    } else {
                        ShowToast(messageAtten.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageAtten> call, Throwable t) {
                AppUtils.dismissDialog();
            }
        });
    }

    /**
     * Checks if the app has permission to write to device storage
     * <p>
     * If the app does not has permission then the user will be prompted to grant permissions
     */
    public void verifyPermissions(Activity activity) {
        // Check if we have write permission
        int permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Without write access, the permissions are requested under REQUEST_EXTERNAL_STORAGE; when
        // a rationale is due, a toast tells why first. With write access, the report starts
        // directly if an INTERNET rationale is due. Otherwise a request goes out under the
        // INTERNET code, whose grant also leads to generatePDF.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(
                        activity,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
            } else {
                Toast.makeText(activity, "Storage permission is needed to save the report.", Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.INTERNET)) {
                generatePDF();
            } else {
                ActivityCompat.requestPermissions(
                        activity,
                        PERMISSIONS_STORAGE,
                        INTERNET
                );
            }
        }
    }


    /**
     * onPreExecute and onPostExecute run on the main thread to show and close the progress dialog
     * and open the viewer. doInBackground fetches photos and writes the file off the main thread.
     */
    public class createPDF extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Kept in an activity field so onPostExecute can reach it to dismiss it. The dialog
            // cannot be cancelled, so it stays up until the task finishes.
            progressbar = new ProgressDialog(TeacherActivity.this);
            progressbar.setTitle("Generating report");
            progressbar.setMessage("Please wait...");
            progressbar.setCancelable(false);
            if (progressbar != null && !progressbar.isShowing())
                progressbar.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            Document document = new Document();
            document.setPageSize(PageSize.A4);
            // This pattern gives each report a new file name down to the second. Locale.US keeps
            // the digits in ASCII whatever the device locale is.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US);
            Date date = new Date();
            // Reports go to a YogiApp folder at the root of external storage. mkdirs also creates
            // any missing parent folders.
            File myDir = new File(Environment.getExternalStorageDirectory(), "YogiApp");
            if (!myDir.exists()) {
                myDir.mkdirs();
            }
            outpath = myDir.getAbsolutePath() + File.separator + "student_pdf_" + sdf.format(date) + ".pdf";

            try {
                // The writer must be bound to the document before open, or nothing would be
                // written to outpath.
                PdfWriter.getInstance(document, new FileOutputStream(outpath));
                document.open();
                Image image = null;

                // Each chosen student becomes one two-column table: the text cell on the left and
                // the photo cell on the right.
                for (int i = 0; i < pdfList.size(); i++) {
                    // The photo address is Constant.IMAGEURL followed by the student's photo path.
                    // Image.getInstance downloads it from that address.
                    String link = Constant.IMAGEURL + studentInfoList.get(pdfList.get(i)).getPhoto();
                    // a photo that fails to download leaves this student's cell empty
                    image = null;
                    try {
                        image = Image.getInstance(new URL(link));
                        image.setAlignment(Element.ALIGN_CENTER);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (BadElementException e) {
                        e.printStackTrace();
                    }

                    String line1 = "NAME :- " + studentInfoList.get(pdfList.get(i)).getName() + "\n";
                    String line2 = "ADDRESS:- " + studentInfoList.get(pdfList.get(i)).getAddress() + "\n";
                    String line3 = "MOBILE-1:-" + studentInfoList.get(pdfList.get(i)).getMobile() + "     DOB:-  " + studentInfoList.get(pdfList.get(i)).getDob() + "\n";
                    String line4 = "STD:- " + studentInfoList.get(pdfList.get(i)).getStd() + "  DIV:- "
                            + studentInfoList.get(pdfList.get(i)).getDivision() + "  Gr No:- " + studentInfoList.get(pdfList.get(i)).getGrNo() + "  RNo:- " + studentInfoList.get(pdfList.get(i)).getRoll_number() + "  Gender:- " + studentInfoList.get(pdfList.get(i)).getMale_female() + "  \n";
                    String line5 = "Adhar No:- " + studentInfoList.get(pdfList.get(i)).getAdharNo() + "     UidNo:- " + studentInfoList.get(pdfList.get(i)).getUidNo() + "\n";

                    // Five text lines plus one blank line, drawn left-aligned in catFont inside
                    // the left cell.
                    Paragraph preface = new Paragraph();
                    preface.setFont(catFont);
                    preface.add(line1);
                    preface.add(line2);
                    preface.add(line3);
                    preface.add(line4);
                    preface.add(line5);
                    addEmptyLine(preface, 1);
                    preface.setAlignment(Element.ALIGN_LEFT);
                    // The relative widths 3 and 1 at 100 percent of the usable width give the text
                    // three quarters of the row and the photo one quarter.
                    PdfPTable datatable = new PdfPTable(new float[]{3, 1});
                    datatable.setWidthPercentage(100);
                    PdfPCell celldataHeader = new PdfPCell(preface);
                    // The text cell has no right border and the photo cell no left border, so the
                    // two cells read as one outlined box per student.
                    celldataHeader.setBorderWidthBottom(1);
                    celldataHeader.setBorderWidthTop(1);
                    celldataHeader.setBorderWidthRight(0);
                    celldataHeader.setBorderWidthLeft(1);
                    celldataHeader.setPadding(5.0f);
                    datatable.addCell(celldataHeader);

                    PdfPCell celldata = image == null ? new PdfPCell() : new PdfPCell(image);
                    celldata.setBorderWidthBottom(1);
                    celldata.setBorderWidthTop(1);
                    celldata.setBorderWidthRight(1);
                    celldata.setBorderWidthLeft(0);
                    celldata.setPadding(5.0f);
                    // Scales the photo to exactly 60 by 70 points, regardless of its original
                    // aspect ratio.
                    if (image != null)
                        image.scaleAbsolute(60, 70);
                    datatable.addCell(celldata);
                    document.add(datatable);
                }
                // Closing finishes the PDF structure. A file left unclosed after an exception
                // would not be a complete PDF.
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
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Dismisses the dialog only while it still shows and the activity is not finishing, so
            // a closed window is not touched.
            if (progressbar != null && progressbar.isShowing() && ! isFinishing())
                progressbar.dismiss();
            // doInBackground returns the path only when the file was written and closed
            if (s == null) {
                Toast.makeText(TeacherActivity.this, "Report could not be created", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                // The viewer is chosen by the application/pdf MIME type. If no installed app
                // handles it, ActivityNotFoundException leads to the toast below. The file is
                // handed on as a FileProvider content Uri that the viewer may read.
                intent.setDataAndType(FileProvider.getUriForFile(TeacherActivity.this, getPackageName(), new File(outpath)), "application/pdf");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(TeacherActivity.this, "PDF Reader application is not installed in your device", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only logs the size of the given list. Report building itself happens in the createPDF task
     * class.
     */
    public void createPDF(List<Integer> studentInfoList) {
        Log.e("pdfList==>", "" + studentInfoList.size());


    }

    /**
     * Adds number paragraphs that each hold a single space. For example, 1 adds one blank line
     * under the student text.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String permissions[], @NonNull int[] grantResults) {
        // Both request codes lead to generatePDF when the first result is granted. Each denial
        // shows its own toast.
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    generatePDF();
                } else {
                    Toast.makeText(this, "No permission available. please provide permission.", Toast.LENGTH_SHORT).show();
                }
                break;
            case INTERNET:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    generatePDF();
                } else {
                    Toast.makeText(this, "INTERNET", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}
