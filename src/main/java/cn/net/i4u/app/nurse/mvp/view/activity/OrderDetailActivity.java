/*
 * Shows one nursing order's details and lets the user act on it. The order id comes from the
 * launching intent, and the presenter fetches the detail. getPadNurseOrderDetailSuccess then fills
 * the plan cards, cared-person fields, order fields, money, action buttons, groups and order flow,
 * in that order. The action buttons are picked from the order status, and onClick dispatches on
 * the text they show. Each action either opens a dialog that calls the presenter or starts another
 * activity for a result. Every successful action or returned result re-fetches the detail, and
 * most also mark this activity's result RESULT_OK.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.common.IFinder;
import cn.net.i4u.app.nurse.di.component.activity.DaggerOrderDetailActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.OrderDetailActivityModule;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CaredInfoRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseTagRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.OrderDetailRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.OrderFlowRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.OrderInfoRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PkgsRes;
import cn.net.i4u.app.nurse.mvp.presenter.OrderDetailPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.OrderDetailCardAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.OrderFlowAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.OrderGroupAdapter;
import cn.net.i4u.app.nurse.mvp.view.iview.IOrderDetailView;
import cn.net.i4u.app.nurse.mvp.view.widget.CommonDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.EndOrderDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.RestartOrderDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.SignImageDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.LoadLayout;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.State;
import cn.net.i4u.app.nurse.util.StringUtil;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

public class OrderDetailActivity extends BaseToolbarActivity<OrderDetailPresenter>
        implements IOrderDetailView, OrderDetailCardAdapter.OnItemClickListener, View.OnClickListener,OrderFlowAdapter.OnImgClickListener {

    private static final String TAG = OrderDetailActivity.class.getSimpleName();
    /**
     * Request codes used with startActivityForResult and matched in onActivityResult; settlement
     * reuses RES_RECHARGE, so it is handled the same way as a recharge.
     */
    private static final int RES_CARED = 100;
    private static final int RES_RECHARGE = 101;
    private static final int RES_ADD_PLAN = 102;

    @BindView(R.id.ll_base)
    LoadLayout mLoadLayout;

    /**
     * Order id read from the "id" intent extra; every presenter call and every child activity uses
     * it.
     */
    private String mId;
    private CaredInfoRes mCaredInfoRes;
    private OrderInfoRes mOrderInfoRes;
    private OrderDetailCardAdapter mOrderDetailCardAdapter;
    private OrderGroupAdapter mOrderGroupAdapter;
    private OrderFlowAdapter mOrderFlowAdapter;
    /**
     * Plan list from the last detail response, reversed before use; getLastPlanStatus and
     * restartNurseOrder both index into this reversed order.
     */
    private List<PkgsRes> mPkgRes;
    @BindView(R.id.order_detail_recycler_view)
    RecyclerView mOrderDetailRecyclerView;
    @BindView(R.id.group_recycle_view)
    RecyclerView mGroupRecyclerView;
    @BindView(R.id.order_flow_recycle_view)
    RecyclerView mOrderFlowRecyclerView;

    @BindView(R.id.name)
    TextView nameTextView;
    @BindView(R.id.sex)
    TextView sexTextView;
    @BindView(R.id.id_num)
    TextView idNumTextView;
    @BindView(R.id.phone)
    TextView phoneTextView;

    @BindView(R.id.weight)
    TextView weightTextView;
    @BindView(R.id.height)
    TextView heightTextView;

    @BindView(R.id.package_name)
    TextView packageNameTextView;
    @BindView(R.id.flag)
    TextView flagTextView;
    @BindView(R.id.bed)
    TextView bedTextView;
    @BindView(R.id.days)
    TextView dayTextView;
    @BindView(R.id.contact)
    TextView contactTextView;
    @BindView(R.id.contact_tel)
    TextView contactTelTextView;
    @BindView(R.id.time)
    TextView timeTextView;
    @BindView(R.id.start_time)
    TextView startTimeTextView;
    @BindView(R.id.source)
    TextView sourceTextView;
    @BindView(R.id.ll_edit)
    LinearLayout editLinearLayout;
    @BindView(R.id.total)
    TextView totalTextView;
    @BindView(R.id.current)
    TextView currentTextView;
    @BindView(R.id.left_money)
    TextView leftMoneyTextView;
    @BindView(R.id.show)
    TextView tvTopBtn;
    @BindView(R.id.un_show)
    TextView tvButtomBtn;
    @BindView(R.id.id_tv_order_recharge)
    TextView tvRecharge;
    @BindView(R.id.id_order_ly_pay)
    LinearLayout lyPay;
    @BindView(R.id.id_order_money)
    TextView tvMoney;
    @BindView(R.id.id_order_payed)
    ImageView ivPayed;

    /**
     * Last detail response; setButtonInfo, editPerson and addPlan read it, so these need a
     * successful fetch first.
     */
    private OrderDetailRes orderDetailRes;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        DaggerOrderDetailActivityComponent.builder()
                .orderDetailActivityModule(new OrderDetailActivityModule(this, this))
                .build().inject(this);
        setToolbarCenterTitle(R.string.order_detail);
        // The action views stay hidden until setMoneyInfo and setButtonInfo decide from the loaded
        // status which ones to show.
        tvRecharge.setVisibility(View.INVISIBLE);
        tvTopBtn.setVisibility(View.INVISIBLE);
        tvButtomBtn.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("id");
        mPresenter.getPadNurseOrderDetail(mId);
        // The loading state is cleared only by setPlanCardData on success; a failed fetch leaves
        // it showing.
        mLoadLayout.setLayoutState(State.LOADING);
    }

    @Override
    protected void initEvent() {
        editLinearLayout.setOnClickListener(this);
        tvTopBtn.setOnClickListener(this);
        tvButtomBtn.setOnClickListener(this);
        tvRecharge.setOnClickListener(this);
        this.getTvToolbarRight().setOnClickListener(this);
        setOnKeyListener(new OnBackKeyClickListener() {
            @Override
            public void clickBack() {
                finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-fetches whenever the activity comes back after being stopped, which also covers
        // returning from PlanDetailActivity, which is started without a result.
        mPresenter.getPadNurseOrderDetail(mId);
    }

    @Override
    public void onCardItemClick(PkgsRes pkgsRes) {
        Intent intent = new Intent(this, PlanDetailActivity.class);
        intent.putExtra("planId", pkgsRes.getId());
        intent.putExtra("orderId", mId);
        startActivity(intent);
    }

    @Override
    public void getPadNurseOrderDetailSuccess(OrderDetailRes mOrderDetailRes) {
        // Stored first because setButtonInfo reads the nurse setting from it.
        orderDetailRes = mOrderDetailRes;
        // set plan to CardView
        mPkgRes = mOrderDetailRes.getPkgs();
        // Reversed before setOrderInfo runs, because getLastPlanStatus reads index 0 of this list;
        // the flow list is reversed the same way before it reaches its adapter.
        Collections.reverse(mPkgRes);
        Collections.reverse(mOrderDetailRes.getOrderFlow());
        setPlanCardData(mPkgRes);

        // set carePerson info
        mCaredInfoRes = mOrderDetailRes.getCaredInfo();
        // Cared info must be set before setButtonInfo, which reads its status.
        setCaredPersonInfo(mCaredInfoRes);

        // setOderInfo
        mOrderInfoRes = mOrderDetailRes.getOrderInfo();
        // setOrderInfo sets the toolbar's right text, and setButtonInfo later checks that text's
        // length, so these two calls must stay in this order.
        setOrderInfo(mOrderInfoRes);

        // setMoney
        setMoneyInfo(mOrderInfoRes);

        // setButton
        setButtonInfo(mOrderInfoRes);

        // setGroups
        setTagsInfo(mOrderDetailRes.getGroups());

        // setWorkFlow
        setWorkFlowInfo(mOrderDetailRes.getOrderFlow());
    }

    @Override
    public void getPadNurseOrderDetailFail(int errCode, String status, String msg) {
        // Only a toast is shown; the screen keeps whatever it showed before.
        ToastUtil.show(msg);
    }

    @Override
    public void stopPadNurseServiceSuccess(Object o) {
        // The detail is re-fetched so the buttons and money match the new status. The result is
        // marked OK so the starting activity can see that the order changed. The three other
        // action success callbacks below follow the same steps.
        mPresenter.getPadNurseOrderDetail(mId);
        dismissLoadingDialog();
        setResultToOrderList();
    }

    @Override
    public void stopPadNurseServiceFail(int errCode, String status, String msg) {
        // On failure only the loading dialog is closed; the screen is not re-fetched or changed.
        dismissLoadingDialog();
    }

    @Override
    public void cancelPadNurseOrderSuccess(Object o) {
        mPresenter.getPadNurseOrderDetail(mId);
        dismissLoadingDialog();
        setResultToOrderList();
    }

    @Override
    public void cancelPadNurseOrderFail(int errCode, String status, String msg) {
        dismissLoadingDialog();
    }

    @Override
    public void restartPadNurseOrderSuccess(Object o) {
        mPresenter.getPadNurseOrderDetail(mId);
        dismissLoadingDialog();
        setResultToOrderList();
    }

    @Override
    public void restartPadNurseOrderFail(int errCode, String status, String msg) {
        dismissLoadingDialog();
    }

    @Override
    public void endPadNurseOrderSuccess(Object o) {
        mPresenter.getPadNurseOrderDetail(mId);
        dismissLoadingDialog();
        setResultToOrderList();
    }

    @Override
    public void endPadNurseOrderFail(int errCode, String status, String msg) {
        dismissLoadingDialog();
    }

    private void setResultToOrderList() {
        // The result intent carries no extras; only the RESULT_OK code signals a change.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onClick(View v) {
        // The top and bottom buttons are matched by the text setButtonInfo writes on them, so
        // those literals and the ones here must stay identical. For example, status "S" shows
        // "暂停服务" on top, which leads here to stopNurseOrder.
        switch (v.getId()) {
            case R.id.id_tv_order_recharge:
                rechargeOrder();
                break;
            case R.id.ll_edit:
                editPerson();
                break;
            case R.id.show:
                if (tvTopBtn != null) {
                    if ("暂停服务".equals(tvTopBtn.getText())) {
                        stopNurseOrder();
                    } else if ("取消订单".equals(tvTopBtn.getText())) {
                        cancelNurseOrder();
                    } else if ("重启服务".equals(tvTopBtn.getText())) {
                        restartNurseOrder();
                    } else if ("服务结算".equals(tvTopBtn.getText())) {
                        settleNurseOrder();
                    }
                }
                break;
            case R.id.un_show:
                if ("终止服务".equals(tvButtomBtn.getText())) {
                    endNurseOrder();
                } else if ("制定方案".equals(tvButtomBtn.getText())) {
                    addPlan();
                }
                break;
            // The toolbar's right text and the "制定方案" bottom button both lead to addPlan.
            case R.id.tv_toolbar_right:
                addPlan();
                break;
            default:
                break;
        }
    }

    private void settleNurseOrder() {
        // Uses RES_RECHARGE, so a RESULT_OK return both re-fetches and sets this activity's
        // result.
        Intent intent = new Intent(this, SettleActivity.class);
        intent.putExtra("id", mId);
        startActivityForResult(intent, RES_RECHARGE);
    }

    private void rechargeOrder() {
        // Passes the cared person's name and the current balance. It needs a loaded detail,
        // because both fields are null before the first success.
        Intent intent = new Intent(this, RechargeActivity.class);
        intent.putExtra("id", mId);
        intent.putExtra("name", mCaredInfoRes.getName());
        intent.putExtra("left", mOrderInfoRes.getLeftMoney());
        startActivityForResult(intent, RES_RECHARGE);
    }

    private void setPlanCardData(List<PkgsRes> pkgsResList) {
        // A new adapter and layout manager are built on every fetch, replacing the previous ones.
        mOrderDetailCardAdapter = new OrderDetailCardAdapter(pkgsResList, this, this);
        mOrderDetailRecyclerView.setAdapter(mOrderDetailCardAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mOrderDetailRecyclerView.setLayoutManager(linearLayoutManager);
        // The load layout reports "no plans" only from this list, even though the other sections
        // are already filled.
        if(StringUtil.isEmpty(pkgsResList)){
            mLoadLayout.setLayoutState(State.NO_DATA);
            mLoadLayout.setNullData(R.drawable.icon_null_data,R.string.str_no_pkg,R.string.str_no_pkg_tip);
        }else {
            mLoadLayout.setLayoutState(State.SUCCESS);
        }
    }

    private void setCaredPersonInfo(CaredInfoRes caredInfo) {
        nameTextView.setText(caredInfo.getName());
        sexTextView.setText(IFinder.getGender(caredInfo.getSex()));
        idNumTextView.setText(caredInfo.getIdNum());
        phoneTextView.setText(caredInfo.getPhone());
        // Weight and height are concatenated as they come, with a unit appended; a missing value
        // shows as "null".
        weightTextView.setText(caredInfo.getWeight() + "kg");
        heightTextView.setText(caredInfo.getHeight() + "cm");
    }

    private void setOrderInfo(OrderInfoRes orderInfo) {
        // The add-plan action is offered only for status "A" with no plans, or status "S" whose
        // latest plan, index 0 after reversal, has status "S" or "D". For example, "S" with a
        // latest plan "P" clears the toolbar text, and setButtonInfo then has nothing to compare
        // against.
        String planStatus = getLastPlanStatus();
        String orderStatus = orderInfo.getStatus();
        if (("A".equals(orderStatus) && "".equals(planStatus))
                || ("S".equals(orderStatus) && "S".equals(planStatus))
                || ("S".equals(orderStatus) && "D".equals(planStatus))) {
            setToolbarRightTv(R.string.add_plan);
        } else {
            // An empty toolbar text is what setButtonInfo reads as "no add-plan action".
            setToolbarRightTv("");
        }
        packageNameTextView.setText(mOrderInfoRes.getPackageName());
        flagTextView.setText(IFinder.getNuserType(mOrderInfoRes.getFlag()));
        bedTextView.setText(orderInfo.getArea() + " - " + orderInfo.getBed());
        dayTextView.setText(orderInfo.getDays());
        contactTextView.setText(orderInfo.getContactName());
        contactTelTextView.setText(orderInfo.getContactTel());
        timeTextView.setText(orderInfo.getTime());
        startTimeTextView.setText(orderInfo.getStartTime());
        sourceTextView.setText(IFinder.getNurseSource(orderInfo.getSource()));
    }

    private String getLastPlanStatus() {
        // "" marks an order with no plans, which the status check in setOrderInfo depends on.
        if (StringUtil.isEmpty(mPkgRes)){
            return "";
        }
        return mPkgRes.get(0).getStatus();
    }

    private void setMoneyInfo(OrderInfoRes orderInfo) {
        // Both money fields are strings parsed as numbers; a value that does not parse throws
        // NumberFormatException.
        totalTextView.setText(orderInfo.getTotal() + "元");
        // Spent amount is total minus balance. The pattern drops trailing zeros, so total "100"
        // and balance "30.5" show "69.5元", and total "100" with balance "30" shows "70元".
        currentTextView.setText((new DecimalFormat("###################.###########")
                .format(Double.parseDouble(orderInfo.getTotal()) - Double.parseDouble(orderInfo.getLeftMoney()))) + "元");
        // Statuses "D" and "Z" show accumulated spending with the paid mark. Any other status
        // shows the balance, and the recharge link is hidden only for "O".
        if("D".equals(orderInfo.getStatus())||"Z".equals(orderInfo.getStatus())) {
            lyPay.setVisibility(View.INVISIBLE);
            ivPayed.setVisibility(View.VISIBLE);
            tvMoney.setText("累计消费");
            // This figure comes from getConsumMoney, which truncates, so it can differ from
            // currentTextView above.
            leftMoneyTextView.setText(getConsumMoney(orderInfo));
        }else{
            lyPay.setVisibility(View.VISIBLE);
            ivPayed.setVisibility(View.GONE);
            tvMoney.setText("订单余额");
            leftMoneyTextView.setText(orderInfo.getLeftMoney());
            if("O".equals(orderInfo.getStatus())){
                tvRecharge.setVisibility(View.INVISIBLE);
            }else {
                tvRecharge.setVisibility(View.VISIBLE);
            }
        }

    }

    private void setButtonInfo(OrderInfoRes orderInfo) {
        // Status drives the buttons: "A" shows cancel, "S" shows pause, "P" shows restart and "O"
        // shows settle; any other status hides both buttons.
        if ("A".equals(orderInfo.getStatus())) {
            tvTopBtn.setVisibility(View.VISIBLE);
            tvTopBtn.setText("取消订单");
            // The plan button mirrors the toolbar add-plan text that setOrderInfo set just before.
            if (getTvToolbarRight().getText().toString().length() > 0) {
                tvButtomBtn.setVisibility(View.VISIBLE);
                tvButtomBtn.setText("制定方案");
            } else {
                tvButtomBtn.setVisibility(View.GONE);
            }
        } else if ("S".equals(orderInfo.getStatus())) {
            tvTopBtn.setVisibility(View.VISIBLE);
            tvTopBtn.setText("暂停服务");
            // Terminate is hidden only when the nurse setting is "Y" and the cared person's status
            // is "N"; otherwise it is shown.
            if ("Y".equals(orderDetailRes.getNurseSetting())
                    && "N".equals(mCaredInfoRes.getStatus())) {
                tvButtomBtn.setVisibility(View.GONE);
            } else {
                tvButtomBtn.setVisibility(View.VISIBLE);
                tvButtomBtn.setText("终止服务");
            }
        } else if ("P".equals(orderInfo.getStatus())) {
            tvTopBtn.setVisibility(View.VISIBLE);
            tvTopBtn.setText("重启服务");
            if ("Y".equals(orderDetailRes.getNurseSetting())
                    && "N".equals(mCaredInfoRes.getStatus())) {
                tvButtomBtn.setVisibility(View.GONE);
            } else {
                tvButtomBtn.setVisibility(View.VISIBLE);
                tvButtomBtn.setText("终止服务");
            }
        } else if ("O".equals(orderInfo.getStatus())) {
            tvTopBtn.setVisibility(View.VISIBLE);
            tvTopBtn.setText("服务结算");
            tvButtomBtn.setVisibility(View.GONE);
        } else {
            tvTopBtn.setVisibility(View.GONE);
            tvButtomBtn.setVisibility(View.GONE);
        }
    }

    private void setTagsInfo(List<NurseTagRes> groups) {
        mOrderGroupAdapter = new OrderGroupAdapter(groups, this);
        mGroupRecyclerView.setAdapter(mOrderGroupAdapter);
        mGroupRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setWorkFlowInfo(List<OrderFlowRes> orderFlow) {
        mOrderFlowAdapter = new OrderFlowAdapter(orderFlow, this);
        mOrderFlowRecyclerView.setAdapter(mOrderFlowAdapter);
        mOrderFlowRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private String getConsumMoney(OrderInfoRes orderInfo){
        // Computed in float and cast to int, which truncates: total "100" and balance "30.5" give
        // 69.5, shown as "69".
        float total = Float.parseFloat(orderInfo.getTotal());
        float left = Float.parseFloat(orderInfo.getLeftMoney());
        float used = total -left;
        return ""+(int)used;
    }

    private void endNurseOrder() {
        // The dialog returns a remark and an end date, and both go to the presenter along with the
        // order id.
        new EndOrderDialog(this, R.string.termination_service, R.string.end_dialog_title,
                R.string.end_dialog_content, R.string.service_end_time, new EndOrderDialog.OnDialogClickListener() {
            @Override
            public void onPositiveClick(String remark, String date) {
                showLoadingDialog();
                mPresenter.endPadNurseSevice(mId, date, remark);
            }

            @Override
            public void onNegitiveClick() {

            }
        });
    }

    private void restartNurseOrder() {
        // The dialog gets the reversed plan list, so the position it returns indexes the same list
        // here.
        new RestartOrderDialog(this, mPkgRes, new RestartOrderDialog.OnDialogClickListener() {
            @Override
            public void onPositiveClick(int position, String date) {
                showLoadingDialog();
                mPresenter.restartPadNurseOrder(mId, "B", mPkgRes.get(position).getId(), date);
            }

            @Override
            public void onNegitiveClick() {
            }

            @Override
            public void createNewPlanClick() {
                addPlan();
            }
        });
    }

    private void cancelNurseOrder() {
        // The cancel dialog has a title but an empty message.
        new CommonDialog(this, getString(R.string.cancel_dialog_title), "", true,
                new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onPositiveClick() {
                        showLoadingDialog();
                        mPresenter.cancelPadNurseOrder(mId);
                    }

                    @Override
                    public void onNegitiveClick() {
                    }
                });
    }

    private void stopNurseOrder() {
        new CommonDialog(this, getString(R.string.pause_dialog_title),
                getString(R.string.pause_dialog_content), true,
                new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onPositiveClick() {
                        showLoadingDialog();
                        mPresenter.stopPadNurseService(mId);
                    }

                    @Override
                    public void onNegitiveClick() {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case RES_CARED:
                    // After editing the cared person only a re-fetch is needed; the activity's
                    // result is left unchanged.
                    mPresenter.getPadNurseOrderDetail(mId);
                    break;
                case RES_ADD_PLAN:
                case RES_RECHARGE:
                    mPresenter.getPadNurseOrderDetail(mId);
                    setResultToOrderList();
                    break;
                default:
                    break;
            }
        }
    }

    private void editPerson() {
        // The cared info is sent as JSON, which NursePeopleCreateActivity receives under
        // "caredInfoRes".
        CaredInfoRes caredInfoRes = orderDetailRes.getCaredInfo();
        Gson gson = new Gson();
        Intent intent = new Intent(this, NursePeopleCreateActivity.class);
        intent.putExtra("caredInfoRes", gson.toJson(caredInfoRes));
        startActivityForResult(intent, RES_CARED);
    }

    private void addPlan() {
        Intent intent = new Intent(this, PlanCreateActivity.class);
        Gson gson = new Gson();
        // The whole detail, with its lists already reversed, is sent as JSON under "orderDetail".
        intent.putExtra("orderDetail", gson.toJson(orderDetailRes));
        startActivityForResult(intent, RES_ADD_PLAN);
    }

    @Override
    public void onImgClick(OrderFlowRes orderFlowRes) {
        // Only the first image is shown, so this needs a non-empty image list.
        new SignImageDialog(this, orderFlowRes.getImgs().get(0).getUrl());
    }

    @Override
    public void onBillClick() {
        settleNurseOrder();
    }
}
