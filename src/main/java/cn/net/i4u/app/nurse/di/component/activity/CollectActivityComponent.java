/*
 * Declares the activity-scoped Dagger component that injects CollectActivity from
 * CollectActivityModule bindings.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.CollectActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.CollectActivity;

import dagger.Component;

/**
 * 采集界面的Component
 */
@ActivityScope
@Component(modules = CollectActivityModule.class)
public interface CollectActivityComponent {
    /**
     * Call this before the activity uses its injected members, because it is what assigns them.
     */
    void inject(CollectActivity collectActivity);
}
