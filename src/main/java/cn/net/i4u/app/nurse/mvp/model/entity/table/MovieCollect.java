package cn.net.i4u.app.nurse.mvp.model.entity.table;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A collected movie: one row of table MOVIE_COLLECT (greenDAO MovieCollectDao and the native
 * MovieNativeTableManager use the same columns). movieId is unique, so collecting twice replaces.
 */
@Entity
public class MovieCollect {
    @Id(autoincrement = true)
    private Long id;
    @Unique
    private String movieId;
    private String title;
    private String image;

    public MovieCollect() {
    }

    public MovieCollect(Long id, String movieId, String title, String image) {
        this.id = id;
        this.movieId = movieId;
        this.title = title;
        this.image = image;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMovieId() {
        return movieId;
    }

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
