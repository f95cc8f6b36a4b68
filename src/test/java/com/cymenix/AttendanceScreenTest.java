/*
 * Runs the attendance screen with its 14 students and checks the ticking rules. One test ticks
 * students and follows the intent into SubmitActivity, expecting exactly the ticked names there in
 * list order. The other covers sending with nothing ticked, and check-all, which ticks both the
 * model and the rows.
 */
package com.cymenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.cymenix.Attendance.AttendanceActivity;
import com.cymenix.model.StudentData;
import com.cymenix.ui.attendance.SubmitAttendance.SubmitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The Kotlin attendance screen with its 14 dummy students. */
public class AttendanceScreenTest extends PortalTest {

    /**
     * The main-looper idle lets the list finish binding before the 14-row count is checked.
     */
    private AttendanceActivity open() {
        AttendanceActivity activity = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(14, ((RecyclerView) activity.findViewById(R.id.rcvStudent)).getAdapter().getItemCount());
        return activity;
    }

    /**
     * findViewHolderForAdapterPosition only finds rows that are laid out, so the tests use the top
     * positions 0 and 2.
     */
    private static CheckedTextView row(AttendanceActivity a, int position) {
        RecyclerView list = (RecyclerView) a.findViewById(R.id.rcvStudent);
        return (CheckedTextView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tickedStudentsGoToSubmit() throws Exception {
        AttendanceActivity activity = open();
        for (StudentData s : activity.getStudentList()) {
            assertFalse(s.isChecked());
        }
        assertFalse(row(activity, 0).isChecked());
        // Ticking positions 0 and 2 leaves 1 unticked, so the submit list must skip it and keep
        // the order.
        row(activity, 0).performClick();
        row(activity, 2).performClick();
        assertTrue(row(activity, 2).isChecked());

        activity.findViewById(R.id.tvSendMsg).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitActivity.class.getName(), intent.getComponent().getClassName());
        // SubmitActivity is built from the very intent the screen started, so its extras are the
        // real ones.
        SubmitActivity submit = Robolectric.buildActivity(SubmitActivity.class, intent).setup().get();
        ListView names = (ListView) submit.findViewById(R.id.lvStudent);
        assertEquals(2, names.getAdapter().getCount());
        assertEquals("Rahul", names.getAdapter().getItem(0));
        assertEquals("Kevin", names.getAdapter().getItem(1));
    }

    @Test
    public void checkAllAndNothingTicked() throws Exception {
        AttendanceActivity activity = open();
        // With nothing ticked, sending only shows a toast and starts no screen.
        activity.findViewById(R.id.tvSendMsg).performClick();
        assertEquals("Please select student", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        CheckedTextView checkAll = (CheckedTextView) activity.findViewById(R.id.tvCheckAll);
        // One click flips the label to "Uncheck all" and ticks every student in the model and in
        // the rows.
        checkAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Uncheck all", checkAll.getText().toString());
        for (StudentData s : activity.getStudentList()) {
            assertTrue(s.isChecked());
        }
        assertTrue(row(activity, 0).isChecked());
    }
}
