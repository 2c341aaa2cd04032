/*
 * Encodes bytes as Base64 text; NO_WRAP keeps it on one line with no line breaks.
 */
package com.fenvivo.commenter.util.format;

import android.util.Base64;

public class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

}
