/*
 * Robolectric tests of the student home screen: the profile card, the message list and its detail
 * dialog, the attendance calendar, marks with their chart, and the image gallery. open() builds
 * the screen, waits for the tab pager's adapter, and fails if the adapter is set more than once.
 * Tests then switch tabs with selectTab() and reach each tab's view through frag(). Data comes
 * from the stub server's store, which tests edit before opening the screen or change mid-test with
 * post(), as a teacher's client would.
 */
package com.cymenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cymenix.activity.ChartActivity;
import com.cymenix.activity.ViewImageActivity;
import com.cymenix.dialog.DetailDialog;
import com.cymenix.fragment.AttendenceFragment;
import com.cymenix.fragment.DataFragment;
import com.cymenix.fragment.ImageGalleryFragment;
import com.cymenix.fragment.ViewMarksFragment;
import com.cymenix.scholl.SchollActivity;
import com.cymenix.stub.Store;
import com.cymenix.utils.Constant;
import com.google.gson.JsonObject;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CalendarHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

/** Student home (SchollActivity): profile card, messages, attendance, marks and chart, gallery. */
public class StudentHomeTest extends PortalTest {

    /** Opening the home asks student/get once, in onResume, and the tabs are built from that one answer only. */
    private SchollActivity open() throws Exception {
        // Only create() runs first, so the adapter listener is attached before start and resume
        // can set an adapter.
        ActivityController<SchollActivity> c = Robolectric.buildActivity(SchollActivity.class).create();
        final AtomicInteger builds = new AtomicInteger();
        ((ViewPager) c.get().findViewById(R.id.viewpager)).addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                builds.incrementAndGet();
            }
        });
        // Finishes the lifecycle up to visible; onResume here triggers the request the tabs are
        // built from.
        c.start().postCreate(null).resume().visible();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return builds.get() > 0;
            }
        });
        // After the first build, a short sleep and idle give any second answer time to set another
        // adapter. The check below then needs exactly one build.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, builds.get());
        return c.get();
    }

    /**
     * Selects the tab, then idles the main looper so the tab's fragment is created and laid out.
     */
    private static void selectTab(SchollActivity a, int i) {
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(i).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Skips fragments of the right type that have no view yet. It throws AssertionError if none is
     * found, so a missing tab fails clearly.
     */
    private static <T extends Fragment> T frag(SchollActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A call to the portal as another client (the teacher) would make it. */
    private static void post(String path, String json) throws Exception {
        // Posts the JSON body straight to the server URL, outside the app's own client, and
        // requires HTTP 200. The response body is not read.
        HttpURLConnection c = (HttpURLConnection) new URL(Constant.BASEURL + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void profileCardShowsTheStudentFromTheServer() throws Exception {
        signInStudent();
        SchollActivity a = open();
        // The name appears twice: in the screen's own header, found from the decor view, and on
        // the card below.
        assertEquals("Aarav Mehta", text(a.getWindow().getDecorView(), R.id.tvUsername));
        View card = frag(a, DataFragment.class).getView();
        assertEquals(View.VISIBLE, card.findViewById(R.id.lnData).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.tvNoData).getVisibility());
        assertEquals("Aarav Mehta", text(card, R.id.tvFirstname));
        assertEquals("Sanjay Mehta", text(card, R.id.tvFathername));
        assertEquals("5", text(card, R.id.tvstd));
        assertEquals("1001", text(card, R.id.tvGr));
        assertEquals("12.05.2014", text(card, R.id.tvDob));
        assertEquals("Shop owner", text(card, R.id.tvFatherBusiness));
        assertEquals("300000", text(card, R.id.tvFatherIncome));
        assertEquals("12000", text(card, R.id.tvFee));
        final ImageView photo = (ImageView) card.findViewById(R.id.ivProfile);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return photo.getDrawable() instanceof TransitionDrawable; // Glide's fade to students/1.png once loaded
            }
        });
    }

    @Test
    public void studentTheServerDoesNotReturnSeesNoData() throws Exception {
        signInStudent();
        // With student 1 gone from the store, the server's answer has no student. The card must
        // swap to its no-data text.
        server().store().students.remove(Store.find(server().store().students, "id", "1"));
        View card = frag(open(), DataFragment.class).getView();
        assertEquals(View.VISIBLE, card.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.lnData).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void messagesListRefreshesAndOpensTheDetail() throws Exception {
        signInStudent();
        SchollActivity a = open();
        selectTab(a, 1);
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.rvNotification);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The store starts with a single message for this student.
                return list.getAdapter().getItemCount() == 1;
            }
        });
        // The student id is posted as text with a trailing comma, the same form the punch-in post
        // below uses.
        post("student/send-msg", "{\"student_id\":\"1,\",\"teacher_id\":\"101\",\"message\":\"Bring your science project in on Monday\"}");
        // the user pulls the list down
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // SwipeRefreshLayout keeps its listener in a private field. Calling onRefresh() directly
        // stands in for the pull gesture.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(a.findViewById(R.id.swlNotification))).onRefresh();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The test also waits for row 0 to be bound, since it is read on the next line.
                return list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null;
            }
        });
        // The message just posted must appear at position 0, above the older one.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Bring your science project in on Monday", text(row, R.id.tvMessage));
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DetailDialog dialog = (DetailDialog) a.getFragmentManager().findFragmentByTag("dialog");
        assertEquals("Bring your science project in on Monday", text(dialog.getView(), R.id.tvDesc));
        // The dialog title must be the created_at of the store's second notification, which is the
        // message just posted.
        assertEquals(server().store().notifications.get(1).get("created_at").getAsString(), text(dialog.getView(), R.id.tvTitle));
        assertDialogShowsWholeText(dialog.getView(), "detail");
        // Tapping the circle icon must dismiss the dialog and remove its fragment.
        dialog.getView().findViewById(R.id.ivCircle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a.getFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void attendanceCalendarShowsTheTeachersPunchInGreen() throws Exception {
        // The punch-in for today is posted before sign-in, so the calendar's first load already
        // includes it.
        post("student/punch-in", "{\"id\":\"1,\"}");
        signInStudent();
        SchollActivity a = open();
        selectTab(a, 2);
        final CaldroidFragment calendar = (CaldroidFragment) frag(a, AttendenceFragment.class)
                .getChildFragmentManager().findFragmentById(R.id.calendar1);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The calendar keys backgrounds by its own date type, so today's date is converted
                // with CalendarHelper before the lookup. A green square resource marks the punched
                // day.
                Drawable day = calendar.getBackgroundForDateTimeMap().get(CalendarHelper.convertDateToDateTime(new Date()));
                return day != null && shadowOf(day).getCreatedFromResId() == R.drawable.ic_square_green;
            }
        });
    }

    /**
     * The chart is laid out explicitly at 400 by 300 and drawn into a new bitmap. The returned
     * shadow canvas records every rect it drew, and each poll draws again from scratch.
     */
    private static ShadowCanvas drawn(View chart) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        chart.layout(0, 0, 400, 300);
        chart.draw(canvas);
        return shadowOf(canvas);
    }

    @Test
    public void marksOfASubjectTheChartAndAnEmptyAnswer() throws Exception {
        signInStudent();
        SchollActivity a = open();
        selectTab(a, 3);
        final View marks = frag(a, ViewMarksFragment.class).getView();
        final RecyclerView rv = (RecyclerView) marks.findViewById(R.id.rvMarks);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2; // Mathematics: two tests
            }
        });
        marks.findViewById(R.id.btn_viewChart).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(ChartActivity.class.getName(), intent.getComponent().getClassName());
        // The subject sent to the chart is "1", the Mathematics entry selected by default.
        assertEquals("1", intent.getStringExtra("sub"));
        final View chart = Robolectric.buildActivity(ChartActivity.class, intent).setup().get().findViewById(R.id.chart);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return drawn(chart).getRectPaintHistoryCount() == 4; // total and obtained bar per test
            }
        });
        ShadowCanvas bars = drawn(chart);
        assertTrue(bars.getDrawnRect(1).top > bars.getDrawnRect(0).top); // 42 of 50 is lower than 50

        ((Spinner) marks.findViewById(R.id.spSubject)).setSelection(1); // Science: no marks
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "No result found".equals(text(marks, R.id.tvError));
            }
        });
        assertEquals(View.VISIBLE, marks.findViewById(R.id.tvError).getVisibility());
        assertEquals(View.GONE, marks.findViewById(R.id.btn_viewChart).getVisibility());
    }

    /**
     * One gallery row as the store holds it: all rows sit under event 1, and img_images is the
     * file name the viewer receives.
     */
    private static JsonObject image(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("img_id", id);
        o.addProperty("img_event_id", "1");
        o.addProperty("img_images", name);
        o.addProperty("img_createddate", "2024-12-20");
        return o;
    }

    @Test
    public void galleryImageOpensThePagerAtThatImage() throws Exception {
        server().store().images.add(image("1", "1.jpg"));
        server().store().images.add(image("2", "2.jpg"));
        signInStudent();
        SchollActivity a = open();
        selectTab(a, 4);
        final GridView grid = (GridView) frag(a, ImageGalleryFragment.class).getView().findViewById(R.id.gvImages);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return grid.getAdapter().getCount() == 2;
            }
        });
        // Clicking position 1 must open the viewer with both names in store order and the pager on
        // the second image.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Arrays.asList("1.jpg", "2.jpg"), intent.getStringArrayListExtra("items"));
        ViewPager pager = (ViewPager) Robolectric.buildActivity(ViewImageActivity.class, intent).setup().get()
                .findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
