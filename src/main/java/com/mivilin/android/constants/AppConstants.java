/*
 * Mutable static defaults: a hashtag count cap of 30, the "#" prefix and a delay value of 5.
 */
package com.mivilin.android.constants;

public class AppConstants {

    public static int maxHashtagCount = 30;
    public static String hashtagPrefix = "#";
    public static long delay = 5;

}
