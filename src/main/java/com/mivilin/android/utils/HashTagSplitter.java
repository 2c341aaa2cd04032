/*
 * Splits text on '#' after removing spaces, so "#a b#c" yields "", "ab" and "c".
 */
package com.mivilin.android.utils;

import android.text.TextUtils;

public class HashTagSplitter {

    public static String[] split2(String content) {
        if (TextUtils.isEmpty(content) || !content.contains("#")) {
            return new String[]{content};
        }

        return content.replaceAll(" ", "").split("#");
    }
}
