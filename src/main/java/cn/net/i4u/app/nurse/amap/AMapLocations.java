/*
 * Starts and stops location work by binding to LocationService: startLocation binds with
 * BIND_AUTO_CREATE, and when the connection arrives the service binder's location method is
 * called; stopLocation unbinds only while the isBind flag is set, then clears it.
 */
package cn.net.i4u.app.nurse.amap;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public class AMapLocations {
    private static final String TAG = "AMapLocations";
    private LocationService.MyBinder binder;
    private Context mContext;
    private boolean isBind;

    public AMapLocations(Context mContext) {
        this.isBind = false;
        this.mContext = mContext;
    }

    public void startLocation() {
        bind();
    }

    private void bind() {
        Intent intent = new Intent(this.mContext, LocationService.class);
        // isBind takes bindService's return value, so a refused bind leaves it false and
        // stopLocation then skips unbindService.
        this.isBind = this.mContext.bindService(intent, this.conn, Context.BIND_AUTO_CREATE);
    }

    public void stopLocation() {
        if (this.isBind) {
            this.mContext.unbindService(this.conn);
            this.isBind = false;
        }
    }

    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // isBind is already set by bind() when the binding is made, so stopLocation called
            // before the connection arrives still unbinds.
            isBind = true;
            // The cast throws ClassCastException unless the service hands back a
            // LocationService.MyBinder.
            binder = (LocationService.MyBinder) service;
            binder.location();
        }
    };

}
