/*
 * Mutable pair of int ids, nameResId and imgResId. Both are 0 until their setters run.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class MenuIconRes {
    private int nameResId;
    private int imgResId;

    public int getNameResId() {
        return nameResId;
    }

    public void setNameResId(int nameResId) {
        this.nameResId = nameResId;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }
}
