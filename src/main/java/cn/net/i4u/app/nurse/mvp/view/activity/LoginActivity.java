/*
 * Runs the splash and login screen. initView injects the presenter and picks the starting panels
 * from whether a token is stored. initData then either asks the presenter to refresh that token
 * or, with no token, swaps the splash for the login form after two seconds. Presenter results for
 * the verify code, login, token refresh and version check arrive through the ILoginView callbacks,
 * which switch panels, start a countdown or open the next activity. The outcome of a token refresh
 * is acted on one second later through mHandler, and mFlag records whether that refresh succeeded.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.di.component.activity.DaggerLoginActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.LoginActivityModule;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CountryCodeRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.LoginRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.VersionRes;
import cn.net.i4u.app.nurse.mvp.presenter.LoginPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity;
import cn.net.i4u.app.nurse.mvp.view.iview.ILoginView;
import cn.net.i4u.app.nurse.util.StringUtil;
import cn.net.i4u.app.nurse.util.update.ApkVersionCodeUtils;
import cn.net.i4u.app.nurse.util.update.CheckVersionUtil;

import java.util.ArrayList;

public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginView {

  private final static String TAG = LoginActivity.class.getSimpleName();

  /**
   * Message codes for mHandler: SUCCESS opens the next activity, and any other code is handled as
   * a failed token refresh.
   */
  private final static int SUCCESS = 1;
  private final static int FAILED = 2;

  @BindView(R.id.id_et_login_phone)
  EditText idEtLoginPhone;
  @BindView(R.id.id_et_login_verify_code)
  EditText idEtLoginVerifyCode;
  @BindView(R.id.id_tv_login_verify_code)
  TextView idTvLoginVerifyCode;
  @BindView(R.id.id_btn_login)
  TextView idBtnLogin;
  @BindView(R.id.id_prb_login)
  ProgressBar idPrbLogin;
  @BindView(R.id.id_tv_current)
  TextView tvVersion;
  @BindView(R.id.id_tv_update)
  TextView tvUpdate;
  @BindView(R.id.ll_container)
  LinearLayout llContainer;
  @BindView(R.id.ll_login_container)
  LinearLayout llLoginContainer;
  @BindView(R.id.ll_splash_container)
  LinearLayout llSplashContainer;
  @BindView(R.id.logo)
  ImageView logo;
  @BindView(R.id.iv_bottom)
  ImageView ivBottom;

  /**
   * Countdown that keeps the verify-code button disabled after a code is sent; null until the
   * first code request succeeds.
   */
  private MyTimer myTimer;

  @Override
  protected int getContentLayout() {
    return R.layout.activity_login;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // The presenter is injected first because the token check below calls mPresenter.
    DaggerLoginActivityComponent.builder()
        .loginActivityModule(new LoginActivityModule(this, this)).build().inject(this);
    String token = NurseApplication.getInstance().getToken();
    // With a stored token only the login panel is made visible while the refresh runs; without one
    // the splash is shown and an automatic version check runs with false, whereas the update
    // button passes true.
    if (!StringUtil.isEmpty(token)) {
      llContainer.setVisibility(View.INVISIBLE);
      llSplashContainer.setVisibility(View.GONE);
      llLoginContainer.setVisibility(View.VISIBLE);
    } else {
      llSplashContainer.setVisibility(View.VISIBLE);
      llContainer.setVisibility(View.INVISIBLE);
      llLoginContainer.setVisibility(View.INVISIBLE);
      mPresenter.checkVersion(false);
    }
    tvVersion.setText(getString(R.string.str_current_version) + ApkVersionCodeUtils
        .getVerName(this));
    openMoveRightTop();
    rightTopValueAnimator();
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // mLayoutHandler is assigned here and used only to post runnable below.
    mLayoutHandler = new Handler();
    String token = NurseApplication.getInstance().getToken();
    if (!StringUtil.isEmpty(token)) {
      mPresenter.refreshToken(token);
    } else {
      // With no token mFlag is still false, so 2000 ms later runnable hides the splash and shows
      // llContainer.
      mLayoutHandler.postDelayed(runnable, 2000);
    }
  }

  private Handler mLayoutHandler;
  /**
   * Set true by a successful token refresh and false by a failed one; runnable reads it to decide
   * which panels to show.
   */
  private boolean mFlag;
  /**
   * Swaps panels after the splash delay: with mFlag true every container is hidden, otherwise only
   * llContainer is left visible.
   */
  private Runnable runnable = new Runnable() {
    public void run() {
      if (mFlag){
        llLoginContainer.setVisibility(View.GONE);
        llSplashContainer.setVisibility(View.GONE);
        llContainer.setVisibility(View.GONE);
      }else {
        llSplashContainer.setVisibility(View.GONE);
        llContainer.setVisibility(View.VISIBLE);
        llLoginContainer.setVisibility(View.GONE);
      }

    }
  };

  @Override
  protected void initEvent() {
    idBtnLogin.setOnClickListener(clickListener);
    idTvLoginVerifyCode.setOnClickListener(clickListener);
    tvUpdate.setOnClickListener(clickListener);
  }

  @Override
  public void getCountryCodeSuccess(ArrayList<CountryCodeRes> datas) {
  }

  @Override
  public void getCountryCodeFail(int errCode, String status, String msg) {

  }

  @Override
  public void getCodeSuccess(String res) {
    startTimer();
  }

  @Override
  public void getCodeFail(int errCode, String status, String msg) {
    ToastUtil.show(msg);
  }

  @Override
  public void getPadUserLoginSuccess(LoginRes loginRes) {
    // The new token is stored before leaving, and finish removes the login screen so Back does not
    // return to it.
    NurseApplication.getInstance().setToken(loginRes.getToken());
    dismissLoadingDialog();
    startActivity(ChooseBusinessActivity.class);
    finish();
  }

  @Override
  public void getPadUserLoginFail(int errCode, String status, String msg) {
    NurseLog.i(TAG, "errCode:" + errCode + ",status:" + status + ",msg:" + msg);
    ToastUtil.show(msg);
    dismissLoadingDialog();
  }

  @Override
  public void refreshSuccess(LoginRes loginRes) {
    // A refresh counts as successful only when the response and its token are both non-null;
    // either outcome is acted on 1000 ms later through mHandler.
    if (loginRes != null && loginRes.getToken() != null) {
      mFlag = true;
      NurseApplication.getInstance().setToken(loginRes.getToken());
      mHandler.sendEmptyMessageDelayed(SUCCESS, 1000);
    } else {
      mHandler.sendEmptyMessageDelayed(FAILED, 1000);
      mFlag = false;
    }
  }

  @Override
  public void refreshFail(int errCode, String status, String msg) {
    // Handled the same way as a refresh that returned no token: FAILED after one second and mFlag
    // cleared.
    mHandler.sendEmptyMessageDelayed(FAILED, 1000);
    mFlag = false;
  }

  @SuppressLint("HandlerLeak")
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == SUCCESS) {
        if (NurseApplication.getInstance().getCompanyRes() == null
            || NurseApplication.getInstance().getCompanyRes()
            .getClientId() == null) {
          startActivity(ChooseBusinessActivity.class);
        } else {
          startActivity(NurseActivity.class);
        }
        finish();
      } else {
        ToastUtil.show(R.string.toast_token_exprie);
        llContainer.setVisibility(View.VISIBLE);
        llLoginContainer.setVisibility(View.GONE);
        llSplashContainer.setVisibility(View.GONE);
      }
    }
  };

  @Override
  public void checkVersionSuccess(VersionRes res, boolean check) {
    // Hides the loading dialog that the update button opened, then passes the result and the check
    // flag to CheckVersionUtil.
    dismissLoadingDialog();
    CheckVersionUtil.checkVersion(this, res, check);
  }

  @Override
  public void checkVersionFail(int errCode, String status, String errMessage) {
    dismissLoadingDialog();
  }

  /**
   * One listener serves the code, login and update buttons and branches on the clicked view's id.
   */
  private View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      switch (v.getId()) {
        case R.id.id_tv_login_verify_code:
          getVerifyCode();
          break;
        case R.id.id_btn_login:
          checkData();
          break;
        case R.id.id_tv_update:
          // A manual check passes true and opens a loading dialog that checkVersionSuccess or
          // checkVersionFail dismisses.
          mPresenter.checkVersion(true);
          showNoCancelLoadingDialog();
          break;
        default:
          break;
      }
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fields annotated with BindView stay null until this bind runs.
    ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    // Cancelling the countdown stops onTick and onFinish from updating the button after the
    // activity is gone.
    if (myTimer != null) {
      myTimer.cancel();
    }
    super.onDestroy();
  }


  private void getVerifyCode() {
    String phone = idEtLoginPhone.getText().toString();
    // Only an all-digit phone string is sent, together with the fixed arguments "L" and "86".
    if (StringUtil.isDigits(phone)) {
      mPresenter.getVerifyCode("L", phone, "86");
    } else {
      ToastUtil.show(R.string.hint_plz_input_phone_num);
    }
  }

  /**
   * Validates the phone first and then the code, stopping with a toast at the first failure; only
   * input that passes both checks reaches userLogin.
   */
  private void checkData() {
    String phone = idEtLoginPhone.getText().toString();
    String code = idEtLoginVerifyCode.getText().toString();

    if (!StringUtil.isDigits(phone)) {
      ToastUtil.show("请输入正确的手机号码");
      return;
    }
    if (StringUtil.isEmpty(code)) {
      ToastUtil.show("请输入验证码");
      return;
    }
    userLogin(phone, code);
  }

  private void userLogin(String phone, String code) {
    // The presenter takes the code before the phone; the loading dialog stays up until a login
    // callback dismisses it.
    mPresenter.padUserLogin(code, phone);
    showNoCancelLoadingDialog();
  }

  /**
   * Disables the code button and starts a new 60000 ms countdown that ticks every 1000 ms,
   * cancelling any earlier timer so that two timers never write to the same label.
   */
  protected void startTimer() {
    idTvLoginVerifyCode.setEnabled(false);
    if (myTimer != null) {
      myTimer.cancel();
    }
    myTimer = new MyTimer(1000 * 60, 1000);
    myTimer.start();
  }

  class MyTimer extends CountDownTimer {

    public MyTimer(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      // Integer division truncates, so 59400 ms left shows as 59 seconds.
      idTvLoginVerifyCode.setText(getString(R.string.btn_verify_code_down,
          millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
      // After the full minute the button becomes clickable again and gets back its normal text.
      idTvLoginVerifyCode.setEnabled(true);
      idTvLoginVerifyCode.setText(R.string.btn_verify_code);
    }
  }

  /**
   * Shrinks the logo to 40% of its size on both axes while fading it to transparent over two
   * seconds.
   */
  private void openMoveRightTop() {
    PropertyValuesHolder Xscale = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.4f);
    PropertyValuesHolder Yscale = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.4f);
    PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f);
    ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(logo, Xscale, Yscale,alpha);
    anim.setDuration(2000);
    anim.start();
  }

  /**
   * Runs a two-second animation from 0 to 1 that only logs each animated value and changes no
   * view.
   */
  private void rightTopValueAnimator(){
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    valueAnimator.setDuration(2000 );
    valueAnimator.start();
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        Log.d("ValueAnimator", "动画值：" + value);
      }
    });
  }
}
