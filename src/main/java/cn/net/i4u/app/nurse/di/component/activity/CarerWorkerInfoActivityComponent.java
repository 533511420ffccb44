package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.CarerWorkerInfoActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.CarerWorkerInfoActivity;

import dagger.Component;

/**
 * 护工信息界面的Component
 */
@ActivityScope
@Component(modules = CarerWorkerInfoActivityModule.class)
public interface CarerWorkerInfoActivityComponent {
    /**
     * 注入护工信息界面
     */
    void inject(CarerWorkerInfoActivity carerWorkerInfoActivity);
}
