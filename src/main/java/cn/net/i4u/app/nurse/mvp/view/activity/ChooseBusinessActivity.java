/*
 * Lets the user pick the company to work under, then opens NurseActivity. Startup injects the
 * presenter, reads the "changeBusiness" flag and sets the load layout to LOADING. Results come
 * back through getBusinessSuccess or getBusinessFail. On success the company list is filtered and
 * shown. If nothing matches, a dialog says the account has no permission. If exactly one matches
 * and the user is not switching, that company is entered directly; otherwise the screen waits for
 * a tap. Choosing a company stores it on NurseApplication before NurseActivity starts.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.di.component.activity.DaggerChooseBusinessActivityComponent;
import cn.net.i4u.app.nurse.di.module.activity.ChooseBusinessActivityModule;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ChooseBusinessRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CompanyRes;
import cn.net.i4u.app.nurse.mvp.presenter.ChooseBusinessPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.ChooseBusinessAdapter;
import cn.net.i4u.app.nurse.mvp.view.iview.IChooseBusinessView;
import cn.net.i4u.app.nurse.mvp.view.widget.CommonDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.OnLoadListener;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.State;

import java.util.ArrayList;

/**
 * [选择商家 Activity]
 */

public class ChooseBusinessActivity extends BaseToolbarActivity<ChooseBusinessPresenter> implements IChooseBusinessView, ChooseBusinessAdapter.OnItemClickListener {
    @BindView(R.id.business_container)
    RecyclerView recyclerView;
    /**
     * Replaced by a new adapter each time a business result arrives, so it always reflects the
     * latest filtered list.
     */
    private ChooseBusinessAdapter mAdapter;
    // 切换商家时为 true，此时不自动进入唯一的商家
    private boolean select = false;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_choose_business;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must run here, before initData, because the load listener calls mPresenter.
        DaggerChooseBusinessActivityComponent.builder()
                .chooseBusinessActivityModule(new ChooseBusinessActivityModule(this, this))
                .build()
                .inject(this);
        setTitleBarLayoutState(false);
        // A missing extra gives false, so a fresh launch may auto-enter a single company; callers
        // switching business pass true to always see the list.
        select = getIntent().getBooleanExtra("changeBusiness", false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getLoadLayout().setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                mPresenter.getMyWorkbench();
            }
        });
        // Sets the load layout to LOADING. Success later sets SUCCESS and failure sets FAILED,
        // and the listener above reloads the workbench through the presenter.
        getLoadLayout().setLayoutState(State.LOADING);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onBusinessItemClick(CompanyRes companyRes) {
        selectBusiness(companyRes);
    }

    @Override
    public void getBusinessSuccess(ChooseBusinessRes chooseBusinessRes) {
        // The layout switches to SUCCESS before filtering, so a null response or a null list still
        // leaves it out of the loading state.
        getLoadLayout().setLayoutState(State.SUCCESS);
        setViewData(chooseBusinessRes);
    }

    @Override
    public void getBusinessFail(int statusCode, String status, String msg) {
        ToastUtil.showLong(msg);
        // FAILED is set after the toast; reloading from that state is left to the listener
        // registered in initData.
        getLoadLayout().setLayoutState(State.FAILED);
    }

    private void setViewData(ChooseBusinessRes res) {
        // Returning here sets no adapter and shows no dialog, so the screen stays empty with
        // nothing to pick.
        if (res == null || res.getCompanyList() == null) {
            return;
        }
        ArrayList<CompanyRes> companyList = new ArrayList<>();
        for (int i = 0; i < res.getCompanyList().size(); i++) {
            // Keeps a company only if getBArea() equals "BA03" and its role code contains "R616"
            // or "R625"; every other company is dropped.
            if (res.getCompanyList().get(i).getBArea().equals("BA03")) {
                if (res.getCompanyList().get(i).getRoleCode().contains("R616") || res.getCompanyList().get(i).getRoleCode().contains("R625")) {
                    companyList.add(res.getCompanyList().get(i));
                }
            }
        }
        mAdapter = new ChooseBusinessAdapter(companyList, this);
        recyclerView.setAdapter(mAdapter);
        // The layout manager is set after the adapter; both are replaced on each call.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Example: one matching company with select false calls selectBusiness at once. The same
        // list with select true only shows the row. An empty list opens the dialog.
        if (companyList.size() == 0) {
            showTipDialog();
        } else if (companyList.size() == 1 && !select) {
            selectBusiness(companyList.get(0));
        }
    }

    private void showTipDialog() {
        // Built with the title "提示" and the message that the account has no permission; each
        // button ends this screen.
        new CommonDialog(this, "提示", "您的账号暂无权限", false, new CommonDialog.OnDialogClickListener() {
            @Override
            public void onPositiveClick() {
                // Resets the stored token before going to LoginActivity, so the next screen starts
                // from a signed-out state.
                NurseApplication.getInstance().setToken("");
                startActivity(new Intent(ChooseBusinessActivity.this, LoginActivity.class));
                ChooseBusinessActivity.this.finish();
            }

            @Override
            public void onNegitiveClick() {
                ChooseBusinessActivity.this.finish();
            }
        });
    }

    private void selectBusiness(CompanyRes companyRes) {
        // The company is stored on the application first, so it is already set when NurseActivity
        // starts; finish() then removes this screen from the back stack.
        NurseApplication.getInstance().setCompanyRes(companyRes);
        startActivity(new Intent(this, NurseActivity.class));
        finish();
    }
}
