/*
 * Declares the Dagger component for NurseActivity, taking its bindings from NurseActivityModule
 * under ActivityScope.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.NurseActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.NurseActivity;

import dagger.Component;

/**
 * NurseActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = NurseActivityModule.class)
public interface NurseActivityComponent {
    /**
     * Hands the module's objects to the activity's injectable fields.
     */
    void inject(NurseActivity nurseActivity);
}
