package cn.net.i4u.app.nurse.mvp.model.entity.res;

/**
 * Envelope of the Douban-style movie list calls (v2/movie/...): the total count plus the payload
 * in subjects. Not used by the nurse server, whose envelope is HttpRes.
 */
public class HttpResult<T> {
    private int total;
    private T subjects;

    public int getTotal() {
        return total;
    }

    public T getSubjects() {
        return subjects;
    }
}
