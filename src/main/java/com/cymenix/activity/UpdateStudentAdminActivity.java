package com.cymenix.activity;

import android.databinding.DataBindingUtil;

import com.cymenix.R;
import com.cymenix.databinding.ActivityStudentAdminBinding;
import com.cymenix.databinding.ToolbarCustBinding;
import com.cymenix.scholl.UpdateStudentActivity;

/**
 * The admin's update screen: the teacher's update form (Constant.DATA) on activity_student_admin,
 * whose spSchool (filled from Constant.SCHOOLIST) starts on the student's school.
 */
public class UpdateStudentAdminActivity extends UpdateStudentActivity {

    ActivityStudentAdminBinding mBinding;

    @Override
    protected ToolbarCustBinding setContent() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_student_admin);
        spSchool = mBinding.spSchool;
        return mBinding.include;
    }
}
