/*
 * Builds the confirmation as an AlertDialog inside a DialogFragment, so the dialog follows the
 * fragment's lifecycle.
 */
package com.cymenix.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Asks the user to confirm logging out; yes calls the host screen's onCallbackString(0).
 */
public class DialogAlertFragment extends DialogFragment {

    public interface DialogCallback {
        void onCallbackString(int tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The host activity must implement DialogCallback, or the cast fails when Yes is tapped;
        // No has a null listener and only dismisses the dialog.
        return new AlertDialog.Builder(getActivity())
                .setMessage("Are you sure you want to logout?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((DialogCallback) getActivity()).onCallbackString(0);
                    }
                })
                .setNegativeButton("No", null)
                .create();
    }
}
