/*
 * Hosts the main tabbed screen: a tab bar with four titled tabs swaps fragments into one
 * container, and the back key uses a two-press exit. Injection supplies the presenter first.
 * initView then fills the fragment list and asks the presenter for a version check, whose success
 * result goes to CheckVersionUtil. initData builds the tab entries and hands them, with the
 * fragment list, to the tab layout. Each resume requests storage write permission and closes the
 * screen if it is refused.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.di.component.activity.DaggerNurseActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.NurseActivityModule;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.TabEntity;
import cn.net.i4u.app.nurse.mvp.model.entity.res.VersionRes;
import cn.net.i4u.app.nurse.mvp.presenter.NursePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity;
import cn.net.i4u.app.nurse.mvp.view.fragment.BedFragment;
import cn.net.i4u.app.nurse.mvp.view.fragment.ReportFragment;
import cn.net.i4u.app.nurse.mvp.view.fragment.SimpleCardFragment;
import cn.net.i4u.app.nurse.mvp.view.fragment.StateFragment;
import cn.net.i4u.app.nurse.mvp.view.fragment.WorkbenchFragment;
import cn.net.i4u.app.nurse.mvp.view.iview.INurseView;
import cn.net.i4u.app.nurse.util.ViewFindUtils;
import cn.net.i4u.app.nurse.util.update.CheckVersionUtil;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class NurseActivity extends BaseActivity<NursePresenter> implements INurseView {
    /**
     * Filled in two stages: initView adds four screen fragments, then initData adds one
     * SimpleCardFragment per title, so after both it holds eight entries in that order; the tab
     * layout and updateFragment both read this list.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Titles and the two icon arrays are parallel by index (order, bed, report, workbench); the
     * entry loop in initData indexes the icon arrays by title position, so all three must keep the
     * same length.
     */
    private String[] mTitles;
    private int[] mIconUnselectIds;
    private int[] mIconSelectIds;
    private ArrayList<CustomTabEntity> mTabEntities;
    private CommonTabLayout mTabLayout_3;
    private View mDecorView;
    /**
     * Static, so it is shared by every instance of this activity; it is true only during the
     * window after a first back press.
     */
    private static boolean isExit = false;
    /**
     * Any message resets the exit flag; exit() posts one 2000 ms after the first back press, so a
     * second press must come within that window.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    protected int getContentLayout() {
        return R.layout.activity_nurse;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection has to come first because it fills mPresenter, which is used a few lines
        // below.
        DaggerNurseActivityComponent.builder()
                .nurseActivityModule(new NurseActivityModule(this, this))
                .build()
                .inject(this);
        new StateFragment();
        mFragments.add(StateFragment.getInstance());
        mFragments.add(BedFragment.getInstance());
        mFragments.add(ReportFragment.getInstance());
        mFragments.add(WorkbenchFragment.getInstance(""));
        // 检查版本升级
        mPresenter.checkVersion(false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitles = new String[]{getResources().getString(R.string.order), getResources().getString(R.string.bed)
                , getResources().getString(R.string.report), getResources().getString(R.string.workbench)};
        mIconUnselectIds = new int[]{
                R.drawable.icon_order_unselect, R.drawable.icon_bed_unselect,
                R.drawable.icon_report_unselect, R.drawable.icon_workbench_unselect};
        mIconSelectIds = new int[]{
                R.drawable.icon_order_select, R.drawable.icon_bed_select,
                R.drawable.icon_report_select, R.drawable.icon_workbench_select};
        mTabEntities = new ArrayList<>();
        // Adds one placeholder card fragment per title after the four fragments already added in
        // initView.
        for (String title : mTitles) {
            mFragments.add(SimpleCardFragment.getInstance("Switch Fragment " + title));
        }
        // Example: i = 1 pairs the bed title with icon_bed_select and icon_bed_unselect.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        mTabLayout_3 = ViewFindUtils.find(mDecorView, R.id.tl_3);
        // 将fragment容器设置在当前activity
        mTabLayout_3.setTabData(mTabEntities, this, R.id.fl_change, mFragments);
        // Starts on the first tab, the order screen.
        mTabLayout_3.setCurrentTab(0);
        mTabLayout_3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only a change of tab is handled here; reselecting the current tab does nothing.
                updateFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Marks the fragment at position as visible to the user and every other entry in mFragments as
     * hidden; e.g. position 2 gives true to index 2 and false to indices 0, 1 and 3 through 7.
     */
    private void updateFragment(int position) {
        for (int i = 0; i < mFragments.size(); i++) {
            if (position == i) {
                mFragments.get(i).setUserVisibleHint(true);
            } else {
                mFragments.get(i).setUserVisibleHint(false);
            }
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mTabLayout_3.getCurrentTab();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a permission granted later in system settings is picked up when
        // the user returns, and a refusal closes the screen again.
        requestStoreagePermission();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false without calling super keeps the default back handling from closing
            // the activity, so exit() decides instead.
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The first press sets the flag, shows the confirmation toast and schedules the reset for 2000
     * ms later. A second press before the reset finishes the activity and ends the process with
     * System.exit(0). For example, presses at 0 s and 1.5 s exit, while presses at 0 s and 3 s
     * only show the toast twice.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtil.show(getString(R.string.exit_confirm));
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
            System.exit(0);
        }
    }

    /**
     * 请求存储权限，未授权则关闭页面
     */
    private void requestStoreagePermission() {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        // The result arrives as one Boolean for the single requested permission; false means
        // refused.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (!aBoolean) {
                    ToastUtil.showLong("未授权存储权限，无法正常使用！");
                    NurseActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void checkVersionSuccess(VersionRes res, boolean showProgress) {
        // Passes the version response and the progress flag unchanged to CheckVersionUtil,
        // together with this activity.
        CheckVersionUtil.checkVersion(this, res, showProgress);
    }

    /**
     * A failed version check is ignored and the screen stays as it is.
     */
    @Override
    public void checkVersionFail(int errCode, String status, String errMessage) {

    }
}
