/*
 * Binds the toolbar area of BaseToolbarActivity with ButterKnife: the app bar, the toolbar, the
 * centre and right texts, the title underline and the right icon, plus the primary colour. Lookups
 * start from the decor view unless a source view is given. Each lookup throws if the id is missing
 * or the view has the wrong type. unbind nulls the six view fields and marks the binding cleared,
 * so a second call throws IllegalStateException; mColor is left unchanged.
 */
package cn.net.i4u.app.nurse.mvp.view.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;

public class BaseToolbarActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as already cleared.
   */
  private BaseToolbarActivity target;

  @UiThread
  public BaseToolbarActivity_ViewBinding(BaseToolbarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseToolbarActivity_ViewBinding(BaseToolbarActivity target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.base_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvToolbarCenter'", TextView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    // The underline is kept as a plain View, so no type check is made.
    target.viewLine = Utils.findRequiredView(source, R.id.id_title_underline, "field 'viewLine'");
    target.mIvToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'mIvToolbarRight'", ImageView.class);

    // Read after the view lookups, so a missing view fails before any colour lookup.
    target.mColor = ContextCompat.getColor(source.getContext(), R.color.colorPrimary);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseToolbarActivity target = this.target;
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
