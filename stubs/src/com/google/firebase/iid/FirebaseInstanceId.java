/*
 * Stand-in for Firebase's instance id (com.google.firebase:firebase-iid, which firebase-messaging
 * brings): its token comes from Google's token server, which can't be reached here. This one
 * issues a random token of its own the first time it is asked and keeps it for the install (the
 * process, under Robolectric), as the real client keeps the token it was given.
 */
package com.google.firebase.iid;

import java.security.SecureRandom;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private String token;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** The device's push token. */
    public synchronized String getToken() {
        if (token == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b));
            }
            token = hex.toString();
        }
        return token;
    }
}
