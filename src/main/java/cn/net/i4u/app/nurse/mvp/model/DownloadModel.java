/*
 * Downloads the url given at construction through ApiService and copies the response body into the
 * external cache folder, emitting the saved file's absolute path. The copy runs inside map, so it
 * happens on whichever thread delivers the body.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.FileUtil;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.IDownloadModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class DownloadModel implements IDownloadModel {

    private String mUrl;

    public DownloadModel(String url) {
        mUrl = url;
    }

    /**
     * Emits the path of the saved file, named as the url's last segment in the app's cache
     * folder.
     */
    @Override
    public Observable downloadFile() {
        return NurseApp.httpManager().getService(ApiService.class).downloadFile(mUrl)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody body) throws Exception {
                        File file = new File(FileUtil.getExternalCacheDir(NurseApplication.getInstance()),
                                mUrl.substring(mUrl.lastIndexOf('/') + 1));
                        InputStream in = body.byteStream();
                        OutputStream out = null;
                        try {
                            out = new FileOutputStream(file);
                            // Copies in 8 KB chunks. read returns -1 at end of stream, and len may
                            // be smaller than the buffer, so only len bytes are written.
                            byte[] buffer = new byte[8192];
                            int len;
                            while ((len = in.read(buffer)) != -1) {
                                out.write(buffer, 0, len);
                            }
                        } finally {
                            if (out != null) {
                                out.close();
                            }
                            // The body is closed even when the copy fails, and an IOException
                            // thrown here reaches the subscriber as onError.
                            body.close();
                        }
                        return file.getAbsolutePath();
                    }
                });
    }
}
