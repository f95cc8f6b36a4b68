/*
 * The student form filled with one student for a change. isFrom 1 (a teacher, or the admin
 * subclass): the student comes as Constant.DATA, and the toolbar offers delete (ivDelete) and an
 * I-card request (ivSend), each asked first. isFrom 0 (SchollActivity): the signed-in student's
 * own profile, filled from the preferences, with the id saved as updateId. Save sends the form to
 * student/update, then a newly chosen photo to student/upload; every change ends with RESULT_OK.
 */
package com.cymenix.scholl;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cymenix.R;
import com.cymenix.model.Delete;
import com.cymenix.model.StudentInfo;
import com.cymenix.model.UpdateProfile;
import com.cymenix.model.teacher.MessageAtten;
import com.cymenix.rest.ApiClient;
import com.cymenix.rest.ApiService;
import com.cymenix.utils.AppUtils;
import com.cymenix.utils.Constant;
import com.cymenix.utils.PreferenceUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reuses the parent's student form and photo handling; only the filling, the two extra toolbar
 * actions, the click routing and save() are its own.
 */
public class UpdateStudentActivity extends AddStudentActivity {

    /**
     * The id of the student on the form.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent's setup runs first, so the branches below work on the form, toolbar and
        // school spinner it provides.
        super.onCreate(savedInstanceState);
        if (isFrom == 0) {
            getSupportActionBar().setTitle("Edit profile");
            // String.valueOf turns the stored id into the text form that save() and the delete and
            // I-card bodies send.
            id = String.valueOf(PreferenceUtils.getUpdateId());
            fillFromPreferences();
        } else {
            getSupportActionBar().setTitle("Update student");
            // Requires a StudentInfo.Data under Constant.DATA; its id becomes the student every
            // later request names.
            StudentInfo.Data data = (StudentInfo.Data) getIntent().getSerializableExtra(Constant.DATA);
            id = data.getId();
            fill(data);
            // Delete and I-card icons are shown and wired only in this branch, so a student
            // editing their own profile never reaches ask().
            toolbar.ivDelete.setVisibility(View.VISIBLE);
            toolbar.ivSend.setVisibility(View.VISIBLE);
            toolbar.ivDelete.setOnClickListener(this);
            toolbar.ivSend.setOnClickListener(this);
        }
    }

    /**
     * The form fields that fill() sets, in the order of its values.
     */
    private static final int[] FIELDS = {R.id.etFirstName, R.id.edtClass, R.id.edtDiv, R.id.edtRoll, R.id.edtGR,
            R.id.etDob, R.id.etFatherName, R.id.etMotherName, R.id.etBankAcc, R.id.etBankName, R.id.etLastSchool,
            R.id.etLastStdPer, R.id.spCast, R.id.radioGrp, R.id.tvAdmissionDate, R.id.etfatherBus,
            R.id.etfatherIncome, R.id.etbankIfsc, R.id.edtAdd, R.id.etMobile, R.id.edtadhar, R.id.edtUId,
            R.id.edtRemark};

    /**
     * Pairs FIELDS[i] with values[i] by position, so values needs at least 23 entries in FIELDS
     * order: the 13th value (index 12) goes to spCast, the last to edtRemark. save() reads the
     * same ids back, so the form round-trips field for field.
     */
    private void fill(String... values) {
        for (int i = 0; i < FIELDS.length; i++) {
            setText(FIELDS[i], values[i]);
        }
    }

    private void fill(StudentInfo.Data data) {
        // Argument order must match FIELDS exactly; swapping two getters here puts each value into
        // the other field without any error.
        fill(data.getName(), data.getStd(), data.getDivision(), data.getRoll_number(), data.getGrNo(),
                data.getDob(), data.getFather_name(), data.getMother_name(), data.getBank_account_no(),
                data.getBank_name(), data.getPriview_school_name(), data.getLast_std_per(), data.getCast(),
                data.getMale_female(), data.getSchool_admision_date(), data.getFather_business(),
                data.getFather_yearly_income(), data.getBank_ifsc_code(), data.getAddress(), data.getMobile(),
                data.getAdharNo(), data.getUidNo(), data.getRemark());
        showPhoto(data.getPhoto());
        // spSchool is null on forms without a school spinner. The loop has no break, so with
        // duplicate ids the last match is selected, and with no match the spinner keeps its
        // current choice.
        if (spSchool != null) {
            for (int i = 0; i < schoolList.size(); i++) {
                if (schoolList.get(i).getId().equals(data.getSchool_id()))
                    spSchool.setSelection(i);
            }
        }
    }

    /**
     * The keys SchollActivity saved from student/get.
     */
    private void fillFromPreferences() {
        // Same 23-value order as FIELDS, taken from the stored profile instead of an intent extra.
        fill(PreferenceUtils.getName(), PreferenceUtils.getStd(), PreferenceUtils.getDiv(), PreferenceUtils.getRoll(),
                PreferenceUtils.getGrno(), PreferenceUtils.getDob(), PreferenceUtils.getFather_name(),
                PreferenceUtils.getMother_name(), PreferenceUtils.getBank_account_no(), PreferenceUtils.getBank_name(),
                PreferenceUtils.getPriview_school_name(), PreferenceUtils.getLast_std_per(), PreferenceUtils.getCast(),
                PreferenceUtils.getMale_female(), PreferenceUtils.getSchool_admision_date(),
                PreferenceUtils.getFather_business(), PreferenceUtils.getFather_yearly_income(),
                PreferenceUtils.getBank_ifsc_code(), PreferenceUtils.getAddress(), PreferenceUtils.getMob(),
                PreferenceUtils.getAdhar(), PreferenceUtils.getUid(), PreferenceUtils.getRemark());
        showPhoto(PreferenceUtils.getImage());
    }

