/*
 * Callback contract for a file upload: it receives progress updates and then either success or a
 * failure that carries the upload id and a message; it must also supply its Activity.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import android.app.Activity;

import cn.net.i4u.app.nurse.lib.http.support.body.ProgressInfo;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

public interface IUploadView extends IBaseView {

    void onUploading(ProgressInfo progressInfo);

    void onUploadSuccess();

    void onUploadFail(long uploadId ,String errorMsg);

    Activity getActivity();

}
