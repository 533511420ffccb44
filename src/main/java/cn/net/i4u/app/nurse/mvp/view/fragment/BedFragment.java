/*
 * Drives the bed screen through BedPresenter. loadingData first makes sure a ward list exists,
 * taking it from NurseApplication's cache or the server. It then selects a ward and asks for that
 * ward's beds with the current filter. Reloading means putting the LoadLayout into State.LOADING;
 * its load listener and the swipe refresh both call loadingData. Bed operations either start a
 * screen with RES_REFRESH or show a dialog that calls a presenter submit; each success closes the
 * blocking dialog and reloads.
 */
package cn.net.i4u.app.nurse.mvp.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.di.component.fragment.DaggerBedFragmentComponent;
import cn.net.i4u.app.nurse.di.module.fragment.BedFragmentModule;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.AreaRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.BedRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.BedSickItemRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.BedsRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NameIdRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.SickEditRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.SickInRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.WardRes;
import cn.net.i4u.app.nurse.mvp.presenter.BedPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.BedFilterActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.NusreCheckActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.OrderCreateActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.OrderDetailActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.SickAreaBedInActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.BedItemAdapter;
import cn.net.i4u.app.nurse.mvp.view.fragment.base.BaseFragment;
import cn.net.i4u.app.nurse.mvp.view.iview.IBedView;
import cn.net.i4u.app.nurse.mvp.view.widget.AreaBedDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.AreaChooseDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.AreasPopWindow;
import cn.net.i4u.app.nurse.mvp.view.widget.BedOperateWindow;
import cn.net.i4u.app.nurse.mvp.view.widget.CommonDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.SickInEditDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.LoadLayout;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.OnLoadListener;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.State;
import cn.net.i4u.app.nurse.util.DateUtil;
import cn.net.i4u.app.nurse.util.StringUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Beds of one ward with their patients. The ward comes from the picker, the rest of the criteria
 * from BedFilterActivity. Tapping a bed opens the operations its state allows; every change
 * reloads the list.
 */
