/*
 * Computes an MD5 digest of a string's UTF-8 bytes or of raw bytes and passes the 16-byte digest
 * to ByteEncoder.encode for the returned text. Checked failures are rethrown as RuntimeException.
 */
package com.fenvivo.commenter.util.hash;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class Md5Utils {

    public static String md5(String data) {
        // Null, empty or whitespace-only input gives null instead of a digest, so "  " yields
        // null.
        if (data == null || data.trim().length() < 1) return null;

        try {
            return md5(data.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static String md5(byte[] data) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] md5Data = messageDigest.digest(data);
            return ByteEncoder.encode(md5Data);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

}