    private void showPhoto(String photoName) {
        // isNull is true for null, empty and whitespace-only names, so then no load happens and
        // ivProfile keeps what it already shows; otherwise the URL is Constant.IMAGEURL followed
        // by the name.
        if (!AppUtils.isNull(photoName))
            Glide.with(this).load(Constant.IMAGEURL + photoName).placeholder(R.drawable.ic_profile)
                    .into((ImageView) findViewById(R.id.ivProfile));
    }

    @Override
    public void onClick(View view) {
        // ivDelete and ivSend only have this listener when isFrom is not 0; every other view falls
        // through to the parent's handling.
        switch (view.getId()) {
            case R.id.ivDelete:
                // true selects the delete request in ask(), false the I-card request.
                ask("Delete this student?", true);
                break;
            case R.id.ivSend:
                ask("Request an I-card for this student?", false);
                break;
            default:
                super.onClick(view);
        }
    }

    /**
     * On yes, sends the student's id to student-del (delete) or icard-request.
     */
    private void ask(String question, final boolean delete) {
        // The No button has no listener, so it only closes the dialog and nothing is sent.
        new AlertDialog.Builder(this)
                .setMessage(question)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Connectivity is checked only after Yes; internetFilter shows its own
                        // toast, so returning here needs no message.
                        if (!AppUtils.internetFilter(UpdateStudentActivity.this)) {
                            return;
                        }
                        // Both requests take the same body with only the id set; the flag picks
                        // the endpoint.
                        Delete body = new Delete();
                        body.setId(id);
                        ApiService api = ApiClient.getInstance().getApiService();
                        // The progress dialog is shown before the call is queued, and
                        // finishOnSuccess() handles the answer for both endpoints.
                        AppUtils.showDialog(UpdateStudentActivity.this);
                        (delete ? api.deleteStudent(body) : api.icardRequest(body)).enqueue(finishOnSuccess());
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * The school is sent only from the admin's spinner; the other screens keep the student's.
     */
    @Override
    protected void save() {
        // When offline, nothing is built or sent and the form stays as typed.
        if (!AppUtils.internetFilter(this)) {
            return;
        }
        UpdateProfile profile = new UpdateProfile();
        profile.setId(id);
        // Without a school spinner the school fields stay unset, so the student's current school
        // is not sent.
        if (spSchool != null) {
            profile.setSchool_id(schoolId());
            profile.setSchool_name(schoolName());
        }
        // Each field is read back from the same id fill() wrote, in the same order as FIELDS.
        profile.setName(text(R.id.etFirstName));
        profile.setStd(text(R.id.edtClass));
        profile.setDivision(text(R.id.edtDiv));
        profile.setRoll_number(text(R.id.edtRoll));
        profile.setGr_no(text(R.id.edtGR));
        profile.setDob(text(R.id.etDob));
        profile.setFather_name(text(R.id.etFatherName));
        profile.setMother_name(text(R.id.etMotherName));
        profile.setBank_account_no(text(R.id.etBankAcc));
        profile.setBank_name(text(R.id.etBankName));
        profile.setPriview_school_name(text(R.id.etLastSchool));
        profile.setLast_std_per(text(R.id.etLastStdPer));
        profile.setCast(text(R.id.spCast));
        profile.setMale_female(text(R.id.radioGrp));
        profile.setSchool_admision_date(text(R.id.tvAdmissionDate));
        profile.setFather_business(text(R.id.etfatherBus));
        profile.setFather_yearly_income(text(R.id.etfatherIncome));
        profile.setBank_ifsc_code(text(R.id.etbankIfsc));
        profile.setAddress(text(R.id.edtAdd));
        profile.setMobile(text(R.id.etMobile));
        profile.setAdhar_no(text(R.id.edtadhar));
        profile.setUid_no(text(R.id.edtUId));
        profile.setRemark(text(R.id.edtRemark));
        AppUtils.showDialog(this);
        // With no new photo there is one request and the common success handler; with one, the
        // callback below chains the upload after the profile is saved.
        ApiClient.getInstance().getApiService().updateProfile(profile).enqueue(photo == null ? finishOnSuccess() : new Callback<MessageAtten>() {
            @Override
            public void onResponse(Call<MessageAtten> call, Response<MessageAtten> response) {
                // Closed here because uploadPhoto() opens a fresh dialog for the second request.
                AppUtils.dismissDialog();
                MessageAtten body = response.body();
                // The upload runs only when both the HTTP code and the body's status equal
                // Constant.STATUSOK; a body status that differs shows the body's message, and any
                // other HTTP code ends silently.
                if (response.code() == Constant.STATUSOK) {
                    if (body.getStatusCode() == Constant.STATUSOK) {
                        uploadPhoto();
                    } else {
                        ShowToast(body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageAtten> call, Throwable t) {
                // A failed call only closes the dialog; the screen stays open with the form as it
                // was.
                AppUtils.dismissDialog();
            }
        });
    }

    /**
     * Runs only after the profile update succeeded, so the upload goes out second, with the same
     * id sent alongside the image part.
     */
    private void uploadPhoto() {
        AppUtils.showDialog(this);
        ApiClient.getInstance().getApiService().updateImage(photoPart(), part(id)).enqueue(finishOnSuccess());
    }
}
