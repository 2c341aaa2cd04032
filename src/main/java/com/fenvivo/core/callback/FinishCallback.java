package com.fenvivo.core.callback;

public interface FinishCallback {
    void onFinished();
}
