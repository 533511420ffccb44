/*
 * onCreate builds a new file path in the app's external pictures folder, shares it with the camera
 * app through FileProvider with write permission, and starts the capture. The path survives
 * recreation through the saved state. onActivityResult turns a non-empty photo file into a
 * thumbnail through PressImage.saveThumbImage, then finishes with the result.
 */
package cn.net.i4u.app.nurse.lib.image.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import cn.net.i4u.app.nurse.lib.image.PressImage;

import java.io.File;

/**
 * Takes one photo with the system camera app. RESULT_OK carries "thumbPath", the path of a
 * scaled-down copy made as for gallery images; a cancelled or failed shot gives RESULT_CANCELED.
 */
public class TakingPicturesActivity extends Activity {

    private static final int REQUEST_CAPTURE = 1;
    private static final String KEY_PHOTO_PATH = "photoPath";

    /**
     * Path of the full-size photo, restored from the saved state when the activity is recreated.
     */
    private String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated while the camera app was in front: the shot is already under way.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString(KEY_PHOTO_PATH);
            return;
        }
        // File names carry the current time in milliseconds.
        File photo = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        photoPath = photo.getPath();
        // getUriForFile throws if no provider with this authority covers the folder.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".file_provider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_PHOTO_PATH, photoPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) return;
        String thumbPath = null;
        // A zero-length file means the camera wrote no photo, even if it reported OK, so it counts
        // as cancelled.
        if (resultCode == RESULT_OK && photoPath != null && new File(photoPath).length() > 0) {
            thumbPath = PressImage.saveThumbImage(this, photoPath);
        }
        // A failed thumbnail (null) also ends as cancelled.
        if (thumbPath != null) {
            setResult(RESULT_OK, new Intent().putExtra("thumbPath", thumbPath));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
