/*
 * Concrete activity_attendance binding that resolves eleven views by id into a slot array and
 * hands them to the superclass in its parameter order. A single dirty word, guarded by the
 * object's lock, records whether a rebind is outstanding. invalidateAll sets it and calls
 * requestRebind, hasPendingBindings tests it, and executeBindings resets it. No observable fields
 * are registered (local field count 0), and onFieldChange always answers false.
 */
package com.cymenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.cymenix.R;

public class ActivityAttendanceBindingImpl extends ActivityAttendanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids occupy slots 1 to 11, leaving slot 0 for the root. For example, tvSchool takes slot
        // 2 and tvSendMsg slot 10, and the constructor casts those exact slots for the matching
        // parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myToolbar, 1);
        sViewsWithIds.put(R.id.tvSchool, 2);
        sViewsWithIds.put(R.id.spClass, 3);
        sViewsWithIds.put(R.id.spDivison, 4);
        sViewsWithIds.put(R.id.tvCheckAll, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.rcvStudent, 7);
        sViewsWithIds.put(R.id.dividerBottom, 8);
        sViewsWithIds.put(R.id.tvTakeAttend, 9);
        sViewsWithIds.put(R.id.tvSendMsg, 10);
        sViewsWithIds.put(R.id.tvNoFound, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAttendanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The count 12 is eleven id slots plus the root slot; a smaller count would leave the
        // highest slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slots are read out of layout order to follow the superclass parameters. bindings[8] is
        // dividerBottom because it is the first parameter alphabetically.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (Toolbar) bindings[1]
            , (RecyclerView) bindings[7]
            , (AppCompatSpinner) bindings[3]
            , (AppCompatSpinner) bindings[4]
            , (CheckedTextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (View) bindings[6]
            );
        // Slot 0 holds the ConstraintLayout root; its tag is cleared before setRootTag records
        // this binding on it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit under the lock is enough to make hasPendingBindings true until
                // the next executeBindings.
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
            // The read and the reset happen together under the lock, so an invalidateAll from
            // another thread cannot be lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
