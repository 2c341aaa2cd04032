package com.fenvivo.commenter.util.http;

import com.fenvivo.commenter.util.config.ApiEndpoints;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services: createService and createSignService on the back end's hosts,
 * createFormService on Instagram's web host, createIpInfoService on the IP lookup host. Responses
 * are read with Gson, except a String, which is the raw body; a String request body (the fastjson
 * text the presenters build) is sent as is.
 */
public class RetrofitProvider {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient client;

    public static <T> T createService(Class<T> service) {
        return create(ApiEndpoints.getSdkUrl(), service);
    }

    public static <T> T createSignService(Class<T> service) {
        return create(ApiEndpoints.getSdkSecureUrl(), service);
    }

    public static <T> T createFormService(Class<T> service) {
        return create(ApiEndpoints.getInstagramWebUrl(), service);
    }

    /** The public-IP lookup service. */
    public static <T> T createIpInfoService(Class<T> service) {
        return create(ApiEndpoints.getIpInfoUrl(), service);
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private static <T> T create(String baseUrl, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl + "/")
                .client(client())
                .addConverterFactory(new StringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    private static class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            final Converter<Object, RequestBody> gson = (Converter<Object, RequestBody>)
                    retrofit.nextRequestBodyConverter(this, type, parameterAnnotations, methodAnnotations);
            return (Converter<Object, RequestBody>) value -> value instanceof String
                    ? RequestBody.create(JSON, (String) value) : gson.convert(value);
        }
    }
}
