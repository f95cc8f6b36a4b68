/*
 * Collects the details of a test (name, total and passing marks, exam date, class, division and
 * subject) and passes them, together with the roll numbers of the chosen class, to
 * AddMarksActivity. onCreate fills the class and division spinners from string arrays and requests
 * the subject list from the server. Once both class and division are chosen, a student-listing
 * request refills rollNo. Spinner listeners, the date callback and network callbacks write the
 * shared fields cls, div, sub, date and rollNo. The send button reads those fields only after
 * validation() passes.
 */
package com.cymenix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.cymenix.R;
import com.cymenix.custum.CustomEditText;
import com.cymenix.dialog.DatePickerFragment;
import com.cymenix.model.ResponseSubject;
import com.cymenix.model.StudentInfo;
import com.cymenix.model.StudentListing;
import com.cymenix.rest.ApiClient;
import com.cymenix.rest.RestClient;
import com.cymenix.utils.AppUtils;
import com.cymenix.utils.Constant;
import com.cymenix.utils.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddTestMarksActivity extends BaseActivity {

    CustomEditText edtTestName, edtTotalMarks, edtPassingMarks;
    TextView etDob;
    Button btn_send;
    /**
     * Filled from the text boxes by validation(), except date, which only the date-picker callback
     * sets.
     */
    String strTestName, strTotalMarks, strPassingMarks, date;
    public Spinner spClass, spDivison, spSubject;
    /**
     * Empty means "not chosen", so validation fails until a spinner listener assigns a value; sub
     * holds the subject id, not its display name.
     */
    String cls="", div = "", sub="";
    int studentCount = 0;
    /**
     * Holds the GR numbers from the latest student listing and is sent as the "RollNo" extra; it
     * is cleared and refilled on every listing request.
     */
    public ArrayList<String> rollNo = new ArrayList<String>();
    /**
     * Subject records from the server, in the same order as the spinner items, so a spinner
     * position indexes straight into this list.
     */
    public List<ResponseSubject.Data> data = new ArrayList<ResponseSubject.Data>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_test_marks);


        edtTestName = (CustomEditText) findViewById(R.id.edtTestName);
        edtTotalMarks= (CustomEditText) findViewById(R.id.edtTotalMarks);
        edtPassingMarks= (CustomEditText) findViewById(R.id.edtPassingMarks);

        etDob= (TextView) findViewById(R.id.etDob);
        btn_send= (Button) findViewById(R.id.btn_send);

        spClass = (Spinner) findViewById(R.id.spClass);
        spDivison = (Spinner) findViewById(R.id.spDivison);
        spSubject = (Spinner) findViewById(R.id.spSubject);

        // The class and division adapters are set before the subject request, so their listeners
        // exist when the spinners report their first selection at position 0, which both listeners
        // ignore.
        setupClassSpinner();
        setupDivisonSpinner();
        getSubject();

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validation() also copies the trimmed text into the str fields, so it must run
                // before those fields are put into the intent.
                if (validation()) {
                    Intent intent = new Intent(AddTestMarksActivity.this, AddMarksActivity.class);
                    intent.putStringArrayListExtra("RollNo", rollNo);
                    intent.putExtra("strTestName", strTestName);
                    intent.putExtra("cls", cls);
                    intent.putExtra("div", div);
                    intent.putExtra("sub", sub);
                    intent.putExtra("date", date);
                    intent.putExtra("strTotalMarks", strTotalMarks);
                    intent.putExtra("strPassingMarks", strPassingMarks);
                    startActivity(intent);
                }
            }
        });

        etDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog();
            }
        });

    }

    /**
     * Checks the fields in a fixed order and stops at the first one missing, so only that field
     * shows an error or toast; the exam date is checked between total marks and passing marks.
     */
    public boolean validation() {
        strTestName = edtTestName.getText().toString().trim();
        strTotalMarks = edtTotalMarks.getText().toString().trim();
        strPassingMarks = edtPassingMarks.getText().toString().trim();

        if (AppUtils.isNull(strTestName)) {
            edtTestName.setError("Please enter test name");
            return false;
        }
        if (AppUtils.isNull(strTotalMarks)) {
            edtTotalMarks.setError("Please enter total marks");
            return false;
        }
        // date keeps its initial value until a date has been picked in the dialog.
        if (AppUtils.isNull(date)) {
            etDob.setError("Please select date of exam");
            return false;
        }
        if (AppUtils.isNull(strPassingMarks)) {
            edtPassingMarks.setError("Please enter passing marks");
            return false;
        }
        if (AppUtils.isNull(cls)) {
            Toast.makeText(AddTestMarksActivity.this, "Please select class", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (AppUtils.isNull(div)) {
            Toast.makeText(AddTestMarksActivity.this, "Please select division", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (AppUtils.isNull(sub)) {
            Toast.makeText(AddTestMarksActivity.this, "Please select subject", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void showDatePickerDialog() {
        DatePickerFragment newFragment = new DatePickerFragment();
        newFragment.show(getSupportFragmentManager(), "datePicker");
        newFragment.setCallBack(mDateListener);
    }

    /**
     * month arrives as a zero-based Calendar month index, which is why it goes straight into
     * Calendar.set. The formatted string is both shown and stored, so the date sent on matches the
     * one on screen.
     */
    private DatePickerFragment.DateListener mDateListener = new DatePickerFragment.DateListener() {
        @Override
        public void onDateSelected(int year, int month, int day) {
            Calendar c = Calendar.getInstance();
            c.set(year, month, day);
            String formattedDate = new SimpleDateFormat(Constant.DF).format(c.getTime());
            etDob.setText(formattedDate);
            date = formattedDate;
        }
    };

    /**
     * Position 0 is taken to be a prompt entry and is ignored, which leaves any earlier class in
     * cls.
     */
    private void setupClassSpinner() {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(AddTestMarksActivity.this, R.layout.item_spinner, getResources().getStringArray(R.array.choose_class));
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spClass.setAdapter(dataAdapter);
        spClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    cls = spClass.getSelectedItem().toString();
                    // The listing is reloaded only when a division is already chosen; a division
                    // chosen first is kept, and the listing then loads here.
                    if (div != null && !div.isEmpty()) {
                        callForStudnetListing(cls, div);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * A division is always stored; without a class the user sees a toast, and choosing the class
     * then loads the listing.
     */
    private void setupDivisonSpinner() {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(AddTestMarksActivity.this, R.layout.item_spinner, getResources().getStringArray(R.array.choose_divison));
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spDivison.setAdapter(dataAdapter);
        spDivison.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    div = spDivison.getSelectedItem().toString();
                    if (cls != null && !cls.isEmpty()) {
                        callForStudnetListing(cls, div);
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

    public void callForStudnetListing(String std, String division){
        if (!AppUtils.internetFilter(AddTestMarksActivity.this)) {
            return;
        }
        // roll numbers of a previous class/division selection must not be carried over
        rollNo.clear();
        // The request carries type "1", the class, the division and the school id saved in
        // preferences.
        StudentListing listing = new StudentListing();
        listing.setType("1");
        listing.setStd(std);
        listing.setDivision(division);
        listing.setStudent_school_id(PreferenceUtils.getSchoolid());             // school id of student

        AppUtils.showDialog(AddTestMarksActivity.this);
        ApiClient.getInstance().getApiService().getStudentListing(listing).enqueue(new Callback<StudentInfo>() {
            @Override
            public void onResponse(Call<StudentInfo> call, Response<StudentInfo> response) {
                // The progress dialog is dismissed before any status check, so no response path
                // leaves it open.
                AppUtils.dismissDialog();
                StudentInfo studentInfo = response.body();
                if (response.code() == Constant.STATUSOK) {
                        // Both the HTTP code and the status code in the body must equal
                        // Constant.STATUSOK before any roll numbers are added.
                        if (studentInfo.getStatusCode() == Constant.STATUSOK) {
                        if (studentInfo.getData() != null) {
                            if (studentInfo.getData().size() > 0) {
                                studentCount = studentInfo.getData().size();
                                // For example, a response with three students adds their three GR
                                // numbers to rollNo in the order the server returned them.
                                for(int i=0; i<studentCount; i++){
                                    rollNo.add(studentInfo.getData().get(i).getGrNo());
                                }
                            } else {
                               ShowToast("Data not found");
                            }
                        }
                    } else {
                        ShowToast("Data not found");
                    }
                } else {
                    ShowToast("Data not found");
                }
            }

            @Override
            public void onFailure(Call<StudentInfo> call, Throwable t) {
                AppUtils.dismissDialog();
                ShowToast(Constant.NETWORKERROR);
            }
        });
    }

    /**
     * Called once from onCreate; the subject spinner has no adapter until this request succeeds.
     */
    public void getSubject(){
        if (!AppUtils.internetFilter(AddTestMarksActivity.this)) {
            return;
        }
        AppUtils.showDialog(AddTestMarksActivity.this);
        RestClient.getInstance().getApiService().getSubject().enqueue(new Callback<ResponseSubject>() {
            @Override
            public void onResponse(Call<ResponseSubject> call, Response<ResponseSubject> response) {
                AppUtils.dismissDialog();
                if (response.code() == Constant.STATUSOK) {
                    Toast.makeText(AddTestMarksActivity.this, "Success", Toast.LENGTH_SHORT).show();
                    // Replaces the whole subject list, then rebuilds the spinner from it so
                    // positions and records stay aligned.
                    data = response.body().data;
                    setupSubjectSpinner();
                }
                else{
                    ShowToast("Data not found");
                }
            }

            @Override
            public void onFailure(Call<ResponseSubject> call, Throwable t) {
                AppUtils.dismissDialog();
                ShowToast(Constant.NETWORKERROR);
            }
        });
    }

    /**
     * The spinner items are the sub_name values in data order. Selecting position i stores
     * data[i].sub_id in sub. There is no prompt entry here, so the first subject's id is stored as
     * soon as the spinner reports its initial selection.
     */
    private void setupSubjectSpinner() {

        List<String> Allsubject = new ArrayList<String>();
        for (int i = 0; i < data.size(); i++) {
            Allsubject.add(data.get(i).sub_name);
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.item_spinner, Allsubject);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSubject.setAdapter(dataAdapter);
        spSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sub = data.get(position).sub_id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
