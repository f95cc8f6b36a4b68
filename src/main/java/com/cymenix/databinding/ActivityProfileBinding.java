/*
 * Gives typed, final references to the activity_profile views. These are a RoundedImageView from
 * the roundedimageview library, a LinearLayout named lnData, an AppCompatTextView named tvNoData,
 * and 24 plain TextViews that show individual profile values. The static inflate overloads build
 * the tree from R.layout.activity_profile through DataBindingUtil and cast the result to this
 * abstract type. The bind overloads wrap a tree that was already inflated. The overloads without a
 * DataBindingComponent fall back to DataBindingUtil.getDefaultComponent(). The 27 view fields are
 * assigned only in the protected constructor.
 */
package com.cymenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cymenix.R;

public abstract class ActivityProfileBinding extends ViewDataBinding {

    /**
     * Typed as RoundedImageView rather than ImageView, so the view in the layout must be that
     * class for the reference to be assigned.
     */
    @NonNull
    public final RoundedImageView ivProfile;

    @NonNull
    public final LinearLayout lnData;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvAdhar;

    @NonNull
    public final TextView tvAdmissionDate;

    @NonNull
    public final TextView tvBankAcc;

    @NonNull
    public final TextView tvBankIsfc;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvDiv;

    @NonNull
    public final TextView tvDob;

    @NonNull
    public final TextView tvFatherBusiness;

    @NonNull
    public final TextView tvFatherIncome;

    @NonNull
    public final TextView tvFathername;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvFirstname;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvGr;

    @NonNull
    public final TextView tvLastSchool;

    @NonNull
    public final TextView tvLastper;

    @NonNull
    public final TextView tvMob;

    @NonNull
    public final TextView tvMothername;

    @NonNull
    public final AppCompatTextView tvNoData;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvRoll;

    @NonNull
    public final TextView tvSchool;

    @NonNull
    public final TextView tvUid;

    @NonNull
    public final TextView tvstd;

    /**
     * The 27 view parameters are ordered by character code, with uppercase before lowercase. That
     * is why tvFathername follows tvFatherIncome ('n' after 'I'), tvLastper follows tvLastSchool
     * ('p' after 'S'), and tvstd comes last, after tvUid ('s' after 'U'). Because 24 of them are
     * plain TextViews, any misordered argument still compiles but points a field at the wrong
     * view.
     */
    protected ActivityProfileBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, RoundedImageView ivProfile, LinearLayout lnData, TextView tvAdd,
        TextView tvAdhar, TextView tvAdmissionDate, TextView tvBankAcc, TextView tvBankIsfc,
        TextView tvBankName, TextView tvDiv, TextView tvDob, TextView tvFatherBusiness,
        TextView tvFatherIncome, TextView tvFathername, TextView tvFee, TextView tvFirstname,
        TextView tvGender, TextView tvGr, TextView tvLastSchool, TextView tvLastper, TextView tvMob,
        TextView tvMothername, AppCompatTextView tvNoData, TextView tvRemark, TextView tvRoll,
        TextView tvSchool, TextView tvUid, TextView tvstd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfile = ivProfile;
        this.lnData = lnData;
        this.tvAdd = tvAdd;
        this.tvAdhar = tvAdhar;
        this.tvAdmissionDate = tvAdmissionDate;
        this.tvBankAcc = tvBankAcc;
        this.tvBankIsfc = tvBankIsfc;
        this.tvBankName = tvBankName;
        this.tvDiv = tvDiv;
        this.tvDob = tvDob;
        this.tvFatherBusiness = tvFatherBusiness;
        this.tvFatherIncome = tvFatherIncome;
        this.tvFathername = tvFathername;
        this.tvFee = tvFee;
        this.tvFirstname = tvFirstname;
        this.tvGender = tvGender;
        this.tvGr = tvGr;
        this.tvLastSchool = tvLastSchool;
        this.tvLastper = tvLastper;
        this.tvMob = tvMob;
        this.tvMothername = tvMothername;
        // Unlike its TextView neighbours, this parameter is an AppCompatTextView, so a plain
        // TextView argument here is a compile error.
        this.tvNoData = tvNoData;
        this.tvRemark = tvRemark;
        this.tvRoll = tvRoll;
        this.tvSchool = tvSchool;
        this.tvUid = tvUid;
        this.tvstd = tvstd;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The hierarchy joins root only when attachToRoot is true and root is non-null. The cast
        // throws if activity_profile resolves to a binding of another type.
        return (ActivityProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component to the parentless two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attachment leaves the root without parent-derived
        // layout parameters until the caller adds it to a container.
        return (ActivityProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_profile, null, false, bindingComponent);
    }

    public static ActivityProfileBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to wrap the view in, so the view
        // must have been inflated from activity_profile.
        return (ActivityProfileBinding)bind(bindingComponent, view, R.layout.activity_profile);
    }
}
