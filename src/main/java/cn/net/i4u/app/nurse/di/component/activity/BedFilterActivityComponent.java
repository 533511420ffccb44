package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.BedFilterActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.BedFilterActivity;

import dagger.Component;

/**
 * 筛选病床界面的Component
 */
@ActivityScope
@Component(modules = BedFilterActivityModule.class)
public interface BedFilterActivityComponent {
    /**
     * 注入筛选病床界面
     */
    void inject(BedFilterActivity bedFilterActivity);
}
