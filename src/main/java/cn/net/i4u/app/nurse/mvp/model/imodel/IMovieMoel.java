package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.entity.table.MovieCollect;
import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IMovieMoel extends IBaseModel {

    void addToMyCollect(MovieCollect movie);

    void updateMenuCollectCount();

    /**
     * Paging here uses int start and count, unlike the String page arguments elsewhere.
     */
    Observable getPlayingMovie(int start, int count);

    Observable getCommingMovie(int start, int count);
}
