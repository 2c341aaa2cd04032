package com.fenvivo.core.callback;

public interface StateListener {
    void onStateChanged(boolean loggedIn);
}
