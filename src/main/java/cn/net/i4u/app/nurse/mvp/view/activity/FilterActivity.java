/*
 * A filter screen for a keyword, a ward (area) and a nursing package. It returns the choices to
 * its caller as an activity result. The caller's previous keyword and selected positions come in
 * through intent extras, with -1 meaning none. Ward and package lists are taken from
 * NurseApplication's cache or, if the cache is null, fetched through the presenter and then
 * cached. Confirm returns the current text and positions; reset clears them but stays open.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.common.IFinder;
import cn.net.i4u.app.nurse.di.component.activity.DaggerFilterActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.FilterActivityModule;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.AreaRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.EscortRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PackageRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.WardRes;
import cn.net.i4u.app.nurse.mvp.presenter.FilterPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.AreaFilterAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.PkgFilterAdapter;
import cn.net.i4u.app.nurse.mvp.view.iview.IFilterView;
import cn.net.i4u.app.nurse.util.StringUtil;

import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;

import java.util.List;

public class FilterActivity extends BaseActivity<FilterPresenter> implements IFilterView, View.OnClickListener {

    @BindView(R.id.escort_recycler_view)
    RecyclerView mRecyclerViewPkg; //护理套餐
    @BindView(R.id.ward_recycler_view)
    RecyclerView mRecyclerViewArea; //病区
    @BindView(R.id.search_edit)
    EditText mEditText;
    @BindView(R.id.id_btn_sure)
    LinearLayout mConfirmBtn;
    @BindView(R.id.id_btn_cancel)
    LinearLayout mResetBtn;
    @BindView(R.id.id_btn_tv_sure)
    TextView tvSure;
    @BindView(R.id.id_btn_tv_cancel)
    TextView tvReset;
    /**
     * Start-up values from the caller's intent. The indices default to -1 and serve as fallbacks
     * while an adapter does not yet exist.
     */
    private String keyword;
    private int areaIndex, pkgIndex;
    private AreaFilterAdapter mAreaAdapter;
    private PkgFilterAdapter mPkgAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_filter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection precedes getIntentData and initData, which depend on mPresenter.
        DaggerFilterActivityComponent.builder().filterActivityModule(new FilterActivityModule(this, this)).build().inject(this);
        getIntentData();
        tvReset.setText(R.string.btn_reset);
    }

    private void getIntentData() {
        keyword = getIntent().getStringExtra("keyword");
        areaIndex = getIntent().getIntExtra("areaIndex", -1);
        pkgIndex = getIntent().getIntExtra("pkgIndex", -1);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // A null or empty keyword leaves the search box blank rather than writing an empty value.
        if(!StringUtil.isEmpty(keyword)){
            mEditText.setText(keyword);
        }

        // Only null triggers a request. A cached empty list is not null, so it is reused and no
        // new request is made.
        if(NurseApplication.getInstance().getAreas() == null){
            mPresenter.getPadNurseAreas();
        }else {
            setAreaData(NurseApplication.getInstance().getAreas());
        }

        if(NurseApplication.getInstance().getPkgs() == null){
            // The "N" argument goes to the presenter unchanged.
            mPresenter.getPadNursePackages("N");
        }else {
            setPkgData(NurseApplication.getInstance().getPkgs());
        }
    }

    @Override
    protected void initEvent() {
        mResetBtn.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled and consumed. Other actions return false
                // so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty text only shows a toast and keeps the screen open; the keyboard is
                    // hidden in both branches.
                    if (StringUtil.isEmpty(mEditText.getText().toString())) {
                        ToastUtil.show("搜索内容不能为空");
                    } else {
                        setSearchData();
                    }
                    hideKeyboard(mEditText);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.id_btn_cancel: //重置
                // Reset clears the choices but does not return a result; the user still has to
                // confirm or leave.
                resetSearch();
                break;
            case R.id.id_btn_sure: //确定
                setSearchData();
                break;
        }
    }

    /**
     * An adapter is created only once its ward or package data have been set; until then the
     * position passed in by the caller is returned.
     */
    private void setSearchData(){
        Intent intent = new Intent();
        // The keyword is sent as typed, and may be empty when confirm is pressed.
        intent.putExtra("keyword",mEditText.getText().toString()); //返回搜索关键字
        intent.putExtra("areaIndex",mAreaAdapter != null ? mAreaAdapter.getSelectPosition() : areaIndex); //返回病区对象位置
        intent.putExtra("pkgIndex",mPkgAdapter != null ? mPkgAdapter.getSelectPosition() : pkgIndex); //返回护理套餐对象位置
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void resetSearch(){
        // Clearing the fallbacks too means confirm returns -1 even when a list never loaded. A
        // list arriving after reset also starts with nothing selected.
        areaIndex = -1;
        pkgIndex = -1;
        if (mAreaAdapter != null) mAreaAdapter.setSelectPosition(-1);
        if (mPkgAdapter != null) mPkgAdapter.setSelectPosition(-1);
        mEditText.setText("");
    }

    /**
     * 护理套餐数据
     */
    private void setPkgData(List<PackageRes> pkgs){
        FlowLayoutManager flowLayoutManager1 = new FlowLayoutManager();
        // Item spacing is 10 dp converted to pixels for this device.
        mRecyclerViewPkg.addItemDecoration(new SpaceItemDecoration(IFinder.dp2px(this, 10)));  //明细view间隔
        mRecyclerViewPkg.setLayoutManager(flowLayoutManager1);
        mPkgAdapter = new PkgFilterAdapter(pkgs, this);
        // Restores the caller's earlier selection; -1 leaves every item unselected.
        mPkgAdapter.setSelectPosition(pkgIndex);
        mRecyclerViewPkg.setAdapter(mPkgAdapter);
    }

    /**
     * 病区数据
     */
    private void setAreaData(List<AreaRes> areas){
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        mRecyclerViewArea.addItemDecoration(new SpaceItemDecoration(IFinder.dp2px(this, 10)));  //明细view间隔
        mRecyclerViewArea.setLayoutManager(flowLayoutManager);
        mAreaAdapter = new AreaFilterAdapter(areas, this);
        // Same restoration as for packages, using the ward index the caller passed or -1 after a
        // reset.
        mAreaAdapter.setSelectPosition(areaIndex);
        mRecyclerViewArea.setAdapter(mAreaAdapter);
    }

    @Override
    public void getPadNursePackageSuccess(EscortRes escortRes) {
        // The list is shown first and then cached, so later openings of this screen skip the
        // request.
        setPkgData(escortRes.getPkgs()); //套餐数据
        NurseApplication.getInstance().setPkgs(escortRes.getPkgs());
    }

    @Override
    public void getPadNursePackageFail(int statusCode, String status, String msg) {
        // On failure only a toast appears; mPkgAdapter stays null, so confirm returns the pkgIndex
        // the caller sent.
        ToastUtil.show(msg);
    }

    @Override
    public void getPadNurseAreaSuccess(WardRes wardRes) {
        // The cache is filled before the view, so even if the view step fails the next opening
        // reuses the wards.
        NurseApplication.getInstance().setAreas(wardRes.getAreas());
        setAreaData(wardRes.getAreas());
    }

    @Override
    public void getPadNurseAreaFail(int statusCode, String status, String msg) {
        // As with packages, mAreaAdapter stays null and confirm returns the caller's areaIndex.
        ToastUtil.show(msg);
    }

    /**
     * 收起键盘
     */
    private void hideKeyboard(View view){
        InputMethodManager inputMethodManager = (InputMethodManager)view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the edit text's window token to hide the soft keyboard; flag 0 sets no extra hide
        // conditions.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
