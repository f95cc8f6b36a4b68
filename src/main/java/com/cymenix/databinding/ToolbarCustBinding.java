/*
 * Abstract binding type for the toolbar_cust layout, holding direct references to its two image
 * views and the custom toolbar. Every inflate and bind overload ends in DataBindingUtil with the
 * toolbar_cust layout id, and the shorter overloads fill in the default DataBindingComponent. The
 * result is cast to this type, and the data binding runtime supplies the concrete subclass.
 * inflate without a container inflates the layout detached (null parent, attachToParent false),
 * while bind wraps a view that was already inflated from toolbar_cust.
 */
package com.cymenix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ToolbarCustBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivSend;
    @NonNull
    public final com.cymenix.view.textview.CenteredToolbar toolbar;

    /**
     * Called by the concrete subclass with views already pulled from the mapped layout;
     * localFieldCount is how many observable fields the binding tracks, zero for this layout.
     */
    protected ToolbarCustBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivSend
        , com.cymenix.view.textview.CenteredToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivDelete = ivDelete;
        this.ivSend = ivSend;
        this.toolbar = toolbar;
    }

//region Inflate
    @NonNull
    public static ToolbarCustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // attachToParent only takes effect when container is non-null; the container also supplies
        // layout params for the inflated root.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ToolbarCustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ToolbarCustBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cymenix.R.layout.toolbar_cust, container, attachToParent, bindingComponent);
    }
	@NonNull
    public static ToolbarCustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ToolbarCustBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ToolbarCustBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cymenix.R.layout.toolbar_cust, null, false, bindingComponent);
    }
	/**
	 * The view must come from toolbar_cust, or the cast of the runtime's binding to this type
	 * fails.
	 */
	public static ToolbarCustBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarCustBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ToolbarCustBinding)bind(bindingComponent, view, com.cymenix.R.layout.toolbar_cust);
    }
//endregion

}
