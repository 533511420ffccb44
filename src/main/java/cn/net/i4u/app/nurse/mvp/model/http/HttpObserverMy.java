package cn.net.i4u.app.nurse.mvp.model.http;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.http.HttpRes;
import cn.net.i4u.app.nurse.lib.http.support.ExceptionHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for HttpRes responses. Status "0" goes to onNext(msg, data). Any other status, or a
 * thrown error, goes to onError(code, msg, text). Subclasses implement only those two callbacks.
 */
public abstract  class HttpObserverMy<T>  implements Observer<HttpRes<T>> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        // Exceptions are mapped by ExceptionHandler, and other Throwables get code UNKNOWN. On both
        // paths msg is null, which tells failures apart from server statuses.
        if (e instanceof Exception) {
            //访问获得对应的Exception
            ExceptionHandler.ResponseThrowable responseThrowable = ExceptionHandler.handleException(e);
            //将Throwable和ResponseThrowable传递
            onError(responseThrowable.code,  null,responseThrowable.message);
        } else {
            ExceptionHandler.ResponseThrowable responseThrowable = new ExceptionHandler.ResponseThrowable(e, ExceptionHandler.UNKNOWN);
            onError(responseThrowable.code, null,responseThrowable.message);
        }
    }

    /**
     * 成功的回调
     *
     * @param msg 返回的状态码
     * @param t   成功的数据实体
     */
    public abstract void onNext(String msg, T t);


    /**
     * 操作出现错误的情况
     *
     * @param code 错误码
     * @param msg  服务端返回的状态码，异常时为 null
     * @param t    错误信息
     */
    public abstract void onError(int code, String msg, String t);

    @Override
    public void onNext(HttpRes<T> value) {
        // Status "10001" exits to login, and neither callback runs for it.
        if ( "10001".equals(value.getStatus())) {//登陆状态过期
            NurseApplication.getInstance().exitToLogin();
        } else if (  "0".equals(value.getStatus())) {//成功
            onNext(value.getStatus(), value.getData());
        } else {
            // Server refusals always arrive with code 0 and the non-null status as msg.
            onError(0, value.getStatus(), value.getMsg());
        }
    }


}
