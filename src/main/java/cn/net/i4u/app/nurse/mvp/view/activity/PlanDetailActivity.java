/*
 * Shows one care plan's details and offers actions on it. It reads the plan and order ids from the
 * launching intent and asks the injected presenter to load the plan when the load layout calls for
 * data. On success it stores the response and fills the cared-person, plan, tag and process
 * sections. The same response decides which of the sign, edit, change-worker and delete buttons
 * appear, and whether the bottom bar appears. Sign, edit and change worker open other screens for
 * a result and close this one when they return OK, while delete asks for confirmation, calls the
 * presenter and closes on success.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.common.IFinder;
import cn.net.i4u.app.nurse.di.component.activity.DaggerPlanDetailActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.PlanDetailActivityModule;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseProcessItemRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseTagRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseWorkersRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PkgsRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PlanDetailRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.presenter.PlanDetailPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.OrderGroupAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.ProcessAdapter;
import cn.net.i4u.app.nurse.mvp.view.iview.IPlanDetailView;
import cn.net.i4u.app.nurse.mvp.view.widget.CommonDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.OnLoadListener;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.State;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PlanDetailActivity extends BaseToolbarActivity<PlanDetailPresenter> implements IPlanDetailView, View.OnClickListener{


    private static final String TAG = PlanDetailActivity.class.getSimpleName();
    @BindView(R.id.id_tv_plan_detail_sick_name)
    TextView tvTitle;

    @BindView(R.id.id_tv_plan_detail_status)
    TextView tvStatus;

    @BindView(R.id.id_plan_detail_user_name)
    TextView tvUserName;
    @BindView(R.id.id_plan_detail_user_gender)
    TextView tvUserGender;
    @BindView(R.id.id_plan_detail_user_id)
    TextView tvUserId;
    @BindView(R.id.id_plan_detail_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.id_plan_detail_user_height)
    TextView tvUserHeight;
    @BindView(R.id.id_plan_detail_user_weight)
    TextView tvUserWeight;

    @BindView(R.id.id_plan_detail_info_method)
    TextView tvInfoMethod;
    @BindView(R.id.id_plan_detail_info_slot)
    TextView tvInfoSlot;
    @BindView(R.id.id_plan_detail_info_location)
    TextView tvInfoLocation;

    @BindView(R.id.id_plan_detail_info_address)
    TextView tvInfoAddress;
    @BindView(R.id.id_plan_detail_ly_info_address)
    LinearLayout lyAddress;

    @BindView(R.id.id_plan_detail_info_bed)
    TextView tvInfoBed;
    @BindView(R.id.id_plan_detail_ly_info_bed)
    LinearLayout lybed;

    @BindView(R.id.id_plan_detail_info_pkg)
    TextView tvInfoPkg;
    @BindView(R.id.id_plan_detail_info_price)
    TextView tvInfoPrice;
    @BindView(R.id.id_plan_detail_info_start_time)
    TextView tvInfoTime;
    @BindView(R.id.id_plan_detail_info_days)
    TextView tvInfoDays;
    @BindView(R.id.id_plan_detail_info_contact)
    TextView tvInfoContact;
    @BindView(R.id.id_plan_detail_info_tel)
    TextView tvInfoTel;

    @BindView(R.id.id_plan_detail_info_ly_nurse_worker)
    LinearLayout lyWorker;
    @BindView(R.id.id_plan_detail_info_nurse_worker)
    TextView tvWorker;

    @BindView(R.id.id_plan_detail_ly_info_active)
    LinearLayout lyActive;
    @BindView(R.id.id_plan_detail_info_active)
    TextView tvActive;
    @BindView(R.id.id_plan_detail_info_active_user)
    TextView tvActiveUser;

    @BindView(R.id.group_recycle_view_tags)
    RecyclerView mRecyclerViewTag;
    @BindView(R.id.group_recycle_view_flow)
    RecyclerView mRecyclerViewProcess;

    @BindView(R.id.id_btn_plan_sign_sure)
    LinearLayout lySureSign;
    @BindView(R.id.id_btn_plan_delete_plan)
    LinearLayout lyDelete;
    @BindView(R.id.id_btn_plan_change_worker)
    LinearLayout lyChangeWorker;
    @BindView(R.id.id_btn_plan_edit_plan)
    LinearLayout lyEdit;
    @BindView(R.id.id_btn_plan_detail_ly_buttom)
    LinearLayout lyButtom;

    /**
     * Both ids come from the "planId" and "orderId" intent extras and are null when the caller
     * leaves them out; planId is sent to the load and delete requests.
     */
    private String planId;
    private String orderId;
    private OrderGroupAdapter mOrderGroupAdapter;
    private ProcessAdapter processAdapter;
    /**
     * Stays null until the first successful load; the action handlers read it, and they can only
     * be reached once the bottom bar has been made visible by setBasicInfo.
     */
    private PlanDetailRes planDetailRes;

    /**
     * Request codes that onActivityResult uses to tell apart the sign, edit and change-worker
     * screens.
     */
    private static final int RES_SIGN = 100;
    private static final int RES_EDIT = 101;
    private static final int RES_CHANGE_WORKER = 102;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_plan_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerPlanDetailActivityComponent.builder()
                .planDetailActivityModule(new PlanDetailActivityModule(this))
                .build()
                .inject(this);
        setToolbarCenterTitle(R.string.str_plan_detail_title);
        getLoadLayout().setNullData(R.drawable.icon_null_data,
                R.string.no_data,
                R.string.loadFail_reload);
        // The bottom action bar starts hidden and is shown only by setBasicInfo when at least one
        // action applies. Buttons cannot be clicked before planDetailRes is set.
        lyButtom.setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The ids must be read before any load, because loadingData passes planId to the
        // presenter.
        getIntentData();

        getLoadLayout().setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                loadingData();
            }
        });
        // loadingData is reached only through this load listener; the shown code never calls it
        // directly.
        getLoadLayout().setLayoutState(State.LOADING);

    }

    private void loadingData() {
        mPresenter.getPadNursePlanDetail(planId);
    }

    private void getIntentData() {
        planId =getIntent().getStringExtra("planId");
        orderId =getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initEvent() {
        lySureSign.setOnClickListener(this);
        lyDelete.setOnClickListener(this);
        lyChangeWorker.setOnClickListener(this);
        lyEdit.setOnClickListener(this);
    }




    /**
     * Fills every section from the response and sets each action button's visibility. Each button
     * is set to VISIBLE or GONE on every call, but lyButtom is only ever switched on here, never
     * hidden again.
     */
    private void setBasicInfo(PlanDetailRes res){
        tvTitle.setText(res.getCaredInfo().getName()+"陪护方案");
        setInfoStatus(res.getStatus());

        tvUserName.setText(res.getCaredInfo().getName());
        tvUserGender.setText(IFinder.getGender(res.getCaredInfo().getSex()));
        tvUserId.setText(res.getCaredInfo().getIdNum());
        tvUserPhone.setText(res.getCaredInfo().getPhone());
        tvUserHeight.setText(res.getCaredInfo().getHeight());
        tvUserWeight.setText(res.getCaredInfo().getWeight());

        tvInfoMethod.setText(IFinder.getNurseMethod(res.getMethod()));
        tvInfoSlot.setText(IFinder.getNurseSlot(res.getTimeSlot()));
        tvInfoLocation.setText(IFinder.getNuserType(res.getPlanInfo().getFlag()));
        // Flag "H" shows area plus bed and hides the address row; any other flag, null included,
        // shows city plus address instead.
        if ("H".equals(res.getPlanInfo().getFlag())){
            tvInfoBed.setText(res.getPlanInfo().getArea()+res.getPlanInfo().getBed());
            lybed.setVisibility(View.VISIBLE);
            lyAddress.setVisibility(View.GONE);
        }else{
            tvInfoAddress.setText(res.getPlanInfo().getCity()+res.getPlanInfo().getAddress());
            lybed.setVisibility(View.GONE);
            lyAddress.setVisibility(View.VISIBLE);
        }
        tvInfoPkg.setText(res.getPlanInfo().getPackageName());
        tvInfoPrice.setText(res.getPlanInfo().getUnitPrice());
        tvInfoTime.setText(res.getPlanInfo().getStartTime());
        tvInfoDays.setText(res.getPlanInfo().getDays());
        tvInfoContact.setText(res.getPlanInfo().getContactName());
        tvInfoTel.setText(res.getPlanInfo().getContactTel());

        // The worker row is shown only for method "P".
        if("P".equals(res.getMethod())){
            lyWorker.setVisibility(View.VISIBLE);
            tvWorker.setText(res.getWorker());
        }else{
            lyWorker.setVisibility(View.GONE);
        }

        // The activity row is hidden when its flag is "N" or its type is "Y"; otherwise its text
        // is built from flag and param.
        if("N".equals(res.getActive().getFlag())
                || "Y".equals(res.getActive().getType())){
            lyActive.setVisibility(View.GONE);
        }else{
            lyActive.setVisibility(View.VISIBLE);
            // Flag "P" gives a percentage text: param "10" reads "10%的销售额". Any other flag gives a
            // per-day amount: param "50" reads "每天50元".
            StringBuilder builder = new StringBuilder();
            if("P".equals(res.getActive().getFlag())){
                builder.append(res.getActive().getParam());
                builder.append("%的销售额");
            }else{
                builder.append("每天");
                builder.append(res.getActive().getParam());
                builder.append("元");
            }

            tvActive.setText(builder.toString());
            tvActiveUser.setText(res.getActive().getActiveName());
        }

        //需客户签字状态
        if ("N".equals(res.getStatus())
                && ("A".equals(res.getOrderInfo().getStatus())
                || "P".equals(res.getOrderInfo().getStatus())
                || "S".equals(res.getOrderInfo().getStatus()))
                ){
            // Signing needs plan status "N" and order status "A", "P" or "S". For example, plan
            // "N" with order "D" hides sign, but the edit and delete rules below still show the
            // bar.
            lySureSign.setVisibility(View.VISIBLE);
            lyButtom.setVisibility(View.VISIBLE);
        }else{
            lySureSign.setVisibility(View.GONE);
        }

        // Edit is offered only while the plan status is "N".
        if("N".equals(res.getStatus())){
            lyEdit.setVisibility(View.VISIBLE);
            lyButtom.setVisibility(View.VISIBLE);
        }else{
            lyEdit.setVisibility(View.GONE);
        }

        // Change worker needs method "P" and plan status "S" or "T".
        if ("P".equals(res.getMethod())
                && ("S".equals(res.getStatus()) || "T".equals(res.getStatus()))){
            lyChangeWorker.setVisibility(View.VISIBLE);
            lyButtom.setVisibility(View.VISIBLE);
        }else{
            lyChangeWorker.setVisibility(View.GONE);
        }

        //待签字、待生效状态
        if ("N".equals(res.getStatus())
                || "T".equals(res.getStatus())){
            // Delete is offered for plan status "N" or "T".
            lyDelete.setVisibility(View.VISIBLE);
            lyButtom.setVisibility(View.VISIBLE);
        }else{
            lyDelete.setVisibility(View.GONE);
        }

    }

    /**
     * Maps the four known status codes to a label, text colour and badge background. An unknown or
     * null status leaves the text and style as they were, but the badge is still made visible.
     */
    private void setInfoStatus(String status){
        if ("N".equals(status)){
            tvStatus.setText("待签字");
            tvStatus.setTextColor(getResources().getColor(R.color.i4u_text_color_red));
            tvStatus.setBackgroundResource(R.drawable.bg_status_red_circle);
        }else if ("S".equals(status)){
            tvStatus.setText("服务中");
            tvStatus.setTextColor(getResources().getColor(R.color.i4u_text_color_blue));
            tvStatus.setBackgroundResource(R.drawable.bg_status_blue_circle);
        }else if ("D".equals(status)){
            tvStatus.setText("已关闭");
            tvStatus.setTextColor(getResources().getColor(R.color.i4u_text_color_black6));
            tvStatus.setBackgroundResource(R.drawable.bg_status_grey_circle);
        }else if ("T".equals(status)){
            tvStatus.setText("待生效");
            tvStatus.setTextColor(getResources().getColor(R.color.i4u_text_color_red));
            tvStatus.setBackgroundResource(R.drawable.bg_status_red_circle);
        }
        tvStatus.setVisibility(View.VISIBLE);
    }

    /**
     * A new adapter is built on each call, so a reload replaces the tag list rather than appending
     * to it.
     */
    private void setTagsInfo(List<NurseTagRes> groups){
        mOrderGroupAdapter = new OrderGroupAdapter(groups,this);
        mRecyclerViewTag.setAdapter(mOrderGroupAdapter);
        mRecyclerViewTag.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setProcessInfo(ArrayList<NurseProcessItemRes> process){

        // The process list is shown read-only: no second list is passed and delete controls are
        // switched off.
        processAdapter = new ProcessAdapter(process,null,this);
        processAdapter.setShowDelete(false);
        mRecyclerViewProcess.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewProcess.setAdapter(processAdapter);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; ids other than the four buttons do nothing.
        switch (v.getId()){
            case R.id.id_btn_plan_sign_sure:
                goSignature();
                break;
            case R.id.id_btn_plan_change_worker:
                changeWorker();
                break;
            case R.id.id_btn_plan_delete_plan:
                deletePlan();
                break;
            case R.id.id_btn_plan_edit_plan:
                editPlan();
                break;
        }
    }

    /**
     * Builds a PkgsRes from the loaded plan and passes it to PlanSignActivity as a JSON string
     * under "plan". The cared person's name travels in its status field.
     */
    private void goSignature(){
        PkgsRes plan = new PkgsRes();
        plan.setId(planId);
        plan.setUnitPrice(planDetailRes.getPlanInfo().getUnitPrice());
        plan.setName(planDetailRes.getPlanInfo().getPackageName());
        plan.setStartTime(planDetailRes.getPlanInfo().getStartTime());
        plan.setDays(planDetailRes.getPlanInfo().getDays());
        plan.setStatus(planDetailRes.getCaredInfo().getName());
        Gson gson = new Gson();

        Intent intent =new Intent(this, PlanSignActivity.class);
        intent.putExtra("plan",gson.toJson(plan));
        startActivityForResult(intent,RES_SIGN);
    }

    private void deletePlan(){
        // The dialog's last argument is its click listener; cancelling does nothing.
        new CommonDialog(this, "你确定要删除该方案吗？", "该数据删除后不可恢复！", true,
                new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onPositiveClick() {
                        // The request is sent first and the loading dialog then covers the screen
                        // until deletePadNursePlanSuccess or deletePadNursePlanFail dismisses it.
                        mPresenter.deletePadNursePlan(planId);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNegitiveClick() {

                    }
                });
    }

    /**
     * Passes the order id, plan id and current worker id and name so the next screen can show the
     * worker being replaced.
     */
    private void changeWorker(){
        Intent intent = new Intent(this,ChangeNurseWorkerActivity.class);
        intent.putExtra("orderId",orderId);
        intent.putExtra("planId",planId);
        intent.putExtra("workerId",planDetailRes.getWorkerId());
        intent.putExtra("workerName",planDetailRes.getWorker());

        startActivityForResult(intent,RES_CHANGE_WORKER);
    }

    private void editPlan(){
        Gson gson = new Gson();
        Intent intent = new Intent(this,PlanCreateActivity.class);
        intent.putExtra("orderId",orderId);
        // The whole loaded response is serialised with Gson, so PlanCreateActivity receives the
        // plan as JSON under "planDetail".
        intent.putExtra("planDetail",gson.toJson(planDetailRes));
        startActivityForResult(intent,RES_EDIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any of the three child screens returning RESULT_OK closes this screen instead of
        // reloading it. Other results or request codes leave it as is.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case RES_SIGN:
                    finish();
                    break;
                case RES_EDIT:
                    finish();
                    break;
                case RES_CHANGE_WORKER:
                    finish();
                    break;
            }
        }

    }

    @Override
    public void getPadNursePlanDetailSuccess(PlanDetailRes planDetailRes) {
        // The layout is switched to its content state before the views are filled.
        getLoadLayout().setLayoutState(State.SUCCESS);
        // Stored before the views are filled so the click handlers can read the same response
        // later.
        this.planDetailRes = planDetailRes;
        setBasicInfo(planDetailRes);
        setTagsInfo(planDetailRes.getGroups());
        setProcessInfo(planDetailRes.getProcess());
    }

    @Override
    public void getPadNursePlanDetailFail(int errCode, String status, String msg) {
        // Switches the layout to its failed state, which was set up in initView with the reload
        // text, and shows the server message as a toast.
        getLoadLayout().setLayoutState(State.FAILED);
        ToastUtil.show(msg);
    }

    @Override
    public void getPadNurseWorkersSuccess(NurseWorkersRes nurseWorkersRes) {

    }

    @Override
    public void getPadNurseWorkersFail(int errCode, String status, String msg) {

    }

    @Override
    public void replacePadNurseWorkerSuccess(ReturnIdRes data) {

    }

    @Override
    public void replacePadNurseWorkerFail(int errCode, String status, String msg) {

    }

    @Override
    public void deletePadNursePlanSuccess(ReturnIdRes data) {
        // A successful delete simply closes the screen; the returned id is not used.
        finish();
        dismissLoadingDialog();
    }

    @Override
    public void deletePadNursePlanFail(int errCode, String status, String msg) {
        // On failure the screen stays open with its data and only the message is shown.
        dismissLoadingDialog();
        ToastUtil.show(msg);
    }
}
