/*
 * A ButterKnife binding for DownloadActivity. It looks up the toolbar, download button, progress
 * bar and the speed and length text views by id, then loads the title and success strings. unbind
 * clears the same view fields before handing off to the base binding.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_ViewBinding;

public class DownloadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DownloadActivity target;

  @UiThread
  public DownloadActivity_ViewBinding(DownloadActivity target) {
    // Uses the decor view as the search root, so it works only after the activity's content view
    // exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadActivity_ViewBinding(DownloadActivity target, View source) {
    // The base binding is built first with the context, then this class's own fields are filled.
    super(target, source.getContext());

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBtnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'mBtnDownload'", Button.class);
    target.mPbDownload = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'mPbDownload'", ProgressBar.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'mTvLength'", TextView.class);
    // Strings come from the source view's context resources, which here are the activity's own.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mStrTitle = res.getString(R.string.download);
    target.mStrSuccess = res.getString(R.string.download_success);
  }

  @Override
  public void unbind() {
    DownloadActivity target = this.target;
    // Guards against a second unbind; target is nulled right after so the check trips next time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The two string fields are not reset; only the view references are dropped.
    target.mToolbar = null;
    target.mBtnDownload = null;
    target.mPbDownload = null;
    target.mTvSpeed = null;
    target.mTvLength = null;

    super.unbind();
  }
}
