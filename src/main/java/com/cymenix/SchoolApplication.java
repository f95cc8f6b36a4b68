package com.cymenix;

import android.app.Application;

import com.cymenix.utils.PreferenceUtils;

/**
 * Opens the preferences once for the whole app, because every PreferenceUtils accessor is static.
 */
public class SchoolApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceUtils.getInstance(this);
    }
}
