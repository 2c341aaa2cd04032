/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
 * serves. There is no remote service here: fetch() completes at once with nothing fetched, and the
 * getters give the values set with setDefaults, else 0 and "" as the real client does for an
 * unknown key.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, Object> values = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setDefaults(Map<String, Object> defaults) {
        values.clear();
        values.putAll(defaults);
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Tasks.forResult(null);
    }

    /** Nothing was fetched, so nothing new becomes active. */
    public boolean activate() {
        return false;
    }

    public double getDouble(String key) {
        Object value = values.get(key);
        return value == null ? 0 : Double.parseDouble(value.toString());
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? "" : value.toString();
    }
}
