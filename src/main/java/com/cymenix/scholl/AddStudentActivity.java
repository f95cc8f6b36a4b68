/*
 * The student form (activity_stuent) for a teacher adding a student to the school saved in the
 * preferences. The form code works on the views by id, so the admin screens (activity_student_admin,
 * the same ids plus spSchool) extend these classes and only swap the layout in setContent().
 * Save checks name, class, division and GR number, then sends every field to student/add as a
 * multipart request, with the photo chosen through the ImagePicker when there is one, and ends
 * with RESULT_OK so the caller reloads its list.
 */
package com.cymenix.scholl;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cymenix.R;
import com.cymenix.activity.BaseActivity;
import com.cymenix.databinding.ActivityStuentBinding;
import com.cymenix.databinding.ToolbarCustBinding;
import com.cymenix.dialog.DatePickerFragment;
import com.cymenix.model.School;
import com.cymenix.model.teacher.MessageAtten;
import com.cymenix.rest.ApiClient;
import com.cymenix.utils.AppUtils;
import com.cymenix.utils.Constant;
import com.cymenix.utils.PreferenceUtils;
import com.imagepicker.ImagePicker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddStudentActivity extends BaseActivity implements View.OnClickListener, ImagePicker.Callback {

    ActivityStuentBinding mBinding;
    protected ToolbarCustBinding toolbar;
    /**
     * Set only by the admin screens; then the school comes from it instead of the preferences.
     */
    protected Spinner spSchool;
    protected List<School.Data> schoolList = new ArrayList<>();
    /**
     * 0 = the student's own profile (SchollActivity), 1 = a teacher's screen.
     */
    protected int isFrom;
    /**
     * The picture chosen for the student; null while the photo is unchanged.
     */
    protected File photo;
    private ImagePicker imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFrom = getIntent().getIntExtra(Constant.ISFROM, 1);
        toolbar = setContent();
        setSupportActionBar(toolbar.toolbar);
        getSupportActionBar().setTitle("Add student");
        toolbar.ivSend.setVisibility(View.GONE);
        toolbar.ivDelete.setVisibility(View.GONE);
        imagePicker = new ImagePicker(this, this);

        ArrayAdapter<String> castAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, getResources().getStringArray(R.array.cast));
        castAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((Spinner) findViewById(R.id.spCast)).setAdapter(castAdapter);
        if (spSchool != null)
            setupSchoolSpinner();

        findViewById(R.id.ivProfile).setOnClickListener(this);
        findViewById(R.id.etDob).setOnClickListener(this);
        findViewById(R.id.tvAdmissionDate).setOnClickListener(this);
        findViewById(R.id.btn_sign_In).setOnClickListener(this);
    }

    /**
     * Sets the layout and returns its toolbar; the admin screens set activity_student_admin here
     * and hand over its spSchool.
     */
    protected ToolbarCustBinding setContent() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_stuent);
        mBinding.tvSchool.setText(PreferenceUtils.getSchoolname());
        return mBinding.include;
    }

    @SuppressWarnings("unchecked")
    private void setupSchoolSpinner() {
        schoolList = (List<School.Data>) getIntent().getSerializableExtra(Constant.SCHOOLIST);
        List<String> names = new ArrayList<>();
        for (School.Data school : schoolList) {
            names.add(school.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_spinner, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSchool.setAdapter(adapter);
    }

    protected String schoolId() {
        return spSchool != null ? schoolList.get(spSchool.getSelectedItemPosition()).getId() : PreferenceUtils.getSchoolid();
    }

    protected String schoolName() {
        return spSchool != null ? schoolList.get(spSchool.getSelectedItemPosition()).getName() : PreferenceUtils.getSchoolname();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivProfile:
                imagePicker.choosePicture(true);
                break;
            case R.id.etDob:
            case R.id.tvAdmissionDate:
                pickDate((TextView) view);
                break;
            case R.id.btn_sign_In:
                if (validation())
                    save();
                break;
        }
    }

    private void pickDate(final TextView view) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.show(getSupportFragmentManager(), "datePicker");
        fragment.setCallBack(new DatePickerFragment.DateListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                Calendar c = Calendar.getInstance();
                c.set(year, month, day);
                view.setText(new SimpleDateFormat(Constant.DF).format(c.getTime()));
            }
        });
    }

    @Override
    public void onPickImage(File file) {
        photo = file;
        Glide.with(this).load(file).into((ImageView) findViewById(R.id.ivProfile));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Stops at the first empty required field and shows the error on it.
     */
    protected boolean validation() {
        return !missing(R.id.etFirstName, "Please enter name")
                && !missing(R.id.edtClass, "Please enter class")
                && !missing(R.id.edtDiv, "Please enter division")
                && !missing(R.id.edtGR, "Please enter GR number");
    }

    private boolean missing(int id, String error) {
        if (AppUtils.isNull(text(id))) {
            ((TextView) findViewById(id)).setError(error);
            return true;
        }
        return false;
    }

    /**
     * The trimmed text of a form field; for spCast the chosen caste, for radioGrp the gender.
     */
    protected String text(int id) {
        if (id == R.id.spCast)
            return ((Spinner) findViewById(id)).getSelectedItem().toString();
        if (id == R.id.radioGrp)
            return ((RadioButton) findViewById(R.id.radioM)).isChecked() ? "Male"
                    : ((RadioButton) findViewById(R.id.radioF)).isChecked() ? "Female" : "";
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    /**
     * Puts a stored value into a form field; the counterpart of text(int).
     */
    protected void setText(int id, String value) {
        if (value == null)
            return;
        if (id == R.id.spCast) {
            int position = Arrays.asList(getResources().getStringArray(R.array.cast)).indexOf(value);
            if (position >= 0)
                ((Spinner) findViewById(id)).setSelection(position);
        } else if (id == R.id.radioGrp) {
            ((RadioButton) findViewById(R.id.radioM)).setChecked(value.equalsIgnoreCase("Male"));
            ((RadioButton) findViewById(R.id.radioF)).setChecked(value.equalsIgnoreCase("Female"));
        } else {
            ((TextView) findViewById(id)).setText(value);
        }
    }

    protected static RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private RequestBody part(int id) {
        return part(text(id));
    }

    /**
     * The photo as the multipart part "photo", or null (no part) when none was chosen.
     */
    protected MultipartBody.Part photoPart() {
        if (photo == null)
            return null;
        return MultipartBody.Part.createFormData("photo", photo.getName(), RequestBody.create(MediaType.parse("image/*"), photo));
    }

    /**
     * Adds the student as type "0", created by the signed-in user; the GR number, with which a
     * student signs in, is also sent as student_login_id.
     */
    protected void save() {
        if (!AppUtils.internetFilter(this)) {
            return;
        }
        AppUtils.showDialog(this);
        ApiClient.getInstance().getApiService().addImage(photoPart(), part(schoolName()),
                part(R.id.edtClass), part(R.id.edtDiv), part(R.id.etDob), part(R.id.etFirstName),
                part(R.id.edtAdd), part(R.id.etMobile), part(R.id.edtadhar), part(R.id.edtUId),
                part(R.id.edtRemark), part(R.id.edtGR), part(R.id.edtGR), part(schoolId()), part("0"),
                part(PreferenceUtils.getUserId()), part(R.id.edtRoll), part(R.id.etFatherName),
                part(R.id.etMotherName), part(R.id.etBankAcc), part(R.id.etBankName),
                part(R.id.etLastSchool), part(R.id.etLastStdPer), part(R.id.spCast), part(R.id.radioGrp),
                part(R.id.tvAdmissionDate), part(R.id.etfatherBus), part(R.id.etfatherIncome),
                part(R.id.etbankIfsc)).enqueue(finishOnSuccess());
    }

    /**
     * Shows the server's message; on success ends the screen with RESULT_OK.
     */
    protected Callback<MessageAtten> finishOnSuccess() {
        return new Callback<MessageAtten>() {
            @Override
            public void onResponse(Call<MessageAtten> call, Response<MessageAtten> response) {
                AppUtils.dismissDialog();
                MessageAtten body = response.body();
                if (response.code() == Constant.STATUSOK) {
                    ShowToast(body.getMessage());
                    if (body.getStatusCode() == Constant.STATUSOK) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageAtten> call, Throwable t) {
                AppUtils.dismissDialog();
            }
        };
    }
}
