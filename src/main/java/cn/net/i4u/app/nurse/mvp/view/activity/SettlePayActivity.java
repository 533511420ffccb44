/*
 * Settles a bill identified by the intent's "id" extra for the amount in its "money" extra. A
 * minus sign anywhere in that amount switches the screen to a refund; otherwise payment methods
 * are loaded from the presenter and one is chosen. Confirm clicks go through checkSettleData,
 * which validates the typed amount and either refunds or, by the selected method's code, opens a
 * WeChat QR code, a third-party QR code or an offline confirmation dialog. Each request shows a
 * non-cancellable loading dialog that the matching Success or Fail callback dismisses, and each
 * success finishes with RESULT_OK. For WeChat, a countdown timer polls the payment status until
 * the presenter reports "Y" or the dialog is dismissed.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.common.IFinder;
import cn.net.i4u.app.nurse.di.component.activity.DaggerSettlePayActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.SettlePayActivityModule;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.MediaRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PayMethodRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PayResultRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.TabIndicatorItem;
import cn.net.i4u.app.nurse.mvp.presenter.SettlePayPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.TabIndicatorAdapter;
import cn.net.i4u.app.nurse.mvp.view.iview.ISettlePayView;
import cn.net.i4u.app.nurse.mvp.view.widget.PayByScanDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.PayConfirmDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.PayOfflineDialog;
import cn.net.i4u.app.nurse.util.StringUtil;

import java.util.List;

/**
 * Implements ISettlePayView so the presenter reports each request's outcome through the Success
 * and Fail pairs below, and handles its own button and icon clicks.
 */
public class SettlePayActivity extends BaseToolbarActivity<SettlePayPresenter> implements ISettlePayView,View.OnClickListener {
    private static final String TAG =SettlePayActivity.class.getSimpleName();


    @BindView(R.id.id_tv_settle_pay_name)
    TextView tvName;

    @BindView(R.id.id_tv_settle_pay_value)
    TextView tvValue;

    @BindView(R.id.id_tv_settle_pay_value_title)
    TextView tvTitle;

    @BindView(R.id.id_et_settle_pay_value)
    EditText etValue;

    @BindView(R.id.id_et_settle_pay_reamrk)
    EditText etRemark;

    @BindView(R.id.id_iv_settle_pay_check)
    ImageView ivCheck;

    @BindView(R.id.id_ly_settle_pay_way)
    LinearLayout lyPayWay;

    @BindView(R.id.id_ly_settle_pay_check)
    LinearLayout lyPayCheck;

    @BindView(R.id.id_rv_pay)
    RecyclerView recyclerView;

    @BindView(R.id.id_btn_cancel)
    LinearLayout mCancelBtn;

    @BindView(R.id.id_btn_sure)
    LinearLayout mConfirmBtn;

    @BindView(R.id.id_btn_tv_sure)
    TextView tvSure;

    /**
     * Bill id from the intent, passed to every presenter request.
     */
    private String id;
    /**
     * Due amount as received in the intent, kept as text so a minus sign can mark a refund and
     * Float parsing can compare it with the typed value.
     */
    private String money;
    /**
     * Sent as "Y" or "N" by getComplete(); starts true, is reset to true on every edit of the
     * amount, and only a click on the check icon can make it false.
     */
    private boolean checked=true;
    /**
     * Built in initPayView only when at least one method comes back; on the refund path it stays
     * null, and that path never reads it.
     */
    private TabIndicatorAdapter mAdapter;
    /**
     * Kept only for the WeChat dialog, so a status poll that reports payment can close it.
     */
    private PayByScanDialog payDialog;
    /**
     * At most one poller runs at a time, because startTimer cancels the previous one before
     * replacing it.
     */
    private MyTimer myTimer;

