/*
 * Binds the profile layout without binding any data. A static table gives each view that has an ID
 * a slot in a 28-entry array. The public constructor has the library fill that array from the
 * inflated view tree. The private constructor then passes the slots to the base class in the order
 * of its parameters. No variables or observable fields are bound, so the dirty-flag methods only
 * record whether a rebind was requested. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under a lock on this binding.
 */
package com.cymenix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cymenix.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slots in the bindings array. Slot 0 is reserved for the
        // root ScrollView, so the values run from 1 to 27, and the size passed to mapBindings must
        // be at least 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnData, 1);
        sViewsWithIds.put(R.id.ivProfile, 2);
        sViewsWithIds.put(2131296644, 3);
        sViewsWithIds.put(R.id.tvstd, 4);
        sViewsWithIds.put(R.id.tvDiv, 5);
        sViewsWithIds.put(R.id.tvRoll, 6);
        sViewsWithIds.put(R.id.tvGr, 7);
        sViewsWithIds.put(R.id.tvDob, 8);
        sViewsWithIds.put(R.id.tvFirstname, 9);
        sViewsWithIds.put(R.id.tvFathername, 10);
        sViewsWithIds.put(R.id.tvMothername, 11);
        sViewsWithIds.put(R.id.tvBankAcc, 12);
        sViewsWithIds.put(R.id.tvBankName, 13);
        sViewsWithIds.put(R.id.tvLastSchool, 14);
        sViewsWithIds.put(R.id.tvLastper, 15);
        sViewsWithIds.put(R.id.tvGender, 16);
        sViewsWithIds.put(R.id.tvAdmissionDate, 17);
        sViewsWithIds.put(R.id.tvFatherBusiness, 18);
        sViewsWithIds.put(R.id.tvFatherIncome, 19);
        sViewsWithIds.put(R.id.tvBankIsfc, 20);
        sViewsWithIds.put(R.id.tvFee, 21);
        sViewsWithIds.put(R.id.tvAdd, 22);
        sViewsWithIds.put(R.id.tvMob, 23);
        sViewsWithIds.put(R.id.tvAdhar, 24);
        sViewsWithIds.put(R.id.tvUid, 25);
        sViewsWithIds.put(R.id.tvRemark, 26);
        sViewsWithIds.put(R.id.tvNoData, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run inside the delegating this() call, because nothing can execute
        // before it. 28 is the highest slot, 27, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // The casts follow the order of the base constructor's parameters, not slot order, so
        // bindings[22] is the third view argument.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag removes the layout marker it was inflated with. setRootTag then
        // stores this binding on the root view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value is replaced by the
        // single bit 0x1 and a rebind is scheduled.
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
            // Any nonzero bit means a rebind was requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned whatever variableId is given.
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
            // The flags are read and cleared together under the lock, so a request made during the
            // rebind sets fresh bits. Nothing follows because the layout has no binding
            // expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
