package cn.net.i4u.app.nurse.mvp.view.activity;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.view.activity.base.WebViewBaseActivity;

public class MainActivity extends WebViewBaseActivity {

    /**
     * Static, so every MainActivity instance shares the pending-exit state; mHandler resets it two
     * seconds after the first Back press.
     */
    private static boolean isExit = false;
    private static final String TAG = MainActivity.class.getSimpleName();
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    protected void initView() {
        super.initView();
        setTitleBarLayoutState(false);
    }

    @Override
    protected void obtainData() {
        super.obtainData();
        String url = "https://app.example/nurse/?token=" + NurseApplication.getInstance().getToken();
        loadWebView(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void hashUrl(String url) {
        super.hashUrl(url);
        NurseLog.d(TAG, "hashUrl=====" + url);
        if (url != null) {
            if (url.contains("todo") || url.contains("msgDetail"))
                finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to exit() and super.onKeyDown is skipped, so the base class never handles
        // this key itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The first press shows the exit prompt and arms isExit; a second press before the 2000 ms
     * reset finishes the activity and ends the process.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtil.show(getString(R.string.exit_confirm));
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
            System.exit(0);
        }
    }
}
