/*
 * Holds typed references to the activity_login views: a LinearLayout named activityMain, a type
 * spinner, email and password EditTexts with their TextInputLayouts, a sign-in Button, and a
 * TextView named btnSignIn1. The inflate overloads create the view tree from
 * R.layout.activity_login through DataBindingUtil, and the bind overloads attach to a tree already
 * inflated from it. Every overload that lacks a DataBindingComponent substitutes DataBindingUtil's
 * default. The fields are final and assigned only in the protected constructor.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymenix.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout activityMain;

    @NonNull
    public final Button btnSignIn;

    @NonNull
    public final TextView btnSignIn1;

    @NonNull
    public final EditText editTextEmail;

    @NonNull
    public final EditText editTextPassword;

    @NonNull
    public final AppCompatSpinner spType;

    @NonNull
    public final TextInputLayout textInputLayoutEmail;

    @NonNull
    public final TextInputLayout textInputLayoutPassword;

    /**
     * Parameters are in alphabetical field order. editTextEmail and editTextPassword are both
     * EditText, and the two TextInputLayouts share a type, so a swapped pair would compile but
     * bind the wrong views. activityMain is a child LinearLayout, not the root view.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LinearLayout activityMain, Button btnSignIn, TextView btnSignIn1,
        EditText editTextEmail, EditText editTextPassword, AppCompatSpinner spType,
        TextInputLayout textInputLayoutEmail, TextInputLayout textInputLayoutPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMain = activityMain;
        this.btnSignIn = btnSignIn;
        this.btnSignIn1 = btnSignIn1;
        this.editTextEmail = editTextEmail;
        this.editTextPassword = editTextPassword;
        this.spType = spType;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.textInputLayoutPassword = textInputLayoutPassword;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so the four-argument form does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated tree becomes a child of
        // root. A layout that resolves to another binding type makes the cast throw.
        return (ActivityLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and defers to the overload that inflates without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout parameters are discarded by LayoutInflater until the
        // caller places the view.
        return (ActivityLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Wraps an existing activity_login view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The activity_login id drives which binding class is produced for the view.
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
