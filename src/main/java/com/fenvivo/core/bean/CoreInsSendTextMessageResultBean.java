package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/**
 * Result of an Instagram direct message.
 */
public class CoreInsSendTextMessageResultBean extends BaseBean {

    private String status;
    private boolean success;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
