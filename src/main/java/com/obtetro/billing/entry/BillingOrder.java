package com.obtetro.billing.entry;

import com.obtetro.billing.type.ProductType;

/**
 * One payment as the callers build it through EntryFactory.createPayment: the product's SKU, name,
 * price and currency, the paying user and, once the server has created the order, its number.
 */
public class BillingOrder {

    private String id;
    private String productName;
    private String skuId;
    private String currency;
    private double price;
    private ProductType productType;
    private String userId;
    private String orderId;

    public void setId(String id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public ProductType getProductType() {
        return productType;
    }

    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
