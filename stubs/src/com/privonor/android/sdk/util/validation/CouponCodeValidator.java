/*
 * Stand-in for a part of the Privonor payment SDK, which cannot be had here: the members the
 * first-commit files call, doing what their callers expect.
 */
package com.privonor.android.sdk.util.validation;

import java.util.regex.Pattern;

/** A coupon code is optional; when given it is 4 to 32 letters and digits, in groups joined by single dashes. */
public class CouponCodeValidator extends FieldValidator {

    private static final Pattern CODE = Pattern.compile("[A-Za-z0-9]+(-[A-Za-z0-9]+)*");

    @Override
    public boolean isValid(String text) {
        if (text == null || text.isEmpty()) {
            return true;
        }
        return text.length() >= 4 && text.length() <= 32 && CODE.matcher(text).matches();
    }
}
