/*
 * Binding base for the frag_attendence layout. It has no id-mapped views, so it declares no fields
 * and only forwards to ViewDataBinding. Its inflate and bind factories pass
 * R.layout.frag_attendence to DataBindingUtil, fall back to the default DataBindingComponent when
 * none is given, and cast the binding the library creates.
 */
package com.cymenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cymenix.R;

public abstract class FragAttendenceBinding extends ViewDataBinding {

    protected FragAttendenceBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragAttendenceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Suited to fragments: pass the container with attachToRoot false, so layout params come from
     * the container while the fragment manager adds the view.
     */
    @NonNull
    public static FragAttendenceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragAttendenceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_attendence, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragAttendenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragAttendenceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragAttendenceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_attendence, null, false, bindingComponent);
    }

    public static FragAttendenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated frag_attendence root instead of inflating one.
     */
    public static FragAttendenceBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragAttendenceBinding)bind(bindingComponent, view, R.layout.frag_attendence);
    }
}
