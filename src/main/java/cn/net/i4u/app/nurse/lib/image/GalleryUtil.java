/*
 * Turns a picked image's content Uri into a file path, and produces a thumbnail from that path.
 * Uri2Path queries the MediaStore DATA column and reads it from the first row. Uri2ThumbPath
 * builds on Uri2Path: it checks that the path is non-empty and the file exists, then calls
 * PressImage.saveThumbImage on a new thread. The thumbnail path comes back to the caller as a
 * Message through the given Handler. Each failure step shows a toast instead.
 */
package cn.net.i4u.app.nurse.lib.image;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import cn.net.i4u.app.nurse.lib.log.LogTrace;
import cn.net.i4u.app.nurse.lib.util.TipsUtil;

import java.io.File;

/**
 * Description : 图片选择工具类
 */

public class GalleryUtil {

    private static final String TAG = "GalleryUtil";


    /**
     * 获取图片文件路径
     *
     * @param uri
     * @return String 图片文件路径
     */
    public static String Uri2Path(Context context, Uri uri) {
        // Asks only for the DATA column, which holds the file path of the image behind the Uri.
        String[] proj = {MediaStore.Images.Media.DATA}; // 获取用户选择图片
        Cursor actualimagecursor = context.getContentResolver().query(uri, proj,
                null, null, null);
        // The content resolver may return no cursor, for example when the Uri has no provider, so
        // null is returned instead.
        if (actualimagecursor == null) {
            return null;
        }

        try {
            int actual_image_column_index = actualimagecursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // An empty result, meaning no row matches the Uri, yields null rather than an
            // exception.
            if (!actualimagecursor.moveToFirst()) {
                return null;
            }
            return actualimagecursor.getString(actual_image_column_index);
        } finally {
            actualimagecursor.close();
        }
    }


    /**
     * 获取图片缩略图文件路径，结果通过handler发送
     *
     * @param context 上下文管理器
     * @param uri     图片uri
     * @param handler 接收缩略图路径的handler
     */
    public static void Uri2ThumbPath(final Context context, Uri uri, final Handler handler) {
        // A null uri returns quietly with no toast and no message to the handler.
        if (null != uri) {
            final String picturePath = Uri2Path(context, uri);

            if (picturePath != null && !"".equals(picturePath)) {
                LogTrace.i(TAG, "onActivityResult", "picturePath = " + picturePath); //可获取图片路径
                final File file = new File(picturePath);
                if (file != null && file.exists()) {
                    // Thumbnail creation runs on a new background thread, so this method returns
                    // at once and the result arrives later through the handler.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String path = PressImage.saveThumbImage(context, picturePath);
                            Message msg = new Message();
                            // what = 1 marks a thumbnail result, and obj carries the path that
                            // saveThumbImage returned. The handler's thread receives it, not this
                            // worker thread.
                            msg.what = 1;
                            msg.obj = path;
                            handler.sendMessage(msg);
                        }
                    }).start();
                } else {
                    TipsUtil.toast(context, "获取图片文件失败!");
                }
            } else {
                TipsUtil.toast(context, "获取图片路径失败！");
            }

        }
    }



}
