/*
 * Concrete activity_login binding: a static id table assigns each of eight views a slot,
 * mapBindings fills the slots from the inflated tree, and the private constructor casts them into
 * the superclass fields. The root itself is a NestedScrollView held separately in slot 0. Pending
 * work is one dirty word under the object's lock. invalidateAll sets it and requests a rebind,
 * hasPendingBindings checks it, and executeBindings clears it. No observable fields are watched,
 * since onFieldChange always returns false.
 */
package com.cymenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymenix.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The snake_case ids are tied to camelCase fields only through these slot numbers. For
        // example, text_input_layout_email is slot 3, and the constructor passes bindings[3] as
        // textInputLayoutEmail.
        sViewsWithIds.put(R.id.activity_main, 1);
        sViewsWithIds.put(R.id.spType, 2);
        sViewsWithIds.put(R.id.text_input_layout_email, 3);
        sViewsWithIds.put(R.id.editTextEmail, 4);
        sViewsWithIds.put(R.id.text_input_layout_password, 5);
        sViewsWithIds.put(R.id.editTextPassword, 6);
        sViewsWithIds.put(R.id.btn_sign_In, 7);
        sViewsWithIds.put(R.id.btn_sign_In1, 8);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The count 9 is eight id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (Button) bindings[7]
            , (TextView) bindings[8]
            , (EditText) bindings[4]
            , (EditText) bindings[6]
            , (AppCompatSpinner) bindings[2]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[5]
            );
        // The root is cast to NestedScrollView, so changing the layout's root element requires
        // changing this type or the cast throws ClassCastException.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks a pending rebind; the lock orders this write against
                // executeBindings' read-and-clear.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen atomically under the lock, so a concurrent invalidateAll
            // is never overwritten without being seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
