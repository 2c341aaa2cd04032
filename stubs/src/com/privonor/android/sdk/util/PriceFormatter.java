/*
 * Stand-in for a part of the Privonor payment SDK, which cannot be had here: the members the
 * first-commit files call, doing what their callers expect.
 */
package com.privonor.android.sdk.util;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public final class PriceFormatter {

    private PriceFormatter() {
    }

    /** "$4.99" for USD; an unknown or missing currency code gives the amount with that code, "4.99 XYZ". */
    public static String format(String currencyCode, float price) {
        if (currencyCode != null) {
            try {
                NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
                format.setCurrency(Currency.getInstance(currencyCode));
                return format.format(price);
            } catch (IllegalArgumentException e) {
                return String.format(Locale.US, "%.2f %s", price, currencyCode);
            }
        }
        return String.format(Locale.US, "%.2f", price);
    }
}
