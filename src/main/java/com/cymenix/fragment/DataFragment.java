/*
 * Inflates the activity_profile layout through data binding and uses one argument to choose
 * between the profile block and the empty message. When the flag is set, fillData copies each
 * stored value from PreferenceUtils into its text view and loads the photo with Glide. The values
 * are read once, at view creation, so later changes to them show only when the view is recreated.
 */
package com.cymenix.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cymenix.R;
import com.cymenix.databinding.ActivityProfileBinding;
import com.cymenix.utils.Constant;
import com.cymenix.utils.PreferenceUtils;

/*
 * The student's profile card (first tab of SchollActivity). The argument Constant.VALUE tells
 * whether SchollActivity has saved the student's data in PreferenceUtils; without it only
 * tvNoData shows.
 */
public class DataFragment extends Fragment {

    /**
     * Set in onCreateView and used by fillData; it is null before the view exists.
     */
    ActivityProfileBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_profile, container, false);
        // Missing arguments count as false, so a fragment created without a bundle shows tvNoData.
        boolean value = getArguments() != null && getArguments().getBoolean(Constant.VALUE);
        if (value) {
            mBinding.lnData.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
            // fillData runs only after inflation because it writes into mBinding's views.
            fillData();
        } else {
            mBinding.lnData.setVisibility(View.GONE);
            mBinding.tvNoData.setVisibility(View.VISIBLE);
        }
        return mBinding.getRoot();
    }

    private void fillData() {
        // The URL is Constant.IMAGEURL followed by the stored image name; ic_profile shows while
        // the image loads.
        Glide.with(getActivity()).load(Constant.IMAGEURL + PreferenceUtils.getImage())
                .placeholder(R.drawable.ic_profile)
                .into(mBinding.ivProfile);
        mBinding.tvSchool.setText(PreferenceUtils.getSchool());
        mBinding.tvstd.setText(PreferenceUtils.getStd());
        mBinding.tvDiv.setText(PreferenceUtils.getDiv());
        mBinding.tvRoll.setText(PreferenceUtils.getRoll());
        mBinding.tvGr.setText(PreferenceUtils.getGrno());
        mBinding.tvDob.setText(PreferenceUtils.getDob());
        mBinding.tvFirstname.setText(PreferenceUtils.getName());
        mBinding.tvFathername.setText(PreferenceUtils.getFather_name());
        mBinding.tvMothername.setText(PreferenceUtils.getMother_name());
        mBinding.tvBankAcc.setText(PreferenceUtils.getBank_account_no());
        mBinding.tvBankName.setText(PreferenceUtils.getBank_name());
        mBinding.tvLastSchool.setText(PreferenceUtils.getPriview_school_name());
        mBinding.tvLastper.setText(PreferenceUtils.getLast_std_per());
        mBinding.tvGender.setText(PreferenceUtils.getMale_female());
        mBinding.tvAdmissionDate.setText(PreferenceUtils.getSchool_admision_date());
        mBinding.tvFatherBusiness.setText(PreferenceUtils.getFather_business());
        mBinding.tvFatherIncome.setText(PreferenceUtils.getFather_yearly_income());
        mBinding.tvBankIsfc.setText(PreferenceUtils.getBank_ifsc_code());
        mBinding.tvFee.setText(PreferenceUtils.getFee());
        mBinding.tvAdd.setText(PreferenceUtils.getAddress());
        mBinding.tvMob.setText(PreferenceUtils.getMob());
        mBinding.tvAdhar.setText(PreferenceUtils.getAdhar());
        mBinding.tvUid.setText(PreferenceUtils.getUid());
        mBinding.tvRemark.setText(PreferenceUtils.getRemark());
    }
}
