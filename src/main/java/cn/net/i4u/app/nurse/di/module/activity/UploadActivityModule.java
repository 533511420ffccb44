/*
 * Supplies the objects an upload screen needs under one activity scope: the view and context it
 * was built with, an UploadModel, an UploadPresenter, a photo dialog fragment and a
 * MaterialDialog. The url given to the constructor reaches both the model and the presenter. The
 * presenter is built from the view and model that the graph resolves, so the module must be
 * constructed before any of these objects is requested.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.UploadModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.IUploadModel;
import cn.net.i4u.app.nurse.mvp.presenter.UploadPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IUploadView;
import cn.net.i4u.app.nurse.mvp.view.widget.MaterialDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.PhotoDialogFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class UploadActivityModule {

    private Context mContext;
    private IUploadView mIUploadView;
    /**
     * Where the photo is posted; the model sends it there and the presenter follows its progress.
     */
    private String mUrl;

    /**
     * None of the three arguments is checked here. A null view or context fails only later, when
     * the matching factory rejects it.
     */
    public UploadActivityModule(IUploadView iUploadView, Context context, String url) {
        mContext = context;
        mIUploadView = iUploadView;
        mUrl = url;
    }

    @ActivityScope
    @Provides
    IUploadView iUploadView() {
        return mIUploadView;
    }

    @ActivityScope
    @Provides
    Context context() {
        return mContext;
    }

    @ActivityScope
    @Provides
    IUploadModel iUploadModel(Context context) {
        return new UploadModel(context, mUrl);
    }

    @ActivityScope
    @Provides
    UploadPresenter uploadPresenter(IUploadView iUploadView, IUploadModel iUploadModel) {
        return new UploadPresenter(iUploadView, iUploadModel, mUrl);
    }

    @ActivityScope
    @Provides
    PhotoDialogFragment photoDialog() {
        return new PhotoDialogFragment();
    }

    @ActivityScope
    @Provides
    MaterialDialog materialDialog(Context context) {
        return new MaterialDialog(context);
    }
}
