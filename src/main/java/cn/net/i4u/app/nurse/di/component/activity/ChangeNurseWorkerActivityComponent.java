package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.ChangeNurseWorkerActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.ChangeNurseWorkerActivity;

import dagger.Component;

/**
 * 更换护工界面的Component
 */
@ActivityScope
@Component(modules = ChangeNurseWorkerActivityModule.class)
public interface ChangeNurseWorkerActivityComponent {
    /**
     * 注入更换护工的界面
     */
    void inject(ChangeNurseWorkerActivity changeNurseWorkerActivity);
}
