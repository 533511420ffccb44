/*
 * Replaces the nurse worker on a care plan. Intent extras supply the plan, order and current
 * worker; the current name is shown and the change-candidate list is requested at once. Choosing a
 * candidate stores it and requests that worker's successor list, and OK sends the replacement with
 * an empty successor id. If the server fails with status "555", a tips dialog leads to the
 * successor dialog, whose confirmation resends the replacement with the successor's id. On success
 * a dialog returns RESULT_OK and closes the screen.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.di.component.activity.DaggerChangeNurseWorkerActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.ChangeNurseWorkerActivityModule;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseWorkerRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseWorkersRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.presenter.ChangeNurseWorkerPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity;
import cn.net.i4u.app.nurse.mvp.view.iview.IChangeNurseWorkerView;
import cn.net.i4u.app.nurse.mvp.view.widget.ChangeWorkerDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.CommonDialog;
import cn.net.i4u.app.nurse.util.StringUtil;

import java.util.ArrayList;

/**
 * 更换护理员
 */
public class ChangeNurseWorkerActivity extends BaseToolbarActivity<ChangeNurseWorkerPresenter>
    implements IChangeNurseWorkerView, View.OnClickListener{
  private static final String TAG = ChangeNurseWorkerActivity.class.getSimpleName();
  private String orderId, planId,workerId,workerName;
  /**
   * Candidate lists for the new worker and for the successor, filled by getPadNurseWorkersSuccess
   * and null until those replies arrive.
   */
  private ArrayList<NurseWorkerRes> workers;
  private ArrayList<NurseWorkerRes> handWorkers;
  private ChangeWorkerDialog workerDialog;
  private ChangeWorkerDialog workerHandDialog;
  /**
   * New worker picked from the change list and successor picked in the successor dialog, both used
   * to build the replace request.
   */
  private NurseWorkerRes nurseNewRes;
  private NurseWorkerRes nurseHandRes;
  /**
   * Request tags passed to getPadNurseWorkers; getPadNurseWorkersSuccess tells the two lists apart
   * by comparing against TYPE_CHANGE.
   */
  private static final String TYPE_CHANGE = "change";
  private static final String TYPE_HAND = "hand";
  @BindView(R.id.id_tv_change_current_worker) TextView tvCurrent;
  @BindView(R.id.id_tv_change_new_worker) TextView tvNew;
  @BindView(R.id.id_btn_cancel) LinearLayout lyCancel;
  @BindView(R.id.id_btn_ok) LinearLayout lyOk;
  @BindView(R.id.id_ly_change_new_worker) LinearLayout lySelect;

  @Override protected int getContentLayout() {
    return R.layout.activity_change_nurse_worker;
  }

  @Override protected void initView(Bundle savedInstaceState) {
    DaggerChangeNurseWorkerActivityComponent.builder().changeNurseWorkerActivityModule(
        new ChangeNurseWorkerActivityModule(this)).build().inject(this);
    setToolbarCenterTitle(R.string.str_plan_change_title);
  }

  @Override protected void initData(Bundle savedInstanceState) {
    getIntentData();
    setWorkerData();
    // The change-candidate list is requested as soon as the screen opens.
    mPresenter.getPadNurseWorkers(orderId,workerId,TYPE_CHANGE);
  }

  @Override protected void initEvent() {
    lyOk.setOnClickListener(this);
    lyCancel.setOnClickListener(this);
    lySelect.setOnClickListener(this);
  }

  private void getIntentData() {
    planId = getIntent().getStringExtra("planId");
    orderId = getIntent().getStringExtra("orderId");
    workerId = getIntent().getStringExtra("workerId");
    workerName = getIntent().getStringExtra("workerName");
  }

  private void setWorkerData() {
    tvCurrent.setText(workerName);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.id_ly_change_new_worker:
        showNewWorker();
        break;
      case R.id.id_btn_ok:
        submitData();
        break;
      case R.id.id_btn_cancel:
        finish();
        break;
    }
  }

  private void submitData() {
    // tvNew is only filled together with nurseNewRes in onItemSelectClick, so a non-empty text
    // means nurseNewRes is set before it is used below.
    if (StringUtil.isEmpty(tvNew.getText().toString())) {
      ToastUtil.show("请选择新护工！");
      return;
    }
    // An empty successor id is sent first; a "555" failure then leads to the successor path.
    mPresenter.replacePadNurseWorker(planId, nurseNewRes.getId(),"");
    // The loading dialog is closed in both replace callbacks.
    showLoadingDialog();
  }

  private void showHandTips(){
    new CommonDialog(ChangeNurseWorkerActivity.this, getString(R.string.str_plan_change_title),
        "请确认派工给"+tvNew.getText().toString()+
            "。因该护工有正在执行的团队陪护工单，确认后须选择继任护工。",
        true, new CommonDialog.OnDialogClickListener() {
      @Override public void onPositiveClick() {
        showHandWorker();
      }

      @Override public void onNegitiveClick() {

      }
    });
  }

  /**
   * The first tap builds the dialog from the current list, and later taps reuse it with show().
   * Because getPadNurseWorkersSuccess resets the cached dialog to null, a tap after a reload
   * builds a fresh one with the new list.
   */
  private void showNewWorker() {
    if(workerDialog==null){
      workerDialog = new ChangeWorkerDialog(this,TYPE_CHANGE,workers,dialogClickListener);
    }else{
      workerDialog.show();
    }
  }

  private void showHandWorker() {
    if(workerHandDialog==null){
      workerHandDialog = new ChangeWorkerDialog(this,TYPE_HAND,handWorkers,dialogClickListener);
    }else{
      workerHandDialog.show();
    }
  }

  /**
   * One listener serves both dialogs, so its callbacks run for the change list and the successor
   * list alike.
   */
  private ChangeWorkerDialog.OnDialogClickListener dialogClickListener
      = new ChangeWorkerDialog.OnDialogClickListener() {
    // Needs nurseNewRes from an earlier onItemSelectClick; this second replace request sends it
    // together with the chosen successor's id.
    @Override public void onPositiveClick(NurseWorkerRes worker) {
      nurseHandRes = worker;
      mPresenter.replacePadNurseWorker(planId,nurseNewRes.getId(),nurseHandRes.getId());
      showLoadingDialog();
    }

    @Override public void onNegitiveClick() {
    }

    @Override public void onItemSelectClick(NurseWorkerRes worker) {
      tvNew.setText(worker.getName());
      nurseNewRes = worker;
      // Each selection re-requests successor candidates for the chosen worker, so handWorkers
      // follows the latest choice once that reply arrives.
      mPresenter.getPadNurseWorkers(orderId,worker.getId(),TYPE_HAND);
    }
  };

  @Override public void getPadNurseWorkersSuccess(NurseWorkersRes nurseWorkersRes, String type) {
    // Any type other than TYPE_CHANGE is treated as the successor list.
    if(type.equals(TYPE_CHANGE)){
      workers = nurseWorkersRes.getWorkers();
      workerDialog = null;
    }else{
      handWorkers = nurseWorkersRes.getWorkers();
      workerHandDialog = null;
    }
  }

  /**
   * List failures only toast; no loading dialog was shown for these requests.
   */
  @Override public void getPadNurseWorkersFail(int code, String status, String message) {
    ToastUtil.show(message);
  }

  @Override public void replacePadNurseWorkerSuccess(ReturnIdRes returnIdRes) {
    dismissLoadingDialog();
    new CommonDialog(this, "更换护工成功",
        "该病患将由新护工负责护理", false, new CommonDialog.OnDialogClickListener() {
      @Override public void onPositiveClick() {
        // The caller gets RESULT_OK only once the user confirms the success dialog.
        setResult(RESULT_OK);
        ChangeNurseWorkerActivity.this.finish();
      }

      @Override public void onNegitiveClick() {
      }
    });
  }

  @Override public void replacePadNurseWorkerFail(int code, String status, String message) {
    dismissLoadingDialog();
    // "555": the new worker still has a running team order, a successor must be chosen
    if ("555".equals(status)){
      showHandTips();
    }else{
      ToastUtil.show(message);
    }
  }

}
