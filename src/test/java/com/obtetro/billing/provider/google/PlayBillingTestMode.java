package com.obtetro.billing.provider.google;

/** Tests alone switch the Play billing stand-in to paid. */
public final class PlayBillingTestMode {

    private PlayBillingTestMode() {
    }

    public static void setPaid(boolean paid) {
        IabHelper.paid = paid;
    }
}
