/*
 * Binds ToolbarBaseActivity's app bar, toolbar, centre and right texts, underline and right icon
 * through ButterKnife. It covers the same views as BaseToolbarActivity_ViewBinding but reads no
 * colour. unbind releases the six views and can run only once.
 */
package cn.net.i4u.app.nurse.mvp.view.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;

public class ToolbarBaseActivity_ViewBinding implements Unbinder {
  private ToolbarBaseActivity target;

  @UiThread
  public ToolbarBaseActivity_ViewBinding(ToolbarBaseActivity target) {
    // Without a source view the search starts at the window's decor view, so the layout must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolbarBaseActivity_ViewBinding(ToolbarBaseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type, and the
    // message names the field.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.base_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvToolbarCenter'", TextView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.id_title_underline, "field 'viewLine'");
    target.mIvToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'mIvToolbarRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target and then nulling the field means a second unbind throws instead of
    // clearing twice.
    ToolbarBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.mToolbar = null;
    target.mTvToolbarCenter = null;
    target.mTvToolbarRight = null;
    target.viewLine = null;
    target.mIvToolbarRight = null;
  }
}
