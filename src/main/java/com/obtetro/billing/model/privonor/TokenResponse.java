package com.obtetro.billing.model.privonor;

/**
 * Privonor's answer to a token request: the token that opens its checkout.
 */
public class TokenResponse {

    private String token;

    public String getToken() {
        return token;
    }
}
