package com.cymenix.activity;

import android.databinding.DataBindingUtil;

import com.cymenix.R;
import com.cymenix.databinding.ActivityStudentAdminBinding;
import com.cymenix.databinding.ToolbarCustBinding;
import com.cymenix.scholl.AddStudentActivity;

/**
 * The admin's add-student screen: the teacher's form on activity_student_admin, whose spSchool
 * (filled from Constant.SCHOOLIST) gives the new student's school.
 */
public class AddStudentAdminActivity extends AddStudentActivity {

    ActivityStudentAdminBinding mBinding;

    @Override
    protected ToolbarCustBinding setContent() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_student_admin);
        spSchool = mBinding.spSchool;
        return mBinding.include;
    }
}
