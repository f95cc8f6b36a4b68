/*
 * Declares the abstract binding for the activity_stuent layout: one public final reference per
 * captured view, set once by the protected constructor, plus static factories that inflate or bind
 * that layout through DataBindingUtil. A subclass supplies the views in parameter order and
 * implements rebinding. The included toolbar's binding is kept like a view but is also registered
 * as a contained binding, so it joins this binding's rebind scheduling.
 */
package com.cymenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cymenix.R;
import com.cymenix.custum.CustomEditText;

/**
 * Fields are final and assigned only in the constructor, so the set of views is fixed for the
 * binding's lifetime; adding a view to the layout means a new field, a new parameter here and a
 * new slot cast in the subclass.
 */
public abstract class ActivityStuentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSignIn;
    /**
     * Holds the layout's root LinearLayout; the subclass passes slot 0 here and clears its tag in
     * its constructor.
     */
    @NonNull
    public final LinearLayout drawerLayout;
    @NonNull
    public final CustomEditText edtAdd;
    @NonNull
    public final CustomEditText edtClass;
    @NonNull
    public final CustomEditText edtDiv;
    @NonNull
    public final CustomEditText edtGR;
    @NonNull
    public final CustomEditText edtRemark;
    @NonNull
    public final CustomEditText edtRoll;
    @NonNull
    public final CustomEditText edtUId;
    @NonNull
    public final CustomEditText edtadhar;
    @NonNull
    public final CustomEditText etBankAcc;
    @NonNull
    public final CustomEditText etBankName;
    /**
     * Typed as a plain TextView while the neighbouring inputs are CustomEditText, so code reading
     * it cannot assume edit-text behaviour.
     */
    @NonNull
    public final TextView etDob;
    @NonNull
    public final CustomEditText etFatherName;
    @NonNull
    public final CustomEditText etFirstName;
    @NonNull
    public final CustomEditText etLastSchool;
    @NonNull
    public final CustomEditText etLastStdPer;
    @NonNull
    public final CustomEditText etMobile;
    @NonNull
    public final CustomEditText etMotherName;
    @NonNull
    public final CustomEditText etbankIfsc;
    @NonNull
    public final CustomEditText etfatherBus;
    @NonNull
    public final CustomEditText etfatherIncome;
    /**
     * A binding object for the included toolbar_cust layout rather than a View; its own bindings
     * are run from the subclass's executeBindings.
     */
    @NonNull
    public final ToolbarCustBinding include;
    @NonNull
    public final TextInputLayout inputAdhar;
    @NonNull
    public final TextInputLayout inputLayoutBankAcc;
    @NonNull
    public final TextInputLayout inputLayoutBankIfsc;
    @NonNull
    public final TextInputLayout inputLayoutBankName;
    @NonNull
    public final TextInputLayout inputLayoutDob;
    @NonNull
    public final TextInputLayout inputLayoutFatherbus;
    @NonNull
    public final TextInputLayout inputLayoutFatherincome;
    @NonNull
    public final TextInputLayout inputLayoutFathername;
    @NonNull
    public final TextInputLayout inputLayoutFirst;
    @NonNull
    public final TextInputLayout inputLayoutLast;
    @NonNull
    public final TextInputLayout inputLayoutLastSchool;
    @NonNull
    public final TextInputLayout inputLayoutLastStdPer;
    @NonNull
    public final TextInputLayout inputLayoutMob;
    @NonNull
    public final TextInputLayout inputLayoutMothername;
    @NonNull
    public final TextInputLayout inputRemark;
    @NonNull
    public final TextInputLayout inputUid;
    @NonNull
    public final RoundedImageView ivProfile;
    @NonNull
    public final RadioButton radioF;
    @NonNull
    public final RadioGroup radioGrp;
    @NonNull
    public final RadioButton radioM;
    @NonNull
    public final AppCompatSpinner spCast;
    @NonNull
    public final TextView tvAdmissionDate;
    /**
     * In the subclass this comes from slot 3, whose id is listed numerically rather than through
     * R.id.
     */
    @NonNull
    public final TextView tvSchool;
    /**
     * _localFieldCount sizes the parent's table of observed fields, and the subclass passes 1, for
     * the toolbar binding. Arguments are matched by position only, so two same-typed views swapped
     * in the subclass's call would still compile but would bind the wrong widgets to these fields.
     */
    protected ActivityStuentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnSignIn, LinearLayout drawerLayout, CustomEditText edtAdd, CustomEditText edtClass,
        CustomEditText edtDiv, CustomEditText edtGR, CustomEditText edtRemark, CustomEditText edtRoll,
        CustomEditText edtUId, CustomEditText edtadhar, CustomEditText etBankAcc, CustomEditText etBankName,
        TextView etDob, CustomEditText etFatherName, CustomEditText etFirstName, CustomEditText etLastSchool,
        CustomEditText etLastStdPer, CustomEditText etMobile, CustomEditText etMotherName, CustomEditText etbankIfsc,
        CustomEditText etfatherBus, CustomEditText etfatherIncome, ToolbarCustBinding include,
        TextInputLayout inputAdhar, TextInputLayout inputLayoutBankAcc, TextInputLayout inputLayoutBankIfsc,
        TextInputLayout inputLayoutBankName, TextInputLayout inputLayoutDob, TextInputLayout inputLayoutFatherbus,
        TextInputLayout inputLayoutFatherincome, TextInputLayout inputLayoutFathername, TextInputLayout inputLayoutFirst,
        TextInputLayout inputLayoutLast, TextInputLayout inputLayoutLastSchool, TextInputLayout inputLayoutLastStdPer,
        TextInputLayout inputLayoutMob, TextInputLayout inputLayoutMothername, TextInputLayout inputRemark,
        TextInputLayout inputUid, RoundedImageView ivProfile, RadioButton radioF, RadioGroup radioGrp,
        RadioButton radioM, AppCompatSpinner spCast, TextView tvAdmissionDate, TextView tvSchool) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignIn = btnSignIn;
        this.drawerLayout = drawerLayout;
        this.edtAdd = edtAdd;
        this.edtClass = edtClass;
        this.edtDiv = edtDiv;
        this.edtGR = edtGR;
        this.edtRemark = edtRemark;
        this.edtRoll = edtRoll;
        this.edtUId = edtUId;
        this.edtadhar = edtadhar;
        this.etBankAcc = etBankAcc;
        this.etBankName = etBankName;
        this.etDob = etDob;
        this.etFatherName = etFatherName;
        this.etFirstName = etFirstName;
        this.etLastSchool = etLastSchool;
        this.etLastStdPer = etLastStdPer;
        this.etMobile = etMobile;
        this.etMotherName = etMotherName;
        this.etbankIfsc = etbankIfsc;
        this.etfatherBus = etfatherBus;
        this.etfatherIncome = etfatherIncome;
        this.include = include;
        // Runs right after the field is set and links the toolbar binding to this one as its
        // container, so the toolbar's rebind requests go through this binding instead of being
        // scheduled separately.
        setContainedBinding(this.include);
        this.inputAdhar = inputAdhar;
        this.inputLayoutBankAcc = inputLayoutBankAcc;
        this.inputLayoutBankIfsc = inputLayoutBankIfsc;
        this.inputLayoutBankName = inputLayoutBankName;
        this.inputLayoutDob = inputLayoutDob;
        this.inputLayoutFatherbus = inputLayoutFatherbus;
        this.inputLayoutFatherincome = inputLayoutFatherincome;
        this.inputLayoutFathername = inputLayoutFathername;
        this.inputLayoutFirst = inputLayoutFirst;
        this.inputLayoutLast = inputLayoutLast;
        this.inputLayoutLastSchool = inputLayoutLastSchool;
        this.inputLayoutLastStdPer = inputLayoutLastStdPer;
        this.inputLayoutMob = inputLayoutMob;
        this.inputLayoutMothername = inputLayoutMothername;
        this.inputRemark = inputRemark;
        this.inputUid = inputUid;
        this.ivProfile = ivProfile;
        this.radioF = radioF;
        this.radioGrp = radioGrp;
        this.radioM = radioM;
        this.spCast = spCast;
        this.tvAdmissionDate = tvAdmissionDate;
        this.tvSchool = tvSchool;
    }
    /**
     * Uses the process-wide default component. With attachToRoot false, root only supplies layout
     * parameters; with true, the inflated view is added to it.
     */
    @NonNull
    public static ActivityStuentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_stuent and returns the binding created for that layout id;
     * the cast relies on that binding being this type or a subclass.
     */
    @NonNull
    public static ActivityStuentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStuentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_stuent, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless form: the view is inflated with no container and is not attached, so it belongs
     * to no hierarchy until the caller places it.
     */
    @NonNull
    public static ActivityStuentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same parentless inflation, but with an explicit component, which may be null as the
     * annotation allows.
     */
    @NonNull
    public static ActivityStuentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStuentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_stuent, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view using the default component, without inflating anything new.
     */
    public static ActivityStuentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the parent's static bind with the activity_stuent layout id; the cast assumes
     * the view is the root of that layout.
     */
    public static ActivityStuentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStuentBinding)bind(bindingComponent, view, R.layout.activity_stuent);
    }
}
