/*
 * Shows one nursing order's settlement bill and lets staff either request a signature QR code or
 * go on to payment. Dagger injects the presenter in initView, and initData reads the order id from
 * the launching intent. Every load goes through loadingData, and its result comes back in
 * getPadNurseOrderBillSuccess or getPadNurseOrderBillFail. A success fills every panel in
 * setViewData, which also stores the balance and signature URL that the pay button and the
 * signature image use later. onRestart reloads the bill each time the screen comes back, and a
 * successful result from the payment screen closes this screen with RESULT_OK.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.common.IFinder;
import cn.net.i4u.app.nurse.di.component.activity.DaggerSettleActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.SettleActivityModule;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.QrcodeRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.SettleRes;
import cn.net.i4u.app.nurse.mvp.presenter.SettlePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.SettleBedsAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.SettleChargeAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.SettlePkgAdapter;
import cn.net.i4u.app.nurse.mvp.view.iview.ISettleView;
import cn.net.i4u.app.nurse.mvp.view.widget.ScanSignDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.SignImageDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.OnLoadListener;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.State;
import cn.net.i4u.app.nurse.util.StringUtil;

import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.NestedRecyclerView;
import com.library.flowlayout.SpaceItemDecoration;

/**
 * @Description 订单结算
 */
public class SettleActivity extends BaseToolbarActivity<SettlePresenter> implements ISettleView, View.OnClickListener {
    private static final String TAG = SettleActivity.class.getSimpleName();
    /**
     * Request code for SettlePayActivity; onActivityResult acts only when this code and RESULT_OK
     * come back together.
     */
    private static final int RES_SETTLE = 100;// 缴费请求代码

    @BindView(R.id.id_btn_cancel)      LinearLayout mCancelBtn;				// 取消按钮布局
    @BindView(R.id.id_btn_sure)        LinearLayout mConfirmBtn;			// 确定按钮布局

    @BindView(R.id.id_btn_tv_cancel)   TextView tvCancle;            //取消
    @BindView(R.id.id_btn_tv_sure)     TextView tvSure;              //确认

    @BindView(R.id.id_settle_tv_user)  TextView tvName;              //姓名 - 房间 床号
    @BindView(R.id.id_settle_tv_left)   TextView tvLeft;             //余额
    @BindView(R.id.id_settle_iv_state) ImageView ivState;            //状态

    @BindView(R.id.id_settle_tv_days_info)   TextView tvDays;        //护理时长
    @BindView(R.id.id_settle_tv_money_total)   TextView tvTotal;     //护理费小计
    @BindView(R.id.id_rv_pkgs)   RecyclerView rvPkgs;                //套餐列表

    @BindView(R.id.id_settle_tv_charge_num)   TextView tvNum;           //充值数量
    @BindView(R.id.id_settle_tv_charge_total)   TextView tvChargeTotal; //充值总计
    @BindView(R.id.id_rv_recharge)   RecyclerView rvCharge;              //充值列表

    @BindView(R.id.id_rv_beds) NestedRecyclerView rvBeds;                  //床位列表

    @BindView(R.id.id_settle_ly_unsign)  LinearLayout lyUnsign;           //未签布局
    @BindView(R.id.id_settle_tv_invite)  TextView tvInvite;               //邀签

    @BindView(R.id.id_settle_ly_sign) LinearLayout lySign;               //已签布局
    @BindView(R.id.id_settle_rb_score)    RatingBar rtBar;               //评分
    @BindView(R.id.id_settle_tv_content)  TextView tvContent;            //评论
    @BindView(R.id.id_settle_tv_time) TextView tvTime;                   //时间
    @BindView(R.id.id_settle_iv_sign) ImageView ivSign;                  //签名

    @BindView(R.id.id_settle_ly_record) LinearLayout lyRecord;           //缴费记录
    @BindView(R.id.id_settle_tv_record_content)   TextView tvRContent;       //缴费记录内容
    @BindView(R.id.id_settle_tv_record_way)   TextView tvRWay;               //缴费记录方式
    @BindView(R.id.id_settle_tv_record_time)  TextView tvRTime;              //缴费记录时间
    @BindView(R.id.id_settle_tv_record_user) TextView tvRUser;               //缴费记录操作人
    @BindView(R.id.id_settle_tv_record_remark) TextView tvRRemark;           //缴费记录备注

