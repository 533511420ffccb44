/*
 * Declares the ActivityScope component for NursePeoplesActivity, whose only binding source is
 * NursePeoplesActivityModule.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.NursePeoplesActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.NursePeoplesActivity;

import dagger.Component;

/**
 * NursePeoplesActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = NursePeoplesActivityModule.class)
public interface NursePeoplesActivityComponent {
    /**
     * Fills the activity's injectable fields; call it before those fields are used.
     */
    void inject(NursePeoplesActivity nursePeoplesActivity);
}
