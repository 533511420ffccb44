/*
 * Bed filter screen where the user picks a keyword, a time option, a package and an on/off
 * "change" flag. The screen starts from the choices passed in intent extras and returns them under
 * the same keys with RESULT_OK. Package options come from the application cache when present;
 * otherwise the presenter fetches them, and the success callback both shows and caches them. Time
 * options are built locally from a string array. Confirm, or the keyboard search action, returns
 * the choices and closes the screen. Reset only clears the choices on screen.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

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
import cn.net.i4u.app.nurse.di.component.activity.DaggerBedFilterActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.BedFilterActivityModule;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.EscortRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NameIdRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PackageRes;
import cn.net.i4u.app.nurse.mvp.presenter.BedFilterPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.PkgFilterAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.TimeFilterAdapter;
import cn.net.i4u.app.nurse.mvp.view.iview.IBedFilterView;
import cn.net.i4u.app.nurse.util.StringUtil;

import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BedFilterActivity extends BaseActivity<BedFilterPresenter> implements IBedFilterView, View.OnClickListener {
    @BindView(R.id.escort_recycler_view)
    RecyclerView mRecyclerViewPkg;
    @BindView(R.id.id_bed_filter_rv_time)
    RecyclerView mRecyclerViewTime;
    @BindView(R.id.id_btn_cancel)
    LinearLayout mResetBtn;
    @BindView(R.id.id_btn_sure)
    LinearLayout mConfirmBtn;
    @BindView(R.id.id_btn_tv_cancel)
    TextView tvReset;
    @BindView(R.id.id_btn_tv_sure)
    TextView tvSure;
    @BindView(R.id.id_bed_filter_tv_change)
    TextView tvChange;
    @BindView(R.id.search_edit)
    EditText mEditText;

    private String keyword;
    /**
     * Both indexes default to -1 when the extra is missing. Reset also writes -1, so -1 means
     * nothing is selected.
     */
    private int timeIndex;
    private int pkgIndex;
    /**
     * Flipped by tvChange and returned as the "change" extra.
     */
    private boolean change = false;

    /**
     * Null until the package list arrives, whether from the cache or the network callback.
     * setSearchData and resetSearch check for this.
     */
    private PkgFilterAdapter mPkgAdapter;
    private TimeFilterAdapter mTimeAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_bed_filter;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets mPresenter, which initData needs when no packages are cached.
        DaggerBedFilterActivityComponent.builder().bedFilterActivityModule(new BedFilterActivityModule(this, this)).build().inject(this);
        // Extras are read before setChangeView so the toggle shows the incoming state.
        getIntentData();
        tvReset.setText(R.string.btn_reset);
        setChangeView();
    }

    private void getIntentData() {
        keyword = getIntent().getStringExtra("keyword");
        timeIndex = getIntent().getIntExtra("timeIndex", -1);
        pkgIndex = getIntent().getIntExtra("pkgIndex", -1);
        change = getIntent().getBooleanExtra("change", false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // A missing or empty keyword leaves the field blank.
        if (!StringUtil.isEmpty(keyword)) {
            mEditText.setText(keyword);
        }

        // A cached list skips the request entirely. The presenter receives "N" as given.
        if (NurseApplication.getInstance().getPkgs() == null) {
            mPresenter.getPadNursePackages("N");
        } else {
            setPkgData(NurseApplication.getInstance().getPkgs());
        }

        initTimeData();
    }

    @Override
    protected void initEvent() {
        mResetBtn.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);
        tvChange.setOnClickListener(this);
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; any other action returns false so default
                // handling continues. An empty query shows a toast and keeps the screen open, but
                // the keyboard is hidden in both cases.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (StringUtil.isEmpty(mEditText.getText().toString())) {
                        ToastUtil.show("搜索内容不能为空");
                    } else {
                        setSearchData();
                    }
                    //隐藏键盘
                    hideKeyboard(mEditText);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_bed_filter_tv_change:
                // Flip first, then redraw, so the colours always match the new value.
                change = !change;
                setChangeView();
                break;
            case R.id.id_btn_cancel:
                resetSearch();
                break;
            case R.id.id_btn_sure:
                setSearchData();
                break;
            default:
                break;
        }
    }

    private void setChangeView() {
        if (change) {
            tvChange.setBackgroundResource(R.drawable.filter_select_text_bg);
            tvChange.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvChange.setBackgroundResource(R.drawable.filter_unselect_text_bg);
            tvChange.setTextColor(getResources().getColor(R.color.i4u_text_color_black3));
        }
    }

    private void initTimeData() {
        String[] times = getResources().getStringArray(R.array.time_filter);

        List<NameIdRes> mDataList = new ArrayList<>();
        // Each option's id is its array position as a string. For example, the third entry gets id
        // "2", the same number used as its selection index.
        for (int index = 0; index < times.length; index++) {
            NameIdRes item = new NameIdRes();
            item.setName(times[index]);
            item.setId(index + "");
            mDataList.add(item);
        }
        setTimeData(mDataList);
    }

    private void setSearchData() {
        Intent intent = new Intent();
        // Extras use the same keys the screen reads on entry, so the caller can pass them straight
        // back on the next visit.
        intent.putExtra("keyword", mEditText.getText().toString());
        intent.putExtra("timeIndex", mTimeAdapter.getSelectPosition());
        // packages may not be loaded yet; keep the incoming selection then
        intent.putExtra("pkgIndex", mPkgAdapter != null ? mPkgAdapter.getSelectPosition() : pkgIndex);
        intent.putExtra("change", change);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void resetSearch() {
        // Clearing pkgIndex too means a confirm before packages have loaded returns -1 rather than
        // the old selection.
        mTimeAdapter.setSelectPosition(-1);
        pkgIndex = -1;
        if (mPkgAdapter != null) {
            mPkgAdapter.setSelectPosition(-1);
        }
        change = false;
        setChangeView();
        // The screen stays open; the user must still confirm for the cleared filter to be
        // returned.
        mEditText.setText("");
    }

    /**
     * Lays packages out in a flow layout with 10dp spacing and preselects pkgIndex. That is the
     * incoming extra, or -1 after a reset.
     */
    private void setPkgData(List<PackageRes> pkgs) {
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        mRecyclerViewPkg.addItemDecoration(new SpaceItemDecoration(IFinder.dp2px(this, 10.0F)));
        mRecyclerViewPkg.setLayoutManager(flowLayoutManager);
        mPkgAdapter = new PkgFilterAdapter(pkgs, this);
        mPkgAdapter.setSelectPosition(pkgIndex);
        mRecyclerViewPkg.setAdapter(mPkgAdapter);
    }

    /**
     * Same layout as the package list. It preselects timeIndex, which is also -1 when nothing was
     * passed in.
     */
    private void setTimeData(List<NameIdRes> times) {
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        mRecyclerViewTime.addItemDecoration(new SpaceItemDecoration(IFinder.dp2px(this, 10.0F)));
        mRecyclerViewTime.setLayoutManager(flowLayoutManager);
        mTimeAdapter = new TimeFilterAdapter(times, this);
        mTimeAdapter.setSelectPosition(timeIndex);
        mRecyclerViewTime.setAdapter(mTimeAdapter);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    @Override
    public void getPadNursePackageSuccess(EscortRes escortRes) {
        // Caching on the application lets later openings read getPkgs instead of sending the
        // request again.
        setPkgData(escortRes.getPkgs());
        NurseApplication.getInstance().setPkgs(escortRes.getPkgs());
    }

    @Override
    public void getPadNursePackageFail(int errCode, String status, String msg) {
        // Only a toast is shown. The package list stays empty, and confirm then returns the
        // incoming pkgIndex.
        ToastUtil.show(msg);
    }
}
