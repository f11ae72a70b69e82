/*
 * Builds a Volley POST request with a multipart/form-data body made in memory: one text part per
 * parameter, then the file part, then the closing boundary. The whole file is read into memory on
 * each getBody call. The reply is decoded with the charset from its headers and handed to the
 * listener.
 */
package com.cd.zhiai_zone.util;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * 以 multipart/form-data 上传一个文件和若干文本参数，返回原始响应字符串
 */
public class MultipartRequest extends Request<String> {
    /**
     * The boundary text must not occur inside any part's content.
     */
    private static final String BOUNDARY = "----ZhiaiFormBoundary7MA4YWxk";
    private final Response.Listener<String> listener;
    private final String fileKey;
    private final File file;
    private final Map<String, String> params;

    public MultipartRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                            String fileKey, File file, Map<String, String> params) {
        // The path goes through serverUrl, the same as ZhiaiWebActivity's.
        super(Method.POST, HttpRequestManager.serverUrl(url), errorListener);
        this.listener = listener;
        this.fileKey = fileKey;
        this.file = file;
        this.params = params;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // params must not be null; an empty map sends the file part alone.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                        + "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes("UTF-8"));
            }
            // The file part is always labelled application/octet-stream, whatever the file holds,
            // and takes its filename from the File.
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + fileKey
                    + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                    .getBytes("UTF-8"));
            InputStream in = new FileInputStream(file);
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            // The leading CRLF ends the file bytes, and the trailing "--" marks the last boundary.
            out.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // Volley's parseCharset falls back to ISO-8859-1 when the headers name no charset.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        // Volley delivers this on the main thread by default.
        listener.onResponse(response);
    }
}
