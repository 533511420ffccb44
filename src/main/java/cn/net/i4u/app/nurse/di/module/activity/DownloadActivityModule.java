/*
 * Dagger module that stores one URL at construction and shares it between the DownloadModel it
 * creates and the DownloadPresenter, and hands out the view passed in alongside it.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.DownloadModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.IDownloadModel;
import cn.net.i4u.app.nurse.mvp.presenter.DownloadPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IDownloadView;

import dagger.Module;
import dagger.Provides;

@Module
public class DownloadActivityModule {

    private IDownloadView mIDownloadView;
    /**
     * The file to download; the model fetches it and the presenter follows its progress.
     */
    private String mUrl;

    /**
     * Both values are kept for the module's lifetime; changing the URL means building a new
     * module.
     */
    public DownloadActivityModule(IDownloadView iDownloadView, String url) {
        mIDownloadView = iDownloadView;
        mUrl = url;
    }

    @ActivityScope
    @Provides
    IDownloadView iDownloadView() {
        return mIDownloadView;
    }

    @ActivityScope
    @Provides
    IDownloadModel iDownloadModel() {
        // Each call builds a new model on the same stored URL.
        return new DownloadModel(mUrl);
    }

    @ActivityScope
    @Provides
    DownloadPresenter downloadPresenter(IDownloadView iDownloadView, IDownloadModel iDownloadModel) {
        // The presenter gets the URL directly as well as through the model, so both see the value
        // given at construction.
        return new DownloadPresenter(iDownloadView, iDownloadModel, mUrl);
    }
}
