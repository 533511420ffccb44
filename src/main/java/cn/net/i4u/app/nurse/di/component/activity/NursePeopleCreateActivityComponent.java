/*
 * Declares the component that injects NursePeopleCreateActivity; Dagger generates the
 * implementation, and its builder must be given a NursePeopleCreateActivityModule.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.NursePeopleCreateActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.NursePeopleCreateActivity;

import dagger.Component;

/**
 * NursePeopleCreateActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = NursePeopleCreateActivityModule.class)
public interface NursePeopleCreateActivityComponent {
    /**
     * Sets the activity's injected fields using bindings from that module.
     */
    void inject(NursePeopleCreateActivity nursePeopleCreateActivity);
}
