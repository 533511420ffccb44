/*
 * Declares a Dagger component under DBScope that gets the Application from a RingComponent and its
 * bindings from the greenDAO and native database modules, then fills the fields of the two
 * database managers.
 */
package cn.net.i4u.app.nurse.di.component.other;

import cn.net.i4u.app.nurse.di.module.other.GreenDBModule;
import cn.net.i4u.app.nurse.di.module.other.NativeDBModule;
import cn.net.i4u.app.nurse.di.scope.DBScope;
import cn.net.i4u.app.nurse.lib.di.component.RingComponent;
import cn.net.i4u.app.nurse.mvp.model.db.greendao.GreenDBManager;
import cn.net.i4u.app.nurse.mvp.model.db.nativedao.NativeDBManager;

import dagger.Component;

@DBScope
@Component(dependencies = RingComponent.class, modules = {GreenDBModule.class, NativeDBModule.class})
public interface DBComponent {

    void inject(GreenDBManager dbManager);

    void inject(NativeDBManager dbManager);

}
