package cn.net.i4u.app.nurse.amap;

/**
 * 自定义的PoiOverlay
 *
 */
public class MyPoiOverlay {
}
