/*
 * Declares the contract that DaggerSickAreaBedInActivityComponent implements, with
 * SickAreaBedInActivityModule as its only module.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.SickAreaBedInActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.SickAreaBedInActivity;

import dagger.Component;

/**
 * SickAreaBedInActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = SickAreaBedInActivityModule.class)
public interface SickAreaBedInActivityComponent {
    /**
     * The generated version stores one cached presenter in the activity's presenter field.
     */
    void inject(SickAreaBedInActivity sickAreaBedInActivity);
}
