/*
 * Shows a list of nursing packages and, beside it, the groups of the package the user picks; video
 * playback is stopped whenever the selection changes or the screen pauses. initView injects the
 * presenter through Dagger and configures the empty and failed appearance of the load layout.
 * initData then registers the listener that asks the presenter for packages and puts the layout
 * into its loading state. The presenter answers through getNursePackageSuccess or
 * getNursePackageFail. After each successful load the first package fills the detail list, and
 * onRvItemClick swaps in another package. Back presses go to the video player first.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.di.component.activity.DaggerPackageInfoActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.PackageInfoActivityModule;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NursePkgInfoRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NursePkgRes;
import cn.net.i4u.app.nurse.mvp.presenter.PackageInfoPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.PkgInfoAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.PkgInfoDetailAdapter;
import cn.net.i4u.app.nurse.mvp.view.iview.IPackageInfoView;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.OnLoadListener;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.State;

/**
 * 套餐介绍
 */
public class PackageInfoActivity extends BaseToolbarActivity<PackageInfoPresenter> implements IPackageInfoView, View.OnClickListener, PkgInfoAdapter.OnRVItemClickListener {


    private static final String TAG = PackageInfoActivity.class.getSimpleName();
    @BindView(R.id.id_iv_left)
    ImageView ivBack;

    @BindView(R.id.id_rv_pkg)
    RecyclerView mRecyclerViewPkg;

    @BindView(R.id.id_rv_detail)
    RecyclerView mRecyclerViewInfo;

    PkgInfoAdapter mAdapterPkg;

    PkgInfoDetailAdapter mAdapterDetial;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_package_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The module receives this activity twice, and inject sets mPresenter; this has to happen
        // before loadingData runs, or the presenter call would fail.
        DaggerPackageInfoActivityComponent.builder()
                .packageInfoActivityModule(new PackageInfoActivityModule(this, this))
                .build()
                .inject(this);

        setTitleBarLayoutState(false);

        // Sets the image and texts shown when there is no data or loading fails, including the
        // reload prompt.
        getLoadLayout().setNullData(R.drawable.icon_null_data, R.string.no_data, R.string.loadFail_reload);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This listener is the only path in this class that starts a request to the presenter, so
        // a reload from the failed state also passes through loadingData.
        getLoadLayout().setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                loadingData();
            }
        });

        getLoadLayout().setLayoutState(State.LOADING);
    }

    @Override
    protected void initEvent() {

        ivBack.setOnClickListener(this);
        // Lets the video player react to the back key; the callback ends here whether or not the
        // player used the press.
        setOnKeyListener(new OnBackKeyClickListener() {
            @Override
            public void clickBack() {
                if (Jzvd.backPress()) {
                    return;
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every video when the screen leaves the foreground, so nothing keeps playing while
        // it is hidden.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // If the player consumes the press, for example to leave full screen, the activity stays
        // open. Otherwise the normal back handling runs.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // In this class only the back arrow is registered with this listener, so every other id is
        // ignored.
        switch (v.getId()) {
            case R.id.id_iv_left:
                finish();
                break;
        }
    }

    @Override
    public void onRvItemClick(NursePkgInfoRes nursePkgInfoRes, int position) {
        // 取消视频播放
        Jzvd.releaseAllVideos();
        // Videos are released first so that a clip from the previous package's rows does not keep
        // playing once those rows show new groups. The list then scrolls back to its first row.
        mAdapterDetial.replaceData(nursePkgInfoRes.getGroups());
        mAdapterDetial.setNamePrice(nursePkgInfoRes.getName(), nursePkgInfoRes.getPrice());
        mRecyclerViewInfo.smoothScrollToPosition(0);
    }

    @Override
    public void getNursePackageSuccess(NursePkgRes nursePkgRes) {
        getLoadLayout().setLayoutState(State.SUCCESS);

        // Both adapters are created on the first success and reused afterwards, so a reload only
        // replaces their data and keeps the layout managers.
        if (mAdapterPkg == null) {
            mAdapterPkg = new PkgInfoAdapter(nursePkgRes.getPkgs(), this, this);
            mRecyclerViewPkg.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerViewPkg.setAdapter(mAdapterPkg);
        } else {
            mAdapterPkg.replaceData(nursePkgRes.getPkgs());
        }
        // If the package list is empty, the detail list is left as it was, or has no adapter at
        // all if this is the first load.
        if (nursePkgRes.getPkgs().size() > 0) {
            if (mAdapterDetial == null) {
                mAdapterDetial = new PkgInfoDetailAdapter(nursePkgRes.getPkgs().get(0).getGroups(), this);
                mRecyclerViewInfo.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerViewInfo.setAdapter(mAdapterDetial);
            } else {
                mAdapterDetial.replaceData(nursePkgRes.getPkgs().get(0).getGroups());
            }
            // The detail header shows the name and price of the first package, which matches the
            // groups loaded just above.
            mAdapterDetial.setNamePrice(nursePkgRes.getPkgs().get(0).getName(), nursePkgRes.getPkgs().get(0).getPrice());
        }

    }

    @Override
    public void getNursePackageFail(int errorCode, String error, String msg) {
        // The failed state shows the reload prompt set in initView; the toast shows msg, while
        // errorCode and error are not used.
        getLoadLayout().setLayoutState(State.FAILED);
        ToastUtil.showLong(msg);
    }

    /**
     * 加载数据
     */
    private void loadingData() {
        // The result does not return here; it arrives later through one of the two presenter
        // callbacks above.
        mPresenter.getNursePackage();
    }
}
