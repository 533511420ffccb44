/*
 * Binds NursePeoplesActivity's recycler view and keyword field on top of the bindings set by the
 * toolbar base binding, and clears them again on unbind.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_ViewBinding;

public class NursePeoplesActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private NursePeoplesActivity target;

  @UiThread
  public NursePeoplesActivity_ViewBinding(NursePeoplesActivity target) {
    // With no view given, lookups start at the window's decor view, which contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NursePeoplesActivity_ViewBinding(NursePeoplesActivity target, View source) {
    // The parent bindings are set first, so the base fields are in place before this class's own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_rv_nurse_people, "field 'mRecyclerView'", RecyclerView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.id_et_cared_person, "field 'etKeyword'", EditText.class);
  }

  @Override
  public void unbind() {
    NursePeoplesActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.etKeyword = null;

    // The own fields are cleared first, then the parent's, which is the reverse of the binding
    // order.
    super.unbind();
  }
}
