/*
 * Describes one promotion: its product, discount type, message, type, duration, banner and popup
 * text, limit flag, times, picture and owning user id. Its list of CorePromotionItemIapsBean
 * entries can be handed in through the setter. When the list is absent, it is loaded from the
 * local DBFlow database by matching each entry's promotionId against this object's id, so id must
 * be set before the list is first read.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class CorePromotionItemBean extends BaseBean {
    /**
     * Also serves as the key used by getProductPromotionIaps; left at its default of 0, it makes
     * that lookup search for promotionId 0.
     */
    private long id;

    private String productId;

    private String productName;

    private long discountTypeId;

    private String promMsg;

    private long promType;

    /**
     * promDuration is a double, and savedTime and updateTime are longs; the class stores them with
     * no unit conversion or range check.
     */
    private double promDuration;

    private String promPointBanner;

    private boolean promPointLimit;

    private String promPointPopup;

    private long savedTime;

    /**
     * Cache for the promotion's iaps; it is null until set or first loaded.
     */
    private List<CorePromotionItemIapsBean> productPromotionIaps;

    private String itemPictureUrl;

    private String itemPictureMediaId;

    private long updateTime;

    private String userId;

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

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public long getDiscountTypeId() {
        return discountTypeId;
    }

    public void setDiscountTypeId(long discountTypeId) {
        this.discountTypeId = discountTypeId;
    }

    public String getPromMsg() {
        return promMsg;
    }

    public void setPromMsg(String promMsg) {
        this.promMsg = promMsg;
    }

    public long getPromType() {
        return promType;
    }

    public void setPromType(long promType) {
        this.promType = promType;
    }

    public double getPromDuration() {
        return promDuration;
    }

    public void setPromDuration(double promDuration) {
        this.promDuration = promDuration;
    }

    public String getPromPointBanner() {
        return promPointBanner;
    }

    public void setPromPointBanner(String promPointBanner) {
        this.promPointBanner = promPointBanner;
    }

    public boolean isPromPointLimit() {
        return promPointLimit;
    }

    public void setPromPointLimit(boolean promPointLimit) {
        this.promPointLimit = promPointLimit;
    }

    public String getPromPointPopup() {
        return promPointPopup;
    }

    public void setPromPointPopup(String promPointPopup) {
        this.promPointPopup = promPointPopup;
    }

    public long getSavedTime() {
        return savedTime;
    }

    public void setSavedTime(long savedTime) {
        this.savedTime = savedTime;
    }

    // Loads the iaps of this promotion from the database when none are set
    public List<CorePromotionItemIapsBean> getProductPromotionIaps() {
        // An empty list is treated like null, so a promotion with no stored iaps repeats the
        // database query on every call instead of caching the empty result.
        if (productPromotionIaps == null || productPromotionIaps.isEmpty()) {
            // The query runs synchronously inside this getter and its result replaces the field;
            // for example, id 7 selects every CorePromotionItemIapsBean row whose promotionId is
            // 7.
            productPromotionIaps = SQLite.select().from(CorePromotionItemIapsBean.class)
                    .where(CorePromotionItemIapsBean_Table.promotionId.eq(Long.valueOf(id)))
                    .queryList();
        }
        return productPromotionIaps;
    }

    /**
     * Setting a non-empty list skips the database lookup; setting null or an empty list makes the
     * next getProductPromotionIaps call query again.
     */
    public void setProductPromotionIaps(List<CorePromotionItemIapsBean> productPromotionIaps) {
        this.productPromotionIaps = productPromotionIaps;
    }
}
