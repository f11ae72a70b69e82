package cn.jpush.im.android.queue.http;

/**
 * The server answered with a status other than 2xx.
 */
public class HttpResponseException extends Exception {

    private final HttpResponse response;

    public HttpResponseException(HttpResponse response) {
        // The message holds only the status, e.g. "HTTP 404"; the body stays on the response.
        super("HTTP " + response.statusCode);
        this.response = response;
    }

    public HttpResponse getResponse() {
        return response;
    }
}
