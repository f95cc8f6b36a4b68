/*
 * Creates JPEG temp files in a folder named after the app's package on external storage, returning
 * each in a FileUri whose URI form depends on the Android version.
 */
package com.imagepicker;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;

public class AppUtils {

    static File getWorkingDirectory(Activity activity) {
        File temp = new File(Environment.getExternalStorageDirectory(), activity.getApplicationContext().getPackageName());
        if (!temp.exists())
            temp.mkdir();
        return temp;
    }

    static FileUri createImageFile(Activity activity, String prefix) {
        FileUri fileUri = new FileUri();
        File photo = null;
        try {
            // The millisecond timestamp after the prefix, plus the random part createTempFile
            // adds, keeps file names distinct.
            photo = File.createTempFile(
                    prefix + String.valueOf(System.currentTimeMillis()),  /* prefix */
                    ".jpg",         /* suffix */
                    getWorkingDirectory(activity)      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If creation failed, the returned FileUri has neither file nor URI set.
        if(photo != null){
            fileUri.setFile(photo);
            // Android N and later reject file: URIs passed to other apps, so a content URI comes
            // from the FileProvider whose authority is the package name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileUri.setImageUrl(FileProvider.getUriForFile(activity,
                        activity.getApplicationContext().getPackageName(),
                        photo));
            } else {
                fileUri.setImageUrl(Uri.parse("file:" + photo.getAbsolutePath()));
            }
        }


        return fileUri;
    }


}
