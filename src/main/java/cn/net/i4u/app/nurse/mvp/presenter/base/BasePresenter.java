package cn.net.i4u.app.nurse.mvp.presenter.base;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

/**
 * Holds the view and the model of one screen. The base activities and fragments call destroy,
 * after which callbacks see a null mIView and drop their results.
 */
public class BasePresenter<V extends IBaseView, M extends IBaseModel> {

    protected V mIView;

    protected M mIModel;

    public BasePresenter(V iView, M iModel) {
        mIView = iView;
        mIModel = iModel;
    }

    public void destroy() {
        mIView = null;
    }
}
