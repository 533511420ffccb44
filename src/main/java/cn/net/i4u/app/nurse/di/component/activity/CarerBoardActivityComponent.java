/*
 * Declares an activity-scoped Dagger component that injects CarerBoardActivity using bindings from
 * CarerBoardActivityModule.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.CarerBoardActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.CarerBoardActivity;

import dagger.Component;

/**
 * Its implementation caches each binding per component instance, so building a new component
 * yields a new presenter.
 */
@ActivityScope
@Component(modules = CarerBoardActivityModule.class)
public interface CarerBoardActivityComponent {
    /**
     * 注入护理的公告板界面
     */
    void inject(CarerBoardActivity carerBoardActivity);
}
