/*
 * Declares the contract that DaggerUploadActivityComponent implements from UploadActivityModule.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.UploadActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.UploadActivity;

import dagger.Component;

/**
 * UploadActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = UploadActivityModule.class)
public interface UploadActivityComponent {
    /**
     * The generated version sets the presenter, photo dialog and permission dialog fields.
     */
    void inject(UploadActivity uploadActivity);
}
