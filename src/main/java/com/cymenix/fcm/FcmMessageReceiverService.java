/*
 * Handles incoming Firebase Cloud Messaging messages by recording a preference value and posting a
 * notification. onMessageReceived stores 2 through PreferenceUtils, then sendNotification builds
 * an intent for MessageDialogActivity that carries the message title and body. It wraps the intent
 * in a PendingIntent and posts a notification with the default notification sound. The request
 * code and the notification id are both fixed, so each new message replaces the previous
 * notification and its intent extras.
 */
package com.cymenix.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cymenix.R;
import com.cymenix.activity.MessageDialogActivity;
import com.cymenix.utils.Constant;
import com.cymenix.utils.PreferenceUtils;

public class FcmMessageReceiverService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        PreferenceUtils.setNotifiation(2);
        Log.w("fcm", "received notification");

        //calling method to generate notification
        sendNotification(remoteMessage);
    }

    private void sendNotification(RemoteMessage remoteMessage) {
        //creating the intent for activity
        Intent intent = new Intent(this, MessageDialogActivity.class);
        intent.putExtra(Constant.TITLE, remoteMessage.getNotification().getTitle());
        intent.putExtra(Constant.DESC, remoteMessage.getNotification().getBody());

        // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching pending intent is kept
        // but its extras are replaced by this message's title and body.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        //creating the sound uri
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        //creating the notification
        final NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(remoteMessage.getNotification().getBody())
                        .setAutoCancel(false)
                        .setContentIntent(pendingIntent)
                        .setSound(soundUri);
        //getting the notification manager
        NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        //builds notification and issues it
        nMgr.notify(1, builder.build());
    }
}
