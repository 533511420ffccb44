/*
 * Wires a bed screen under fragment scope. It returns the view given to its constructor, creates a
 * new BedModel, and builds a BedPresenter from whatever view and model the graph resolves for
 * those two types.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import cn.net.i4u.app.nurse.lib.di.scope.FragmentScope;
import cn.net.i4u.app.nurse.mvp.model.BedModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.IBedModel;
import cn.net.i4u.app.nurse.mvp.presenter.BedPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IBedView;

import dagger.Module;
import dagger.Provides;

@Module
public class BedFragmentModule {

    private IBedView mIView;

    public BedFragmentModule(IBedView iView) {
        mIView = iView;
    }

    @FragmentScope
    @Provides
    IBedView iBedView() {
        return mIView;
    }

    @FragmentScope
    @Provides
    IBedModel iBedModel() {
        return new BedModel();
    }

    @FragmentScope
    @Provides
    BedPresenter provideBedPresenter(IBedView iView, IBedModel iModel) {
        return new BedPresenter(iView, iModel);
    }
}
