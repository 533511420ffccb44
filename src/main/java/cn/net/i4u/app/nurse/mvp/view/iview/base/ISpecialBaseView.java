/*
 * Requires implementers to expose a PublishSubject that emits LifeCycleEvent values for other code
 * to subscribe to.
 */
package cn.net.i4u.app.nurse.mvp.view.iview.base;

import cn.net.i4u.app.nurse.mvp.model.http.LifeCycleEvent;

import io.reactivex.subjects.PublishSubject;

public interface ISpecialBaseView {

    PublishSubject<LifeCycleEvent> getLifeSubject();
}
