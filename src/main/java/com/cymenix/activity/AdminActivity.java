/*
 * Admin home screen that lists the students of a chosen school, class and division in a
 * RecyclerView and opens other screens from the options menu. onCreate sets up the adapter and
 * spinners, shows the "no data" label, sets the title from the stored teacher name and loads the
 * school list. The listing is reloaded through removeDataAndCall, which clears the adapter and
 * requests the listing for the current cls, div and schoolId. This happens when class or division
 * changes while both are set, when the refresh item is used, and when the add or update screen
 * returns RESULT_OK. Logout goes through the DialogAlertFragment callback.
 */
package com.cymenix.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.itextpdf.text.Font;
import com.cymenix.R;
import com.cymenix.databinding.ActivityAdminBinding;
import com.cymenix.dialog.DialogAlertFragment;
import com.cymenix.model.School;
import com.cymenix.model.StudentInfo;
import com.cymenix.model.StudentListing;
import com.cymenix.rest.ApiClient;
import com.cymenix.utils.AppUtils;
import com.cymenix.utils.Constant;
import com.cymenix.utils.PreferenceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdminActivity extends BaseActivity implements View.OnClickListener, DialogAlertFragment.DialogCallback {

    ActivityAdminBinding mBinding;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final int INTERNET = 2;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET};
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);

    /**
     * An empty string means "not chosen"; listings are requested only when both cls and div are
     * non-empty.
     */
    String cls = "";
    String div = "";
    String schoolId = "";
    /**
     * Filled once by the school listing. The add and update screens are only opened when it is
     * non-empty, and it is passed to them as a Serializable extra.
     */
    List<School.Data> schoolList = new ArrayList<>();
    private CardViewDataAdapter mAdapter;
    /**
     * Lets the division listener skip its first onItemSelected call, which the spinner reports for
     * its initial selection rather than a user choice.
     */
    boolean isLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_admin);
        setSupportActionBar(mBinding.myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setAdapter();
        setupClassSpinner();
        setupDivisonSpinner();
        // The "no data" label stays visible until a listing request starts.
        visibleNoData();

        fillData();
        callForGetSchoolListing();
    }

    private void fillData() {
        if (PreferenceUtils.getTeachername() != null) {
            getSupportActionBar().setTitle(PreferenceUtils.getTeachername());
        }
    }

    private void visibleNoData() {
        mBinding.tvNoFound.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menuadmin, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rebuilds the menu, so the entries hidden on a tap show again on return.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_marks:
                // The tapped menu entry is hidden before the next screen opens; onRestart shows it again.
                item.setVisible(false);
                Intent intentMarks = new Intent(AdminActivity.this, AddTestMarksActivity.class);


                startActivity(intentMarks);
                return true;

            case R.id.action_viewmarks:
                item.setVisible(false);
                Intent intentViewMarks = new Intent(AdminActivity.this, ViewMarksActivity.class);
                startActivity(intentViewMarks);
                return true;

            case R.id.action_gallarey:
                Intent intentGal = new Intent(AdminActivity.this, GalleryActivity.class);
                startActivity(intentGal);
                return true;

            case R.id.action_logout:
                new DialogAlertFragment().show(getSupportFragmentManager(), "alertDialog");
                return true;

            case R.id.action_add:
                // Without loaded schools the tap does nothing. Constant.REQUEST makes
                // onActivityResult reload the list when this screen returns RESULT_OK.
                if (schoolList.size() > 0) {
                    Intent intent = new Intent(AdminActivity.this, AddStudentAdminActivity.class);
                    intent.putExtra(Constant.SCHOOLIST, (Serializable) schoolList);
                    startActivityForResult(intent, Constant.REQUEST);
                }
                return true;

            // Refresh needs both class and division; the class check comes first, so a missing
            // class is reported even when division is also missing.
            case R.id.action_refresh:
                if (cls != null && !cls.isEmpty()) {
                    if (div != null && !div.isEmpty()) {
                        removeDataAndCall();
                    } else {
                        ShowToast("select division");
                    }
                } else {
                    ShowToast("select class");
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Appends to the adapter without clearing it, so callers go through removeDataAndCall to avoid
     * duplicate rows. The "no data" label is hidden before the request and shown again on an
     * empty or non-OK response or a failed request.
     */
    public void callForStudnetListing(String cls, String div, String schoolId) {
        if (!AppUtils.internetFilter(AdminActivity.this)) {
            return;
        }
        StudentListing listing = new StudentListing();
        // Type "2" is sent with an empty school_id and the student's school id taken from the
        // school spinner.
        listing.setType("2");
        listing.setStd(cls);
        listing.setDivision(div);
        listing.setSchool_id("");     //  school id of school(admin), left empty with type 2(admin)
        listing.setStudent_school_id(schoolId);             // school id of student
        AppUtils.showDialog(AdminActivity.this);
        mBinding.tvNoFound.setVisibility(View.GONE);
        ApiClient.getInstance().getApiService().getStudentListing(listing).enqueue(new Callback<StudentInfo>() {
            @Override
            public void onResponse(Call<StudentInfo> call, Response<StudentInfo> response) {
                // The dialog is dismissed first, so every response path closes it.
                AppUtils.dismissDialog();
                StudentInfo studentInfo = response.body();
                if (response.code() == Constant.STATUSOK) {
                    if (studentInfo.getStatusCode() == Constant.STATUSOK) {
                        if (studentInfo.getData() != null) {
                            if (studentInfo.getData().size() > 0) {
                                List<StudentInfo.Data> data = new ArrayList<StudentInfo.Data>();
                                for (StudentInfo.Data student : studentInfo.getData()) {
                                    // After this loop every student is marked selected; the check
                                    // only skips the setter for students already selected.
                                    if (!student.isSelected()) {
                                        student.setSelected(true);
                                    }
                                    data.add(student);
                                }
                                if (data.size() > 0) {
                                    mAdapter.addAll(data);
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
                AppUtils.dismissDialog();
                visibleNoData();
                ShowToast(Constant.NETWORKERROR);
            }
        });
    }

    /**
     * Called once from onCreate. If the response is not OK or has no schools, schoolList stays
     * empty and the school spinner gets no adapter, so schoolId remains "".
     */
    public void callForGetSchoolListing() {
        if (!AppUtils.internetFilter(AdminActivity.this)) {
            return;
        }
        AppUtils.showDialog(AdminActivity.this);
        ApiClient.getInstance().getApiService().getSchoolListing().enqueue(new Callback<School>() {
            @Override
            public void onResponse(Call<School> call, Response<School> response) {
                AppUtils.dismissDialog();
                School school = response.body();
                if (response.code() == Constant.STATUSOK) {
                    if (school.getStatusCode() == Constant.STATUSOK) {
                        if (school.getData() != null && school.getData().size() > 0) {
                            // schoolList is appended to, not replaced, and this is the list handed
                            // to the add and update screens.
                            schoolList.addAll(school.getData());
                            setupSchoolSpinner(school.getData());

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<School> call, Throwable t) {
                AppUtils.dismissDialog();
            }
        });
    }

    /**
     * Spinner items are the school names in data order, so a position indexes the same
     * School.Data. The initial selection sets schoolId to the first school. A school change does
     * not reload the list; it applies at the next class or division change or refresh.
     */
    private void setupSchoolSpinner(final List<School.Data> data) {
        List<String> schoolNameList = new ArrayList<String>();
        for (School.Data sch : data
                ) {
            schoolNameList.add(sch.getName());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(AdminActivity.this, R.layout.item_spinner, schoolNameList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spSchool.setAdapter(dataAdapter);
        mBinding.spSchool.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                schoolId = data.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Position 0 resets cls to "", so later division changes show the "select class" toast instead
     * of loading.
     */
    private void setupClassSpinner() {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(AdminActivity.this, R.layout.item_spinner, getResources().getStringArray(R.array.choose_class));
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spClass.setAdapter(dataAdapter);
        mBinding.spClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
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
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setupDivisonSpinner() {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(AdminActivity.this, R.layout.item_spinner, getResources().getStringArray(R.array.choose_divison));
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spDivison.setAdapter(dataAdapter);
        mBinding.spDivison.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first callback is consumed only to clear isLoad; div is not touched then.
                if (isLoad) {
                    isLoad = false;
                } else {
                    if (position == 0) {
                        div = "";
                    } else {
                        if (cls != null && !cls.isEmpty()) {
                            // div is updated only when a class is set, so choosing a division
                            // first leaves div empty.
                            div = mBinding.spDivison.getSelectedItem().toString();
                            removeDataAndCall();
                        } else {
                            ShowToast("select class");
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * The listing callback appends to the adapter, so old rows are removed first; otherwise each
     * reload would add a second copy of the students.
     */
    private void removeDataAndCall() {
        if (mAdapter.getStudentist().size() > 0) {
            mAdapter.removeAll();
        }
        callForStudnetListing(cls, div, schoolId);
    }


    private void setAdapter() {
        mAdapter = new CardViewDataAdapter(this);
        // A GridLayoutManager with span count 1 lays the cards out as a single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        mBinding.rcvStudent.setLayoutManager(layoutManager);
        mBinding.rcvStudent.setHasFixedSize(true);
        mBinding.rcvStudent.setAdapter(mAdapter);
        mAdapter.setOnItemclick(new CardViewDataAdapter.ClickListener() {
            @Override
            public void onItemClick(int position, StudentInfo.Data studentData) {
                if (schoolList.size() > 0) {
                    Intent intent = new Intent(AdminActivity.this, UpdateStudentAdminActivity.class);
                    intent.putExtra(Constant.DATA, studentData);
                    intent.putExtra(Constant.SCHOOLIST, (Serializable) schoolList);
                    startActivityForResult(intent, Constant.REQUEST);
                }
            }

            @Override
            public void onPhoneCall(int position, StudentInfo.Data studentData) {
                // ACTION_DIAL with a "tel" URI opens the dialer with the number filled in, without
                // placing the call; a missing or empty mobile number does nothing.
                if (studentData != null && studentData.getMobile() != null && !studentData.getMobile().isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", studentData.getMobile(), null));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }


    @Override
    public void onCallbackString(int tag) {
        switch (tag) {
            case 0:
                PreferenceUtils.clearData();
                Intent intent = new Intent(AdminActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Both the add and update screens use Constant.REQUEST. Any RESULT_OK return reloads the
        // list with the current cls, div and schoolId.
        if (requestCode == Constant.REQUEST && resultCode == Activity.RESULT_OK) {
            removeDataAndCall();
        }
    }
}
