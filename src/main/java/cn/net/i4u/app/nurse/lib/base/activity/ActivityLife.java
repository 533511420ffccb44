package cn.net.i4u.app.nurse.lib.base.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.net.i4u.app.nurse.lib.NurseApp;

/**
 * Keeps the activity in ActivityListManager while it lives. An activity started with the extra
 * "is_not_add_activity_list" = true stays out of the list, so killAll() does not finish it.
 */
public class ActivityLife implements IActivityLife {
    public static final String IS_NOT_ADD_ACTIVITY_LIST = "is_not_add_activity_list";

    private Activity mActivity;

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        if (!activity.getIntent().getBooleanExtra(IS_NOT_ADD_ACTIVITY_LIST, false)) {
            mActivity = activity;
            NurseApp.activityListManager().addActivity(activity);
        }
    }

    @Override
    public void onDestroy() {
        if (mActivity != null) {
            NurseApp.activityListManager().removeActivity(mActivity);
            mActivity = null;
        }
    }
}
