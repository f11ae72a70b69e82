// Stand-in for an obfuscated HTTP header name (org.a.a.d_2 = Header): carries android-async-http's
// cz.msebera.android.httpclient.Header.
package org.a.a;

import cz.msebera.android.httpclient.Header;

public final class d_2 {
    public final Header header;

    public d_2(Header header) {
        this.header = header;
    }

    public static d_2[] wrap(Header[] headers) {
        d_2[] result = new d_2[headers == null ? 0 : headers.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = new d_2(headers[i]);
        }
        return result;
    }
}
