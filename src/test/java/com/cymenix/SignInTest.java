/*
 * Drives LoginActivity the way a launcher would, after checking that the launcher intent resolves
 * to it. One test signs in as each role and checks the home screen reached and the preferences
 * saved. Another checks blank fields and a wrong password. A third resumes a saved login through
 * ValidationUserActivity, including a deactivated user and a dropped network. The last logs out
 * from each home. Role positions 0 to 2 in the spinner correspond to saved isfrom values 1 to 3.
 */
package com.cymenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cymenix.activity.AdminActivity;
import com.cymenix.activity.LoginActivity;
import com.cymenix.activity.TeacherActivity;
import com.cymenix.activity.ValidationUserActivity;
import com.cymenix.scholl.SchollActivity;
import com.cymenix.stub.Store;
import com.cymenix.utils.Constant;
import com.cymenix.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Sign in, resume a saved login, log out. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest extends PortalTest {

    /**
     * Fails unless the package's launcher query lists LoginActivity, then starts it with that same
     * launcher intent pointed at the class.
     */
    private LoginActivity login() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.cymenix");
        boolean listed = false;
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0)) {
            listed |= LoginActivity.class.getName().equals(info.activityInfo.name);
        }
        assertTrue(listed);
        return Robolectric.buildActivity(LoginActivity.class, launch.setClassName("com.cymenix", LoginActivity.class.getName())).setup().get();
    }

    /**
     * Idling after the role choice lets the spinner's listener run before the fields are filled
     * and the button is clicked.
     */
    private void submit(LoginActivity activity, int role, String first, String second) {
        ((android.widget.Spinner) activity.findViewById(R.id.spType)).setSelection(role);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((TextView) activity.findViewById(R.id.editTextEmail)).setText(first);
        ((TextView) activity.findViewById(R.id.editTextPassword)).setText(second);
        activity.findViewById(R.id.btn_sign_In).performClick();
    }

    /**
     * Each poll removes one intent from the started queue, so this returns the first activity
     * started after the call.
     */
    private Intent waitForStart(final Activity activity) throws Exception {
        final Intent[] started = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                started[0] = shadowOf(activity).getNextStartedActivity();
                return started[0] != null;
            }
        });
        return started[0];
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals text; partial
     * matches don't count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void launcherShowsTheFormAndEachRoleReachesItsHome() throws Exception {
        LoginActivity activity = login();
        screenshot(activity.getWindow().getDecorView(), "login");

        // Each row holds the spinner position, the two credentials, the expected home screen and
        // the user id saved after sign-in; isfrom is expected to be the position plus 1.
        Object[][] roles = {{0, STUDENT_GR, STUDENT_MOBILE, SchollActivity.class, "1"},
                {1, TEACHER_MOBILE, TEACHER_PASSWORD, TeacherActivity.class, "101"},
                {2, ADMIN_MOBILE, ADMIN_PASSWORD, AdminActivity.class, "102"}};
        for (Object[] role : roles) {
            // The saved login is cleared first, because savedLoginResumesThroughValidation shows
            // that a saved login sends the launch to validation instead of the form.
            PreferenceUtils.clearData();
            activity = login();
            submit(activity, (Integer) role[0], (String) role[1], (String) role[2]);
            assertEquals(((Class<?>) role[3]).getName(), waitForStart(activity).getComponent().getClassName());
            assertEquals(role[4], PreferenceUtils.getUserId());
            assertEquals((Integer) role[0] + 1, PreferenceUtils.getIsfrom());
        }
    }

    @Test
    public void emptyFieldsAndWrongCredentialsAreRefused() throws Exception {
        final LoginActivity activity = login();
        // The same form is reused. A blank GR number as student, a space-only mobile as teacher
        // and an empty password each raise their own message.
        submit(activity, 0, "", "x");
        waitUntil(shown(activity, "enter gr no"));
        submit(activity, 1, " ", "x");
        waitUntil(shown(activity, "enter mobile no"));
        submit(activity, 1, TEACHER_MOBILE, "");
        waitUntil(shown(activity, "enter password"));

        // Wrong credentials only toast: no activity starts and the saved user id stays empty.
        submit(activity, 1, TEACHER_MOBILE, "wrong");
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "Invalid credentials".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", PreferenceUtils.getUserId());
    }

    private Callable<Boolean> shown(final Activity activity, final String text) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return shows(activity.getWindow().getDecorView(), text);
            }
        };
    }

    @Test
    public void savedLoginResumesThroughValidation() throws Exception {
        // With a teacher login already saved, the launch goes straight to validation, which then
        // forwards to the teacher home.
        signInTeacher();
        LoginActivity activity = login();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ValidationUserActivity.class.getName(), next.getComponent().getClassName());
        ValidationUserActivity validation = Robolectric.buildActivity(ValidationUserActivity.class, next).setup().get();
        assertEquals(TeacherActivity.class.getName(), waitForStart(validation).getComponent().getClassName());

        // Setting status to "0" on user 101 in the store makes validation refuse: it clears the
        // saved id and starts nothing.
        Store.find(server().store().users, "id", "101").addProperty("status", "0");
        final ValidationUserActivity refused = Robolectric.buildActivity(ValidationUserActivity.class).setup().get();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "deactive login please contact admin".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals("", PreferenceUtils.getUserId());
        assertNull(shadowOf(refused).getNextStartedActivity());

        // The admin login is saved and the app is then pointed at a closed port, so the validation
        // call fails with the network error toast.
        signInAdmin();
        goOffline();
        Robolectric.buildActivity(ValidationUserActivity.class).setup();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return Constant.NETWORKERROR.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void logoutFromEachHomeClearsTheLogin() throws Exception {
        Class<?>[] homes = {SchollActivity.class, TeacherActivity.class, AdminActivity.class};
        // Roles 1 to 3 index homes at role - 1. The student home logs out through its tvLogout
        // view, and the other two through the options menu.
        for (int role = 1; role <= 3; role++) {
            if (role == 1) signInStudent(); else if (role == 2) signInTeacher(); else signInAdmin();
            Activity home = (Activity) Robolectric.buildActivity(homes[role - 1].asSubclass(Activity.class)).setup().get();
            if (role == 1) {
                home.findViewById(R.id.tvLogout).performClick();
            } else {
                shadowOf(home).clickMenuItem(R.id.action_logout);
            }
            // Idling lets the confirmation dialog show before getLatestDialog reads it; the second
            // idle runs the positive button's action.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            // The login screen must be started with CLEAR_TASK and the saved user id must be
            // empty.
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertEquals("", PreferenceUtils.getUserId());
        }
    }
}
