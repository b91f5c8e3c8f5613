// Stand-in for okhttputils' PostStringBuilder (com.zhy:okhttputils; not served): a POST with a string body.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder {
    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private String url;
    /**
     * With no content set, this stub posts an empty body, whereas okhttputils rejects a request
     * whose content is null.
     */
    private String content = "";
    private MediaType mediaType = MEDIA_TYPE_PLAIN;
    private final Map<String, String> headers = new LinkedHashMap<>();

    public PostStringBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public PostStringBuilder addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public RequestCall build() {
        Request.Builder builder = new Request.Builder().url(url)
                .post(RequestBody.create(content, mediaType));
        for (Map.Entry<String, String> h : headers.entrySet()) builder.addHeader(h.getKey(), h.getValue());
        return new RequestCall(builder.build(), 0);
    }
}
