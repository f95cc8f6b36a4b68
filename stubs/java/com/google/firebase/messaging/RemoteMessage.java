/*
 * Stand-in for Firebase Cloud Messaging, which no registry here serves: the members that the app calls, plain,
 * with no network. A push arrives as an intent to the service whose extras carry the message.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

/** A push message: its extras "title" and "body" make the notification part. */
public class RemoteMessage {

    private final Notification mNotification;

    public RemoteMessage(Bundle bundle) {
        mNotification = new Notification(bundle.getString("title"), bundle.getString("body"));
    }

    public Notification getNotification() {
        return mNotification;
    }

    public static class Notification {
        private final String mTitle;
        private final String mBody;

        Notification(String title, String body) {
            mTitle = title;
            mBody = body;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getBody() {
            return mBody;
        }
    }
}
