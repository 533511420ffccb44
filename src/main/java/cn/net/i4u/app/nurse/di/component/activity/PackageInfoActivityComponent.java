/*
 * Declares the Dagger component for PackageInfoActivity; its generated builder requires a
 * PackageInfoActivityModule.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.PackageInfoActivityModule;
import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.view.activity.PackageInfoActivity;

import dagger.Component;

/**
 * PackageInfoActivity inject relative component
 */
@ActivityScope //Constraint namespace
@Component(modules = PackageInfoActivityModule.class)
public interface PackageInfoActivityComponent {
    /**
     * Assigns the activity's injectable fields using the module's bindings.
     */
    void inject(PackageInfoActivity packageInfoActivity);
}
