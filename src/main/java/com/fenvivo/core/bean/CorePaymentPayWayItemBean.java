package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.core.enumerate.CorePayWayEnum;

/**
 * One row of the pay-way list on the payment screen.
 */
public class CorePaymentPayWayItemBean extends BaseBean {

    private CorePayWayEnum wayEnum;
    private String extraMessage;
    private boolean checked;

    public CorePaymentPayWayItemBean(CorePayWayEnum wayEnum, String extraMessage, boolean checked) {
        this.wayEnum = wayEnum;
        this.extraMessage = extraMessage;
        this.checked = checked;
    }

    public CorePayWayEnum getWayEnum() {
        return wayEnum;
    }

    public String getExtraMessage() {
        return extraMessage;
    }

    public void setExtraMessage(String extraMessage) {
        this.extraMessage = extraMessage;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** A row of the type-513 holder unless another view type was set. */
    @Override
    public int getViewType() {
        return super.getViewType() == -1 ? 513 : super.getViewType();
    }
}
