package cn.net.i4u.app.nurse.mvp.view.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * Material alert dialog built once by the DI modules; its users set the message and buttons.
 */
public class MaterialDialog extends AlertDialog {

    public MaterialDialog(Context context) {
        super(context);
    }
}
