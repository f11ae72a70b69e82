package cn.jpush.im.android.queue.http;

/**
 * A reply of the IM HTTP API; errorBody holds an error reply's {"error":{"code":..,"message":..}}.
 */
public class HttpResponse {

    public int statusCode;
    public String content;
    /**
     * Null on 2xx, and also when an error body did not parse.
     */
    public ErrorBody errorBody;

    public HttpResponse(int statusCode, String content, ErrorBody errorBody) {
        this.statusCode = statusCode;
        this.content = content;
        this.errorBody = errorBody;
    }

    public static class ErrorBody {
        /**
         * Null when the body had no "error" member.
         */
        public Error error;
    }

    public static class Error {
        public int code;
        public String message;
    }
}
