package com.obtetro.billing.entry;

/**
 * What a billing manager posts as Message.obj: a text and, where known, the payment's order and
 * transaction ids.
 */
public class IMessage {

    private String message;
    private String paymentOrderId;
    private String paymentTransId;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }

    public void setPaymentTransId(String paymentTransId) {
        this.paymentTransId = paymentTransId;
    }
}
