/*
 * Lists the helpers that BaseActivity adds: the context, plus colour, drawable and string lookups
 * by resource id. A second string overload fills format arguments into the string.
 */
package cn.net.i4u.app.nurse.mvp.view.activity.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

/**
 * <p>{@link BaseActivity}扩展接口类</p>
 */
public interface ISpecialBaseActivity {
    Context getContext();

    int getResourceColor(@ColorRes int colorId);

    Drawable getResourceDrawable(@DrawableRes int drawableId);

    String getResourceString(@StringRes int strId);
    String getResourceString(@StringRes int strId, Object... formatArgs);
}
