/*
 * Declares collect-list calls: one Observable fetch, a synchronous int count, and void delete and
 * menu-update calls.
 */
package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.entity.table.MovieCollect;
import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface ICollectModel extends IBaseModel{
    Observable getAllCollect();

    int getCollectCount();

    void deleteFromMyCollect(MovieCollect movie);

    void updateMenuCollectCount();
}
