/*
 * Binds a form layout's views to typed fields. Static tables say which view ids and which included
 * toolbar land in which of 47 array slots. The public constructor has mapBindings fill that array
 * from the inflated root, and the private one casts each slot and hands it to the parent class. No
 * layout variables are bound, so a rebind only runs the included toolbar's bindings. Pending work
 * lives in a long of dirty bits, guarded by this object's lock: invalidateAll and toolbar changes
 * set it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.cymenix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cymenix.R;

public class ActivityStudentAdminBindingImpl extends ActivityStudentAdminBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to 47, the same count given to mapBindings, so slots run from 0 to 46 and slot 0
        // is the root view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(47);
        // Inside parent slot 0, the include tagged toolbar_cust is inflated with the toolbar_cust
        // layout and its binding is stored at slot 1, which the constructor casts to
        // ToolbarCustBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_cust"},
            new int[] {1},
            new int[] {com.cymenix.R.layout.toolbar_cust});
        // Maps each captured view id to its slot; each of slots 2 to 46 is used exactly once, so
        // no two views share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivProfile, 2);
        // Listed by raw numeric id instead of an R.id constant; the view at slot 3 becomes the
        // last TextView argument of the super call.
        sViewsWithIds.put(2131296644, 3);
        sViewsWithIds.put(R.id.spSchool, 4);
        sViewsWithIds.put(R.id.edtClass, 5);
        sViewsWithIds.put(R.id.edtDiv, 6);
        sViewsWithIds.put(R.id.edtRoll, 7);
        sViewsWithIds.put(R.id.edtGR, 8);
        sViewsWithIds.put(R.id.input_layout_dob, 9);
        sViewsWithIds.put(R.id.etDob, 10);
        sViewsWithIds.put(R.id.input_layout_first, 11);
        sViewsWithIds.put(R.id.etFirstName, 12);
        sViewsWithIds.put(R.id.input_layout_fathername, 13);
        sViewsWithIds.put(R.id.etFatherName, 14);
        sViewsWithIds.put(R.id.input_layout_mothername, 15);
        sViewsWithIds.put(R.id.etMotherName, 16);
        sViewsWithIds.put(R.id.input_layout_bankAcc, 17);
        sViewsWithIds.put(R.id.etBankAcc, 18);
        sViewsWithIds.put(R.id.input_layout_bankName, 19);
        sViewsWithIds.put(R.id.etBankName, 20);
        sViewsWithIds.put(R.id.input_layout_lastSchool, 21);
        sViewsWithIds.put(R.id.etLastSchool, 22);
        sViewsWithIds.put(R.id.input_layout_lastStdPer, 23);
        sViewsWithIds.put(R.id.etLastStdPer, 24);
        sViewsWithIds.put(R.id.spCast, 25);
        sViewsWithIds.put(R.id.radioGrp, 26);
        sViewsWithIds.put(R.id.radioM, 27);
        sViewsWithIds.put(R.id.radioF, 28);
        sViewsWithIds.put(R.id.tvAdmissionDate, 29);
        sViewsWithIds.put(R.id.input_layout_fatherbus, 30);
        sViewsWithIds.put(R.id.etfatherBus, 31);
        sViewsWithIds.put(R.id.input_layout_fatherincome, 32);
        sViewsWithIds.put(R.id.etfatherIncome, 33);
        sViewsWithIds.put(R.id.input_layout_bankIfsc, 34);
        sViewsWithIds.put(R.id.etbankIfsc, 35);
        sViewsWithIds.put(R.id.input_layout_last, 36);
        sViewsWithIds.put(R.id.edtAdd, 37);
        sViewsWithIds.put(R.id.input_layout_mob, 38);
        sViewsWithIds.put(R.id.etMobile, 39);
        sViewsWithIds.put(R.id.input_adhar, 40);
        sViewsWithIds.put(R.id.edtadhar, 41);
        sViewsWithIds.put(R.id.input_uid, 42);
        sViewsWithIds.put(R.id.edtUId, 43);
        sViewsWithIds.put(R.id.input_remark, 44);
        sViewsWithIds.put(R.id.edtRemark, 45);
        sViewsWithIds.put(R.id.btn_sign_In, 46);
    }

    /**
     * Used when the root is already inflated: mapBindings fills a 47-entry array from root using
     * the two static tables, then the private constructor unpacks it.
     */
    public ActivityStudentAdminBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to super is the count of observed local fields, and the only one is the toolbar
     * binding, handled as local id 0 in onFieldChange. Each cast must match the widget type found
     * at that slot, otherwise construction throws ClassCastException.
     */
    private ActivityStudentAdminBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[46]
            , (android.widget.LinearLayout) bindings[0]
            , (com.cymenix.custum.CustomEditText) bindings[37]
            , (com.cymenix.custum.CustomEditText) bindings[5]
            , (com.cymenix.custum.CustomEditText) bindings[6]
            , (com.cymenix.custum.CustomEditText) bindings[8]
            , (com.cymenix.custum.CustomEditText) bindings[45]
            , (com.cymenix.custum.CustomEditText) bindings[7]
            , (com.cymenix.custum.CustomEditText) bindings[43]
            , (com.cymenix.custum.CustomEditText) bindings[41]
            , (com.cymenix.custum.CustomEditText) bindings[18]
            , (com.cymenix.custum.CustomEditText) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (com.cymenix.custum.CustomEditText) bindings[14]
            , (com.cymenix.custum.CustomEditText) bindings[12]
            , (com.cymenix.custum.CustomEditText) bindings[22]
            , (com.cymenix.custum.CustomEditText) bindings[24]
            , (com.cymenix.custum.CustomEditText) bindings[39]
            , (com.cymenix.custum.CustomEditText) bindings[16]
            , (com.cymenix.custum.CustomEditText) bindings[35]
            , (com.cymenix.custum.CustomEditText) bindings[31]
            , (com.cymenix.custum.CustomEditText) bindings[33]
            , (com.cymenix.databinding.ToolbarCustBinding) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[40]
            , (android.support.design.widget.TextInputLayout) bindings[17]
            , (android.support.design.widget.TextInputLayout) bindings[34]
            , (android.support.design.widget.TextInputLayout) bindings[19]
            , (android.support.design.widget.TextInputLayout) bindings[9]
            , (android.support.design.widget.TextInputLayout) bindings[30]
            , (android.support.design.widget.TextInputLayout) bindings[32]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.support.design.widget.TextInputLayout) bindings[11]
            , (android.support.design.widget.TextInputLayout) bindings[36]
            , (android.support.design.widget.TextInputLayout) bindings[21]
            , (android.support.design.widget.TextInputLayout) bindings[23]
            , (android.support.design.widget.TextInputLayout) bindings[38]
            , (android.support.design.widget.TextInputLayout) bindings[15]
            , (android.support.design.widget.TextInputLayout) bindings[44]
            , (android.support.design.widget.TextInputLayout) bindings[42]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.support.v7.widget.AppCompatSpinner) bindings[25]
            , (android.support.v7.widget.AppCompatSpinner) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the root LinearLayout from slot 0; setRootTag then stores this binding
        // on root so it can be looked up from the view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns bit 1 (0x2) instead of OR-ing it in, which drops a pending bit 0; the value stays
     * nonzero either way, so hasPendingBindings reports true until executeBindings runs. The
     * toolbar binding is invalidated as well before requestRebind schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local dirty bit is set or the toolbar binding still has its
     * own; the lock covers only the read of mDirtyFlags, not the call into the include.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and value without storing anything or setting a dirty bit, so
     * calling it never schedules a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local id 0, the toolbar binding counted by the 1 passed to super, is routed on; any
     * other id returns false, meaning no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.cymenix.databinding.ToolbarCustBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0 and returns true; other ids leave the flags alone and return false.
     * Example: flags are 0 after a pass, a field-0 change makes them 0x1, and hasPendingBindings
     * then returns true.
     */
    private boolean onChangeInclude(com.cymenix.databinding.ToolbarCustBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and zeroed together under the lock, so a change that lands during the pass
     * sets fresh bits for the next one; the only work that follows is running the toolbar
     * binding's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
