package com.cymenix.per;

/**
 * A callback listener to receive user's permission granted events.
 */
public interface OnPermissionListener {

    /**
     * Call when user grant or already granted the requested permission.
     */
    void onPermissionGranted();

    /**
     * Call when user grant or already granted Call permission.
     */

    void onCallPermissionGranted();
}
