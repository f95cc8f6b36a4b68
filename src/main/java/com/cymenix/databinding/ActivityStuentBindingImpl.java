/*
 * Supplies the concrete binding for the activity_stuent layout. Static tables describe one
 * included toolbar and a view-id-to-slot map, and mapBindings uses them to collect the inflated
 * views into a 46-slot array that the constructor casts and passes up to ActivityStuentBinding. No
 * layout variables are bound, so each rebind only runs the toolbar binding. Pending work is
 * tracked in a long of dirty bits under this object's lock: invalidateAll and toolbar changes set
 * bits, hasPendingBindings tests them and executeBindings clears them.
 */
package com.cymenix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cymenix.R;

public class ActivityStuentBindingImpl extends ActivityStuentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Holds 46 slots, matching the count given to mapBindings, so valid indexes are 0 to 45,
        // with the root at 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(46);
        // The toolbar_cust include sits under parent slot 0, and its binding goes to slot 1, which
        // is later cast to ToolbarCustBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_cust"},
            new int[] {1},
            new int[] {com.cymenix.R.layout.toolbar_cust});
        // Each listed id gets a distinct slot from 2 to 45, so no two views share an array entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivProfile, 2);
        // The view at slot 3 is found by a raw numeric id rather than an R.id constant and is
        // passed up as the final TextView argument.
        sViewsWithIds.put(2131296644, 3);
        // With no school spinner in this layout, slots from here on are one lower than in
        // ActivityStudentAdminBindingImpl's table, for example edtClass at 4 instead of 5.
        sViewsWithIds.put(R.id.edtClass, 4);
        sViewsWithIds.put(R.id.edtDiv, 5);
        sViewsWithIds.put(R.id.edtRoll, 6);
        sViewsWithIds.put(R.id.edtGR, 7);
        sViewsWithIds.put(R.id.input_layout_dob, 8);
        sViewsWithIds.put(R.id.etDob, 9);
        sViewsWithIds.put(R.id.input_layout_first, 10);
        sViewsWithIds.put(R.id.etFirstName, 11);
        sViewsWithIds.put(R.id.input_layout_fathername, 12);
        sViewsWithIds.put(R.id.etFatherName, 13);
        sViewsWithIds.put(R.id.input_layout_mothername, 14);
        sViewsWithIds.put(R.id.etMotherName, 15);
        sViewsWithIds.put(R.id.input_layout_bankAcc, 16);
        sViewsWithIds.put(R.id.etBankAcc, 17);
        sViewsWithIds.put(R.id.input_layout_bankName, 18);
        sViewsWithIds.put(R.id.etBankName, 19);
        sViewsWithIds.put(R.id.input_layout_lastSchool, 20);
        sViewsWithIds.put(R.id.etLastSchool, 21);
        sViewsWithIds.put(R.id.input_layout_lastStdPer, 22);
        sViewsWithIds.put(R.id.etLastStdPer, 23);
        sViewsWithIds.put(R.id.spCast, 24);
        sViewsWithIds.put(R.id.radioGrp, 25);
        sViewsWithIds.put(R.id.radioM, 26);
        sViewsWithIds.put(R.id.radioF, 27);
        sViewsWithIds.put(R.id.tvAdmissionDate, 28);
        sViewsWithIds.put(R.id.input_layout_fatherbus, 29);
        sViewsWithIds.put(R.id.etfatherBus, 30);
        sViewsWithIds.put(R.id.input_layout_fatherincome, 31);
        sViewsWithIds.put(R.id.etfatherIncome, 32);
        sViewsWithIds.put(R.id.input_layout_bankIfsc, 33);
        sViewsWithIds.put(R.id.etbankIfsc, 34);
        sViewsWithIds.put(R.id.input_layout_last, 35);
        sViewsWithIds.put(R.id.edtAdd, 36);
        sViewsWithIds.put(R.id.input_layout_mob, 37);
        sViewsWithIds.put(R.id.etMobile, 38);
        sViewsWithIds.put(R.id.input_adhar, 39);
        sViewsWithIds.put(R.id.edtadhar, 40);
        sViewsWithIds.put(R.id.input_uid, 41);
        sViewsWithIds.put(R.id.edtUId, 42);
        sViewsWithIds.put(R.id.input_remark, 43);
        sViewsWithIds.put(R.id.edtRemark, 44);
        sViewsWithIds.put(R.id.btn_sign_In, 45);
    }

    /**
     * For a root that is already inflated: mapBindings walks root with the two static tables into
     * a 46-entry array, which the private constructor then unpacks.
     */
    public ActivityStuentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the observed-field count, for the toolbar binding at local id 0. Every cast
     * trusts the slot to hold that widget type; a mismatch in the layout throws ClassCastException
     * here.
     */
    private ActivityStuentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[45]
            , (android.widget.LinearLayout) bindings[0]
            , (com.cymenix.custum.CustomEditText) bindings[36]
            , (com.cymenix.custum.CustomEditText) bindings[4]
            , (com.cymenix.custum.CustomEditText) bindings[5]
            , (com.cymenix.custum.CustomEditText) bindings[7]
            , (com.cymenix.custum.CustomEditText) bindings[44]
            , (com.cymenix.custum.CustomEditText) bindings[6]
            , (com.cymenix.custum.CustomEditText) bindings[42]
            , (com.cymenix.custum.CustomEditText) bindings[40]
            , (com.cymenix.custum.CustomEditText) bindings[17]
            , (com.cymenix.custum.CustomEditText) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (com.cymenix.custum.CustomEditText) bindings[13]
            , (com.cymenix.custum.CustomEditText) bindings[11]
            , (com.cymenix.custum.CustomEditText) bindings[21]
            , (com.cymenix.custum.CustomEditText) bindings[23]
            , (com.cymenix.custum.CustomEditText) bindings[38]
            , (com.cymenix.custum.CustomEditText) bindings[15]
            , (com.cymenix.custum.CustomEditText) bindings[34]
            , (com.cymenix.custum.CustomEditText) bindings[30]
            , (com.cymenix.custum.CustomEditText) bindings[32]
            , (com.cymenix.databinding.ToolbarCustBinding) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[39]
            , (android.support.design.widget.TextInputLayout) bindings[16]
            , (android.support.design.widget.TextInputLayout) bindings[33]
            , (android.support.design.widget.TextInputLayout) bindings[18]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[29]
            , (android.support.design.widget.TextInputLayout) bindings[31]
            , (android.support.design.widget.TextInputLayout) bindings[12]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            , (android.support.design.widget.TextInputLayout) bindings[35]
            , (android.support.design.widget.TextInputLayout) bindings[20]
            , (android.support.design.widget.TextInputLayout) bindings[22]
            , (android.support.design.widget.TextInputLayout) bindings[37]
            , (android.support.design.widget.TextInputLayout) bindings[14]
            , (android.support.design.widget.TextInputLayout) bindings[43]
            , (android.support.design.widget.TextInputLayout) bindings[41]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.support.v7.widget.AppCompatSpinner) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the tag left on the root LinearLayout (slot 0), then records this binding on root
        // via setRootTag.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing, discarding a pending toolbar bit 0, but
     * any nonzero value counts as pending until the next pass. The toolbar binding is invalidated
     * too, and requestRebind schedules the pass.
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
     * Pending if a local bit is set or the toolbar binding has work of its own; only the flag read
     * is synchronized.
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
     * Ignores both arguments and answers true; nothing is stored and no bit is set, so no rebind
     * follows.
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
     * Routes only local id 0, the toolbar binding, to onChangeInclude; anything else returns
     * false, so no rebind is requested.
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
     * A field-0 change sets bit 0 and returns true; for example, flags 0x0 become 0x1 and
     * hasPendingBindings turns true. Other field ids change nothing and return false.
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
     * Flags are read and reset together under the lock, so changes arriving mid-pass set new bits
     * for a later pass; executing the toolbar binding's pending bindings is then the only work
     * done.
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
