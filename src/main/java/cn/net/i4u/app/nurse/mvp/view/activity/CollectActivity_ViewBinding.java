/*
 * A ButterKnife binding that wires CollectActivity's load layout, toolbar and collect list to
 * their views by id. It also loads the title string from resources. unbind releases the view
 * fields and then the base bindings.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_ViewBinding;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.LoadLayout;

public class CollectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CollectActivity target;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // With no source view given, lookups run against the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type; the quoted field name is
    // used in the error when the view is missing.
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'mLoadLayout'", LoadLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvCollect = Utils.findRequiredViewAsType(source, R.id.rv_collect, "field 'mRvCollect'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mStrTitle = res.getString(R.string.my_collect);
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    // A second unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; mStrTitle keeps its string.
    target.mLoadLayout = null;
    target.mToolbar = null;
    target.mRvCollect = null;

    super.unbind();
  }
}
