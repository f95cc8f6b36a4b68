/*
 * Delivers a push intent to FcmMessageReceiverService and follows the one notification it posts to
 * MessageDialogActivity, which shows the title and the full multi-line body. When a student is
 * signed in, tapping the circle opens the student home on its second tab; when no one is signed
 * in, nothing starts. The last test starts TokenService, expects the current token logged under
 * tag "token", and expects the login screen to send it so the store's student row records it.
 */
package com.cymenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.cymenix.activity.LoginActivity;
import com.cymenix.activity.MessageDialogActivity;
import com.cymenix.fcm.FcmMessageReceiverService;
import com.cymenix.fcm.TokenService;
import com.cymenix.scholl.SchollActivity;
import com.cymenix.stub.Store;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.Callable;

/** A push message becomes a notification that opens the message screen; the push token. */
public class PushTest extends PortalTest {

    /**
     * The intent carries title and body extras under the messaging action, as a push would. The
     * notification's content intent is saved by Robolectric and used to build the activity the tap
     * would open.
     */
    private MessageDialogActivity deliver() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), FcmMessageReceiverService.class)
                .setAction("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "Sports day").putExtra("body", "School closes at noon on Monday.\nBring your kit.");
        Robolectric.buildService(FcmMessageReceiverService.class, push).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must exist. Each test gets a fresh application, so earlier
        // deliveries don't count.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MessageDialogActivity.class.getName(), tap.getComponent().getClassName());
        return Robolectric.buildActivity(MessageDialogActivity.class, tap).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pushOpensTheMessageAndThenTheStudentMessages() throws Exception {
        signInStudent();
        MessageDialogActivity dialog = deliver();
        assertEquals("Sports day", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("School closes at noon on Monday.\nBring your kit.", ((TextView) dialog.findViewById(R.id.tvDesc)).getText().toString());
        // The height check and the screenshot both need the NATIVE graphics mode set on this test.
        assertDialogShowsWholeText(dialog.getWindow().getDecorView(), "message");
        dialog.findViewById(R.id.ivCircle).performClick();
        Intent home = shadowOf(dialog).getNextStartedActivity();
        assertEquals(SchollActivity.class.getName(), home.getComponent().getClassName());
        final ViewPager tabs = (ViewPager) Robolectric.buildActivity(SchollActivity.class, home).setup().get()
                .findViewById(R.id.viewpager);
        // The tab adapter is set only once the home screen's data has arrived on the main looper;
        // then the current tab must be 1.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return tabs.getAdapter() != null;
            }
        });
        assertEquals(1, tabs.getCurrentItem());
    }

    @Test
    public void circleDoesNothingWhenNoOneIsSignedIn() {
        // No sign-in here, and setup reopens the preferences on a fresh application, so the circle
        // has no user to go to.
        MessageDialogActivity dialog = deliver();
        dialog.findViewById(R.id.ivCircle).performClick();
        assertNull(shadowOf(dialog).getNextStartedActivity());
    }

    @Test
    public void tokenIsLoggedAndSentWithTheLogin() throws Exception {
        final String token = FirebaseInstanceId.getInstance().getToken();
        Robolectric.buildService(TokenService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT"))
                .create().startCommand(0, 1);
        boolean logged = false;
        // ORs over every entry under the tag, so the token may appear in any of them.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("token")) {
            logged |= token.equals(item.msg);
        }
        assertTrue(logged);

        // The role spinner is left at its first position, which SignInTest uses for students, so
        // the student credentials apply.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.editTextEmail)).setText(STUDENT_GR);
        ((TextView) login.findViewById(R.id.editTextPassword)).setText(STUDENT_MOBILE);
        login.findViewById(R.id.btn_sign_In).performClick();
        // Passes once the store's student with id 1 has this token as its notification token,
        // which the login call is expected to send.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return token.equals(Store.str(Store.find(server().store().students, "id", "1"), "notification_token"));
            }
        });
    }
}
