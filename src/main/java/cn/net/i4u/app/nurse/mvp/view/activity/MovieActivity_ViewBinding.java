/*
 * Connects MovieActivity's drawer, navigation view, toolbar and tab layout to the views in a
 * layout root, and copies two colors and four strings from that root's context into fields. unbind
 * nulls only the four view fields, then lets the base binding clear its own; the colors and
 * strings keep their values. A second unbind throws because target is already null.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_ViewBinding;

public class MovieActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MovieActivity target;

  @UiThread
  public MovieActivity_ViewBinding(MovieActivity target) {
    // With no explicit root, the window's decor view is the lookup root, so every id must exist in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieActivity_ViewBinding(MovieActivity target, View source) {
    // The base binding gets the source's context before the fields declared here are bound.
    super(target, source.getContext());

    this.target = target;

    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.base_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nv_menu, "field 'mNavigationView'", NavigationView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTlMovie = Utils.findRequiredViewAsType(source, R.id.tl_movie, "field 'mTlMovie'", TabLayout.class);
    // Colors and strings are read from the source view's context and its resources;
    // ContextCompat.getColor also resolves colors on API levels older than the two-argument
    // Context method.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorBlack = ContextCompat.getColor(context, R.color.black_4d);
    target.mColorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.mStrTitle = res.getString(R.string.douban_movie);
    target.mStrExitConfirm = res.getString(R.string.exit_confirm);
    target.mStrPlaying = res.getString(R.string.playing);
    target.mStrComming = res.getString(R.string.comming);
  }

  @Override
  public void unbind() {
    MovieActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared, so the int colors and string fields stay set after
    // unbind.
    target.mDrawerLayout = null;
    target.mNavigationView = null;
    target.mToolbar = null;
    target.mTlMovie = null;

    super.unbind();
  }
}