    @Override
    protected int getContentLayout() { return R.layout.activity_settle_pay; }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The Dagger component fills mPresenter, which every request below goes through;
        // SettlePayActivityModule is given this activity in both arguments.
        DaggerSettlePayActivityComponent.builder().settlePayActivityModule(new SettlePayActivityModule(this,this)).build().inject(this);
        setToolbarCenterTitle(R.string.str_settle_title);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getIntentData();
        setViewData();
    }

    @Override
    protected void initEvent() {
        mCancelBtn.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);
        ivCheck.setOnClickListener(this);
        // The watcher shows the completion check row only when the typed amount differs from the
        // due amount.
        etValue.addTextChangedListener(textWatcher);
    }

    private TextWatcher textWatcher= new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text and a lone "." cannot be parsed, so both hide the row. Example: with
            // money "120.00", typing "120" gives 120.0 == 120.0 and hides the row, while "100"
            // shows it with the icon redrawn as checked.
            if(s.toString().length()>0 && !".".equals(s.toString())){
                float input=Float.parseFloat(s.toString());
                float value=Float.parseFloat(money);
                // Every edit re-checks the box, so an earlier uncheck does not carry over to a new
                // amount.
                checked=true;
                // When the amounts match, the row is hidden while checked stays true, so
                // getComplete() sends "Y".
                if(input == value){
                    lyPayCheck.setVisibility(View.INVISIBLE);
                }else{
                    lyPayCheck.setVisibility(View.VISIBLE);
                    setCheckView();
                }
            }else{
                checked=true;
                lyPayCheck.setVisibility(View.INVISIBLE);
            }

        }
    };



    @Override
    public void onClick(View v) {
        // Cancel closes without setting a result, confirm validates and submits, and the icon
        // flips the completion flag.
        switch (v.getId()){
            case R.id.id_btn_cancel:
                finish();
                break;
            case R.id.id_btn_sure:
                checkSettleData();
                break;
            case R.id.id_iv_settle_pay_check:
                toggleCheck();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running WeChat poll so it does not reach the presenter after the screen is
        // gone.
        stopTimer();
    }

    private void toggleCheck(){
        checked=!checked;
        setCheckView();
    }

    private void setCheckView(){
        if(checked){
            // multi_selection_o draws the checked state and multi_selection_n the unchecked one.
            ivCheck.setImageResource(R.drawable.multi_selection_o);
        }else{
            ivCheck.setImageResource(R.drawable.multi_selection_n);
        }
    }

    private void getIntentData(){
        id =getIntent().getStringExtra("id");
        // Both extras are read as strings, and setViewData calls money.contains, so the money
        // extra must be present.
        money=getIntent().getStringExtra("money");
    }

    private void setViewData() {
        setCheckView();
        tvSure.setText(R.string.btn_settle);
        // In refund mode the payment-method area is hidden and no methods are requested. Otherwise
        // the loading dialog stays up until getPadNursePayMethodSuccess or its Fail callback.
        if(money.contains("-")){
            lyPayWay.setVisibility(View.GONE);
            tvName.setText(R.string.str_settle_return);
            tvTitle.setText(R.string.str_settle_real_return);
        }else{
            tvName.setText(R.string.str_settle_pay);
            tvTitle.setText(R.string.str_settle_real_pay);
            showNoCancelLoadingDialog();
            mPresenter.getPadNursePayMethod();
        }
        tvValue.setText(money);
    }

    private void checkSettleData(){

        // Empty input is rejected before conversion.
        if (etValue.getText().toString().length() == 0) {
            ToastUtil.showLong(R.string.str_hint_input_money);
            return;
        }

        // A null result from IFinder.yuanToCents counts as an invalid amount, and this converted
        // string, not the typed text, is what every submit path sends.
        String value = IFinder.yuanToCents(etValue.getText().toString());
        if (value == null) {
            ToastUtil.showLong(R.string.str_hint_input_money);
            return;
        }

        // Refund or payment is decided by the original money extra, not by the typed value.
        if(money.contains("-")){
            submitReturn(value);
        }else{
            // -1 means no method is selected; a single method is preselected in initPayView, so
            // only a list of two or more can reach this message.
            if(mAdapter.getSelectPostion()==-1){
                ToastUtil.showLong("请选择支付方式");
                return;
            }
            String code=mAdapter.getItem(mAdapter.getSelectPostion()).getCode();
            NurseLog.i(TAG,"value="+value);
            // Each code leads to one path, and a code matching none of them does nothing and
            // leaves the screen open.
            if ("wexin".equals(code)) {
                getWechatPayQrcode(id,value);
            }else if ("alipay".equals(code)) {
                // Alipay is not handled here
            }else if ("qrcode".equals(code)) {
                getThirdPayQrcode(value);
            } else if ("pay_cash".equals(code)) {
                // The type strings M, P and H choose the dialog text and icon in showOfflinePay
                // and are forwarded unchanged to the cash settlement request.
                showOfflinePay("M",value);
            } else if ("pay_pos".equals(code)) {
                showOfflinePay("P",value);
            } else if ("hispital".equals(code)) {
                showOfflinePay("H",value);
            }
        }

    }

    private void getWechatPayQrcode(String id,String value){
        showNoCancelLoadingDialog();
        // The result arrives in settleNurseEvaluateOrderBillByWechatSuccess, which shows the QR
        // code and starts polling.
        mPresenter.settleNurseEvaluateOrderBillByWechat(id, value,getComplete(),getRemark());
    }

    private void showWechatPay(String qrcode){
        // The dialog shows the typed amount, not the converted one, and dismissing it stops the
        // poller.
        payDialog=new PayByScanDialog(this, getString(R.string.str_recharge_scan_wechat),
                etValue.getText().toString(), R.drawable.icon_popup_wechat, qrcode, null, false, new PayByScanDialog.OnDialogClickListener() {
            @Override
            public void onPositiveClick() {}

            @Override
            public void onDissmissDialog() {
                stopTimer();
            }
        });
        // Polling starts as soon as the dialog is built; a "Y" status closes payDialog and
        // finishes the screen.
        startTimer();
    }

    private void getThirdPayQrcode(String value){
        showNoCancelLoadingDialog();
        // Unlike the WeChat request, this one sends neither the completion flag nor the remark;
        // those go with the later confirm request.
        mPresenter.settleNurseEvaluateOrderBillByThirdQR(id, value);
    }

    private void showThirdPay(String url){
        // Instead of polling, the positive button opens PayConfirmDialog so the paid amount is
        // confirmed by hand.
        new PayByScanDialog(this, getString(R.string.str_recharge_scan_third),
                etValue.getText().toString(), R.drawable.icon_popup_third, null, url, true,new PayByScanDialog.OnDialogClickListener() {
            @Override
            public void onPositiveClick() {
                showPayConfirm();
            }

            @Override
            public void onDissmissDialog() {}
        });
    }

    private void showPayConfirm(){
         new PayConfirmDialog(this, new PayConfirmDialog.OnDialogClickListener() {
            @Override
            public void onPositiveClick(String value) {
                submitConfirmPayValue(value);
            }
        });
    }

    private void submitConfirmPayValue(String value){
        // The amount typed in the confirm dialog is converted and validated the same way as the
        // main field, then sent along with the flag and the remark.
        value = IFinder.yuanToCents(value);
        if (value == null) {
            ToastUtil.showLong(R.string.str_hint_input_money);
            return;
        }
        mPresenter.confirmNurseEvaluateOrderBillByThirdQR(id, value,getComplete(),getRemark());
        showNoCancelLoadingDialog();
    }

    private void showOfflinePay(String type,final String value){
        String content = "";
        int resId;
        // This local shadows the money field and holds the typed text, used only for display in
        // the HTML content; value carries the converted amount for the request.
        final String money = etValue.getText().toString();
        if ("M".equals(type)) {
            content = "客户通过现金支付<font color='#FF7E00'><big>" + money + "</big></font>元，您可确认";
            resId = R.drawable.icon_popup_cash;
        } else if ("P".equals(type)) {
            content = "客户通过POS刷卡支付<font color='#FF7E00'><big>" + money + "</big></font>元，您可确认";
            resId = R.drawable.icon_popup_pos;
        } else {
            content = "客户通过医院代收支付<font color='#FF7E00'><big>" + money + "</big></font>元，您可确认";
            resId = R.drawable.icon_popup_hos;
        }
        final String finalType = type;
        new PayOfflineDialog(this, content, resId, new PayOfflineDialog.OnDialogClickListener() {
            @Override
            public void onPositiveClick() {
                // Nothing is sent until the user confirms the dialog.
                showNoCancelLoadingDialog();
                mPresenter.settleNurseEvaluateOrderBillByCash(id, value, finalType,getComplete(),getRemark());
            }
        });
    }

    private void submitReturn(String value){
        // Refunds go straight to the presenter with no confirmation dialog.
        showNoCancelLoadingDialog();
        mPresenter.refundNurseEvaluateOrderBill(id, value,getComplete(),getRemark());
    }

    private String getRemark(){
        return etRemark.getText().toString();
    }

    private String getComplete(){
        return checked?"Y":"N";
    }

    private void initPayView(List<TabIndicatorItem> pays) {

        for (int i = 0; i < pays.size(); i++) {
            TabIndicatorItem item = pays.get(i);
            // Each item is updated in place by IFinder.setPayMethodItemRes before the adapter is
            // built.
            IFinder.setPayMethodItemRes(item);
        }

        // An empty list closes the screen, since no method could ever be chosen.
        if (pays.size()>0) {
            mAdapter = new TabIndicatorAdapter(pays,this,null);
            // A single method is preselected so the user need not tap it.
            if(pays.size()==1){
                mAdapter.setSelectPostion(0);
            }
            LinearLayoutManager layoutManager= new LinearLayoutManager(this);
            // The methods are laid out as one horizontal row.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(mAdapter);
        }else {
            ToastUtil.showLong("未设置支付方式！");
            finish();
        }
    }

    /**
     * CountDownTimer calls onTick every countDownInterval until millisInFuture has elapsed; ticks
     * here ask the presenter for the WeChat payment status.
     */
    class MyTimer extends CountDownTimer {
        public MyTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            NurseLog.i(TAG,"onTick=========="+(millisUntilFinished/1000));
            if(millisUntilFinished/1000!=299000){
                NurseLog.i(TAG,"check=========="+(millisUntilFinished/1000));
                mPresenter.checkSettlePadNurseOrderByWechat(id);
            }
        }

        @Override
        public void onFinish() {}
    }

    protected void stopTimer() {
        // Does nothing when no timer has been started.
        if (myTimer != null) {
            myTimer.cancel();
        }
    }

    // Polls the WeChat payment status every 5 seconds for up to 5 minutes
    protected void startTimer() {
        if (myTimer != null) {
            myTimer.cancel();
        }
        // 300000 ms at 5000 ms steps gives about 60 polls.
        myTimer = new MyTimer(300000, 5000);
        myTimer.start();
    }

    @Override
    public void getPadNursePayMethodSuccess(PayMethodRes res) {
        dismissLoadingDialog();
        initPayView(res.getPays());
    }

    @Override
    public void getPadNursePayMethodFail(int errCode, String status, String errMessage) {
        dismissLoadingDialog();
        ToastUtil.show(errMessage);
        finish();
    }

    @Override
    public void settleNurseEvaluateOrderBillByWechatSuccess(PayResultRes res) {
        dismissLoadingDialog();
        NurseLog.i(TAG,"qrcode = "+res.getQrcode());
        showWechatPay(res.getQrcode());
    }

    @Override
    public void settleNurseEvaluateOrderBillByWechatFail(int errCode, String status, String errMessage) {
        dismissLoadingDialog();
        ToastUtil.showLong(errMessage);
    }

    @Override
    public void checkSettlePadNurseOrderByWechatSuccess(PayResultRes res) {
        // Any status other than "Y" is ignored and the next tick polls again.
        if("Y".equals(res.getStatus())){
            if(payDialog!=null){
                payDialog.dissmissDialog();
            }
            ToastUtil.showLong("已支付成功！");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void checkSettlePadNurseOrderByWechatFail(int errCode, String status, String errMessage) {
        // A failed poll only shows a message; the timer keeps running, so the next tick tries
        // again.
        ToastUtil.show(errMessage);
    }

    @Override
    public void settleNurseEvaluateOrderBillByThirdQRSuccess(PayResultRes res) {
        dismissLoadingDialog();
        List<MediaRes> imgs=res.getImgs();
        // When imgs holds entries, only the first one's URL is used as the QR code source.
        if(!StringUtil.isEmpty(imgs)){
            showThirdPay(imgs.get(0).getUrl());
        }else{
            ToastUtil.show("获取第三方支付失败");
        }
    }

    @Override
    public void settleNurseEvaluateOrderBillByThirdQRFail(int errCode, String status, String errMessage) {
        dismissLoadingDialog();
        ToastUtil.show(errMessage);
    }

    @Override
    public void confirmNurseEvaluateOrderBillByThirdQRSuccess(PayResultRes res) {
        // The confirmed third-party payment ends the screen the same way as the cash and WeChat
        // successes.
        dismissLoadingDialog();
        ToastUtil.showLong("已支付成功！");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void confirmNurseEvaluateOrderBillByThirdQRFail(int errCode, String status, String errMessage) {
        dismissLoadingDialog();
        ToastUtil.show(errMessage);
    }

    @Override
    public void settleNurseEvaluateOrderBillByCashSuccess(PayResultRes res) {
        dismissLoadingDialog();
        ToastUtil.showLong("已支付成功！");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void settleNurseEvaluateOrderBillByCashFail(int errCode, String status, String errMessage) {
        dismissLoadingDialog();
        ToastUtil.show(errMessage);
    }

    @Override
    public void refundNurseEvaluateOrderBillSuccess(PayResultRes res) {
        // A successful refund also returns RESULT_OK, so the caller cannot tell it from a payment
        // by the result code alone.
        dismissLoadingDialog();
        ToastUtil.showLong("已退款成功！");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void refundNurseEvaluateOrderBillFail(int errCode, String status, String errMessage) {
        dismissLoadingDialog();
        ToastUtil.show(errMessage);
    }


}
