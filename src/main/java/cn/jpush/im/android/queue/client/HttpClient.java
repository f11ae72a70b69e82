/*
 * Performs an authorized HTTP GET and turns the reply into an HttpResponse. A 2xx status is
 * returned. Any other status is thrown inside an HttpResponseException with its body and, when the
 * body parses, its error JSON. An I/O failure is thrown as HttpRequestException.
 */
package cn.jpush.im.android.queue.client;

import cn.jpush.im.android.download.JsonUtil;
import cn.jpush.im.android.queue.http.HttpRequestException;
import cn.jpush.im.android.queue.http.HttpResponse;
import cn.jpush.im.android.queue.http.HttpResponseException;

import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP GET against the IM API with an Authorization header.
 */
public class HttpClient {

    /** The token goes with each request, in its Authorization header. */
    public HttpClient(String token) {
    }

    /**
     * The authorization argument is sent as the Authorization header. Connecting and reading each
     * time out after 10000 ms.
     */
    public HttpResponse get(String url, String authorization) throws HttpResponseException, HttpRequestException {
        HttpResponse response;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestProperty("Authorization", authorization);
            int status = conn.getResponseCode();
            // From 400 up the body comes on the error stream, which can be null; read turns null
            // into an empty string.
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            String content = read(in);
            conn.disconnect();
            if (status >= 200 && status < 300) {
                return new HttpResponse(status, content, null);
            }
            HttpResponse.ErrorBody errorBody = null;
            try {
                // A body that is not the expected error JSON leaves errorBody null instead of
                // failing the call.
                errorBody = JsonUtil.fromJson(content, new TypeToken<HttpResponse.ErrorBody>() {
                });
            } catch (RuntimeException e) {
            }
            response = new HttpResponse(status, content, errorBody);
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
        // Reached for every status outside 200 to 299, including 3xx replies read from the normal
        // input stream.
        throw new HttpResponseException(response);
    }

    private static String read(InputStream in) throws IOException {
        if (null == in) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
