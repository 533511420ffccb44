package cn.net.i4u.app.nurse.lib.http;

/**
 * Envelope of every nurse API answer: status "0" is success, msg the server's text.
 */
public class HttpRes<T> {
    private String status;
    private String msg;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
