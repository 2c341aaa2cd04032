package com.obtetro.billing.model.privonor;

/**
 * The identity-check part of a Privonor token request. The manager builds one and sends none.
 */
public class Kyc {
}
