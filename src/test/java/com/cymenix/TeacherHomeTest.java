/*
 * Robolectric tests of the teacher's class screen: the class list with its checks and dial button,
 * taking attendance, sending a message, and the PDF report, all against the stub server's store.
 * openClass() signs in, picks class and division spinner positions, and waits until the expected
 * number of rows is laid out. The static row() and adapter() helpers then read and tap those rows.
 * Every row starts selected, and the selection decides who is marked present, who gets messages
 * and who goes into the report.
 */
package com.cymenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.cymenix.activity.CardViewDataAdapter;
import com.cymenix.activity.MessageActivity;
import com.cymenix.activity.MessageAdapter;
import com.cymenix.activity.TeacherActivity;
import com.cymenix.stub.Store;
import com.cymenix.utils.Constant;
import com.google.gson.JsonObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/** Class list, attendance, messages, PDF report (a tall screen, so every row is laid out). */
@Config(qualifiers = "h800dp")
public class TeacherHomeTest extends PortalTest {

    /**
     * Returns a view inside a bound row. An off-screen or unbound position gives a null holder and
     * throws.
     */
    static View row(android.app.Activity a, int position, int id) {
        RecyclerView list = (RecyclerView) a.findViewById(R.id.rcvStudent);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The wait ends once the adapter holds the expected row count. The extra idle then lets the
     * RecyclerView bind those rows before row() reads them.
     */
    private TeacherActivity openClass(int cls, int div, final int rows) throws Exception {
        signInTeacher();
        final TeacherActivity activity = Robolectric.buildActivity(TeacherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        choose(activity, R.id.spClass, cls);
        choose(activity, R.id.spDivison, div);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return adapter(activity).getItemCount() == rows;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static CardViewDataAdapter adapter(android.app.Activity a) {
        return (CardViewDataAdapter) ((RecyclerView) a.findViewById(R.id.rcvStudent)).getAdapter();
    }

    /**
     * Polls until the latest toast text equals the expected text, for results that arrive after a
     * network call.
     */
    private void waitToast(final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(toast());
            }
        });
    }

