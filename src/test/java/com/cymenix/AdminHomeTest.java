/*
 * Drives the admin home screen end to end: it signs in as admin, waits for the school list, picks
 * school, class and division through the spinners, and checks the rows, the empty state, the
 * dialer, every menu item and the logout dialog. open() and waitRows() block until the
 * asynchronous loads have reached the UI. Each check therefore runs against finished data.
 */
package com.cymenix;

import static com.cymenix.TeacherHomeTest.adapter;
import static com.cymenix.TeacherHomeTest.row;
import static com.cymenix.TeacherHomeTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.cymenix.activity.AddStudentAdminActivity;
import com.cymenix.activity.AddTestMarksActivity;
import com.cymenix.activity.AdminActivity;
import com.cymenix.activity.GalleryActivity;
import com.cymenix.activity.ViewMarksActivity;
import com.cymenix.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.Callable;

/** Admin home: schools, a school's class list, refresh, dialer, menu. */
@Config(qualifiers = "h800dp")
public class AdminHomeTest extends PortalTest {

    /**
     * Kept so the test can run the screen through pause, stop and resume later on.
     */
    private ActivityController<AdminActivity> controller;

    /**
     * Returns only once the school spinner has an adapter, so no test picks a school before the
     * list is in place.
     */
    private AdminActivity open() throws Exception {
        signInAdmin();
        controller = Robolectric.buildActivity(AdminActivity.class).setup();
        final AdminActivity activity = controller.get();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return ((Spinner) activity.findViewById(R.id.spSchool)).getAdapter() != null;
            }
        });
        return activity;
    }

    /**
     * Needs both the row count and the tvNoFound state: waitRows(a, 1) waits for one item with
     * tvNoFound GONE, waitRows(a, 0) for no items with it VISIBLE.
     */
    private void waitRows(final AdminActivity activity, final int rows) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return adapter(activity).getItemCount() == rows
                        && activity.findViewById(R.id.tvNoFound).getVisibility() == (rows == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Test
    public void schoolClassListAndMenu() throws Exception {
        AdminActivity activity = open();
        Spinner schools = (Spinner) activity.findViewById(R.id.spSchool);
        // Three spinner entries, with the expected school at position 1.
        assertEquals(3, schools.getCount());
        assertEquals("Green Valley High School", schools.getItemAtPosition(1));
        assertEquals(6, ((Toolbar) activity.findViewById(R.id.myToolbar)).getMenu().size());

        choose(activity, R.id.spSchool, 1);
        choose(activity, R.id.spClass, 5);
        // Refresh before a division is chosen gives the toast "select division"; choosing division
        // 1 next loads exactly one row.
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        assertEquals("select division", toast());
        choose(activity, R.id.spDivison, 1);
        waitRows(activity, 1);
        assertEquals("Rohan Gupta", ((TextView) row(activity, 0, R.id.tvName)).getText().toString());

        // The row's phone icon starts a dial intent with that student's number, not a call.
        row(activity, 0, R.id.ivPhone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9876500007", dial.getData().toString());

        // Parallel arrays: items[i] must open screens[i], so both lists must stay in the same
        // order.
        Class<?>[] screens = {AddTestMarksActivity.class, ViewMarksActivity.class, GalleryActivity.class, AddStudentAdminActivity.class};
        int[] items = {R.id.action_marks, R.id.action_viewmarks, R.id.action_gallarey, R.id.action_add};
        for (int i = 0; i < items.length; i++) {
            shadowOf(activity).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // The screen started for a result carries Constant.SCHOOLIST with three schools, as many
        // as the spinner shows.
        assertEquals(3, ((List<?>) shadowOf(activity).getNextStartedActivityForResult().intent
                .getSerializableExtra(Constant.SCHOOLIST)).size());
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.myToolbar);
        // Opening view-marks through the toolbar hides that item; it comes back only after the
        // full lifecycle round trip and a main-looper idle.
        toolbar.getMenu().performIdentifierAction(R.id.action_viewmarks, 0);
        assertFalse(toolbar.getMenu().findItem(R.id.action_viewmarks).isVisible());
        controller.pause().stop().restart().start().resume(); // back from the marks screen
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toolbar.getMenu().findItem(R.id.action_viewmarks).isVisible());
        // No "alertDialog" fragment exists before logout and one does after, so the dialog comes
        // from the logout item alone.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("alertDialog"));
        shadowOf(activity).clickMenuItem(R.id.action_logout);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("alertDialog"));
    }

    @Test
    public void emptyClassShowsNoStudents() throws Exception {
        AdminActivity activity = open();
        choose(activity, R.id.spSchool, 1);
        choose(activity, R.id.spClass, 5);
        choose(activity, R.id.spDivison, 1);
        waitRows(activity, 1);
        choose(activity, R.id.spClass, 6);
        waitRows(activity, 0);
    }
}
