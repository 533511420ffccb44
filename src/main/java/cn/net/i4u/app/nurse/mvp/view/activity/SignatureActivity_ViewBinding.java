/*
 * Connects each view field of SignatureActivity to its layout view by id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. Unlike the toolbar
 * screen's binding, the base binding here receives only the source view's context, not the view
 * itself. Utils.findRequiredViewAsType fails at once when a view is missing or of another type, so
 * a layout change shows up as soon as the screen opens.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_ViewBinding;

public class SignatureActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SignatureActivity target;

  @UiThread
  public SignatureActivity_ViewBinding(SignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignatureActivity_ViewBinding(SignatureActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.rlSign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rlSign'", RelativeLayout.class);
    target.tvPleaseSign = Utils.findRequiredViewAsType(source, R.id.tv_please_sign, "field 'tvPleaseSign'", TextView.class);
    target.imgSignedPicture = Utils.findRequiredViewAsType(source, R.id.img_signed_picture, "field 'imgSignedPicture'", ImageView.class);
    target.drawingwithbezier = Utils.findRequiredViewAsType(source, R.id.id_drawingwithbezier, "field 'drawingwithbezier'", LinearLayout.class);
    target.lyCancel = Utils.findRequiredViewAsType(source, R.id.id_sign_ly_cancel, "field 'lyCancel'", LinearLayout.class);
    target.lyClear = Utils.findRequiredViewAsType(source, R.id.id_sign_ly_clear, "field 'lyClear'", LinearLayout.class);
    target.lySubmit = Utils.findRequiredViewAsType(source, R.id.id_sign_ly_submit, "field 'lySubmit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignatureActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's own fields are nulled before the base binding clears its part.
    target.rlSign = null;
    target.tvPleaseSign = null;
    target.imgSignedPicture = null;
    target.drawingwithbezier = null;
    target.lyCancel = null;
    target.lyClear = null;
    target.lySubmit = null;

    super.unbind();
  }
}
