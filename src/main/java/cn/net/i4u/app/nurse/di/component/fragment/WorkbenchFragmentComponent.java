/*
 * Fragment-scoped Dagger component over WorkbenchFragmentModule; inject is its only entry point
 * and hands a WorkbenchFragment its workbench presenter.
 */
package cn.net.i4u.app.nurse.di.component.fragment;

import cn.net.i4u.app.nurse.di.module.fragment.WorkbenchFragmentModule;
import cn.net.i4u.app.nurse.lib.di.scope.FragmentScope;
import cn.net.i4u.app.nurse.mvp.view.fragment.WorkbenchFragment;

import dagger.Component;

@FragmentScope
@Component(modules = WorkbenchFragmentModule.class)
public interface WorkbenchFragmentComponent {
    void inject(WorkbenchFragment fragment);
}
