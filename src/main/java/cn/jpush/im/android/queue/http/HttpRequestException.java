package cn.jpush.im.android.queue.http;

/**
 * The request got no answer.
 */
public class HttpRequestException extends Exception {

    /**
     * cause is the IOException from connecting or reading.
     */
    public HttpRequestException(Throwable cause) {
        super(cause);
    }
}
