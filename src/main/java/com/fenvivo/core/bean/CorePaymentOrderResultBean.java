package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/**
 * A trade order created on the server (api/trade/order).
 */
public class CorePaymentOrderResultBean extends BaseBean {

    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
