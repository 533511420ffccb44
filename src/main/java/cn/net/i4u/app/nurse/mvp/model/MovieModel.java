/*
 * Backs the movie screen. Collecting a movie goes straight into the native table manager that
 * CollectModel uses, and the drawer count is refreshed by reusing CollectModel's broadcast. The
 * playing and coming lists are fetched from ApiService.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.entity.table.MovieCollect;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.IMovieMoel;

import io.reactivex.Observable;

public class MovieModel implements IMovieMoel {

    @Override
    public void addToMyCollect(MovieCollect movie) {
        // Uses the same MovieNativeTableManager that CollectModel reads, so a collected movie
        // shows up in the collection list.
        CollectModel.tableManager().insert(movie);
    }

    @Override
    public void updateMenuCollectCount() {
        new CollectModel().updateMenuCollectCount();
    }

    /**
     * Both lists are paged by the index of their first movie and the number of movies wanted.
     */
    @Override
    public Observable getPlayingMovie(int start, int count) {
        return NurseApp.httpManager().getService(ApiService.class).getPlayingMovie(start, count);
    }

    @Override
    public Observable getCommingMovie(int start, int count) {
        return NurseApp.httpManager().getService(ApiService.class).getCommingMovie(start, count);
    }
}
