package com.fenvivo.commenter.util.http;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view that gets the results and the running requests, which detachView cancels.
 */
public class BasePresenter {
    protected HttpListeners.ParamListener view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(HttpListeners.ParamListener view) {
        this.view = view;
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void detachView() {
        view = null;
        disposables.clear();
    }
}
