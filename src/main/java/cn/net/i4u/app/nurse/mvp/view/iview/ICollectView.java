/*
 * Callback for a collection view that receives the stored MovieCollect entries as a list. It
 * declares no failure method.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.table.MovieCollect;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

import java.util.List;

@SuppressWarnings("unused")
public interface ICollectView extends IBaseView {

    void getCollectSuccess(List<MovieCollect> movies);

}
