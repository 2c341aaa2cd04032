package obtetro.com.promotionlibrary.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientManager {
    private OkHttpClient client;
    private OkHttpClient secondaryClient;
    private static HttpClientManager instance;

    /**
     * Lazily created once and shared. There is no locking, so the first call should come from a
     * single thread.
     */
    public static HttpClientManager getInstance() {
        if (instance == null) {
            instance = new HttpClientManager();
        }
        return instance;
    }

    /**
     * Must run before getClient or getSecondaryClient is used, or they return null. Later calls do
     * nothing. Only connect and write timeouts are set to 15s; read timeout keeps OkHttp's default.
     */
    public void initClient() {
        if (client == null) {
            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
            okHttpBuilder.connectTimeout(15, TimeUnit.SECONDS);
            okHttpBuilder.writeTimeout(15, TimeUnit.SECONDS);
            client = okHttpBuilder.build();
            secondaryClient = okHttpBuilder.build();
        }
    }

    public OkHttpClient getClient() {
        return client;
    }

    public OkHttpClient getSecondaryClient() {
        return secondaryClient;
    }
}
