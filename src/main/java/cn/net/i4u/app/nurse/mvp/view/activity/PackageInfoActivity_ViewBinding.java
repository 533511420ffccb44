/*
 * Binds the two package lists and the back arrow of PackageInfoActivity into its fields, and nulls
 * them again in unbind. The one-argument constructor searches the window's decor view. Every id
 * must exist with the requested type, or the lookup throws with the quoted field name. The base
 * binding is set up first and released last.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_ViewBinding;

public class PackageInfoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PackageInfoActivity target;

  @UiThread
  public PackageInfoActivity_ViewBinding(PackageInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageInfoActivity_ViewBinding(PackageInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerViewPkg = Utils.findRequiredViewAsType(source, R.id.id_rv_pkg, "field 'mRecyclerViewPkg'", RecyclerView.class);
    target.mRecyclerViewInfo = Utils.findRequiredViewAsType(source, R.id.id_rv_detail, "field 'mRecyclerViewInfo'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.id_iv_left, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    PackageInfoActivity target = this.target;
    // Calling unbind a second time on the same binding throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewPkg = null;
    target.mRecyclerViewInfo = null;
    target.ivBack = null;

    super.unbind();
  }
}
