/*
 * Stand-in for a part of the Privonor payment SDK, which cannot be had here: the named parts of a
 * store request that RemoteStoreDataSource fills.
 */
package com.privonor.android.sdk.data.source.remote;

public enum REQUEST_PART {
    TOKEN, U_SUB, PRE_PAYMENT, S_HOLD_DATES, XPS, PAYMENT
}
