/*
 * Lets the user add a photo, either from the in-app camera screen or from the system gallery,
 * through a popup menu. onItemClick is the entry point from a list of images plus a trailing add
 * slot. Only a tap on that slot opens the popup, and no more than three images are allowed.
 * Picking an option starts an activity for result with REQUEST_CODE_CAMERA or
 * REQUEST_CODE_GALLERY, so the caller's onActivityResult must check those codes. The Activity and
 * Fragment overloads differ only in which object starts the activity and so receives the result.
 */
package cn.net.i4u.app.nurse.lib.image;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.net.i4u.app.nurse.lib.R;
import cn.net.i4u.app.nurse.lib.image.camera.TakingPicturesActivity;
import cn.net.i4u.app.nurse.lib.popselect.ShowPopupWindowUtil;
import cn.net.i4u.app.nurse.lib.util.TipsUtil;

import java.util.ArrayList;

/**
 * 描述 添加图片 弹出框
 * <p>
 */
public class ImageCaptureUtil {

    /**
     * Request codes passed to startActivityForResult. The hosting screen tells the camera and
     * gallery results apart by these values.
     */
    public static final int REQUEST_CODE_CAMERA = 1;
    public static final int REQUEST_CODE_GALLERY = 2;
    public static final int REQUEST_CODE_DELETE = 3;


    /**
     * Activity 弹出可选图片获取方式窗口
     *
     * @param activity  activity
     * @param v         指定window位置
     * @param imgUriList
     */
    public static void showPopWindow(final Activity activity, View v, ArrayList<String> imgUriList) {
        // String resource ids serve both as the menu labels and as the keys passed back to
        // onPopItemClick.
        ArrayList<Integer> contentList = new ArrayList<>();
        contentList.add(R.string.str_pop_image_camera);
        contentList.add(R.string.str_pop_image_gallery);
        ShowPopupWindowUtil.show(activity, v, contentList, new ShowPopupWindowUtil.OnPopWindowItemClickListener() {
            @Override
            public void onPopItemClick(int key) {
                if (key == R.string.str_pop_image_camera) {
                    Intent intent = new Intent();
                    intent.setClass(activity, TakingPicturesActivity.class);
                    activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);

                } else if (key == R.string.str_pop_image_gallery) {
                    Intent intent = new Intent(
                            Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    // setAction replaces the ACTION_GET_CONTENT given to the constructor, so the
                    // gallery request goes out as ACTION_PICK over the external image collection.
                    intent.setAction(Intent.ACTION_PICK);
                    intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    activity.startActivityForResult(intent, REQUEST_CODE_GALLERY);
                }
            }
        });
    }


    /**
     * Fragment 弹出可选图片获取方式窗口
     *
     * @param fragment
     * @param v
     * @param imgUriList
     */
    public static void showPopWindow(final Fragment fragment, View v, ArrayList<String> imgUriList) {
        ArrayList<Integer> contentList = new ArrayList<>();
        contentList.add(R.string.str_pop_image_camera);
        contentList.add(R.string.str_pop_image_gallery);
        // The popup is anchored to the fragment's host activity, but each request below is started
        // from the fragment so that its own onActivityResult gets the result.
        ShowPopupWindowUtil.show(fragment.getActivity(), v, contentList, new ShowPopupWindowUtil.OnPopWindowItemClickListener() {
            @Override
            public void onPopItemClick(int key) {
                if (key == R.string.str_pop_image_camera) {
                    Intent intent = new Intent();
                    intent.setClass(fragment.getActivity(), TakingPicturesActivity.class);
                    // Started from the fragment rather than the activity, so the result comes back
                    // to Fragment.onActivityResult with REQUEST_CODE_CAMERA.
                    fragment.startActivityForResult(intent, REQUEST_CODE_CAMERA);

                } else if (key == R.string.str_pop_image_gallery) {
                    Intent intent = new Intent(
                            Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    fragment.startActivityForResult(intent, REQUEST_CODE_GALLERY);
                }
            }
        });
    }


    /**
     * ItemClick
     *
     * @param activity
     * @param view
     * @param position
     * @param imgUriList
     */
    public static void onItemClick(Activity activity, View view, int position, ArrayList<String> imgUriList) {
        // The add slot sits just past the last image: with 2 images, positions 0 and 1 are images
        // and position 2 opens the popup. Taps on existing images do nothing here.
        if (position == imgUriList.size()) {
            // The cap of 3 is used both in this check and as the message argument. With 3 images,
            // a tap at position 3 shows the limit toast instead of the popup.
            if (imgUriList.size() >= 3) {
                TipsUtil.toast(activity, activity.getString(R.string.dialog_max_img_count, 3));
            } else {
                showPopWindow(activity, view, imgUriList);
            }
        }
    }


}
