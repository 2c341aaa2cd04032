/*
 * Stand-in for Tapjoy's TJEarnedCurrencyListener (see Tapjoy.java).
 */
package com.tapjoy;

public interface TJEarnedCurrencyListener {
    void onEarnedCurrency(String currencyName, int amount);
}
