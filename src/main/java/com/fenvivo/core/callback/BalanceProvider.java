package com.fenvivo.core.callback;

/**
 * A server result that carries the user's coin balances.
 */
public interface BalanceProvider {
    long getBalance();

    long getGroupBalance();
}
