// Stand-in for an obfuscated android-async-http handler (a.b.a.a.a.e): hands on to
// com.loopj.android.http.AsyncHttpResponseHandler. a(status, headers, body) is the success,
// a(status, headers, body, error) the failure; a(data, total) gets the body as one chunk on success.
package a.b.a.a.a;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public abstract class e extends AsyncHttpResponseHandler {

    public abstract void a(int statusCode, Header[] headers, byte[] body);

    public abstract void a(int statusCode, Header[] headers, byte[] body, Throwable error);

    public void a(byte[] data, int totalSize) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        byte[] data = body == null ? new byte[0] : body;
        a(data, data.length);
        a(statusCode, headers, data);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        a(statusCode, headers, body, error);
    }
}
