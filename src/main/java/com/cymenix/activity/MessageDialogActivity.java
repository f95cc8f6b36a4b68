/*
 * Shows a title and description passed in through the intent on a dialog-style screen. Tapping the
 * circle icon opens SchollActivity and closes this screen, but only when a user id is saved.
 */
package com.cymenix.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cymenix.R;
import com.cymenix.databinding.DialogDetailsBinding;
import com.cymenix.scholl.SchollActivity;
import com.cymenix.utils.Constant;
import com.cymenix.utils.PreferenceUtils;

public class MessageDialogActivity extends BaseActivity implements View.OnClickListener {
    DialogDetailsBinding mBinding;
    /**
     * Start empty and are replaced by the intent extras, which may be null if they are absent.
     */
    String title="",desc="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.dialog_details);

        getIntentValues();
        setListner();
        fillData();
    }


    private void fillData(){
        // Only the title is checked; the description is set even when it is null.
        if(title!=null){
            mBinding.tvTitle.setText(title);
            mBinding.tvDesc.setText(desc);
        }
    }

    private void getIntentValues() {
        Intent intent = getIntent();
        if (intent !=null){
            title=intent.getStringExtra(Constant.TITLE);
            desc=intent.getStringExtra(Constant.DESC);
        }

    }

    private void setListner() {
        mBinding.ivCircle.setOnClickListener(this);
    }

    public void redirect(Class c) {

        startActivity(new Intent(this, c));
        finish();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.ivCircle){
            // If no user id is saved, tapping the circle does nothing.
            if(PreferenceUtils.getUserId()!=null && !PreferenceUtils.getUserId().isEmpty()) {
                redirect(SchollActivity.class);
            }
        }
    }
}
