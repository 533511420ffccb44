/*
 * Binds UploadActivity's views and string resources with ButterKnife, and clears the views on
 * unbind. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument constructor first lets BaseActivity_ViewBinding fill the base colour from the
 * source's context. It then looks up six required views by id, each checked against its declared
 * type, and reads three strings. unbind nulls the six view fields before calling the base unbind,
 * and a second call throws because the stored target is already null.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_ViewBinding;

public class UploadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UploadActivity target;

  @UiThread
  public UploadActivity_ViewBinding(UploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadActivity_ViewBinding(UploadActivity target, View source) {
    // The base constructor gets a Context, not the View, which selects its non-deprecated
    // overload.
    super(target, source.getContext());

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_select_photo, "field 'mIvPhoto'", ImageView.class);
    target.mBtnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'mBtnUpload'", Button.class);
    target.mPbUpload = Utils.findRequiredViewAsType(source, R.id.pb_upload, "field 'mPbUpload'", ProgressBar.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'mTvLength'", TextView.class);

    // Strings are read once here, so they reflect the resources at bind time; unbind leaves them
    // set because they hold no view references.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mStrTitle = res.getString(R.string.upload);
    target.mStrOperateFail = res.getString(R.string.operate_fail);
    target.mStrPermission = res.getString(R.string.permission_request);
  }

  @Override
  public void unbind() {
    UploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvPhoto = null;
    target.mBtnUpload = null;
    target.mPbUpload = null;
    target.mTvSpeed = null;
    target.mTvLength = null;

    super.unbind();
  }
}
