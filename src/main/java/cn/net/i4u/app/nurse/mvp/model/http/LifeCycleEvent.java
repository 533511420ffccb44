/*
 * Lists the six lifecycle states, CREATE through DESTROY, in order.
 */
package cn.net.i4u.app.nurse.mvp.model.http;

/**
 * 用来定义保存Activity/Fragment当前的状态
 */

public enum LifeCycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
