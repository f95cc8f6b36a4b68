/*
 * Stand-in for Firebase Cloud Messaging, which no registry here serves: the members that the app calls, plain,
 * with no network. A push arrives as an intent to the service whose extras carry the message.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId sInstance;
    private final String mToken = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseInstanceId();
        }
        return sInstance;
    }

    /** One token for this install. */
    public String getToken() {
        return mToken;
    }
}
