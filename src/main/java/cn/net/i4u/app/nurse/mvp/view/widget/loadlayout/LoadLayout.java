package cn.net.i4u.app.nurse.mvp.view.widget.loadlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The load-state container used in layouts, with the state views of SpecialLoadLayout.
 */
public class LoadLayout extends SpecialLoadLayout {

    public LoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
