/*
 * Stateless helpers for reading values out of page HTML and cookie strings and for formatting
 * numbers for display.
 */
package com.fenvivo.commenter.util.format;

import android.text.TextUtils;

import com.fenvivo.commenter.util.UserSession;
import com.instlikebase.activity.R;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    public static String extractSharedData(String html){
        // Group 3 is the text after '=' up to the first ';</script>'; '.' does not match line
        // breaks, so the value must sit on one line. Only the first match counts, and no match
        // gives null.
        Pattern pattern = Pattern.compile("<script type=\"text/javascript\">(window\\._sharedData\\s*?)(=\\s*?)(.*?);</script>");
        Matcher matcher = pattern.matcher(html);
        if(matcher.find()){
            return matcher.group(3);
        }
        return null;
    }

    public static String abbreviateCount(String count){
        if(!TextUtils.isEmpty(count)) {
            // Drops the last three digits and keeps one of them as a decimal, without rounding:
            // "12345" gives "12.3K" and "1999" gives "1.9K".
            if(count.length() > 3){
                return count.substring(0, count.length() - 3) + "." + count.charAt(count.length() - 3) + "K";
            }
            return count;
        } else return "";
    }

    public static String formatLongNumber(String number){
        try{
            // Non-numeric input, null included, makes parseLong throw NumberFormatException, and
            // the input comes back unchanged.
            long num = Long.parseLong(number);
            return String.format(Locale.getDefault(), UserSession.getAppContext().getString(R.string.format_d), num);
        }
        catch (NumberFormatException e){
            return number;
        }
    }

    public static String trimAfterSemicolon(String value) {
        if(value == null) {
            return null;
        }

        // Only the first semicolon counts: "a;b;c" gives "a" and ";x" gives an empty string.
        int index = value.indexOf(";");
        if(index >= 0) {
            return value.substring(0, index);
        }

        return value;
    }

    public static String doubleToString(double value) {
        // 1.50 becomes "1.5" and 100.0 becomes "100" rather than "1E+2"; NaN or infinity throws
        // NumberFormatException.
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /**
     * A stored cookie value (such as the Instagram session id) as sent: URL-decoded; a value that
     * is not valid URL encoding is returned as it is.
     */
    public static String decode(String value) {
        if (value == null) {
            return null;
        }
        try {
            // Plus signs decode to spaces and %XX escapes to UTF-8 characters, so "a%3Ab" gives
            // "a:b".
            return java.net.URLDecoder.decode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }
}
