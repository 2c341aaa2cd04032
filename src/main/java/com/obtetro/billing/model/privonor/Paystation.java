package com.obtetro.billing.model.privonor;

/**
 * The pay station part of a Privonor token request: agreement, bonus and user.
 */
public class Paystation {

    private Agreement agreement;

    private Bonus bonus;

    private PaystationUser user;

    public void setAgreement(Agreement agreement) {
        this.agreement = agreement;
    }

    public void setBonus(Bonus bonus) {
        this.bonus = bonus;
    }

    public void setUser(PaystationUser user) {
        this.user = user;
    }
}
