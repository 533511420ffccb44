package cn.net.i4u.app.nurse.mvp.model;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.IUploadModel;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Gets a photo from the album or the camera into the cache folder, crops it where the device has
 * a crop screen, and posts it to the upload url.
 */
public class UploadModel implements IUploadModel {

    private static final int REQUEST_ALBUM = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final int REQUEST_CROP = 3;

    private static final String ALBUM = "upload_album.jpg";
    private static final String CAMERA = "upload_camera.jpg";
    private static final String CROP = "upload_crop.jpg";

    private Context mContext;
    private String mUrl;
    private File mUploadFile;

    public UploadModel(Context context, String url) {
        mContext = context;
        mUrl = url;
    }

    private File tempFile(String name) {
        return new File(mContext.getCacheDir(), name);
    }

    private Uri uriOf(File file) {
        return FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".file_provider", file);
    }

    @Override
    public void getImageFromAlbums(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    public void getImageFromCamera(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(tempFile(CAMERA)));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public File getUploadFile() {
        return mUploadFile;
    }

    /**
     * Takes the photo a result delivers as the one to upload and returns it; null for another
     * request or an album photo that cannot be read. A crop that wrote nothing keeps the photo.
     */
    @Override
    public File getUploadFile(Activity activity, int requestCode, Intent data) {
        switch (requestCode) {
            case REQUEST_ALBUM:
                File album = tempFile(ALBUM);
                try {
                    copy(activity.getContentResolver().openInputStream(data.getData()), album);
                } catch (IOException e) {
                    return null;
                }
                mUploadFile = album;
                break;
            case REQUEST_CAMERA:
                mUploadFile = tempFile(CAMERA);
                break;
            case REQUEST_CROP:
                if (tempFile(CROP).length() > 0) {
                    mUploadFile = tempFile(CROP);
                }
                break;
            default:
                return null;
        }
        return mUploadFile;
    }

    private static void copy(InputStream in, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            out.close();
            in.close();
        }
    }

    /**
     * Opens the device's crop screen on a photo just taken from the album or the camera; its
     * result comes back as another request. Without a crop screen the photo stays as it is.
     */
    @Override
    public void cropImage(Activity activity, int requestCode, Intent data) {
        if ((requestCode != REQUEST_ALBUM && requestCode != REQUEST_CAMERA) || mUploadFile == null) {
            return;
        }
        File crop = tempFile(CROP);
        crop.delete();
        Uri output = uriOf(crop);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uriOf(mUploadFile), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // The grant flags reach the output uri through the clip data.
        intent.setClipData(ClipData.newRawUri(null, output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_CROP);
        }
    }

    @Override
    public Observable uploadFile(File uploadFile) {
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), uploadFile);
        return NurseApp.httpManager().getService(ApiService.class).upLoadFile(mUrl, body);
    }

    @Override
    public void deleteTempFile(Activity activity) {
        tempFile(ALBUM).delete();
        tempFile(CAMERA).delete();
        tempFile(CROP).delete();
    }
}
