/*
 * Gives typed access to the views of the activity_submit_attend layout: a send button, a message
 * field, a toolbar, a list of selected students and a no-results label. The static inflate and
 * bind methods pass the layout id to DataBindingUtil, which builds the concrete binding for that
 * layout. The constructor keeps each view in a final field, so callers reach the views through the
 * binding instead of looking them up by id. Overloads without a DataBindingComponent use the
 * library's default component.
 */
package com.cymenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cymenix.R;

public abstract class ActivitySubmitAttendBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditText edtMessage;

    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final RecyclerView rcvSelectedStudent;

    @NonNull
    public final TextView tvNoFound;

    /**
     * Subclasses pass views they have already found in the inflated tree; _localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    protected ActivitySubmitAttendBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, Button btnSend, EditText edtMessage, Toolbar myToolbar,
        RecyclerView rcvSelectedStudent, TextView tvNoFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.edtMessage = edtMessage;
        this.myToolbar = myToolbar;
        this.rcvSelectedStudent = rcvSelectedStudent;
        this.tvNoFound = tvNoFound;
    }

    @NonNull
    public static ActivitySubmitAttendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only because the binding mapper creates a subclass of this type for
     * activity_submit_attend.
     */
    @NonNull
    public static ActivitySubmitAttendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySubmitAttendBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_submit_attend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySubmitAttendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the root is left detached and gets no layout
     * params from a container.
     */
    @NonNull
    public static ActivitySubmitAttendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySubmitAttendBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_submit_attend, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from activity_submit_attend instead of inflating a
     * new one.
     */
    public static ActivitySubmitAttendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySubmitAttendBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySubmitAttendBinding)bind(bindingComponent, view, R.layout.activity_submit_attend);
    }
}
