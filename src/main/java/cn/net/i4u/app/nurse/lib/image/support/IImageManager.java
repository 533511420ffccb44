/*
 * Lets callers show local resources or network images in an ImageView without depending on a
 * concrete loader; ImageManager implements it.
 */
package cn.net.i4u.app.nurse.lib.image.support;

import android.widget.ImageView;

/**
 * Image loading abstraction.
 */
public interface IImageManager {

    void loadRes(int resId, ImageView imageView);

    void loadNet(String url, ImageView imageView);

    void loadNet(String url, ImageView imageView, LoadOption loadOption);
}
