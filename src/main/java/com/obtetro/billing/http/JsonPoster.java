/*
 * Sends a JSON string as an asynchronous POST through the shared client from HttpClientManager,
 * and hands the response or failure to the caller's okhttp Callback.
 */
package com.obtetro.billing.http;

import com.obtetro.billing.network.HttpClientManager;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class JsonPoster {

    private static String TAG_NAME = "b";
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json");

    public static void postJson(String url, final String json, Callback callback) throws Exception {

        // The body writes the string as UTF-8 each time okhttp calls writeTo, with media type
        // application/json.
        RequestBody paramsBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return JSON_MEDIA_TYPE;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.writeUtf8(json);
            }
        };

        try {
            // Anything thrown while building or enqueuing is printed and swallowed. Examples are a
            // url that Request.Builder.url rejects or a null json. In that case postJson returns
            // normally and callback is never called.
            Request request = new Request.Builder()
                    .url(url)
                    .post(paramsBody)
                    .addHeader("Accept", "application/json")
                    .addHeader("Content-Length", String.valueOf(json.length()))
                    .build();

            HttpClientManager.getInstance().getClient().newCall(request).enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
