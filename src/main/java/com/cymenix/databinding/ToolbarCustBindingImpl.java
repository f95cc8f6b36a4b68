/*
 * Concrete binding for toolbar_cust. sViewsWithIds maps the two image view ids to slots 1 and 2,
 * so mapBindings fills a three-slot array in which slot 0 holds the tagged root toolbar. The
 * private constructor hands slot 2 to ivDelete and slot 1 to ivSend, then clears the toolbar tag,
 * tags the root and requests a first rebind. With no variables, the dirty flag is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.cymenix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ToolbarCustBindingImpl extends ToolbarCustBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts in the private constructor; swapping them would
        // swap the send and delete views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cymenix.R.id.ivSend, 1);
        sViewsWithIds.put(com.cymenix.R.id.ivDelete, 2);
    }

    private long mDirtyFlags = -1L;

    public ToolbarCustBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two id-mapped image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarCustBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.cymenix.view.textview.CenteredToolbar) bindings[0]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
