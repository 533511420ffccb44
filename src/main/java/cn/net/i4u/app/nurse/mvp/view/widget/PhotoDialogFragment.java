/*
 * Shows a two-item list dialog and turns the tapped row into an album or camera callback on the
 * listener set beforehand; the cancel button only closes the dialog.
 */
package cn.net.i4u.app.nurse.mvp.view.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import cn.net.i4u.app.nurse.R;

/**
 * Asks where a photo comes from: the album or the camera.
 */
public class PhotoDialogFragment extends DialogFragment {

    public interface OnPhotoSelectListener {
        void onAlbum();

        void onCamera();
    }

    /**
     * A plain field that is not kept in the arguments, so a fragment the system re-creates has no
     * listener until it is set again.
     */
    private OnPhotoSelectListener mListener;

    public void setOnPhotoSelectListener(OnPhotoSelectListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CharSequence[] items = {getString(R.string.str_pop_image_gallery), getString(R.string.str_pop_image_camera)};
        return new AlertDialog.Builder(getActivity())
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without a listener, a tap only closes the dialog.
                        if (mListener == null) {
                            return;
                        }
                        // The index follows the items array: 0 is the gallery row and 1 the camera
                        // row.
                        if (which == 0) {
                            mListener.onAlbum();
                        } else {
                            mListener.onCamera();
                        }
                    }
                })
                .setNegativeButton(R.string.str_widget_cancel, null)
                .create();
    }
}
