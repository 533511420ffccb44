/*
 * Shows the workbench: the current business and user name, the installed version, a four-column
 * grid of menu entries, and controls to switch business, log out or check for updates. Taps on
 * menu entries are matched by their name string resource. The logout and update actions show a
 * blocking dialog that the presenter callbacks dismiss. Switching business and logging out both
 * start another activity and finish the host.
 */
package cn.net.i4u.app.nurse.mvp.view.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.di.component.fragment.DaggerWorkbenchFragmentComponent;
import cn.net.i4u.app.nurse.di.module.fragment.WorkbenchFragmentModule;
import cn.net.i4u.app.nurse.mvp.model.entity.res.MenuIconRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.VersionRes;
import cn.net.i4u.app.nurse.mvp.presenter.WorkbenchPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.CarerBoardActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.ChooseBusinessActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.LoginActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.PackageInfoActivity;
import cn.net.i4u.app.nurse.mvp.view.adapter.MenusAdapter;
import cn.net.i4u.app.nurse.mvp.view.fragment.base.BaseFragment;
import cn.net.i4u.app.nurse.mvp.view.iview.IWorkbenchView;
import cn.net.i4u.app.nurse.util.update.ApkVersionCodeUtils;
import cn.net.i4u.app.nurse.util.update.CheckVersionUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchFragment extends BaseFragment<WorkbenchPresenter> implements IWorkbenchView, View.OnClickListener {

    @BindView(R.id.id_rv_workspace)
    RecyclerView mRecyclerView;
    @BindView(R.id.exit_tv)
    TextView mExitTextView;
    @BindView(R.id.exit_iv)
    ImageView mExitImageView;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.business_name)
    TextView mBusinessName;
    @BindView(R.id.id_tv_current)
    TextView tvVersion;
    @BindView(R.id.id_tv_update)
    TextView tvUpdate;
    @BindView(R.id.id_iv_workspace_arrow)
    ImageView ivArrow;

    private MenusAdapter mAdapter;

    public static WorkbenchFragment getInstance(String content) {
        return new WorkbenchFragment();
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_workbench;
    }

    @Override
    protected void initView() {
        DaggerWorkbenchFragmentComponent
                .builder()
                .workbenchFragmentModule(new WorkbenchFragmentModule(this, mActivity))
                .build()
                .inject(this);
        // Expects the application to hold a company at this point, since the result of
        // getCompanyRes is used without a null check.
        mBusinessName.setText(NurseApplication.getInstance().getCompanyRes().getName());
        mUserName.setText(NurseApplication.getInstance().getCompanyRes().getUserName());
        // The label is the string resource followed directly by the installed version name.
        tvVersion.setText(getString(R.string.str_current_version)+ApkVersionCodeUtils.getVerName(mActivity));
    }

    @Override
    protected void initData() {
        // The adapter gets the fixed list from getMenus and the click listener field, which is
        // already assigned when the field is initialized.
        mAdapter = new MenusAdapter(getMenus(), getActivity(), onRVItemClickListener);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        ivArrow.setOnClickListener(this);
        mBusinessName.setOnClickListener(this);
        mExitTextView.setOnClickListener(this);
        mExitImageView.setOnClickListener(this);
        tvUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_iv_workspace_arrow:
            case R.id.business_name:
                // 需要先清空上次选择的区域和项目
                // 然后前往机构选择页面
                NurseApplication.getInstance().setAreas(null);
                NurseApplication.getInstance().setPkgs(null);
                Intent intent = new Intent(getActivity(), ChooseBusinessActivity.class);
                intent.putExtra("changeBusiness", true);
                startActivity(intent);
                // The host activity is finished rather than kept underneath the chooser.
                getActivity().finish();
                break;
            case R.id.exit_iv:
            case R.id.exit_tv:
                // The dialog cannot be cancelled, so the user waits for one of the logout
                // callbacks.
                mPresenter.padExitLogin();
                showNoCancelLoadingDialog();
                break;
            case R.id.id_tv_update:
                // Uses the same blocking dialog as logout; both version callbacks dismiss it.
                mPresenter.checkVersion(true);
                showNoCancelLoadingDialog();
                break;
        }
    }

    /**
     * Forwards grid taps to onMenuClick. Position and view are not needed because each entry is
     * identified by its name resource.
     */
    private MenusAdapter.OnRVItemClickListener onRVItemClickListener = new MenusAdapter.OnRVItemClickListener() {
        @Override
        public void onRvItemClick(MenuIconRes res, int postion, View v) {
            onMenuClick(res);
        }
    };


    private void onMenuClick(MenuIconRes res) {
        // Dispatch uses the name resource ids set in getMenus, so a new entry needs both an item
        // there and a case here; unmatched ids do nothing.
        switch (res.getNameResId()) {
            case R.string.str_worker_board:
                startActivity(new Intent(mActivity, CarerBoardActivity.class));
                break;
            case R.string.str_package_list:
                startActivity(new Intent(mActivity, PackageInfoActivity.class));
                break;
        }
    }

    private List<MenuIconRes> getMenus() {
        // List order is grid order: the worker board first, then the package list.
        List<MenuIconRes> mDataList = new ArrayList<>();
        MenuIconRes board = new MenuIconRes();
        board.setNameResId(R.string.str_worker_board);
        board.setImgResId(R.drawable.icon_menu_board);
        mDataList.add(board);
        MenuIconRes pkg = new MenuIconRes();
        pkg.setNameResId(R.string.str_package_list);
        pkg.setImgResId(R.drawable.icon_menu_pkg);
        mDataList.add(pkg);
        return mDataList;
    }

    @Override
    public void padExitLoginSuccess(Object res) {
        dismissLoadingDialog();
        exitUser();
    }

    @Override
    public void padExitLoginFail(int errCode, String status, String errMessage) {
        dismissLoadingDialog();
        // A failed server logout still logs out locally: both callbacks dismiss the dialog and
        // call exitUser.
        exitUser();
    }

    @Override
    public void checkVersionSuccess(VersionRes res, boolean showProgress) {
        dismissLoadingDialog();
        // Update handling is left to CheckVersionUtil, which receives the host activity, the
        // response and the showProgress flag.
        CheckVersionUtil.checkVersion(mActivity, res, showProgress);
    }

    @Override
    public void checkVersionFail(int errCode, String status, String errMessage) {
        // A failed check only closes the dialog and shows no message.
        dismissLoadingDialog();
    }

    private void exitUser() {
        // Sets the session token to an empty string and clears the company, which initView reads,
        // before opening login and finishing the host.
        NurseApplication.getInstance().setToken("");
        NurseApplication.getInstance().setCompanyRes(null);
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }
}
