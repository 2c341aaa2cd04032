package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/**
 * One priced item of the catalogue (coins, likes, followers and VIP packages), kept in its own table and
 * shown by the buy holders. The fields after costTotal are not stored: a running promotion's extra
 * count and ids, and the media an order is for.
 */
public class CoreBuyItemBean extends BaseBean {

    private long id;
    private String productId;
    private String itemName;
    private String itemType;
    private long itemCount;
    private String itemLimitation;
    private String itemDiscounts;
    private String iapId;
    private double costAvg;
    private double costTotal;
    private long itemExtraCount;
    private long promId;
    private boolean promotionOrder;
    private CorePromotionItemBean promotionItemBean;
    private CorePromotionItemIapsBean promotionItemIapsBean;
    private boolean needShowPromotionBg;
    private String itemPictureUrl;
    private String itemPictureMediaId;

    public CoreBuyItemBean() {
    }

    public CoreBuyItemBean(String itemType, String itemName, long itemCount, String itemDiscounts, String iapId,
                           double costAvg, double costTotal, int viewType) {
        this(itemType, itemName, itemCount, null, itemDiscounts, iapId, costAvg, costTotal, viewType);
    }

    public CoreBuyItemBean(String itemType, String itemName, long itemCount, String itemLimitation, String itemDiscounts,
                           String iapId, double costAvg, double costTotal, int viewType) {
        this.itemType = itemType;
        this.itemName = itemName;
        this.itemCount = itemCount;
        this.itemLimitation = itemLimitation;
        this.itemDiscounts = itemDiscounts;
        this.iapId = iapId;
        this.costAvg = costAvg;
        this.costTotal = costTotal;
        setViewType(viewType);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public long getItemCount() {
        return itemCount;
    }

    public void setItemCount(long itemCount) {
        this.itemCount = itemCount;
    }

    public String getItemLimitation() {
        return itemLimitation;
    }

    public void setItemLimitation(String itemLimitation) {
        this.itemLimitation = itemLimitation;
    }

    public String getItemDiscounts() {
        return itemDiscounts;
    }

    public void setItemDiscounts(String itemDiscounts) {
        this.itemDiscounts = itemDiscounts;
    }

    public String getIapId() {
        return iapId;
    }

    public void setIapId(String iapId) {
        this.iapId = iapId;
    }

    public double getCostAvg() {
        return costAvg;
    }

    public void setCostAvg(double costAvg) {
        this.costAvg = costAvg;
    }

    public double getCostTotal() {
        return costTotal;
    }

    public void setCostTotal(double costTotal) {
        this.costTotal = costTotal;
    }

    public long getItemExtraCount() {
        return itemExtraCount;
    }

    public void setItemExtraCount(long itemExtraCount) {
        this.itemExtraCount = itemExtraCount;
    }

    public long getPromId() {
        return promId;
    }

    public void setPromId(long promId) {
        this.promId = promId;
    }

    public boolean isPromotionOrder() {
        return promotionOrder;
    }

    public void setPromotionOrder(boolean promotionOrder) {
        this.promotionOrder = promotionOrder;
    }

    public CorePromotionItemBean getPromotionItemBean() {
        return promotionItemBean;
    }

    public void setPromotionItemBean(CorePromotionItemBean promotionItemBean) {
        this.promotionItemBean = promotionItemBean;
    }

    public CorePromotionItemIapsBean getPromotionItemIapsBean() {
        return promotionItemIapsBean;
    }

    public void setPromotionItemIapsBean(CorePromotionItemIapsBean promotionItemIapsBean) {
        this.promotionItemIapsBean = promotionItemIapsBean;
    }

    public boolean isNeedShowPromotionBg() {
        return needShowPromotionBg;
    }

    public void setNeedShowPromotionBg(boolean needShowPromotionBg) {
        this.needShowPromotionBg = needShowPromotionBg;
    }

    public String getItemPictureUrl() {
        return itemPictureUrl;
    }

    public void setItemPictureUrl(String itemPictureUrl) {
        this.itemPictureUrl = itemPictureUrl;
    }

    public String getItemPictureMediaId() {
        return itemPictureMediaId;
    }

    public void setItemPictureMediaId(String itemPictureMediaId) {
        this.itemPictureMediaId = itemPictureMediaId;
    }
}
