/*
 * Integer codes 1 to 4 for the load layout's states: loading, success with data, failed, and
 * success with no data.
 */
package cn.net.i4u.app.nurse.mvp.view.widget.loadlayout;

public interface State {
    /**
     * 加载中状态
     */
    int LOADING = 1;
    /**
     * 请求成功(有数据时)
     */
    int SUCCESS = 2;
    /**
     * 加载失败
     */
    int FAILED = 3;
    /**
     * 请求成功(暂无数据)
     */
    int NO_DATA = 4;

}
