/*
 * Gives typed access to the views of the activity_admin layout: a toolbar, three spinners, a
 * student RecyclerView, a not-found TextView and two divider views. The static inflate overloads
 * create the hierarchy through DataBindingUtil, while the bind overloads wrap a view already
 * inflated from that layout. Overloads without a DataBindingComponent pass the default one. Each
 * result is cast to this abstract type, so whatever binding class the layout resolves to must
 * extend it. The view fields are set once in the protected constructor and never reassigned.
 */
package com.cymenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cymenix.R;

public abstract class ActivityAdminBinding extends ViewDataBinding {

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final RecyclerView rcvStudent;

    @NonNull
    public final AppCompatSpinner spClass;

    @NonNull
    public final AppCompatSpinner spDivison;

    @NonNull
    public final AppCompatSpinner spSchool;

    @NonNull
    public final TextView tvNoFound;

    @NonNull
    public final View viewDivider;

    /**
     * Stores the views a subclass has already looked up, matched purely by parameter position, and
     * passes _localFieldCount straight to ViewDataBinding.
     */
    protected ActivityAdminBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        View dividerBottom, Toolbar myToolbar, RecyclerView rcvStudent, AppCompatSpinner spClass,
        AppCompatSpinner spDivison, AppCompatSpinner spSchool, TextView tvNoFound, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerBottom = dividerBottom;
        this.myToolbar = myToolbar;
        this.rcvStudent = rcvStudent;
        this.spClass = spClass;
        this.spDivison = spDivison;
        this.spSchool = spSchool;
        this.tvNoFound = tvNoFound;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so it returns the same result as the four-argument form
        // called with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The hierarchy is added to root only when attachToRoot is true and root is non-null. The
        // cast throws ClassCastException if the layout resolves to an unrelated binding type.
        return (ActivityAdminBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_admin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attachment, LayoutInflater ignores the root view's layout
        // parameters until the caller adds the view somewhere.
        return (ActivityAdminBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_admin, null, false, bindingComponent);
    }

    public static ActivityAdminBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdminBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The view must come from activity_admin, because the layout id passed here selects which
        // binding class wraps it.
        return (ActivityAdminBinding)bind(bindingComponent, view, R.layout.activity_admin);
    }
}
