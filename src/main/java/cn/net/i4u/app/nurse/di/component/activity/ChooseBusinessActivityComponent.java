package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.ChooseBusinessActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.ChooseBusinessActivity;

import dagger.Component;

/**
 * 选择项目界面的Component
 */
@ActivityScope
@Component(modules = ChooseBusinessActivityModule.class)
public interface ChooseBusinessActivityComponent {
    /**
     * 注入选择项目页面
     */
    void inject(ChooseBusinessActivity chooseBusinessActivity);
}
