/*
 * Shows one carer's profile, fetched by the id passed in the "id" intent extra. The load layout
 * drives the request: initData registers a listener whose onLoad calls loadingData, which asks the
 * injected presenter for the data, and then sets the layout to LOADING. The presenter answers
 * through getPadNurseDashboardSuccess, which switches to SUCCESS and fills the text fields, the
 * avatar and two flow lists. Failures come back through getPadNurseDashboardFail instead.
 * Certificate taps come back through onRvItemClick.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.common.IFinder;
import cn.net.i4u.app.nurse.di.component.activity.DaggerCarerWorkerInfoActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.CarerWorkerInfoActivityModule;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.image.support.LoadOption;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CarerInfoRes;
import cn.net.i4u.app.nurse.mvp.presenter.CarerWorkerInfoPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.CarerInfoCertsAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.CarerInfoTypesAdapter;
import cn.net.i4u.app.nurse.mvp.view.iview.ICarerWorkerInfoView;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.OnLoadListener;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.State;

import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;

/**
 * Carer护理员信息
 */
public class CarerWorkerInfoActivity extends BaseToolbarActivity<CarerWorkerInfoPresenter> implements ICarerWorkerInfoView,
    CarerInfoCertsAdapter.OnRVItemClickListener{
  private static final String TAG = CarerWorkerInfoActivity.class.getSimpleName();
  /**
   * Both adapters are rebuilt on every successful load by setRVData, and adapterCert also gets
   * this activity as its item click listener.
   */
  private CarerInfoTypesAdapter adapterType;
  private CarerInfoCertsAdapter adapterCert;
  /**
   * Carer id read from the intent and sent unchanged with each request, so a missing extra is sent
   * as null.
   */
  private String id;
  @BindView(R.id.id_carer_info_iv_header) ImageView ivHeader;
  @BindView(R.id.id_carer_info_tv_name) TextView tvName;
  @BindView(R.id.id_carer_info_tv_sex) TextView tvSex;
  @BindView(R.id.id_carer_info_tv_position) TextView tvPosition;
  @BindView(R.id.id_carer_info_tv_age) TextView tvAge;
  @BindView(R.id.id_carer_info_tv_birthplace) TextView tvBirthplace;
  @BindView(R.id.id_carer_info_tv_married) TextView tvMarried;
  @BindView(R.id.id_carer_info_tv_height) TextView tvHeight;
  @BindView(R.id.id_carer_info_tv_weight) TextView tvWeight;
  @BindView(R.id.id_carer_info_tv_types) TextView tvTypes;
  @BindView(R.id.id_rv_item_types) RecyclerView recyclerViewTypes;
  @BindView(R.id.id_rv_item_certs) RecyclerView recyclerViewCerts;


  @Override protected int getContentLayout() {
    return R.layout.activity_carer_worker_info;
  }

  /**
   * inject fills mPresenter through the members injector, and loadingData dereferences it, so
   * injection has to run before any load starts.
   */
  @Override protected void initView(Bundle savedInstaceState) {
    DaggerCarerWorkerInfoActivityComponent.builder().carerWorkerInfoActivityModule(
        new CarerWorkerInfoActivityModule(this, this)).build().inject(this);
    setToolbarCenterTitle(R.string.str_carer_worker_info_title);
    // Icon and two texts the load layout uses for its empty and failed states.
    getLoadLayout().setNullData(R.drawable.icon_null_data,
        R.string.no_data, R.string.loadFail_reload);
  }

  @Override protected void initData(Bundle savedInstanceState) {
    // The id is read before the listener is registered, so any request it triggers already has it.
    getIntentData();
    // loadingData has no other caller, so every request, the first load and each retry alike,
    // starts from this onLoad.
    getLoadLayout().setOnLoadListener(new OnLoadListener() {
      @Override public void onLoad() {
        loadingData();
      }
    });
    // 1: loading
    getLoadLayout().setLayoutState(State.LOADING);
  }

  private void getIntentData() {
    id = getIntent().getStringExtra("id");
  }

  @Override protected void initEvent() {
  }

  @Override public void getPadNurseDashboardSuccess(CarerInfoRes carerInfoRes) {
    // 2: success
    getLoadLayout().setLayoutState(State.SUCCESS);
    setViewData(carerInfoRes);
  }

  /**
   * The server message is shown as a toast. FAILED displays the reload text set in initView, so
   * the user can retry through the load listener.
   */
  @Override public void getPadNurseDashboardFail(int code, String status, String message) {
    ToastUtil.showLong(message);
    // 3: fail
    getLoadLayout().setLayoutState(State.FAILED);
  }

  private void loadingData(){
    mPresenter.getPadNurseDashboard(id);
  }

  /**
   * Gender and marital status go through IFinder lookups, while age, height and weight get a unit
   * appended by string concatenation, so an age of 35 shows "35岁" and a height of 170 shows
   * "170cm".
   */
  private void setViewData(CarerInfoRes carerInfoRes) {
    tvName.setText(carerInfoRes.getName());
    tvSex.setText(IFinder.getGender(carerInfoRes.getGender()));
    tvPosition.setText(carerInfoRes.getTitle());
    tvAge.setText(carerInfoRes.getAge() + "岁");
    tvBirthplace.setText(carerInfoRes.getBirthplace());
    tvMarried.setText(IFinder.getMarried(carerInfoRes.getMarried()));
    tvHeight.setText(carerInfoRes.getHeight() + "cm");
    tvWeight.setText(carerInfoRes.getWeight() + "kg");
    tvTypes.setText(carerInfoRes.getCommentN());
    // Only an empty string selects the bundled user icon; any other value, null included, is
    // loaded from the network as a circular image.
    if ("".equals(carerInfoRes.getAvatar())) {
      NurseApp.imageManager().loadRes(
          R.drawable.icon_user, ivHeader);
    } else {
      NurseApp.imageManager().loadNet(
          carerInfoRes.getAvatar(),
          ivHeader,new LoadOption().setIsCircle(true)
      );
    }
    setRVData(carerInfoRes);
  }

  /**
   * Both lists use a FlowLayoutManager with a SpaceItemDecoration of 10dp, converted to pixels by
   * IFinder.dp2px for the current screen.
   */
  private void setRVData(CarerInfoRes carerInfoRes) {
    adapterType = new CarerInfoTypesAdapter(carerInfoRes.getServiceTypes(),this);
    FlowLayoutManager managerType = new FlowLayoutManager();
    recyclerViewTypes.addItemDecoration(new SpaceItemDecoration(IFinder.dp2px(this,10)));
    recyclerViewTypes.setLayoutManager(managerType);
    recyclerViewTypes.setAdapter(adapterType);

    // The activity is passed as the click listener, so taps on a certificate reach onRvItemClick.
    adapterCert = new CarerInfoCertsAdapter(carerInfoRes.getCertImgs(), this,this);
    FlowLayoutManager managerCert = new FlowLayoutManager();
    recyclerViewCerts.addItemDecoration(new SpaceItemDecoration(IFinder.dp2px(this,10)));
    recyclerViewCerts.setLayoutManager(managerCert);
    recyclerViewCerts.setAdapter(adapterCert);
  }

  /**
   * Only logs the tapped URL under TAG; nothing is opened.
   */
  @Override public void onRvItemClick(String url) {
    NurseLog.i(TAG,"url="+url);
  }
}
