package com.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user choose a picture from the gallery, or take one with the camera, and hands the
 * chosen picture back as a file of its own. The activity forwards onActivityResult and
 * onRequestPermissionsResult here.
 */
public class ImagePicker implements LifeCycleCallBackManager {

    public static final int REQUEST_PICK = 4321;
    private static final int REQUEST_PERMISSION = 4322;

    public interface Callback {
        void onPickImage(File file);
    }

    private final Activity activity;
    private final Callback callback;
    private boolean includeCamera;
    /**
     * The file the camera writes into; null when the camera was not offered.
     */
    private FileUri cameraFile;

    public ImagePicker(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Asks for the storage permissions (and the camera one when the camera is offered) first;
     * the pick starts once they are granted.
     */
    public void choosePicture(boolean includeCamera) {
        this.includeCamera = includeCamera;
        List<String> missing = new ArrayList<>();
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (includeCamera)
            permissions.add(Manifest.permission.CAMERA);
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        }
        if (missing.isEmpty()) {
            onStartActivity();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), REQUEST_PERMISSION);
        }
    }

    /**
     * Starts the gallery pick; with the camera offered, a chooser that also lists the camera,
     * which writes into a new file from AppUtils.createImageFile.
     */
    @Override
    public void onStartActivity() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        cameraFile = null;
        if (includeCamera) {
            cameraFile = AppUtils.createImageFile(activity, "IMG_");
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, cameraFile.getImageUrl());
            camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent = Intent.createChooser(intent, "Select picture");
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    /**
     * A gallery answer carries the picture's Uri, which is copied into a new file; a camera
     * answer carries none, the picture is then in cameraFile.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK)
            return;
        if (data != null && data.getData() != null) {
            try {
                // a file of the picker's own in the working directory; no FileProvider Uri is needed here
                File file = File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", AppUtils.getWorkingDirectory(activity));
                InputStream in = activity.getContentResolver().openInputStream(data.getData());
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                in.close();
                out.close();
                callback.onPickImage(file);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(activity, "Could not read the picture", Toast.LENGTH_SHORT).show();
            }
        } else if (cameraFile != null && cameraFile.getFile() != null) {
            callback.onPickImage(cameraFile.getFile());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_PERMISSION)
            return;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(activity, "No permission available. please provide permission.", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        onStartActivity();
    }

    @Override
    public void onDestroy() {
        // nothing to release: the picker holds only its activity and that activity's callback
    }
}
