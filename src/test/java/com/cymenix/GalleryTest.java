/*
 * Signs in as a teacher, opens the event list, adds an event through its dialog and selects it,
 * then feeds two picked files through the activity-result path. It checks that the server store
 * holds each upload's bytes and that tapping an image opens the viewer on it. openEvents fills the
 * shared activity field, which addEvent and waitImages read, so openEvents must run first. A
 * second test checks that a blank title is refused and nothing reaches the store.
 */
package com.cymenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.cymenix.activity.GalleryActivity;
import com.cymenix.activity.ViewImageActivity;
import com.cymenix.stub.Store;
import com.cymenix.utils.PreferenceUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Events, a new event, two images uploaded to it and shown in the viewer. */
public class GalleryTest extends PortalTest {

    /**
     * Set by openEvents; addEvent and waitImages read it, so they only work after openEvents has
     * run in the same test.
     */
    private GalleryActivity activity;

    /**
     * The first row must be the one event the store starts with, since emptyEventTitleIsRefused
     * expects exactly one stored event after setup.
     */
    private ListView openEvents() throws Exception {
        signInTeacher();
        activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        final ListView events = (ListView) activity.findViewById(R.id.lvEvent);
        // The adapter only appears after the listing callback runs on the main looper, which
        // waitUntil keeps idling.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return events.getAdapter() != null;
            }
        });
        assertEquals("Annual Day", events.getAdapter().getItem(0));
        return events;
    }

    /**
     * Returns the title field so callers can read its error after OK has been pressed.
     */
    private EditText addEvent(String title) {
        activity.findViewById(R.id.btnAddEvent).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The field is the first child of appcompat's custom panel, the container that holds a
        // view set on the dialog.
        EditText edit = (EditText) ((ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0);
        edit.setText(title);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return edit;
    }

    /**
     * Polls for an exact count, so a grid that skips past count never matches and the wait times
     * out after 20 s.
     */
    private void waitImages(final int count) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                GridView grid = (GridView) activity.findViewById(R.id.gvImages);
                return grid.getAdapter() != null && grid.getAdapter().getCount() == count;
            }
        });
    }

    @Test
    public void newEventGetsTwoImagesShownInTheViewer() throws Exception {
        // Granted up front because the add-image clicks below expect the picker intent as the next
        // started activity, not a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final ListView events = openEvents();
        addEvent("Sports day");
        // The list goes from the seeded single event to two rows once the new event has been saved
        // and reloaded.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return events.getAdapter().getCount() == 2;
            }
        });
        assertEquals("Sports day", events.getAdapter().getItem(1));
        // The id comes from the server store, looked up by title, so it can be compared with the
        // id the app keeps after the row is tapped.
        String eventId = Store.str(Store.find(server().store().events, "event_title", "Sports day"), "event_id");
        shadowOf(events).performItemClick(1);
        assertEquals(eventId, PreferenceUtils.getEventid());

        // Two byte arrays of different lengths, so each stored file can be matched to exactly one
        // pick.
        byte[][] pictures = {{1, 2, 3, 4}, {5, 6, 7, 8, 9}};
        for (int i = 0; i < 2; i++) {
            File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + i + ".png");
            FileOutputStream out = new FileOutputStream(png);
            out.write(pictures[i]);
            out.close();
            activity.findViewById(R.id.btnAddImage).performClick();
            // The click must start a GET_CONTENT request for a result, and receiveResult answers
            // it with the file Uri as the picked item.
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
            // The loop waits for the grid to reach i + 1 images before the next pick, which keeps
            // the uploads in order. The check below depends on that order when it pairs
            // names.get(i) with pictures[i].
            waitImages(i + 1);
        }

        // Keeps, in store order, the file name of every image row that belongs to the new event.
        List<String> names = new ArrayList<>();
        for (JsonObject image : server().store().images) {
            if (eventId.equals(Store.str(image, "img_event_id"))) {
                names.add(Store.str(image, "img_images"));
            }
        }
        assertEquals(2, names.size());
        for (int i = 0; i < 2; i++) {
            // Files are keyed under the same gallery/event/ path that the app's image URL points
            // at.
            assertArrayEquals(pictures[i], server().store().files.get("gallery/event/" + names.get(i)));
        }

        // Tapping the second image must pass every name as items and open the pager on position 1
        // of 2.
        shadowOf((GridView) activity.findViewById(R.id.gvImages)).performItemClick(1);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(names, open.getStringArrayListExtra("items"));
        ViewImageActivity viewer = Robolectric.buildActivity(ViewImageActivity.class, open).setup().get();
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void emptyEventTitleIsRefused() throws Exception {
        openEvents();
        EditText edit = addEvent("  ");
        assertEquals("Please enter event title", edit.getError().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // One is the seeded count, so an unchanged size means the blank title never reached the
        // server.
        assertEquals(1, server().store().events.size());
    }
}
