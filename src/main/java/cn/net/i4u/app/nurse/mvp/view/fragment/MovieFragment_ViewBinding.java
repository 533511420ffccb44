/*
 * Binds MovieFragment's three views and three color values with ButterKnife when constructed, and
 * clears the views again in unbind.
 */
package cn.net.i4u.app.nurse.mvp.view.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.LoadLayout;

public class MovieFragment_ViewBinding implements Unbinder {
  private MovieFragment target;

  @UiThread
  public MovieFragment_ViewBinding(MovieFragment target, View source) {
    this.target = target;

    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlMovie = Utils.findRequiredViewAsType(source, R.id.srl_movie, "field 'mSrlMovie'", SwipeRefreshLayout.class);
    target.mRvMovie = Utils.findRequiredViewAsType(source, R.id.rv_movie, "field 'mRvMovie'", RecyclerView.class);
    // Each color is resolved once, through ContextCompat, from the source view's context into a
    // plain int stored on the fragment.
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieFragment target = this.target;
    // A repeated unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the color ints stay set because they hold no view or
    // context.
    target.mLoadLayout = null;
    target.mSrlMovie = null;
    target.mRvMovie = null;
  }
}