public class BedFragment extends BaseFragment<BedPresenter> implements IBedView, View.OnClickListener,
        BedItemAdapter.OnRVItemClickListener, BedOperateWindow.OnPopClickListener {

    @BindView(R.id.id_bed_ly_area)
    LinearLayout lyArea;
    @BindView(R.id.id_bed_tv_area)
    TextView tvArea;
    @BindView(R.id.id_bed_ly_filter)
    LinearLayout lyFilter;
    @BindView(R.id.id_bed_iv_filter)
    ImageView ivFilter;
    @BindView(R.id.ll_base)
    LoadLayout mLoadLayout;
    @BindView(R.id.id_srl_bed)
    SwipeRefreshLayout mSrlOrder;
    @BindView(R.id.id_rv_bed)
    RecyclerView mRecyclerView;

    /**
     * Request codes: RES_FILTER returns new criteria, while RES_REFRESH only asks for a reload
     * when the started screen ends with RESULT_OK.
     */
    private static final int RES_FILTER = 100;
    private static final int RES_REFRESH = 101;
    /**
     * Type codes sent with the bed operations: "N" asks getPadNurseBeds for free beds only, the
     * discharge is sent as "O", and a transfer out is changePadNurseSickArea "O" (the transfer in
     * of SickAreaBedInActivity sends "I").
     */
    private static final String BED_TYPE_FREE = "N";
    private static final String SICK_OUT_TYPE = "O";
    private static final String CHANGE_AREA_OUT = "O";

    /**
     * Built over its own empty list, which replaceData later fills in place.
     */
    private BedItemAdapter mAdapter;
    /**
     * Null until setAreaData runs; the ward popup and both transfer dialogs read it.
     */
    private List<AreaRes> mAreas;
    /**
     * A non-null value means a ward is chosen, and loadingData then goes straight to the beds.
     */
    private AreaRes mArea;
    /**
     * Kept so getPadNurseBedsSuccess can fill the dialog that onBedChange opened last.
     */
    private AreaBedDialog mAreaBedDialog;
    /**
     * Filter criteria, as BedFilterActivity returns them. -1 means nothing chosen.
     */
    private String keyword = "";
    private int timeIndex = -1;
    private int pkgIndex = -1;
    /**
     * When true, only beds with a pending worker change are kept; the filter is applied after the
     * response arrives.
     */
    private boolean change = false;

    public static BedFragment getInstance() {
        return new BedFragment();
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_bed;
    }

    @Override
    protected void initView() {
        // Injection runs first in initView because mPresenter is only set once the component has
        // injected it.
        DaggerBedFragmentComponent.builder()
                .bedFragmentModule(new BedFragmentModule(this))
                .build()
                .inject(this);
        // A new list is passed because RecyclerBaseAdapter keeps and changes the list it gets.
        mAdapter = new BedItemAdapter(new ArrayList<BedSickItemRes>(), mActivity, this);
        // Four beds per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mLoadLayout.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                loadingData();
            }
        });
        // Setting LOADING here starts the first fetch through the listener set just above.
        mLoadLayout.setLayoutState(State.LOADING);
    }

    @Override
    protected void initEvent() {
        lyArea.setOnClickListener(this);
        lyFilter.setOnClickListener(this);
        mSrlOrder.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh takes the same path, so it also works before any ward is loaded.
                loadingData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_bed_ly_area:
                // With no wards loaded, the tap does nothing.
                if (!StringUtil.isEmpty(mAreas)) {
                    new AreasPopWindow(mActivity, mAreas, new AreasPopWindow.OnPopClickListener() {
                        @Override
                        public void onPopSureClick(AreaRes res) {
                            // The ward must be stored before the LOADING state. loadingData then
                            // sees a non-null mArea and loads this ward's beds instead of
                            // reselecting the first ward.
                            mArea = res;
                            tvArea.setText(res.getName());
                            mLoadLayout.setLayoutState(State.LOADING);
                        }
                    }).showPopWindow(lyArea);
                }
                break;
            case R.id.id_bed_ly_filter:
                Intent intent = new Intent(mActivity, BedFilterActivity.class);
                // The current criteria are sent so the filter screen opens with them; the extra
                // keys match those read back in onActivityResult.
                intent.putExtra("keyword", keyword);
                intent.putExtra("timeIndex", timeIndex);
                intent.putExtra("pkgIndex", pkgIndex);
                intent.putExtra("change", change);
                startActivityForResult(intent, RES_FILTER);
                break;
        }
    }

    /**
     * The wards are loaded once (from the application cache when another screen has them), the
     * first one is shown, then its beds.
     */
    private void loadingData() {
        // Three cases in order. A chosen ward loads its beds. If no wards are cached, the server
        // is asked, and its success calls setAreaData. Otherwise the cached wards are used at
        // once.
        if (mArea != null) {
            loadBeds();
        } else if (NurseApplication.getInstance().getAreas() == null) {
            mPresenter.getPadNurseAreas();
        } else {
            setAreaData(NurseApplication.getInstance().getAreas());
        }
    }

    private void setAreaData(List<AreaRes> areas) {
        mAreas = areas;
        // With no wards there is nothing to list: the refresh spinner stops and the empty state
        // shows, and mArea stays null.
        if (StringUtil.isEmpty(areas)) {
            mSrlOrder.setRefreshing(false);
            mLoadLayout.setLayoutState(State.NO_DATA);
            return;
        }
        // Each call resets the ward to the first one, which is why later reloads skip this method
        // once mArea is set.
        mArea = areas.get(0);
        tvArea.setText(mArea.getName());
        loadBeds();
    }

    private void loadBeds() {
        String pkgId = "";
        // pkgIndex is a position in the application's package list; for example, index 2 sends the
        // id of its third package. pkgId stays empty when nothing is chosen or the list is empty.
        if (pkgIndex > -1 && !StringUtil.isEmpty(NurseApplication.getInstance().getPkgs())) {
            pkgId = NurseApplication.getInstance().getPkgs().get(pkgIndex).getId();
        }
        // The time filter is sent as its index, so 0 becomes "0", and no choice (-1) sends an
        // empty string.
        String time = timeIndex > -1 ? String.valueOf(timeIndex) : "";
        // mArea is non-null here, because both callers set it or check it first.
        mPresenter.getPadNurseBedsSickInfo(mArea.getId(), keyword, pkgId, time);
    }

    /**
     * A failed first load (layout still loading) shows the reload page; a failed refresh keeps the
     * list and shows the message.
     */
    private void showLoadFail(String msg) {
        mSrlOrder.setRefreshing(false);
        if (mLoadLayout.getLayoutState() == State.LOADING) {
            mLoadLayout.setLayoutState(State.FAILED);
        } else {
            ToastUtil.show(msg);
        }
    }

    /**
     * Converts the cached wards into the NameIdRes pairs that both ward dialogs expect; mAreas
     * must already be loaded.
     */
    private List<NameIdRes> getAreaNameIds() {
        List<NameIdRes> list = new ArrayList<>();
        for (AreaRes area : mAreas) {
            NameIdRes item = new NameIdRes();
            item.setId(area.getId());
            item.setName(area.getName());
            list.add(item);
        }
        return list;
    }

    @Override
    public void onRvItemClick(BedSickItemRes res, int position, View view) {
        // The window is anchored to the tapped cell and calls back into the on... methods below.
        new BedOperateWindow(mActivity, res, this).showPopWindow(view);
    }

    @Override
    public void onOpenOrder(BedSickItemRes res) {
        Intent intent = new Intent(mActivity, OrderDetailActivity.class);
        // Each started screen uses RES_REFRESH, so the beds reload only when that screen finishes
        // with RESULT_OK.
        intent.putExtra("id", res.getOrderId());
        startActivityForResult(intent, RES_REFRESH);
    }

    @Override
    public void onCreateOrder(BedSickItemRes res) {
        Intent intent = new Intent(mActivity, OrderCreateActivity.class);
        intent.putExtra("sickId", res.getSickId());
        intent.putExtra("sickName", res.getUserName());
        startActivityForResult(intent, RES_REFRESH);
    }

    @Override
    public void onCheckOrder(BedSickItemRes res) {
        Intent intent = new Intent(mActivity, NusreCheckActivity.class);
        // The whole bed row is serialised with Gson into one string extra.
        intent.putExtra("data", new Gson().toJson(res));
        startActivityForResult(intent, RES_REFRESH);
    }

    @Override
    public void onBedIn(final BedSickItemRes res) {
        // A null record opens the check-in form empty; onBedEdit passes the row instead.
        new SickInEditDialog(mActivity, null, new SickInEditDialog.OnDialogClickListener() {
            @Override
            public void onPositiveClick(String code, String name, String sex, String age) {
                // The non-cancellable dialog stays up until submitPadNurseSickInSuccess or its
                // Fail callback closes it.
                showNoCancelLoadingDialog();
                // The bed's own area and bed ids are sent, with the current time as the check-in
                // time.
                mPresenter.submitPadNurseSickIn(res.getAreaId(), res.getId(), code, name, sex, age,
                        DateUtil.getCurrentTime());
            }

            @Override
            public void onNegitiveClick() {
            }
        });
    }

    @Override
    public void onBedOut(final BedSickItemRes res) {
        new CommonDialog(mActivity, "出院", "确定" + res.getUserName() + "出院，空出" + res.getBedName() + "？",
                true, new CommonDialog.OnDialogClickListener() {
            @Override
            public void onPositiveClick() {
                showNoCancelLoadingDialog();
                // The last field of the discharge is sent empty.
                mPresenter.submitPadNurseSickOut(res.getSickId(), SICK_OUT_TYPE, DateUtil.getCurrentTime(), "");
            }

            @Override
            public void onNegitiveClick() {
            }
        });
    }

    /**
     * The dialog opens on the first ward; its free beds, and those of any ward tapped later,
     * arrive in getPadNurseBedsSuccess.
     */
    @Override
    public void onBedChange(final BedSickItemRes res) {
        // The bed list starts empty. mAreaBedDialog is assigned before the request below, so the
        // response has a dialog to fill.
        mAreaBedDialog = new AreaBedDialog(mActivity, getAreaNameIds(), new ArrayList<NameIdRes>(),
                new AreaBedDialog.OnDialogClickListener() {
                    @Override
                    public void onNegitiveClick() {
                    }

                    @Override
                    public void onPositiveClick(String areaId, String bedId) {
                        showNoCancelLoadingDialog();
                        mPresenter.changePadNurseSickBed(res.getSickId(), areaId, bedId);
                    }

                    @Override
                    public void onAreaClick(String areaId) {
                        // Each ward tap asks for that ward's free beds; the answer replaces the
                        // dialog's list.
                        mPresenter.getPadNurseBeds(areaId, BED_TYPE_FREE);
                    }
                });
        // mAreas is non-empty here, since beds are only listed after setAreaData has found a ward.
        mPresenter.getPadNurseBeds(mAreas.get(0).getId(), BED_TYPE_FREE);
    }

    @Override
    public void onBedEdit(final BedSickItemRes res) {
        new SickInEditDialog(mActivity, res, new SickInEditDialog.OnDialogClickListener() {
            @Override
            public void onPositiveClick(String code, String name, String sex, String age) {
                showNoCancelLoadingDialog();
                // No bed or area id is sent, only the patient id and the edited fields.
                mPresenter.editPadNurseSickInfo(res.getSickId(), code, name, sex, age);
            }

            @Override
            public void onNegitiveClick() {
            }
        });
    }

    @Override
    public void onBedChangeIn(BedSickItemRes res) {
        Intent intent = new Intent(mActivity, SickAreaBedInActivity.class);
        // The bed is passed as Gson JSON together with the ward now on screen.
        intent.putExtra("bedRes", new Gson().toJson(res));
        intent.putExtra("areaName", mArea.getName());
        intent.putExtra("areaId", mArea.getId());
        startActivityForResult(intent, RES_REFRESH);
    }

    @Override
    public void onBedChangeOut(final BedSickItemRes res) {
        new AreaChooseDialog(mActivity, getAreaNameIds(), new AreaChooseDialog.OnDialogClickListener() {
            @Override
            public void onNegitiveClick() {
            }

            @Override
            public void onPositiveClick(String id, String name) {
                showNoCancelLoadingDialog();
                // Only the chosen ward id is added; the last field goes empty.
                mPresenter.changePadNurseSickArea(res.getSickId(), CHANGE_AREA_OUT, id, "");
            }
        });
    }

    @Override
    public void getPadNurseAreasSuccess(WardRes result) {
        // Cached first so that loadingData, and any other screen reading the cache, skips the
        // server next time.
        NurseApplication.getInstance().setAreas(result.getAreas());
        setAreaData(result.getAreas());
    }

    @Override
    public void getPadNurseAreasFail(int error_code, String status, String detail) {
        showLoadFail(detail);
    }

    @Override
    public void getPadNurseBedsSuccess(BedsRes result) {
        List<NameIdRes> beds = new ArrayList<>();
        // Free beds become NameIdRes pairs for the dialog; this relies on onBedChange having
        // created mAreaBedDialog.
        for (BedRes bed : result.getBeds()) {
            NameIdRes item = new NameIdRes();
            item.setId(bed.getId());
            item.setName(bed.getName());
            beds.add(item);
        }
        mAreaBedDialog.setBedList(beds);
    }

    @Override
    public void getPadNurseBedsFail(int error_code, String status, String detail) {
        // A failed bed query leaves the dialog's current list and only shows the message.
        ToastUtil.show(detail);
    }

    @Override
    public void getPadNurseBedsSickInfoSuccess(List<BedSickItemRes> result) {
        // Stops the pull-to-refresh spinner whether or not this load came from it.
        mSrlOrder.setRefreshing(false);
        if (change) {
            // the bed query has no such criterion: keep the beds whose worker change is pending
            List<BedSickItemRes> pending = new ArrayList<>();
            for (BedSickItemRes bed : result) {
                // A bed is kept only if its flag is exactly "Y"; null or any other value drops it.
                if ("Y".equals(bed.getPendingChange())) {
                    pending.add(bed);
                }
            }
            result = pending;
        }
        // The filtered list is copied into the adapter's own list.
        mAdapter.replaceData(result);
        mLoadLayout.setLayoutState(result.isEmpty() ? State.NO_DATA : State.SUCCESS);
    }

    @Override
    public void getPadNurseBedsSickInfoFail(int error_code, String status, String detail) {
        showLoadFail(detail);
    }

    @Override
    public void submitPadNurseSickInSuccess(SickInRes returnIdRes, String workerId, String name, String phone,
                                            String address) {
        // Each success follows the same steps: close the blocking dialog, show a short
        // confirmation, and reload through State.LOADING.
        dismissLoadingDialog();
        ToastUtil.show("入住成功");
        mLoadLayout.setLayoutState(State.LOADING);
    }

    @Override
    public void submitPadNurseSickInFail(int error_code, String status, String detail) {
        // Each failure closes the dialog and shows the server's detail, leaving the list as it
        // was.
        dismissLoadingDialog();
        ToastUtil.show(detail);
    }

    @Override
    public void editPadNurseSickInfoSuccess(SickEditRes result) {
        dismissLoadingDialog();
        ToastUtil.show("修改成功");
        mLoadLayout.setLayoutState(State.LOADING);
    }

    @Override
    public void editPadNurseSickInfoFail(int error_code, String status, String detail) {
        dismissLoadingDialog();
        ToastUtil.show(detail);
    }

    @Override
    public void submitPadNurseSickOutSuccess(Object object) {
        dismissLoadingDialog();
        ToastUtil.show("出院成功");
        mLoadLayout.setLayoutState(State.LOADING);
    }

    @Override
    public void submitPadNurseSickOutFail(int error_code, String status, String detail) {
        dismissLoadingDialog();
        ToastUtil.show(detail);
    }

    @Override
    public void changePadNurseSickAreaSuccess(Object object, SickInRes returnIdRes, String sickId) {
        dismissLoadingDialog();
        ToastUtil.show("转科成功");
        mLoadLayout.setLayoutState(State.LOADING);
    }

    @Override
    public void changePadNurseSickAreaFail(int error_code, String status, String detail) {
        dismissLoadingDialog();
        ToastUtil.show(detail);
    }

    @Override
    public void changePadNurseSickBedSuccess(Object object, SickInRes returnIdRes, String sickId) {
        dismissLoadingDialog();
        ToastUtil.show("换床成功");
        mLoadLayout.setLayoutState(State.LOADING);
    }

    @Override
    public void changePadNurseSickBedFail(int error_code, String status, String detail) {
        dismissLoadingDialog();
        ToastUtil.show(detail);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled screen changes nothing; only RESULT_OK updates the criteria or reloads.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RES_FILTER:
                    // Without data the old criteria stay, but the icon is refreshed and the list
                    // reloaded anyway.
                    if (data != null) {
                        keyword = data.getStringExtra("keyword");
                        // Missing extras fall back to the values for nothing chosen, -1 and false.
                        timeIndex = data.getIntExtra("timeIndex", -1);
                        pkgIndex = data.getIntExtra("pkgIndex", -1);
                        change = data.getBooleanExtra("change", false);
                    }
                    filterIconShow();
                    mLoadLayout.setLayoutState(State.LOADING);
                    break;
                case RES_REFRESH:
                    mLoadLayout.setLayoutState(State.LOADING);
                    break;
            }
        }
    }

    private void filterIconShow() {
        // Any active criterion, even just the change flag, switches to the selected filter icon.
        if (!StringUtil.isEmpty(keyword) || timeIndex > -1 || pkgIndex > -1 || change) {
            ivFilter.setImageResource(R.drawable.icon_sel_screen);
        } else {
            ivFilter.setImageResource(R.drawable.icon_filter);
        }
    }
}
