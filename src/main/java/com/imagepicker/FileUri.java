package com.imagepicker;

import android.net.Uri;

import java.io.File;

/**
 * A picture file made by AppUtils.createImageFile together with the Uri a camera app may write
 * to (a FileProvider content Uri from Android N on, a file Uri before).
 */
public class FileUri {
    private Uri imageUrl;
    private File file;

    public Uri getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(Uri imageUrl) {
        this.imageUrl = imageUrl;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
