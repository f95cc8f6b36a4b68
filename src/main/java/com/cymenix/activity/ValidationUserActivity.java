/*
 * Checks at start whether the stored user may still sign in and, if so, opens the home screen for
 * that user's role. onCreate calls checkLogin only when PreferenceUtils holds a non-empty user id.
 * checkLogin maps the stored isFrom value to a type code and posts it with the id through
 * ApiClient. The callback then redirects and finishes this activity, shows the server message, or
 * clears stored data. With no stored id the screen stays on the validating layout.
 */
package com.cymenix.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cymenix.R;
import com.cymenix.databinding.ActivityValidatingBinding;
import com.cymenix.model.CheckLogin;
import com.cymenix.model.teacher.MessageAtten;
import com.cymenix.rest.ApiClient;
import com.cymenix.scholl.SchollActivity;
import com.cymenix.utils.AppUtils;
import com.cymenix.utils.Constant;
import com.cymenix.utils.PreferenceUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ValidationUserActivity extends BaseActivity implements View.OnClickListener {

    ActivityValidatingBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_validating);
        if (PreferenceUtils.getUserId() != null && !PreferenceUtils.getUserId().isEmpty()) {
            checkLogin();
        }
    }

    @Override
    public void onClick(View v) {
    }

    private void checkLogin() {
        // When AppUtils.internetFilter returns false, no request is sent and the screen stays as
        // it is.
        if (!AppUtils.internetFilter(this)) {
            return;
        }
        final int isFrom = PreferenceUtils.getIsfrom();
        CheckLogin checkLogin = new CheckLogin();
        checkLogin.setId(PreferenceUtils.getUserId());
        // isFrom 1, 2 and 3 are sent as type "0", "1" and "2"; any other value leaves the type
        // unset.
        if (isFrom == 1) {
            checkLogin.setType("0");
        }  else if(isFrom == 2){
            checkLogin.setType("1");
        } else if(isFrom == 3){
            checkLogin.setType("2");
        }

        ApiClient.getInstance().getApiService().checkLogin(checkLogin).enqueue(new Callback<MessageAtten>() {
            @Override
            public void onResponse(Call<MessageAtten> call, Response<MessageAtten> response) {
                // There are two status checks: the HTTP code first, then the statusCode inside the
                // body. The user is redirected only when both equal Constant.STATUSOK.
                if (response.code() == Constant.STATUSOK) {
                    if (response.body().getStatusCode() == Constant.STATUSOK) {
                        if (isFrom == 1) {
                            PreferenceUtils.setNotifiation(1);
                            redirectStudent(SchollActivity.class);
                        } else if(isFrom == 2){
                            redirect(TeacherActivity.class);
                        }else if(isFrom == 3){
                            redirect(AdminActivity.class);
                        }
                        if (response.body().getMessage() != null) {
                            ShowToast(response.body().getMessage());
                        }
                    } else {
                        if (response.body().getMessage() != null) {
                            ShowToast(response.body().getMessage());
                        }
                    }
                } else {
                    // Any HTTP code other than STATUSOK is handled as a deactivated login: a toast
                    // is shown and stored data is cleared, with no redirect.
                    ShowToast("deactive login please contact admin");
                    PreferenceUtils.clearData();
                }
            }

            @Override
            public void onFailure(Call<MessageAtten> call, Throwable t) {
                ShowToast(Constant.NETWORKERROR);
            }
        });
    }


    /**
     * Both redirect helpers finish this activity after starting the target, so Back does not
     * return to the validating screen.
     */
    public void redirect(Class activityClass) {
        startActivity(new Intent(this, activityClass));
        finish();
    }

    /**
     * Sets the notification preference to 1 before starting the target.
     */
    public void redirectStudent(Class activityClass) {
        PreferenceUtils.setNotifiation(1);
        startActivity(new Intent(this, activityClass));
        finish();
    }
}
