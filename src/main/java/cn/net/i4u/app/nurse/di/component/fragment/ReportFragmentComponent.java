/*
 * Fragment-scoped Dagger component declared over ReportFragmentModule; its one method, inject,
 * supplies a ReportFragment with the presenter that module builds.
 */
package cn.net.i4u.app.nurse.di.component.fragment;

import cn.net.i4u.app.nurse.di.module.fragment.ReportFragmentModule;
import cn.net.i4u.app.nurse.lib.di.scope.FragmentScope;
import cn.net.i4u.app.nurse.mvp.view.fragment.ReportFragment;

import dagger.Component;

@FragmentScope
@Component(modules = ReportFragmentModule.class)
public interface ReportFragmentComponent {
    void inject(ReportFragment fragment);
}
