/*
 * Shows a student's home screen: a header with photo and name read from shared preferences, and a
 * tabbed pager of five fragments. Each time the screen resumes, apiCall fetches the student record
 * for the stored user id. It copies the first returned record into PreferenceUtils, then rebuilds
 * the pager and refreshes the header from those stored values. The header is also filled once in
 * onCreate, so cached data shows before the request returns. Logout shows a DialogAlertFragment,
 * and onCallbackString clears all preferences on position 0 and restarts at the login screen.
 */
package com.cymenix.scholl;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cymenix.R;
import com.cymenix.activity.BaseActivity;
import com.cymenix.activity.LoginActivity;
import com.cymenix.databinding.ActivitySchoolBinding;
import com.cymenix.dialog.DialogAlertFragment;
import com.cymenix.fragment.AttendenceFragment;
import com.cymenix.fragment.DataFragment;
import com.cymenix.fragment.ImageGalleryFragment;
import com.cymenix.fragment.StudnetCardFragment;
import com.cymenix.fragment.ViewMarksFragment;
import com.cymenix.model.Details;
import com.cymenix.model.User;
import com.cymenix.rest.ApiClient;
import com.cymenix.utils.AppUtils;
import com.cymenix.utils.Constant;
import com.cymenix.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SchollActivity extends BaseActivity implements View.OnClickListener, DialogAlertFragment.DialogCallback {

    /**
     * Binding for activity_school, assigned in onCreate. The network callback uses it after the
     * request returns, and onResume always follows onCreate, so it is set before apiCall runs.
     */
    ActivitySchoolBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_school);

        setListner();
        // Fills the header from stored values right away; apiCall, run from onResume, later
        // overwrites them with server data and calls this again.
        setPrefrenceData();
    }

    private void setListner() {
        mBinding.tvLogout.setOnClickListener(this);
        mBinding.tvEdit.setOnClickListener(this);

    }

    /**
     * Requests the student record and rebuilds the pager from the answer. It returns at once, with
     * no request sent, when AppUtils.internetFilter reports no connection. The request carries
     * empty division and std, type "0" and the stored user id; on success only the first record of
     * the data list is kept.
     */
    public void apiCall() {
        if (!AppUtils.internetFilter(SchollActivity.this)) {
            return;
        }
        Details model = new Details();
        model.setDivision("");
        model.setStd("");
        model.setType("0");
        // getUserId returns "" when no id is stored, for example after clearData, so the request
        // then carries an empty id.
        model.setStudent_school_id(String.valueOf(PreferenceUtils.getUserId()));
        // The spinner stays visible until onResponse or onFailure hides it.
        mBinding.progress.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getApiService().getUser(model).enqueue(new retrofit2.Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                mBinding.progress.setVisibility(View.GONE);
                // Only HTTP 200 is handled; any other HTTP code just hides the spinner, leaving
                // the pager and header as they were.
                if (response.code() == Constant.STATUSOK) {
                    User rootObject = response.body();
                    // The body carries its own status code. A body whose status isn't 200 shows
                    // its message and gets a pager built with hasData false.
                    if (rootObject.getStatusCode() == Constant.STATUSOK) {
                        if (rootObject != null && !rootObject.getData().isEmpty()) {
                            // Each field of the first record is stored under its own preference
                            // key, and each setter commits on its own. setPrefrenceData and any
                            // other reader of PreferenceUtils then sees the fresh values without
                            // another request.
                            PreferenceUtils.setUpdateid(rootObject.getData().get(0).getId());
                            PreferenceUtils.setImage(rootObject.getData().get(0).getPhoto());
                            PreferenceUtils.setSchool(rootObject.getData().get(0).getSchoolName());
                            PreferenceUtils.setStd(String.valueOf(rootObject.getData().get(0).getStd()));
                            PreferenceUtils.setSchoolid(rootObject.getData().get(0).getSchoolId());
                            PreferenceUtils.setDiv(String.valueOf(rootObject.getData().get(0).getDivision()));
                            PreferenceUtils.setGrno(String.valueOf(rootObject.getData().get(0).getGrNo()));
                            PreferenceUtils.setDob(rootObject.getData().get(0).getDob());
                            PreferenceUtils.setName(rootObject.getData().get(0).getName());
                            PreferenceUtils.setFather_name(rootObject.getData().get(0).getFather_name());
                            PreferenceUtils.setMother_name(rootObject.getData().get(0).getMother_name());
                            PreferenceUtils.setBank_account_no(rootObject.getData().get(0).getBank_account_no());
                            PreferenceUtils.setBank_name(rootObject.getData().get(0).getBank_name());
                            PreferenceUtils.setPriview_school_name(rootObject.getData().get(0).getPriview_school_name());
                            PreferenceUtils.setLast_std_per(rootObject.getData().get(0).getLast_std_per());
                            PreferenceUtils.setMale_female(rootObject.getData().get(0).getMale_female());
                            PreferenceUtils.setCast(rootObject.getData().get(0).getCast());
                            PreferenceUtils.setFather_business(rootObject.getData().get(0).getFather_business());
                            PreferenceUtils.setFather_yearly_income(rootObject.getData().get(0).getFather_yearly_income());
                            PreferenceUtils.setBank_ifsc_code(rootObject.getData().get(0).getBank_ifsc_code());
                            PreferenceUtils.setSchool_admision_date(rootObject.getData().get(0).getSchool_admision_date());
                            PreferenceUtils.setAddress(rootObject.getData().get(0).getAddress());
                            PreferenceUtils.setMob(String.valueOf(rootObject.getData().get(0).getMobile()));
                            PreferenceUtils.setAdhar(String.valueOf(rootObject.getData().get(0).getAdharNo()));
                            PreferenceUtils.setUid(String.valueOf(rootObject.getData().get(0).getUidNo()));
                            PreferenceUtils.setRemark(String.valueOf(rootObject.getData().get(0).getRemark()));
                            PreferenceUtils.setCreatedAt(String.valueOf(rootObject.getData().get(0).getCreatedAt()));
                            PreferenceUtils.setUpdatedAt(String.valueOf(rootObject.getData().get(0).getUpdatedAt()));
                            PreferenceUtils.setStudentLoginId(String.valueOf(rootObject.getData().get(0).getStudentLoginId()));
                            PreferenceUtils.setType(String.valueOf(rootObject.getData().get(0).getType()));
                            PreferenceUtils.setCreated_id(String.valueOf(rootObject.getData().get(0).getCreated_id()));
                            PreferenceUtils.setIsdeleted(String.valueOf(rootObject.getData().get(0).getIsdeleted()));
                            PreferenceUtils.setStatus(String.valueOf(rootObject.getData().get(0).getStatus()));
                            PreferenceUtils.setFee(String.valueOf(rootObject.getData().get(0).getFee()));
                            PreferenceUtils.setRoll(String.valueOf(rootObject.getData().get(0).getRoll_number()));
                            // Passes true as the Constant.VALUE argument of the first tab's
                            // fragment.
                            setupViewPager(mBinding.viewpager, true);
                        } else {
                            // Empty data list: the pager is still built, with false in that
                            // argument.
                            setupViewPager(mBinding.viewpager, false);
                        }
                    } else {
                        ShowToast(rootObject.getMessage());
                        setupViewPager(mBinding.viewpager, false);
                    }
                    // Runs after both status branches, so the header shows whatever the
                    // preferences now hold.
                    setPrefrenceData();
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                // On network failure the pager isn't rebuilt. It keeps its previous adapter, or
                // none if no response has ever arrived.
                mBinding.progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the stored photo path, prefixed with Constant.IMAGEURL, into the profile view, resized
     * to 200 by 200 and cached on disk in all forms. The name is shown from preferences too. Each
     * part is skipped when its stored value is empty, leaving the view's previous content.
     */
    private void setPrefrenceData() {
        if (!PreferenceUtils.getImage().isEmpty())
            Glide.with(this).load(Constant.IMAGEURL + PreferenceUtils.getImage())
                    .override(200, 200)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBinding.ivProfile);
        if (!PreferenceUtils.getName().isEmpty())
            mBinding.tvUsername.setText(PreferenceUtils.getName());
    }

    /**
     * Builds a fresh five-tab adapter on each call, so each response replaces the previous set of
     * fragments. Only the first tab gets the hasData flag. The starting tab comes from the
     * notification preference: 1, which is also the default when unset or after clearData, selects
     * tab 0; any other value selects tab 1.
     */
    private void setupViewPager(ViewPager viewPager, boolean hasData) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(Constant.VALUE, hasData);
        DataFragment studentsFragment = new DataFragment();
        studentsFragment.setArguments(bundle);
        Adapter adapter = new Adapter(getSupportFragmentManager());
        adapter.addFragment(studentsFragment, getString(R.string.student_card));
        adapter.addFragment(new StudnetCardFragment(), getString(R.string.Messages));
        adapter.addFragment(new AttendenceFragment(), getString(R.string.attendence));
        adapter.addFragment(new ViewMarksFragment(), "Marks");
        adapter.addFragment(new ImageGalleryFragment(), getString(R.string.txt_gallary));
        viewPager.setAdapter(adapter);
        // Links the tab strip after the adapter is set, so tab titles come from getPageTitle.
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);
        if (PreferenceUtils.getNotification() == 1) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onCallbackString(int position) {
        // Only position 0 acts; any other position leaves the stored data and this screen as they
        // are.
        if (position == 0) {
        // Wipes every stored key, including the user id that apiCall sends.
        PreferenceUtils.clearData();
        Intent intent = new Intent(SchollActivity.this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the login screen can't
        // return here; finish ends this instance as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Logout only opens the dialog here; nothing is cleared until onCallbackString runs
            // with position 0.
            case R.id.tvLogout:
                DialogAlertFragment fragment = new DialogAlertFragment();
                fragment.show(getSupportFragmentManager(), "alertDialog");
                break;
            case R.id.tvEdit:
                // Opens the edit screen with ISFROM 0. When the user comes back, onResume runs
                // apiCall again and the stored data is refreshed.
                Intent intent = new Intent(SchollActivity.this, UpdateStudentActivity.class);
                intent.putExtra(Constant.ISFROM, 0);
                startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every resume, not only on first creation, so changes made on other screens
        // show when the user returns.
        apiCall();
    }

    /**
     * Pager adapter over a fixed list of prebuilt fragments. mFragments and mFragmentTitles are
     * parallel lists that addFragment keeps the same length, so index i gives both a page and its
     * title. getItem hands back the stored instance rather than creating a new one.
     */
    static class Adapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }


}
