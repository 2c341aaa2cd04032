package com.fenvivo.core.utils;

import android.os.Bundle;

public class BundleBuilder {
    public Bundle getBundle() {
        return bundle;
    }

    private  Bundle bundle;

    private BundleBuilder() {
        bundle = new Bundle();
    }

    public static BundleBuilder create() {
        return new BundleBuilder();
    }

    public BundleBuilder addString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

}
