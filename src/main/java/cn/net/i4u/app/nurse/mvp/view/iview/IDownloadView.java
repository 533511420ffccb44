/*
 * Download callbacks: progress updates arrive as ProgressInfo, success gives a file string, and
 * failure gives a long progress value with a message.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.lib.http.support.body.ProgressInfo;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

@SuppressWarnings("unused")
public interface IDownloadView extends IBaseView {

    void onDownloadSuccess(String file);

    void onDownloadFail(long progress, String msg);

    void onDownloading(ProgressInfo progressInfo);
}
