/*
 * Callbacks through which an implementer receives an Activity's results, permission replies, and
 * start and destroy events.
 */
package com.imagepicker;

import android.content.Intent;
import android.support.annotation.NonNull;

public interface LifeCycleCallBackManager {
    public void onActivityResult(int requestCode, int resultCode, Intent data);
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults);
    public void onStartActivity();
    public void onDestroy();
}
