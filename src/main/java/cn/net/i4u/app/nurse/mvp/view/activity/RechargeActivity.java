/*
 * Lets staff top up the balance of the record whose id, name and remaining amount arrive as intent
 * extras, using whatever payment methods the presenter returns. initData asks the presenter for
 * the methods, and the success callback fills a horizontal list whose adapter remembers the chosen
 * method. The confirm button then checks the amount, converts it to cents and branches on the
 * method code into a WeChat QR flow, a third-party scan-and-confirm flow or an offline
 * confirmation dialog. Each request except the status poll shows a non-cancellable loading dialog,
 * which its success or fail callback dismisses. A finished payment closes the screen with
 * RESULT_OK.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.common.IFinder;
import cn.net.i4u.app.nurse.di.component.activity.DaggerRechargeActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.RechargeActivityModule;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.MediaRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PayMethodRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PayResultRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.TabIndicatorItem;
import cn.net.i4u.app.nurse.mvp.presenter.RechargePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.TabIndicatorAdapter;
import cn.net.i4u.app.nurse.mvp.view.iview.IRechargeView;
import cn.net.i4u.app.nurse.mvp.view.widget.PayByScanDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.PayConfirmDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.PayOfflineDialog;
import cn.net.i4u.app.nurse.util.StringUtil;

import java.util.List;

/**
 * 充值界面
 */

public class RechargeActivity extends BaseToolbarActivity<RechargePresenter> implements IRechargeView, View.OnClickListener {

    private final static String TAG = RechargeActivity.class.getSimpleName();
    @BindView(R.id.id_tv_rechage_name)
    TextView tvName;
    @BindView(R.id.id_tv_recharge_left)
    TextView tvLeft;
    @BindView(R.id.id_et_recharge_value)
    EditText etValue;
    @BindView(R.id.id_rv_pay)
    RecyclerView recyclerView;
    @BindView(R.id.id_btn_cancel)
    LinearLayout mCancelBtn;
    @BindView(R.id.id_btn_sure)
    LinearLayout mConfirmBtn;

    /**
     * name, left and id come from the intent extras; id is sent with every order and status-poll
     * request.
     */
    private String name;
    private String left;
    private String id;

    /**
     * Stays null until the method list loads with at least one entry; a selected position of -1
     * means no method is chosen.
     */
    private TabIndicatorAdapter mAdapter;
    /**
     * Kept so that a successful status poll can close the WeChat scan dialog.
     */
    private PayByScanDialog payDialog;
    /**
     * The only polling timer; startTimer replaces it and stopTimer cancels it.
     */
    private MyTimer myTimer;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Supplies mPresenter, which every request in this class goes through.
        DaggerRechargeActivityComponent
                .builder()
                .rechargeActivityModule(new RechargeActivityModule(this, this))
                .build()
                .inject(this);

        setToolbarCenterTitle(R.string.str_recharge_title);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getIntentData();

        // The loading dialog stays up until getPadNursePayMethodSuccess or
        // getPadNursePayMethodFail dismisses it.
        showNoCancelLoadingDialog();
        mPresenter.getPadNursePayMethod();

