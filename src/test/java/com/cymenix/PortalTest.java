package com.cymenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cymenix.model.Login;
import com.cymenix.model.LoginResponse;
import com.cymenix.model.teacher.LoginTeacher;
import com.cymenix.rest.ApiClient;
import com.cymenix.rest.RestClient;
import com.cymenix.stub.PortalServer;
import com.cymenix.utils.Constant;
import com.cymenix.utils.PreferenceUtils;
import com.itextpdf.text.pdf.PdfReader;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs the app against the portal server stand-in: one server per JVM on a free port, its store seeded anew before
 * each test, the app's four URLs pointed at it, and the app's preferences opened anew on this test's application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTest {

    public static final String STUDENT_GR = "1001", STUDENT_MOBILE = "9876500001";
    public static final String TEACHER_MOBILE = "9800000001", TEACHER_PASSWORD = "teach123";
    public static final String ADMIN_MOBILE = "9800000002", ADMIN_PASSWORD = "admin123";

    private static PortalServer sServer;

    @Before
    public void startPortal() throws Exception {
        if (sServer == null) {
            sServer = PortalServer.start(0);
        }
        pointAt(sServer.url());
        sServer.reset();
        // a fresh Glide: a load that ended after the last test never reported back, and its key would wait forever
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        Field roots = FileProvider.class.getDeclaredField("sCache"); // each test has its own external storage folder
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Field instance = PreferenceUtils.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    /** The app's four URLs under url, and its two REST clients built anew on them. */
    private static void pointAt(String url) throws Exception {
        Constant.BASEURL = url + "api/api/";
        Constant.IMAGEURL = url + "api/";
        Constant.NEWBASEURL = url + "api_ws/";
        Constant.NEWIMAGEURL = url + "gallery/event/";
        for (Class<?> client : new Class<?>[]{ApiClient.class, RestClient.class}) {
            Field instance = client.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Points the app at a port where nothing listens, so its calls fail as on a dropped network. */
    protected static void goOffline() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        pointAt("http://localhost:" + socket.getLocalPort() + "/");
    }

    protected PortalServer server() {
        return sServer;
    }

    /** Idles the main looper, where the app's callbacks land, until the condition holds (20 s at most). */
    protected void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting");
    }

    /** Two-argument form: Robolectric's setSelection(int) calls the listener once more, so the listing would go out twice. */
    protected static void choose(Activity a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Draws the window that holds the view into target/NAME.png (needs @GraphicsMode NATIVE). */
    protected static void screenshot(View view, String name) throws Exception {
        View root = view.getRootView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** dialog_details as shown: the title's and the text's views are high enough for all their lines, then a screenshot. */
    protected static void assertDialogShowsWholeText(View dialog, String name) throws Exception {
        for (int id : new int[]{R.id.tvTitle, R.id.tvDesc}) {
            TextView view = (TextView) dialog.findViewById(id);
            int needed = view.getLayout().getHeight() + view.getTotalPaddingTop() + view.getTotalPaddingBottom();
            assertTrue(view.getLineCount() + " lines of " + view.getText() + " need " + needed + " px, have " + view.getHeight(),
                    needed <= view.getHeight());
        }
        screenshot(dialog, name);
    }

    /** The PDF that a viewer gets from this intent: a content Uri of the app's FileProvider, with the read grant. */
    protected static PdfReader viewedPdf(Activity activity, Intent view) throws Exception {
        assertEquals("application/pdf", view.getType());
        assertEquals("content://com.cymenix/external/YogiApp/", view.getData().toString().replaceAll("[^/]*$", ""));
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        return new PdfReader(new File(Environment.getExternalStorageDirectory(), view.getData().getPath().substring("/external".length())).getPath());
    }

    /** Signs in through the portal's login call and saves the preferences exactly as LoginActivity does. */
    protected void signInAs(int isFrom, String first, String second) throws Exception {
        Login login = new Login();
        login.setGr_no(first);
        login.setMobile_no(second);
        login.setType(String.valueOf(isFrom - 1));
        PreferenceUtils.setIsfrom(isFrom);
        if (isFrom == 1) {
            LoginResponse.Data data = ApiClient.getInstance().getApiService().login(login).execute().body().getData();
            PreferenceUtils.setUserId(String.valueOf(data.getId()));
            PreferenceUtils.setSchoolid(data.getSchoolId());
            PreferenceUtils.setGrno(data.getGrNo());
            PreferenceUtils.setSchoolname(data.getSchoolName());
            PreferenceUtils.setNotifiation(1);
            PreferenceUtils.setStd(data.getStd());
            PreferenceUtils.setDiv(data.getDivision());
        } else {
            LoginTeacher.Data data = ApiClient.getInstance().getApiService().loginTeacher(login).execute().body().getData();
            PreferenceUtils.setUserId(data.getId());
            PreferenceUtils.setSchoolid(data.getSchoolId());
            PreferenceUtils.setTeachername(data.getName());
            PreferenceUtils.setSchoolname(data.getSchool_name());
        }
    }

    protected void signInStudent() throws Exception {
        signInAs(1, STUDENT_GR, STUDENT_MOBILE);
    }

    protected void signInTeacher() throws Exception {
        signInAs(2, TEACHER_MOBILE, TEACHER_PASSWORD);
    }

    protected void signInAdmin() throws Exception {
        signInAs(3, ADMIN_MOBILE, ADMIN_PASSWORD);
    }
}
