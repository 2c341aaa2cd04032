package com.fenvivo.commenter.util.http;

/**
 * Callbacks through which presenters report to their views.
 */
public class HttpListeners {

    /**
     * One result per call: key names the call, param is its data (null on failure).
     */
    public interface ParamListener {
        void onParam(String key, Object param);
    }
}
