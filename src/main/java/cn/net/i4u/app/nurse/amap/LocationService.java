/*
 * Turns the AMap location client into a one-shot request: a bound caller invokes
 * MyBinder.location(), the client starts, and the listener broadcasts the first non-null fix and
 * then stops the client. The client is created on the first request, reused by later ones, and
 * released in onDestroy, so every request after the first goes through the same client and
 * listener.
 */
package cn.net.i4u.app.nurse.amap;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import cn.net.i4u.app.nurse.app.constant.ConstsData;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

/**
 * Bound service that takes one AMap location fix per MyBinder.location() call and broadcasts it
 * with ConstsData.ACTION_LOCATION_RECEIVER. A successful fix carries latitude, longitude and
 * address as strings; a failed one carries no extras.
 */
public class LocationService extends Service {
    /**
     * Null until the first location() call, and null again once onDestroy has released it.
     */
    private AMapLocationClient locationClient;

    private final MyBinder binder = new MyBinder();

    final AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null fix is dropped without stopping the client, so it keeps running until a
            // non-null fix arrives.
            if (location == null) return;
            Intent intent = new Intent(ConstsData.ACTION_LOCATION_RECEIVER);
            // errorCode 0 means the fix succeeded.
            if (location.getErrorCode() == 0) {
                intent.putExtra("latitude", String.valueOf(location.getLatitude()));
                intent.putExtra("longitude", String.valueOf(location.getLongitude()));
                intent.putExtra("address", location.getAddress());
            }
            sendBroadcast(intent);
            // Stopping here means one location() call gives one broadcast; the null check covers a
            // field already cleared by onDestroy.
            if (locationClient != null) locationClient.stopLocation();
        }
    };

    public class MyBinder extends Binder {
        public void location() {
            // After onDestroy sets the field to null, a later call would build a fresh client and
            // attach the listener again.
            if (locationClient == null) {
                locationClient = new AMapLocationClient(getApplicationContext());
                locationClient.setLocationListener(locationListener);
            }
            locationClient.startLocation();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }
}
