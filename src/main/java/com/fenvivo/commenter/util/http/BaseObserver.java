package com.fenvivo.commenter.util.http;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.observers.DisposableObserver;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Reads the back end's envelope: a success is the bean itself; a failure is an HTTP error whose
 * body is {"code": int, "message": text}. Without such a body the HTTP status is the code, and a
 * request that got no response at all fails with -1.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    public abstract void onData(T data);

    public abstract void onFailure(int code, String msg);

    @Override
    public void onNext(T t) {
        onData(t);
    }

    @Override
    public void onError(Throwable e) {
        if (!(e instanceof HttpException)) {
            onFailure(-1, e.getMessage());
            return;
        }
        HttpException httpException = (HttpException) e;
        int code = httpException.code();
        String message = httpException.message();
        try {
            ResponseBody body = httpException.response().errorBody();
            JSONObject json = body == null ? null : JSONObject.parseObject(body.string());
            if (json != null && json.containsKey("code")) {
                code = json.getIntValue("code");
                message = json.getString("message");
            }
        } catch (Exception ignored) {
            // not the envelope: keep the HTTP status
        }
        onFailure(code, message);
    }

    @Override
    public void onComplete() {
    }
}
