/*
 * Gives typed access to the views of the dialog_details layout: a circle image plus title and
 * description text views, each kept in a final field set once in the constructor. The static
 * inflate and bind factories resolve the layout through DataBindingUtil, which creates the
 * matching subclass. The binding fills nothing itself, so callers set content on the fields
 * directly.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cymenix.R;

public abstract class DialogDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCircle;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments arrive as ivCircle, tvDesc, tvTitle, while the subclass finds them in slots 1, 3
     * and 2, so each view is matched by name and not by position.
     */
    protected DialogDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCircle, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCircle = ivCircle;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root is added to root only when attachToRoot is true; the cast relies on the mapper
     * creating a DialogDetailsBinding subclass for this layout id.
     */
    @NonNull
    public static DialogDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (DialogDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (DialogDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_details, null, false, bindingComponent);
    }

    public static DialogDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDetailsBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (DialogDetailsBinding)bind(bindingComponent, view, R.layout.dialog_details);
    }
}
