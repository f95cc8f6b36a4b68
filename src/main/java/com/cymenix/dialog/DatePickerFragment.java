package com.cymenix.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * A date picker that opens on today. Callers set the listener after show(), so it is read only
 * when a date is set.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private DateListener mDateListener;

    /**
     * month is 0-based, as Calendar.set takes it.
     */
    public interface DateListener {
        void onDateSelected(int year, int month, int day);
    }

    public void setCallBack(DateListener dateListener) {
        mDateListener = dateListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        return new DatePickerDialog(getActivity(), this, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (mDateListener != null)
            mDateListener.onDateSelected(year, month, day);
    }
}
