/*
 * Covers the marks screens. The first test fills the add-test form, including validation, the date
 * picker and the spinners, then enters marks per row in the next screen across a recreation and
 * checks each stored result. The second test lists a class's marks and walks the report through
 * the two permission requests to the PDF handed to a viewer. The third test shows the server's
 * no-result message, and then an empty test list for a class without tests. Spinner choices go
 * through PortalTest.choose, which idles the looper so the listing each choice triggers can run.
 */
package com.cymenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cymenix.activity.AddMarksActivity;
import com.cymenix.activity.AddTestMarksActivity;
import com.cymenix.activity.TeacherActivity;
import com.cymenix.activity.ViewMarksActivity;
import com.cymenix.stub.Store;
import com.google.gson.JsonObject;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

/** Test marks entered per roll number, class marks listed and reported. */
@Config(qualifiers = "h800dp")
public class MarksTest extends PortalTest {

    /**
     * Waits for an exact adapter count: three for subjects and two for the test list.
     */
    private void waitSpinner(final Activity a, final int id, final int count) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                Spinner s = (Spinner) a.findViewById(id);
                return s.getAdapter() != null && s.getAdapter().getCount() == count;
            }
        });
    }

    @Test
    public void marksOfTheClassAreStored() throws Exception {
        signInTeacher();
        final AddTestMarksActivity form = Robolectric.buildActivity(AddTestMarksActivity.class).setup().get();
        waitSpinner(form, R.id.spSubject, 3);
        // Sending before anything is typed must set the test-name error and go no further.
        form.findViewById(R.id.btn_send).performClick();
        assertEquals("Please enter test name", ((EditText) form.findViewById(R.id.edtTestName)).getError().toString());

        type(form, R.id.edtTestName, "Unit Test 2");
        type(form, R.id.edtTotalMarks, "50");
        type(form, R.id.edtPassingMarks, "18");
        // The click opens a DatePickerDialog. Idling first lets it show before getLatestDialog
        // reads it, and the idle after OK lets the field update.
        form.findViewById(R.id.etDob).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so the month argument 10 appears as 11 in the
        // day.month.year text checked below.
        picker.updateDate(2024, 10, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20.11.2024", ((TextView) form.findViewById(R.id.etDob)).getText().toString());
        // Choosing a division while no class is chosen must only raise the "select class" toast;
        // the class is chosen next.
        choose(form, R.id.spDivison, 1);
        assertEquals("select class", ShadowToast.getTextOfLatestToast());
        choose(form, R.id.spClass, 5);
        // Choosing the class loads its roll numbers from the server, three students here, before
        // the subject is chosen and the form is sent.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return form.rollNo.size() == 3;
            }
        });
        choose(form, R.id.spSubject, 1);
        form.findViewById(R.id.btn_send).performClick();

        // Send starts AddMarksActivity with the form's data, and the controller is kept so the
        // screen can be recreated later.
        Intent next = shadowOf(form).getNextStartedActivity();
        ActivityController<AddMarksActivity> controller = Robolectric.buildActivity(AddMarksActivity.class, next).setup();
        TableLayout table = (TableLayout) controller.get().findViewById(R.id.table);
        // A header row plus one row per roll number gives 4 children. In each data row, column 0
        // shows the serial number and column 1 takes the marks.
        assertEquals(4, table.getChildCount());
        String[] given = {"40", "30", "20"};
        // Only the first two rows are filled, so the third stays empty for both the recreation
        // check and the "Please enter all data" path.
        for (int i = 0; i < 2; i++) {
            ((EditText) ((TableRow) table.getChildAt(i + 1)).getChildAt(1)).setText(given[i]);
        }
        // recreate destroys the activity and builds it anew. The table is looked up again, and the
        // typed marks and the serial of row 3 must survive.
        controller.recreate(); // the screen turns
        final AddMarksActivity marks = controller.get();
        table = (TableLayout) marks.findViewById(R.id.table);
        assertEquals("40", ((EditText) ((TableRow) table.getChildAt(1)).getChildAt(1)).getText().toString());
        assertEquals("3", ((EditText) ((TableRow) table.getChildAt(3)).getChildAt(0)).getText().toString());
        marks.findViewById(R.id.btnClick).performClick();
        // One empty row blocks the save with a toast; filling it and clicking again goes on to the
        // server.
        assertEquals("Please enter all data", ShadowToast.getTextOfLatestToast());
        ((EditText) ((TableRow) table.getChildAt(3)).getChildAt(1)).setText(given[2]);
        marks.findViewById(R.id.btnClick).performClick();
        // A one-element array lets the anonymous Callable hand back the started intent, since it
        // can only capture final locals.
        final Intent[] home = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                home[0] = shadowOf(marks).getNextStartedActivity();
                return home[0] != null;
            }
        });
        assertEquals(TeacherActivity.class.getName(), home[0].getComponent().getClassName());
        assertEquals("Result added successfully", ShadowToast.getTextOfLatestToast());

        // A TreeMap sorts by roll number, so the string compared below does not depend on the
        // store's row order.
        Map<String, String> stored = new TreeMap<>();
        for (JsonObject r : server().store().results) {
            if ("Unit Test 2".equals(Store.str(r, "test_name"))) {
                // Every result row of this test must carry the class, division, subject id, exam
                // date, total and passing marks chosen on the form.
                assertEquals("5 A 2 20.11.2024 50 18", Store.str(r, "std") + " " + Store.str(r, "std_div") + " " + Store.str(r, "subject_id")
                        + " " + Store.str(r, "exam_date") + " " + Store.str(r, "total_marks") + " " + Store.str(r, "passing_marks"));
                stored.put(Store.str(r, "roll_no"), Store.str(r, "obtain_marks"));
            }
        }
        // The marks typed in table order map to roll numbers 1001 to 1003 as 40, 30 and 20.
        assertEquals("{1001=40, 1002=30, 1003=20}", stored.toString());
    }

    /**
     * Runs the two spinner orders: with divisionFirst the division is chosen before the class,
     * otherwise after it. Either way the test list must load two entries.
     */
    private ViewMarksActivity openTests(boolean divisionFirst) throws Exception {
        signInTeacher();
        ViewMarksActivity activity = Robolectric.buildActivity(ViewMarksActivity.class).setup().get();
        waitSpinner(activity, R.id.spSubject, 3);
        if (divisionFirst) choose(activity, R.id.spDivison, 1);
        choose(activity, R.id.spClass, 5);
        if (!divisionFirst) choose(activity, R.id.spDivison, 1);
        waitSpinner(activity, R.id.spTest, 2);
        return activity;
    }

    @Test
    public void classMarksAreListedAndReported() throws Exception {
        // Gives every seeded result the same created date so the report's Date line has a known
        // value to look for.
        for (JsonObject r : server().store().results) {
            r.addProperty("createddate", "2024-07-15");
        }
        final ViewMarksActivity activity = openTests(false);
        Spinner tests = (Spinner) activity.findViewById(R.id.spTest);
        assertEquals("Unit Test 1", tests.getAdapter().getItem(0));
        assertEquals("Mid Term", tests.getAdapter().getItem(1));

        // Sending with the first test, "Unit Test 1", lists three rows.
        activity.findViewById(R.id.btn_send).performClick();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvMarks);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
            }
        });
        // A further idle lets the RecyclerView lay out its rows, so a view holder exists for
        // position 1.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("1002", ((TextView) row.findViewById(R.id.tvRollNo)).getText().toString());
        assertEquals("35", ((TextView) row.findViewById(R.id.tvMarks)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_label).getVisibility());

        // With the rationale flag set, the first report click must explain through a toast and
        // request permission with code 1 rather than write anything.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        activity.findViewById(R.id.btn_generateReport).performClick();
        assertEquals("Storage permission is needed to save the report.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Once granted, the second click requests again. The test answers that request with code 2
        // itself, and since PERMISSION_GRANTED is 0 every entry of the array reads as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.btn_generateReport).performClick();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        activity.onRequestPermissionsResult(2, asked, new int[]{PackageManager.PERMISSION_GRANTED, 0, 0});
        final Intent[] view = new Intent[1];
        // Each poll takes the next started activity off the queue, so any non-VIEW start is
        // skipped until the viewer intent turns up.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                view[0] = shadowOf(activity).getNextStartedActivity();
                return view[0] != null && Intent.ACTION_VIEW.equals(view[0].getAction());
            }
        });
        // viewedPdf checks the intent's type, Uri and read grant before opening the file. Page 1
        // must name the subject, the date and the test, and hold the marks 42, 35 and 15.
        String text = PdfTextExtractor.getTextFromPage(viewedPdf(activity, view[0]), 1);
        assertTrue(text, text.contains("Subject : Mathematics") && text.contains("Date : 2024-07-15") && text.contains("Test Name : Unit Test 1")
                && text.contains("42") && text.contains("35") && text.contains("15"));
    }

    @Test
    public void testWithoutMarksShowsTheServerMessage() throws Exception {
        // Subject 1 with the second test, "Mid Term", has no stored marks, so the server's message
        // appears and the report button stays hidden.
        final ViewMarksActivity activity = openTests(true);
        choose(activity, R.id.spSubject, 1);
        choose(activity, R.id.spTest, 1);
        activity.findViewById(R.id.btn_send).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return activity.findViewById(R.id.tvError).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("No result found", ((TextView) activity.findViewById(R.id.tvError)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_generateReport).getVisibility());

        // Changing to class 7 must drop the test spinner's adapter, and sending then asks for a
        // test name.
        choose(activity, R.id.spClass, 7); // a class without tests
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return ((Spinner) activity.findViewById(R.id.spTest)).getAdapter() == null;
            }
        });
        activity.findViewById(R.id.btn_send).performClick();
        assertEquals("select test name", ShadowToast.getTextOfLatestToast());
    }
}
