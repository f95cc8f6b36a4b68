/*
 * Binding base for the toolbar layout, whose one exposed view is a CenteredToolbar kept in a final
 * field. The static inflate overloads pass com.cymenix.R.layout.toolbar to DataBindingUtil and
 * cast the binding it returns. bind wraps a view already inflated from that layout. Overloads
 * without a DataBindingComponent use the default one.
 */
package com.cymenix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final com.cymenix.view.textview.CenteredToolbar toolbar;

    /**
     * Set once by the concrete binding, which passes in the toolbar it found in the inflated tree.
     */
    protected ToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.cymenix.view.textview.CenteredToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

//region Inflate
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
	/**
	 * When attachToParent is true the root is added to container; otherwise container only
	 * supplies layout params.
	 */
	@NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ToolbarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cymenix.R.layout.toolbar, container, attachToParent, bindingComponent);
    }
	@NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	/**
	 * No container is given, so the root is left detached.
	 */
	@NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ToolbarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cymenix.R.layout.toolbar, null, false, bindingComponent);
    }
	public static ToolbarBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the mapper building a ToolbarBinding subclass for the toolbar layout id.
     */
    public static ToolbarBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ToolbarBinding)bind(bindingComponent, view, com.cymenix.R.layout.toolbar);
    }
//endregion

}
