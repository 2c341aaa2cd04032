package com.obtetro.billing.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client of the billing library. init() builds it once; getClient() is null before.
 */
public class HttpClientManager {

    private static HttpClientManager instance;

    private OkHttpClient client;

    public static synchronized HttpClientManager getInstance() {
        if (instance == null) {
            instance = new HttpClientManager();
        }
        return instance;
    }

    public synchronized void init() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
    }

    public OkHttpClient getClient() {
        return client;
    }
}