        // Name and balance are shown straight from the extras, without waiting for the method
        // list.
        setViewData();
    }

    @Override
    protected void initEvent() {
        mCancelBtn.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);
    }

    private void getIntentData(){
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        left = getIntent().getStringExtra("left");
    }

    private void setViewData(){
        tvName.setText(name);
        tvLeft.setText(left);
    }
    @Override
    public void onClick(View v) {
        // Only the two buttons registered in initEvent reach this listener, so other ids fall
        // through.
        switch (v.getId()){
            case R.id.id_btn_cancel:
                finish();
                break;
            case R.id.id_btn_sure:
                checkRechargeData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels polling so that timer ticks stop calling the presenter once the screen is gone.
        stopTimer();
    }

    /**
     * Checks run in order: empty amount, then no selected method, then text the converter rejects;
     * each failed check shows a toast and sends nothing, and a code that matches no branch also
     * sends nothing.
     */
    private void checkRechargeData(){
        if(etValue.getText().toString().length() == 0){
            ToastUtil.showLong(R.string.str_hint_input_money);
        }else if(mAdapter.getSelectPostion() == -1){
            ToastUtil.showLong("请选择支付方式");
        }else{
            String payMethod = mAdapter.getItem(mAdapter.getSelectPostion()).getCode();
            // The yuan text is sent as whole cents.
            String rechargeValue = IFinder.yuanToCents(etValue.getText().toString());
            // A null from yuanToCents means the text could not be converted, and it gets the same
            // hint as an empty field.
            if (rechargeValue == null) {
                ToastUtil.showLong(R.string.str_hint_input_money);
                return;
            }
            NurseLog.i(TAG, "value="+rechargeValue);
            if("wexin".equals(payMethod)){
                getWechatPayQrcode(id, rechargeValue);
            }else if("alipay".equals(payMethod)){
                // Alipay: no action
            }else if("qrcode".equals(payMethod)){
                getThirdPayQrcode(rechargeValue);
            }else if("pay_cash".equals(payMethod)){
                // Offline modes go out as one letter, M for cash, P for POS and H for hospital
                // collection, matching the dialog texts in showOfflinePay.
                showOfflinePay("M", rechargeValue);
            }else if("pay_pos".equals(payMethod)){
                showOfflinePay("P", rechargeValue);
            }else if("hispital".equals(payMethod)){
                showOfflinePay("H", rechargeValue);
            }
        }
    }

    private void showOfflinePay(String mode, final String rechargeValue){
        // The dialog shows the amount as typed in yuan, while the request uses rechargeValue in
        // cents.
        String rechargeMoney = etValue.getText().toString();

        String content = "";
        int resId = 0;

        if("M".equals(mode)){
            // The amount is wrapped in font and big tags inside the message text.
            content = "客户通过现金支付<font color='#FF7E00'><big>"+rechargeMoney+"</big></font>元，您确认后立即生效";
            resId = R.drawable.icon_popup_cash;
        }else if("P".equals(mode)){
            content = "客户通过POS刷卡支付<font color='#FF7E00'><big>"+rechargeMoney+"</big></font>元，您确认后立即生效";
            resId = R.drawable.icon_popup_pos;
        }else {
            content = "客户通过医院代收支付<font color='#FF7E00'><big>"+rechargeMoney+"</big></font>元，您确认后立即生效";
            resId = R.drawable.icon_popup_hos;
        }
        // The final copy lets the anonymous listener use the mode.
        final String payMode = mode;
        new PayOfflineDialog(this, content, resId,
                new PayOfflineDialog.OnDialogClickListener() {
            @Override
            public void onPositiveClick() {
                showNoCancelLoadingDialog();
                // The outcome arrives through rechargePadNurseOrderOffline Success or Fail.
                mPresenter.rechargePadNurseOrderOffline(id, rechargeValue, payMode);
            }
        });
    }

    private void getThirdPayQrcode(String rechargeValue){
        showNoCancelLoadingDialog();
        // getPadNursePayQRCodeSuccess opens the scan dialog with the first returned image.
        mPresenter.getPadNursePayQRCode(id, rechargeValue);
    }

    /**
     * This flow does not poll; the positive button opens PayConfirmDialog, where staff enter the
     * amount actually paid.
     */
    private void showThirdPay(String imgUrl){
        new PayByScanDialog(this,
                getString(R.string.str_recharge_scan_third),
                etValue.getText().toString(),
                R.drawable.icon_popup_third,
                null, imgUrl,
                true,
                new PayByScanDialog.OnDialogClickListener() {
                    @Override
                    public void onPositiveClick() {
                        showPayConfirm();
                    }

                    @Override
                    public void onDissmissDialog() {

                    }
                });
    }

    private void showPayConfirm(){
        new PayConfirmDialog(this, new PayConfirmDialog.OnDialogClickListener() {
            @Override
            public void onPositiveClick(String payValue) {
                submitConfirmPayValue(payValue);
            }
        });
    }

    private void submitConfirmPayValue(String rechargeValue){
        // The amount typed into the confirm dialog is converted on its own, so the value submitted
        // can differ from the one in etValue.
        String confirmValue = IFinder.yuanToCents(rechargeValue);
        if (confirmValue == null) {
            ToastUtil.showLong(R.string.str_hint_input_money);
            return;
        }
        mPresenter.rechargePadNurseOrderByThirdParty(id, confirmValue);
        showNoCancelLoadingDialog();
    }

    /**
     * The id parameter hides the field, but the caller passes that same field.
     */
    private void getWechatPayQrcode(String id, String value){
        showNoCancelLoadingDialog();
        mPresenter.rechargePadNurseOrderByWechat(id, value);
    }

    /**
     * The positive button does nothing here; closing the dialog matters, because it stops polling.
     */
    private void showWechatPay(String qrcode){
        payDialog = new PayByScanDialog(this,
                getString(R.string.str_recharge_scan_wechat),
                etValue.getText().toString(),
                R.drawable.icon_popup_wechat,
                qrcode, null,
                false,
                new PayByScanDialog.OnDialogClickListener() {
                    @Override
                    public void onPositiveClick() {
                    }

                    @Override
                    public void onDissmissDialog() {
                        stopTimer();
                    }
                });
        //每隔5秒查询一次，总时间5分钟
        startTimer();
    }

    /**
     * Each tick asks the presenter for the WeChat order status; onFinish is empty, so after five
     * minutes polling just stops.
     */
    class MyTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
         *                          until the countdown is done and {@link #onFinish()}is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) { // 每隔countDownInterval毫秒会回调一次onTick()方法
            // Logs the seconds left, found by dividing millis by 1000.
            NurseLog.i(TAG, "onTick=========="+(millisUntilFinished/1000));

            if(millisUntilFinished/1000 != 299000){
                NurseLog.i(TAG, "check=========="+(millisUntilFinished/1000));
                // Each poll is answered by checkRechargePadNurseOrderByWechatSuccess or Fail.
                mPresenter.checkRechargePadNurseOrderByWechat(id);
            }

        }

        @Override
        public void onFinish() { // 定时完成
        }
    }

    /**
     * Does nothing if no timer has started yet; myTimer keeps its reference after being cancelled.
     */
    protected void stopTimer(){
        if(myTimer != null){
            myTimer.cancel();
        }
    }

    protected void startTimer(){
        // Cancelling the old timer first keeps two poll loops from running at once.
        if(myTimer != null){
            myTimer.cancel();

        }
        // 300000 ms in total with a 5000 ms interval gives about 60 status polls.
        myTimer = new MyTimer(5 * 60 * 1000, 5 * 1000);
        myTimer.start();
    }


    private void initPayView(List<TabIndicatorItem> lists){

        for (int i = 0; i < lists.size(); i++) {
            TabIndicatorItem item = lists.get(i);
            // Each item is passed to IFinder.setPayMethodItemRes before the adapter is built.
            IFinder.setPayMethodItemRes(item);

        }

        if (lists.size() > 0) {
            mAdapter = new TabIndicatorAdapter(lists, RechargeActivity.this, null);
            if (lists.size() == 1) {

                // With only one method it is preselected, so confirm works without a tap.
                mAdapter.setSelectPostion(0);
            }
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(RechargeActivity.this);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(mAdapter);
        }else{
            // An empty list leaves nothing to pay with, so the screen closes.
            ToastUtil.showLong("未设置支付方式！");
            finish();
        }
    }

    @Override
    public void getPadNursePayMethodSuccess(PayMethodRes result) {
        dismissLoadingDialog();
        initPayView(result.getPays());
    }

    @Override
    public void getPadNursePayMethodFail(int code, String subcode, String msg) {
        dismissLoadingDialog();
        ToastUtil.showLong(msg);
        // Without payment methods the screen cannot go on, so it closes after the message.
        finish();
    }

    @Override
    public void rechargePadNurseOrderByWechatSuccess(PayResultRes result) {
        dismissLoadingDialog();
        NurseLog.i(TAG, "qrcode = "+result.getQrcode());
        showWechatPay(result.getQrcode());
    }

    @Override
    public void rechargePadNurseOrderByWechatFail(int code, String subcode, String msg) {
        dismissLoadingDialog();
        ToastUtil.showLong(msg);
    }

    @Override
    public void checkRechargePadNurseOrderByWechatSuccess(PayResultRes result) {
        // Only status "Y" ends the flow; any other status leaves the dialog and timer running
        // until the next tick.
        if("Y".equals(result.getStatus())){
            if(payDialog != null){
                payDialog.dissmissDialog();
            }
            ToastUtil.showLong("已支付成功！");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void checkRechargePadNurseOrderByWechatFail(int code, String subcode, String msg) {
        // A failed poll only shows a toast and the timer keeps running, so the message can repeat
        // every five seconds.
        ToastUtil.showLong(msg);
    }

    @Override
    public void getPadNursePayQRCodeSuccess(PayResultRes result) {
        dismissLoadingDialog();
        List<MediaRes> imgs = result.getImgs();
        // Only the first image is used; an empty list shows a failure toast.
        if(!StringUtil.isEmpty(imgs)){
            showThirdPay(imgs.get(0).getUrl());
        }else{
            ToastUtil.showLong("获取第三方支付失败");
        }
    }

    @Override
    public void getPadNursePayQRCodeWechatFail(int code, String subcode, String msg) {
        dismissLoadingDialog();
        ToastUtil.showLong(msg);
    }

    @Override
    public void rechargePadNurseOrderByThirdPartySuccess(PayResultRes result) {
        // Success in all three flows ends the same way, with RESULT_OK so the caller can tell a
        // payment went through.
        dismissLoadingDialog();
        ToastUtil.showLong("已支付成功！");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void rechargePadNurseOrderByThirdPartyFail(int code, String subcode, String msg) {
        dismissLoadingDialog();
        // Failures keep the screen open, so staff can retry or pick another method.
        ToastUtil.showLong(msg);
    }

    @Override
    public void rechargePadNurseOrderOfflineSuccess(PayResultRes result) {
        dismissLoadingDialog();
        ToastUtil.showLong("已支付成功！");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void rechargePadNurseOrderOfflineFail(int code, String subcode, String msg) {
        dismissLoadingDialog();
        ToastUtil.showLong(msg);
    }

}