    private SettlePkgAdapter settlePkgAdapter;
    private SpaceItemDecoration bedsItemDecoration; //床位列表间距，只添加一次
    /**
     * Order id from the "id" intent extra; it keys the bill request, the QR request and the
     * payment screen.
     */
    private String id;
    /**
     * Balance string exactly as received in the last bill. tvLeft shows it with the sign inverted,
     * but this raw value is what goes to SettlePayActivity.
     */
    private String money;  //余额
    /**
     * URL of the first signature image. It is set only when the bill carries an evaluation with at
     * least one image, and showSignImage does nothing while it is empty.
     */
    private String imgUrl; //签名url
    @Override
    protected int getContentLayout() {
        return R.layout.activity_settle;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Injection has to come before any presenter call, because loadingData and showInvite
        // dereference mPresenter.
        DaggerSettleActivityComponent.builder()
                .settleActivityModule(new SettleActivityModule(this, this))
                .build().inject(this);

        setToolbarCenterTitle(R.string.str_settle_title);
        getLoadLayout().setNullData(R.drawable.icon_null_data, R.string.no_data, R.string.loadFail_reload);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        this.getIntentData();

        // Loads requested by the load layout go through loadingData, so they use the same order id
        // as every other load.
        getLoadLayout().setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                loadingData();
            }
        });

        //加载中
        getLoadLayout().setLayoutState(State.LOADING);
    }

    private void getIntentData() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initEvent() {
        tvInvite.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);
        ivSign.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_settle_tv_invite:
                this.showInvite();
                break;

            case R.id.id_btn_cancel:
                this.finish();
                break;

            case R.id.id_btn_sure:
                goSettle();
                break;
            case R.id.id_settle_iv_sign:
                showSignImage();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the bill whenever the activity returns from being stopped, for example after
        // leaving SettlePayActivity without a successful result, so the balance and signature
        // panels show current data.
        this.loadingData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == RES_SETTLE) {
            // Passes RESULT_OK on to the screen that opened this one, then closes. Any other
            // result leaves this screen open, and onRestart reloads it.
            setResult(RESULT_OK);
            this.finish();
        }
    }

    private void goSettle() {
        Intent intent = new Intent(this, SettlePayActivity.class);
        intent.putExtra("id", id);
        // Sends the raw balance, not the sign-inverted text shown in tvLeft.
        intent.putExtra("money", money);
        this.startActivityForResult(intent, RES_SETTLE);
    }

    @Override
    public void getPadNurseOrderBillSuccess(SettleRes res) {
        //加载成功
        getLoadLayout().setLayoutState(State.SUCCESS);
        this.setViewData(res);
    }

    @Override
    public void getPadNurseOrderBillFail(int errCode, String status, String errMessage) {
        // FAILED shows the reload view set up in initView.
        ToastUtil.showLong(errMessage);
        //加载失败
        getLoadLayout().setLayoutState(State.FAILED);
    }

    @Override
    public void getPadNurseEvaluateQRSuccess(QrcodeRes res) {
        // Closes the non-cancellable dialog opened in showInvite. The failure callback closes it
        // as well, so it goes away on either outcome.
        dismissLoadingDialog();
        // The dialog is built from the QR payload, and no reference to it is kept here.
        new ScanSignDialog(this, res.getQrcode(), null);
    }

    @Override
    public void getPadNurseEvaluateQRFail(int errCode, String status, String errMessage) {
        dismissLoadingDialog();
        ToastUtil.showLong(errMessage);
    }

    /**
     * 加载结算数据
     */
    private void loadingData() {
        // The result comes back in getPadNurseOrderBillSuccess or getPadNurseOrderBillFail.
        mPresenter.getPadNurseOrderBill(id);
    }

    /**
     * 设置视图数据
     */
    private void setViewData(SettleRes res) {
        //姓名 - 房间 床号
        tvName.setText(res.getName() + " - " + res.getArea() + res.getBed());
        // The shown balance is the raw value with its sign flipped: "-35.00" has every minus
        // removed and shows 35.00, while "20" shows -20.
        money = res.getMoney();
        if(money.contains("-")){
            tvLeft.setText(money.replace("-",""));
        }else{
            tvLeft.setText("-"+money);
        }

        //结算状态
        if("D".equals(res.getMoneyStatus())){
             // Money status "D" selects the state_settled image; any other value, null included,
             // shows state_settlement.
             ivState.setImageResource(R.drawable.state_settled);
        }else{
             ivState.setImageResource(R.drawable.state_settlement);
        }

        //护理时间
        tvDays.setText(getString(R.string.str_settle_pkg_time_total, res.getPkgDays()));
        //护理费小计
        tvTotal.setText(res.getPkgMoney());

        // Adapters and layout managers are rebuilt on every load, so a reload fully replaces the
        // package, charge and bed lists.
        settlePkgAdapter = new SettlePkgAdapter(this, res.getPkgs());
        rvPkgs.setLayoutManager(new LinearLayoutManager(this));
        rvPkgs.setAdapter(settlePkgAdapter);

        //充值数量
        tvNum.setText(res.getCharge().size() + "");
        tvChargeTotal.setText(res.getChargeMoney()); //充值总计
        SettleChargeAdapter settleChargeAdapter = new SettleChargeAdapter(this, res.getCharge());
        rvCharge.setLayoutManager(new LinearLayoutManager(this));
        rvCharge.setAdapter(settleChargeAdapter);

        //床位
        SettleBedsAdapter settleBedsAdapter = new SettleBedsAdapter(this, res.getBeds());
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        // setViewData runs on every reload, and each addItemDecoration call adds another spacing
        // pass. Keeping the decoration in a field means the 10dp spacing is added once only.
        if (bedsItemDecoration == null) {
            bedsItemDecoration = new SpaceItemDecoration(IFinder.dp2px(this, 10));
            rvBeds.addItemDecoration(bedsItemDecoration);
        }
        rvBeds.setLayoutManager(flowLayoutManager);
        rvBeds.setAdapter(settleBedsAdapter);

        //签名
        if("N".equals(res.getEvaluate())){
            // Evaluate "N" shows the invite panel and hides the signed panel. Any other value
            // shows the signed panel with content, time, score and image.
            lyUnsign.setVisibility(View.VISIBLE);
            lySign.setVisibility(View.GONE);
        }else{
            lyUnsign.setVisibility(View.GONE);
            lySign.setVisibility(View.VISIBLE);

            tvContent.setText(res.getEvaluateContent());
            tvTime.setText(res.getEvaluateTime());
            // A score that is not a number is logged, and the rating bar keeps its previous value.
            try {
                rtBar.setRating(Float.parseFloat(res.getEvaluateScore()));
            }catch (Exception e){
                e.printStackTrace();
            }

            // Only the first image is used. An empty list leaves ivSign and imgUrl as an earlier
            // load set them.
            if(res.getImgs().size()>0){
                //取图片列表第一张
                imgUrl = res.getImgs().get(0).getUrl();
                NurseApp.imageManager().loadNet(imgUrl, ivSign);
            }
        }

        // The same "D" status also changes the bottom bar: the confirm button is hidden and cancel
        // becomes a back button. Otherwise the confirm button is labelled as settle.
        if("D".equals(res.getMoneyStatus())){
            //缴费记录
            lyRecord.setVisibility(View.VISIBLE);
            mConfirmBtn.setVisibility(View.GONE);
            tvCancle.setText(R.string.btn_back);

            String content = "";
            // Type "R" labels the settled amount as a refund, and any other type labels it as a
            // payment. The ￥ amount string is built before being put into the record format.
            if("R".equals(res.getSettled().getType())){
                //退款
                content = "退款￥"+res.getSettled().getMoney();
            }else{
                //缴费
                content = "缴费￥"+res.getSettled().getMoney();
            }
            tvRContent.setText(getString( R.string.str_settle_record_content, content));
            // getPayMethodName maps the method code to a string resource id, which getString then
            // resolves.
            String method = getString(IFinder.getPayMethodName(res.getSettled().getMethod()));
            tvRWay.setText(getString(R.string.str_settle_record_method, method));
            tvRTime.setText(getString(R.string.str_settle_record_time, res.getSettled().getTime()));
            tvRUser.setText(getString(R.string.str_settle_record_user, res.getSettled().getUser()));
            tvRRemark.setText(getString(R.string.str_settle_record_remark, res.getSettled().getRemark()));

        }else{
            lyRecord.setVisibility(View.GONE);
            tvSure.setText(R.string.btn_settle);
        }

    }

    private void showSignImage() {
        // Taps do nothing until setViewData has stored a signature image URL.
        if (!StringUtil.isEmpty(imgUrl)) {
            new SignImageDialog(this, imgUrl);
        }
    }

    /**
     * 邀请签字
     */
    private void showInvite(){
        // This dialog cannot be cancelled, so it stays up until one of the QR callbacks dismisses
        // it.
        this.showNoCancelLoadingDialog();
        mPresenter.getPadNurseEvaluateQR(id);
    }
}
