/*
 * Static builders that fill a BillingOrder, an IBillingEntry or an IMessage through their setters
 * from the given arguments, so callers can create each in one call.
 */
package com.obtetro.billing.util;

import com.obtetro.billing.entry.BillingOrder;
import com.obtetro.billing.entry.IBillingEntry;
import com.obtetro.billing.entry.IMessage;
import com.obtetro.billing.type.ProductType;

public class EntryFactory {

    /**
     * Every argument is handed to its setter unchanged; null or empty values are not checked here.
     */
    public static BillingOrder createPayment(String id, String productName, String skuId,
                                                 String currency, double price, ProductType productType) {
        BillingOrder billingOrder = new BillingOrder();
        billingOrder.setId(id);
        billingOrder.setProductName(productName);
        billingOrder.setSkuId(skuId);
        billingOrder.setCurrency(currency);
        billingOrder.setPrice(price);
        billingOrder.setProductType(productType);
        return billingOrder;
    }

    /**
     * publicKey later becomes the IabHelper key in GoogleBillingManager.initBillinglib, and a
     * false isDebug makes that method turn the helper's debug logging off.
     */
    public static IBillingEntry createEntry(String publicKey, String user, String password, boolean isDebug){
        IBillingEntry billingEntry = new IBillingEntry();
        billingEntry.setPublicKey(publicKey);
        billingEntry.setPassword(password);
        billingEntry.setUser(user);
        billingEntry.setDebug(isDebug);
        return billingEntry;
    }

    /**
     * GoogleBillingManager passes the sku, null or "" as orderId, and null as tranId in each of
     * its calls.
     */
    public static IMessage createMessage(String message,String orderId,String tranId){
        IMessage imessage = new IMessage();
        imessage.setPaymentOrderId(orderId);
        imessage.setPaymentTransId(tranId);
        imessage.setMessage(message);
        return imessage;
    }
}
