/*
 * Loads the native library AlgorithmSHA on class initialization and exposes two native string
 * functions from it.
 */
package com.obtetro.algorithm.sha;

import android.content.Context;

public class AlgorithmUtils {

    static {
        System.loadLibrary("AlgorithmSHA");
    }

    static public native String computeSHAString(String input);
    static public native String computeAuthString(Context context);
}
