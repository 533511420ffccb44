/*
 * Base for presenters that keep a view interface and a weak reference to a SpecialBaseActivity, so
 * the presenter does not hold the activity strongly. The four constructors set either field, both,
 * or neither.
 */
package cn.net.i4u.app.nurse.mvp.presenter.base;

import cn.net.i4u.app.nurse.mvp.view.activity.base.SpecialBaseActivity;
import cn.net.i4u.app.nurse.mvp.view.iview.base.ISpecialBaseView;

import java.lang.ref.WeakReference;

public abstract class SpecialBasePresenter<T extends ISpecialBaseView> {

    protected  T mIView;

    protected WeakReference<SpecialBaseActivity> mBaseViewActivity;

    public SpecialBasePresenter(T iView, SpecialBaseActivity mBaseViewActivity) {
        mIView = iView;
        this.mBaseViewActivity = new WeakReference<>(mBaseViewActivity);
    }

    /**
     * mIView stays null here, as does mBaseViewActivity in the constructors that take no activity.
     * Subclasses must check before use.
     */
    public SpecialBasePresenter(SpecialBaseActivity mBaseViewActivity) {
        this.mBaseViewActivity = new WeakReference<>(mBaseViewActivity);
    }

    public SpecialBasePresenter(T iView) {
        mIView = iView;
    }
    public SpecialBasePresenter() {
    }

    /**
     * Only the view is dropped. The activity reference stays as it is.
     */
    public void destroy() {
        mIView = null;
    }
}
