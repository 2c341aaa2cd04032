package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/**
 * State of a trade order (api/trade/order/{number}); status 2 means paid.
 */
public class CoreCheckOrderResultBean extends BaseBean {

    private String number;
    private int status;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
