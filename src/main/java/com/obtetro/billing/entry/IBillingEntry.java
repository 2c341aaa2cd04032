package com.obtetro.billing.entry;

/**
 * The account a billing manager works for, as EntryFactory.createEntry(publicKey, user, password,
 * isDebug) fills it. Google reads the public key. Privonor's caller puts the merchant (partner) id
 * in the key's slot and the project (client) id in the password's; the flag is the sandbox flag.
 */
public class IBillingEntry {

    public enum Provider {
        BILLING_PROVIDER_GOOGLE,
        BILLING_PROVIDER_PAYPAL,
        BILLING_PROVIDER_PRIVONOR
    }

    private String publicKey;
    private String user;
    private String password;
    private boolean debug;

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public String getMerchantId() {
        return publicKey;
    }

    public String getProjectId() {
        return password;
    }

    public boolean isSandbox() {
        return debug;
    }

    public boolean isProduction() {
        return !debug;
    }
}
