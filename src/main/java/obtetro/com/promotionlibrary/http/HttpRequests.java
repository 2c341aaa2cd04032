/*
 * Queues asynchronous GET requests through the OkHttp clients held by HttpClientManager, and
 * results reach the caller's Callback. HttpClientManager.initClient must run first, or the chosen
 * client is null.
 */
package obtetro.com.promotionlibrary.http;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpRequests {
    private static String tag = "a";


    public static final MediaType JSON_MEDIA_TYPE
            = MediaType.parse("application/json; charset=utf-8");

    /**
     * Builds a plain GET for url and sends it on the secondary client when useSecondaryClient is
     * true, otherwise on the primary one. Both clients come from the same builder settings.
     */
    public static void enqueueRequest(Callback callback, String url, boolean useSecondaryClient) {

        if (useSecondaryClient) {
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            OkHttpClient client = HttpClientManager.getInstance().getSecondaryClient();
            client.newCall(request).enqueue(callback);
        } else {
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            OkHttpClient client = HttpClientManager.getInstance().getClient();
            client.newCall(request).enqueue(callback);
        }
    }
}
