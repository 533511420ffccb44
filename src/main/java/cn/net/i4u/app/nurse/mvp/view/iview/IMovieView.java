/*
 * Paging callbacks for movies. Both success and failure pass back the start value, so the view can
 * match each outcome to its request.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.MovieRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

import java.util.List;

@SuppressWarnings("unused")
public interface IMovieView extends IBaseView {

    void getMovieSuccess(List<MovieRes> movies, int start);

    void getMovieFail(int errorCode, String error, int start);

}