    @Test
    public void classListChecksAllAndDials() throws Exception {
        signInTeacher();
        TeacherActivity activity = Robolectric.buildActivity(TeacherActivity.class).setup().get();
        assertEquals("Sunrise Public School", ((TextView) activity.findViewById(R.id.tvSchool)).getText().toString());
        assertEquals(7, ((Toolbar) activity.findViewById(R.id.myToolbar)).getMenu().size());
        // Refreshing before any class is chosen must only prompt with a toast.
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        assertEquals("select class", toast());

        activity = openClass(5, 1, 3);
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoFound).getVisibility());
        assertEquals("Aarav Mehta", ((TextView) row(activity, 0, R.id.tvName)).getText().toString());
        assertEquals("Kabir Joshi", ((TextView) row(activity, 2, R.id.tvName)).getText().toString());
        // Every loaded row starts out selected.
        assertEquals(3, adapter(activity).getSelectedValues().size());

        // Unchecking row 1 leaves 2 of the 3 selected. Check all then selects all 3 and relabels
        // itself; a second press clears all 3.
        row(activity, 1, R.id.ivCheck).performClick();
        assertEquals(2, adapter(activity).getSelectedValues().size());
        CheckedTextView checkAll = (CheckedTextView) activity.findViewById(R.id.tvCheckAll);
        checkAll.performClick();
        assertEquals("Uncheck all", checkAll.getText().toString());
        assertEquals(3, adapter(activity).getSelectedValues().size());
        checkAll.performClick();
        assertEquals("Check all", checkAll.getText().toString());
        assertEquals(0, adapter(activity).getSelectedValues().size());
        activity.findViewById(R.id.tvSendMsg).performClick();
        assertEquals("Please select student", toast());

        shadowOf(Looper.getMainLooper()).idle();
        row(activity, 0, R.id.ivPhone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the first row's mobile number and only opens the dialer; it does
        // not place a call.
        assertEquals("tel:9876500001", dial.getData().toString());
    }

    @Test
    public void takeAttendanceRecordsTheSelectedToday() throws Exception {
        TeacherActivity activity = openClass(5, 1, 3);
        // Row 2 is unchecked, so only rows 0 and 1 are marked present.
        row(activity, 2, R.id.ivCheck).performClick();
        activity.findViewById(R.id.tvTakeAttend).performClick();
        waitToast("Attendance marked for 2 students");
        // Today's date in the yyyy-MM-dd form the store keeps punch_in in. US locale keeps the
        // digits ASCII.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        List<String> present = new ArrayList<>();
        for (JsonObject a : server().store().attendance) {
            if (today.equals(Store.str(a, "punch_in"))) {
                present.add(Store.str(a, "student_id"));
            }
        }
        // Students 1 and 2, in the order the store holds their records.
        assertEquals("[1, 2]", present.toString());
    }

    @Test
    public void messageGoesToTheRemainingStudents() throws Exception {
        // Student 2 has no photo, so rebinding a row to her must not keep the previous image.
        Store.find(server().store().students, "id", "2").remove("photo");
        TeacherActivity activity = openClass(5, 1, 3);
        activity.findViewById(R.id.tvSendMsg).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        MessageActivity message = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView grid = (RecyclerView) message.findViewById(R.id.rcvSelectedStudent);
        assertEquals(3, grid.getAdapter().getItemCount());
        final ImageView photo = (ImageView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return ((Request) photo.getTag()).isComplete(); // Glide has shown Aarav's photo
            }
        });
        Drawable aarav = photo.getDrawable();
        // the row is recycled for Diya, who has no photo
        ((MessageAdapter) grid.getAdapter()).onBindViewHolder((MessageAdapter.ViewHolder) grid.findViewHolderForAdapterPosition(0), 1);
        shadowOf(Looper.getMainLooper()).idle();
        // After rebinding to position 1, the view must hold a different drawable than Aarav's
        // loaded photo.
        assertNotSame(aarav, photo.getDrawable());
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivDeleted).performClick();
        assertEquals(2, grid.getAdapter().getItemCount());

        ((TextView) message.findViewById(R.id.edtMessage)).setText("Bring your books");
        message.findViewById(R.id.btnSend).performClick();
        waitToast("Message sent to 2 students");
        List<String> to = new ArrayList<>();
        for (JsonObject n : server().store().notifications) {
            if ("Bring your books".equals(Store.str(n, "message"))) {
                to.add(Store.str(n, "student_id"));
            }
        }
        assertEquals("[1, 3]", to.toString());
        // A successful send clears the message field.
        assertEquals("", ((TextView) message.findViewById(R.id.edtMessage)).getText().toString());

        // With the network gone, the send must end in the app's network error toast.
        goOffline();
        ((TextView) message.findViewById(R.id.edtMessage)).setText("Sports day");
        message.findViewById(R.id.btnSend).performClick();
        waitToast(Constant.NETWORKERROR);
    }

    /** Generate report from the menu, the storage permission granted: the PDF that the viewer gets. */
    private PdfReader report(final TeacherActivity activity) throws Exception {
        // The permission request is recorded on the shadow as a started activity with the request
        // action. Its recorded permission list is then answered directly.
        shadowOf(activity).clickMenuItem(R.id.action_generateReport);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // Request code 2 must match the code the screen used. All three results are 0, which is
        // PERMISSION_GRANTED, so every asked permission counts as granted.
        activity.onRequestPermissionsResult(2, asked, new int[]{PackageManager.PERMISSION_GRANTED, 0, 0});
        final Intent[] view = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Polls for the view intent that opens the written PDF.
                view[0] = shadowOf(activity).getNextStartedActivity();
                return view[0] != null;
            }
        });
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        return viewedPdf(activity, view[0]);
    }

    /** The text of every page, and after a tab the number of images drawn. */
    private static String contents(PdfReader reader) throws Exception {
        // Pages are numbered from 1. Content streams are decoded as ISO-8859-1, one char per byte,
        // so the " Do" operator can be counted, and each Do draws one image.
        String text = "", drawn = "";
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text += PdfTextExtractor.getTextFromPage(reader, page);
            drawn += new String(reader.getPageContent(page), "ISO-8859-1");
        }
        // The -1 limit keeps a trailing empty piece, so pieces minus one is the match count: "a Do
        // b Do" splits into 3 pieces, which gives 2.
        return text + "\t" + (drawn.split(" Do\\b", -1).length - 1);
    }

    @Test
    public void reportWritesAPdfAndOpensIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the photos of students 4 and 6 removed, only one image may be drawn for the two
        // students in the first report.
        Store.find(server().store().students, "id", "4").remove("photo");
        Store.find(server().store().students, "id", "6").remove("photo");
        final TeacherActivity activity = openClass(6, 2, 3);
        // Unchecking row 2 must leave Anaya out of the report, while Isha and Vivaan appear with
        // class and gender.
        row(activity, 2, R.id.ivCheck).performClick();
        String pdf = contents(report(activity));
        assertTrue(pdf, pdf.matches("(?s).*Isha Desai.*STD:- 6.*Gender:- Female.*Vivaan Rao.*Gender:- Male.*\t1"));
        assertFalse(pdf.contains("Anaya Iyer"));

        TeacherActivity again = openClass(6, 2, 3);
        // The second report unchecks row 0 instead, so Isha is left out and the report starts at
        // Vivaan.
        row(again, 0, R.id.ivCheck).performClick();
        pdf = contents(report(again));
        assertTrue(pdf, pdf.matches("(?s).*Vivaan Rao.*Anaya Iyer.*\t1")); // Anaya's cell stays without a photo
    }

    @Test
    public void reportAsksAgainAfterADenialAndNeedsASelection() throws Exception {
        TeacherActivity activity = openClass(6, 2, 3);
        // With a rationale due, the screen must toast an explanation and still record a permission
        // request.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        shadowOf(activity).clickMenuItem(R.id.action_generateReport);
        assertEquals("Storage permission is needed to save the report.", toast());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Two presses of check all leave no student selected, so the granted result then meets the
        // empty-selection check.
        activity.findViewById(R.id.tvCheckAll).performClick();
        activity.findViewById(R.id.tvCheckAll).performClick();
        // This answers with the request code and permissions the screen actually recorded, not a
        // fixed code.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, 0, 0});
        assertEquals("Please select students for generate pdf.", toast());
    }

    @Test
    public void emptyClassShowsNoStudents() throws Exception {
        final TeacherActivity activity = openClass(5, 1, 3);
        // Spinner position 12 is a class with no students: the list empties and the no-students
        // text shows.
        choose(activity, R.id.spClass, 12);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return activity.findViewById(R.id.tvNoFound).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(0, adapter(activity).getItemCount());
    }
}
