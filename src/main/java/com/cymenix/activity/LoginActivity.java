/*
 * Signs a user in as a student, teacher or admin and sends them to that role's home screen. The
 * spinner sets loginType, and the role also changes the hint on the first field. The sign-in
 * button validates both fields and then calls the student login, or the teacher login for teachers
 * and admins. A successful login saves the user's details in PreferenceUtils, including loginType
 * as "isfrom", and then checkLogin confirms the saved id with the server before redirecting. If a
 * user id is already saved at startup, control goes straight to ValidationUserActivity.
 */
package com.cymenix.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.firebase.iid.FirebaseInstanceId;
import com.cymenix.R;
import com.cymenix.databinding.ActivityLoginBinding;
import com.cymenix.model.CheckLogin;
import com.cymenix.model.Login;
import com.cymenix.model.LoginResponse;
import com.cymenix.model.teacher.LoginTeacher;
import com.cymenix.model.teacher.MessageAtten;
import com.cymenix.rest.ApiClient;
import com.cymenix.scholl.SchollActivity;
import com.cymenix.utils.AppUtils;
import com.cymenix.utils.Constant;
import com.cymenix.utils.PreferenceUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    ActivityLoginBinding mBinding;
    /**
     * Spinner labels at positions 0, 1 and 2, which onItemSelected maps to loginType 1, 2 and 3.
     */
    String[] type={"Student","Teacher","Admin"};
    /**
     * Current role: 1 student, 2 teacher, 3 admin. It starts at 1, so a student login is assumed
     * until the spinner reports a selection, and it is saved as PreferenceUtils isfrom after a
     * successful login.
     */
    int loginType=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // A non-empty saved user id means an earlier login succeeded, so the user is sent to
        // ValidationUserActivity instead of this form.
        if(PreferenceUtils.getUserId()!=null && !PreferenceUtils.getUserId().isEmpty()){
            startActivity(new Intent(this,ValidationUserActivity.class));
            finish();
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        init();
        setSpinnerValues();
    }

    /**
     * Asks the server whether the saved user id may still log in, using the saved isfrom role, and
     * opens that role's home screen if so. The login callbacks call it only after they have saved
     * the id and isfrom.
     */
    private void checkLogin(){
        if (!AppUtils.internetFilter(LoginActivity.this))
            return;

        AppUtils.showDialog(this);
        // Kept in a final local so the anonymous callback can use it. Isfrom 1, 2 and 3 are sent
        // as types "0", "1" and "2", the same shift the login calls apply to loginType; for
        // example a teacher (isfrom 2) is sent as "1". Any other value leaves the type unset.
        final int isFrom=PreferenceUtils.getIsfrom();
        CheckLogin login = new CheckLogin();
        login.setId(PreferenceUtils.getUserId());
        if(isFrom==1){
            login.setType("0");
        }
        else if(isFrom==2){
            login.setType("1");
        }
        else if(isFrom==3){
            login.setType("2");
        }


        Call<MessageAtten> call = ApiClient.getInstance().getApiService().checkLogin(login);
        call.enqueue(new Callback<MessageAtten>() {
            @Override
            public void onResponse(Call<MessageAtten> call, Response<MessageAtten> response) {

                AppUtils.dismissDialog();
                // A redirect needs both the HTTP code and the body's own status code to equal
                // Constant.STATUSOK. A failing body status only shows the server message, and a
                // failing HTTP code is reported as a deactivated login.
                if(response.code()== Constant.STATUSOK){
                    if(response.body().getStatusCode()==Constant.STATUSOK){
                        if(isFrom==1){
                            // On the student path the notification flag is set here and again
                            // inside redirectStudent.
                            PreferenceUtils.setNotifiation(1);
                            redirectStudent(SchollActivity.class);
                        }
                        else if(isFrom==2){
                            redirect(TeacherActivity.class);
                        }
                        else if(isFrom==3){
                            redirect(AdminActivity.class);
                        }
                        // The server message is shown after any redirect has started, as well as
                        // when no role matched.
                        if(response.body().getMessage()!=null) {
                            ShowToast(response.body().getMessage());
                        }
                    }
                    else {
                        if(response.body().getMessage()!=null) {
                            ShowToast(response.body().getMessage());
                        }
                    }
                }
                else {
                    ShowToast("deactive login please contact admin");
                }
            }

            @Override
            public void onFailure(Call<MessageAtten> call, Throwable t) {
                AppUtils.dismissDialog();
                ShowToast(Constant.NETWORKERROR);
            }
        });
    }

    /**
     * Fills the role spinner and keeps loginType and the first field's hint in step with the
     * selected position: students enter a Gr_no, teachers and admins a mobile number.
     */
    private void setSpinnerValues(){
        //spinner Adapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.item_spinner,type);
        adapter.setDropDownViewResource(R.layout.spinner_textview_align);
        mBinding.spType.setAdapter(adapter);

        mBinding.spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position==0){
                    loginType=1;
                    mBinding.textInputLayoutEmail.setHint("Gr_no");
                }
                else if(position==1){
                    loginType=2;
                    mBinding.textInputLayoutEmail.setHint("Mobile");
                }
                else if(position==2){
                    loginType=3;
                    mBinding.textInputLayoutEmail.setHint("Mobile");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * Sends the first field as gr_no and the second field as mobile_no, together with the role
     * type and this device's Firebase notification token.
     */
    public void apiCallForStudent() {
        if (!AppUtils.internetFilter(this))
            return;

        Login login = new Login();
        login.setGr_no(mBinding.editTextEmail.getText().toString().trim());
        login.setMobile_no(mBinding.editTextPassword.getText().toString().trim());

        if(loginType==1){
            login.setType("0");
        }
        else if(loginType==2){
            login.setType("1");
        }
        else if(loginType==3){
            login.setType("2");
        }
        // The token is sent with the login so the server can link push notifications to this user.
        login.setNotification_token(FirebaseInstanceId.getInstance().getToken());

        AppUtils.showDialog(this);
        Call<LoginResponse> call = ApiClient.getInstance().getApiService().login(login);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                AppUtils.dismissDialog();
                LoginResponse loginResponse=response.body();
                // On full success the student profile is saved and checkLogin runs next. If the
                // response carries no data, nothing else happens, and the dialog is already
                // closed.
                if(response.code()==Constant.STATUSOK){
                    if(loginResponse.getStatusCode()==Constant.STATUSOK){
                        if(loginResponse.getData()!=null){
                            PreferenceUtils.setIsfrom(loginType);
                            // The student id is converted to a String before saving; the teacher
                            // response's id is saved as returned.
                            PreferenceUtils.setUserId(String.valueOf(loginResponse.getData().getId()));
                            PreferenceUtils.setSchoolid(loginResponse.getData().getSchoolId());
                            PreferenceUtils.setGrno(loginResponse.getData().getGrNo());
                            PreferenceUtils.setSchoolname(loginResponse.getData().getSchoolName());
                            PreferenceUtils.setNotifiation(1);
                            PreferenceUtils.setStd(loginResponse.getData().getStd());
                            PreferenceUtils.setDiv(loginResponse.getData().getDivision());
                            // Logging in only saves the profile; the redirect waits for
                            // checkLogin's server confirmation.
                            checkLogin();
                        }
                    }
                    else {
                        ShowToast(loginResponse.getMessage());
                    }
                }
                else {
                    ShowToast("Something wrong contact admin");
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                AppUtils.dismissDialog();
                ShowToast(Constant.NETWORKERROR);
            }
        });
    }

    /**
     * Builds the same request as apiCallForStudent but sends it to loginTeacher, which onClick
     * uses for both teachers and admins. It saves a smaller profile: id, school id, teacher name
     * and school name.
     */
    public void apiCallForTeacher() {
        if (!AppUtils.internetFilter(this))
            return;

        Login login = new Login();
        login.setGr_no(mBinding.editTextEmail.getText().toString().trim());
        login.setMobile_no(mBinding.editTextPassword.getText().toString().trim());
        if(loginType==1){
            login.setType("0");
        }
        else if(loginType==2){
            login.setType("1");
        }
        else if(loginType==3){
            login.setType("2");
        }

        login.setNotification_token(FirebaseInstanceId.getInstance().getToken());
        AppUtils.showDialog(this);

        Call<LoginTeacher> call = ApiClient.getInstance().getApiService().loginTeacher(login);
        call.enqueue(new Callback<LoginTeacher>() {
            @Override
            public void onResponse(Call<LoginTeacher> call, Response<LoginTeacher> response) {

                AppUtils.dismissDialog();
                LoginTeacher loginResponse=response.body();
                if(response.code()==Constant.STATUSOK){
                    if(loginResponse.getStatusCode()==Constant.STATUSOK){
                            if(loginResponse.getData()!=null){
                                // Saving isfrom as 2 or 3 is what later makes checkLogin pick
                                // TeacherActivity or AdminActivity.
                                PreferenceUtils.setIsfrom(loginType);
                                PreferenceUtils.setUserId(loginResponse.getData().getId());
                                PreferenceUtils.setSchoolid(loginResponse.getData().getSchoolId());
                                PreferenceUtils.setTeachername(loginResponse.getData().getName());
                                PreferenceUtils.setSchoolname(loginResponse.getData().getSchool_name());

                                checkLogin();
                        }
                    }
                    else {
                        ShowToast(loginResponse.getMessage());
                    }
                }
                else {
                    ShowToast("Something wrong contact admin");
                }

            }

            @Override
            public void onFailure(Call<LoginTeacher> call, Throwable t) {
                AppUtils.dismissDialog();
                ShowToast(Constant.NETWORKERROR);
            }
        });
    }

    /**
     * Finishing after starting the target keeps the login screen off the back stack, so Back does
     * not return to it.
     */
    public void redirect(Class c) {
        startActivity(new Intent(this, c));
        finish();
    }

    /**
     * Same as redirect, but first sets the notification flag to 1 for students.
     */
    public void redirectStudent(Class c) {
        PreferenceUtils.setNotifiation(1);
        startActivity(new Intent(this, c));
        finish();
    }

    private void init() {
        mBinding.btnSignIn.setOnClickListener(this);
        // Focus starts on the first field, whose hint the spinner changes by role.
        mBinding.editTextEmail.requestFocus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sign_In:
                if (validation()) {
                    // Only loginType 1 uses the student endpoint; 2 and 3 both go to the teacher
                    // endpoint.
                    if(loginType==1){
                        apiCallForStudent();
                    }
                    else {
                        apiCallForTeacher();
                    }

                }
                break;
        }
    }

    /**
     * Returns false at the first empty field, trimmed, so a field of only spaces counts as empty.
     * The prompt for the first field depends on the role, and focus moves to the field that
     * failed.
     */
    private boolean validation() {
        if (mBinding.editTextEmail.getText().toString().trim().isEmpty()) {

            if(loginType==1){
                snackBar(mBinding.editTextEmail, "enter gr no");
            }
            else {
                snackBar(mBinding.editTextEmail, "enter mobile no");
            }
            mBinding.editTextEmail.requestFocus();
            return false;
        } else if (mBinding.editTextPassword.getText().toString().trim().isEmpty()) {
            // The snackbar is attached to the first field's view, but focus moves to the password
            // field.
            snackBar(mBinding.editTextEmail, "enter password");
            mBinding.editTextPassword.requestFocus();
            return false;
        }
        return true;
    }
}
