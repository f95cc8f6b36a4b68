/*
 * Declares the view references of the school screen layout and the factory methods that create or
 * attach a binding for it. Each inflate overload without a binding component fills in
 * DataBindingUtil's default component and forwards to its sibling. That sibling asks
 * DataBindingUtil to inflate R.layout.activity_school. bind does the same for a view that is
 * already inflated. A concrete subclass supplies the views through the protected constructor,
 * which stores each one in a final field.
 */
package com.cymenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cymenix.R;
import com.cymenix.custum.CustomTabLayout;

public abstract class ActivitySchoolBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final RoundedImageView ivProfile;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final CustomTabLayout tabs;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final ViewPager viewpager;
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * watches. The views follow in a fixed order that the subclass must match.
     */
    protected ActivitySchoolBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, RoundedImageView ivProfile, CoordinatorLayout mainContent,
        ProgressBar progress, CustomTabLayout tabs, TextView tvEdit, TextView tvLogout,
        TextView tvUsername, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.ivProfile = ivProfile;
        this.mainContent = mainContent;
        this.progress = progress;
        this.tabs = tabs;
        this.tvEdit = tvEdit;
        this.tvLogout = tvLogout;
        this.tvUsername = tvUsername;
        this.viewpager = viewpager;
    }
    @NonNull
    public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent may return null, which the four-argument overload accepts. root may
        // also be null, and attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySchoolBinding>inflate(inflater, R.layout.activity_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root belongs to no view
        // group and the caller must place it.
        return android.databinding.DataBindingUtil.<ActivitySchoolBinding>inflate(inflater, R.layout.activity_school, null, false, bindingComponent);
    }
    public static ActivitySchoolBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySchoolBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout ID tells the library which generated binding to build for the view. The
        // result is then cast to this type.
        return (ActivitySchoolBinding)bind(bindingComponent, view, R.layout.activity_school);
    }
}
