/*
 * The movie entry is split into two nested static classes, so the poster is read as
 * getImages().getMedium() and the rating as getRating().getAverage(). Either nested object may be
 * null before those calls.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

/**
 * One movie of a Douban-style list: id, title, poster url and the average rating.
 */
public class MovieRes {
    private String id;
    private String title;
    private Images images;
    private Rating rating;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Images getImages() {
        return images;
    }

    public Rating getRating() {
        return rating;
    }

    public static class Images {
        private String medium;

        public String getMedium() {
            return medium;
        }
    }

    public static class Rating {
        private String average;

        public String getAverage() {
            return average;
        }
    }
}
