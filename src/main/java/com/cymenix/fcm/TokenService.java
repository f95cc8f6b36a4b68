/*
 * Logs the current Firebase instance ID token whenever Firebase reports a refresh; the token is
 * not stored or sent here.
 */
package com.cymenix.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class TokenService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();
        Log.d("token", token);
    }
}
