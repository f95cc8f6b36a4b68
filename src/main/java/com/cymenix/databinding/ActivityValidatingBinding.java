/*
 * Binding base for the activity_validating layout. It exposes no views with ids, so it adds no
 * fields and only forwards its static factories. Each inflate overload passes
 * R.layout.activity_validating to DataBindingUtil and casts the result; overloads without a
 * DataBindingComponent use the default component.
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

public abstract class ActivityValidatingBinding extends ViewDataBinding {

    /**
     * The concrete subclass passes 0 here because it observes nothing.
     */
    protected ActivityValidatingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityValidatingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityValidatingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityValidatingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_validating, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityValidatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment; the caller must add the returned root to a view
     * hierarchy itself.
     */
    @NonNull
    public static ActivityValidatingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityValidatingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_validating, null, false, bindingComponent);
    }

    public static ActivityValidatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding over an existing view inflated from activity_validating instead of
     * inflating a new one.
     */
    public static ActivityValidatingBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityValidatingBinding)bind(bindingComponent, view, R.layout.activity_validating);
    }
}
