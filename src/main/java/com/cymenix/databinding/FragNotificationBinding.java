/*
 * Gives typed access to the views of the frag_notification layout: a progress bar, a notification
 * list, a swipe-to-refresh container and a no-results label. The constructor keeps each view in a
 * final field. The static inflate and bind factories pass R.layout.frag_notification to
 * DataBindingUtil, which creates the matching subclass. Overloads without a DataBindingComponent
 * use the library default.
 */
package com.cymenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cymenix.R;

public abstract class FragNotificationBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView rvNotification;

    @NonNull
    public final SwipeRefreshLayout swlNotification;

    @NonNull
    public final TextView tvNoFound;

    /**
     * Parameters come in alphabetical order; the subclass supplies them from slots 3, 2, 1 and 4
     * of its mapped array.
     */
    protected FragNotificationBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ProgressBar progress, RecyclerView rvNotification,
        SwipeRefreshLayout swlNotification, TextView tvNoFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.rvNotification = rvNotification;
        this.swlNotification = swlNotification;
        this.tvNoFound = tvNoFound;
    }

    @NonNull
    public static FragNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass a fragment container with attachToRoot false, so the root takes its layout params from
     * the container without being added twice.
     */
    @NonNull
    public static FragNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragNotificationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_notification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent, so the root's layout params are not generated from any
     * container.
     */
    @NonNull
    public static FragNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragNotificationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_notification, null, false, bindingComponent);
    }

    public static FragNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing frag_notification root rather than inflating a new one.
     */
    public static FragNotificationBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragNotificationBinding)bind(bindingComponent, view, R.layout.frag_notification);
    }
}
