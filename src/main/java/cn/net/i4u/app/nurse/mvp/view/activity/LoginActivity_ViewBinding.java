/*
 * Looks up the login screen's inputs, buttons, labels, images and containers by id and stores them
 * in LoginActivity's fields, then nulls each field again on unbind. On bind the superclass runs
 * first; on unbind the subclass fields are cleared before the superclass call.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    // The superclass gets only a Context, not the view tree, since BaseActivity binds just a
    // colour resource and no views.
    super(target, source.getContext());

    this.target = target;

    // Every lookup throws at bind time when its id is missing from the layout or the view has
    // another type, naming the field in the message.
    target.idEtLoginPhone = Utils.findRequiredViewAsType(source, R.id.id_et_login_phone, "field 'idEtLoginPhone'", EditText.class);
    target.idEtLoginVerifyCode = Utils.findRequiredViewAsType(source, R.id.id_et_login_verify_code, "field 'idEtLoginVerifyCode'", EditText.class);
    target.idTvLoginVerifyCode = Utils.findRequiredViewAsType(source, R.id.id_tv_login_verify_code, "field 'idTvLoginVerifyCode'", TextView.class);
    // The login button is bound as a TextView, so any TextView in the layout satisfies it.
    target.idBtnLogin = Utils.findRequiredViewAsType(source, R.id.id_btn_login, "field 'idBtnLogin'", TextView.class);
    target.idPrbLogin = Utils.findRequiredViewAsType(source, R.id.id_prb_login, "field 'idPrbLogin'", ProgressBar.class);
    // Field and id differ here: tvVersion takes the view with the id id_tv_current.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.id_tv_current, "field 'tvVersion'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.id_tv_update, "field 'tvUpdate'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llLoginContainer = Utils.findRequiredViewAsType(source, R.id.ll_login_container, "field 'llLoginContainer'", LinearLayout.class);
    target.llSplashContainer = Utils.findRequiredViewAsType(source, R.id.ll_splash_container, "field 'llSplashContainer'", LinearLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once unbound.
    target.idEtLoginPhone = null;
    target.idEtLoginVerifyCode = null;
    target.idTvLoginVerifyCode = null;
    target.idBtnLogin = null;
    target.idPrbLogin = null;
    target.tvVersion = null;
    target.tvUpdate = null;
    target.llContainer = null;
    target.llLoginContainer = null;
    target.llSplashContainer = null;
    target.logo = null;
    target.ivBottom = null;

    super.unbind();
  }
}
