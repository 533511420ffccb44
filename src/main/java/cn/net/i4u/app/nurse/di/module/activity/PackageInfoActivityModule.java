/*
 * Dagger module for the package-info screen. It holds a view and a Context given at construction,
 * returns them as bindings, and joins the bound view with a new PackageInfoModel to make the
 * PackageInfoPresenter.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.PackageInfoModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.IPackageInfoModel;
import cn.net.i4u.app.nurse.mvp.presenter.PackageInfoPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IPackageInfoView;

import dagger.Provides;

@dagger.Module
public class PackageInfoActivityModule {

    private Context mContext;
    private IPackageInfoView mIView;

    public PackageInfoActivityModule(IPackageInfoView iView, Context context) {
        mContext = context;
        mIView = iView;
    }

    @ActivityScope
    @Provides
    Context context() {
        return mContext;
    }

    @ActivityScope
    @Provides
    IPackageInfoView iPackageInfoView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IPackageInfoModel iPackageInfoModel() {
        return new PackageInfoModel();
    }

    @ActivityScope
    @Provides
    PackageInfoPresenter providePackageInfoPresenter(IPackageInfoView iView, IPackageInfoModel iModel) {
        return new PackageInfoPresenter(iView, iModel);
    }
}
