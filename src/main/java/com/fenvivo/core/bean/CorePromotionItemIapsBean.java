/*
 * Holds one discounted in-app item of a promotion as plain fields with getters and setters;
 * CorePromotionItemIapsBean_Table writes these fields to the database and reads them back, keying
 * rows by id together with promIapId.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/**
 * Declares no viewType, yet its table adapter calls getViewType and setViewType, so those
 * accessors are inherited through BaseBean.
 */
public class CorePromotionItemIapsBean extends BaseBean {

    /**
     * id
     */
    private long id;
    /**
     * 促销活动Id
     */
    private long promotionId;
    /**
     * 打折商品Id
     */
    private String promIapId;
    /**
     * 打折促销信息
     */
    private String promDiscountMsg;
    /**
     * 打折商品数量
     */
    private long promExtraSize;
    /**
     * 打折增加普通类型
     */
    private String promExtraType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(long promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromIapId() {
        return promIapId;
    }

    public void setPromIapId(String promIapId) {
        this.promIapId = promIapId;
    }

    public String getPromDiscountMsg() {
        return promDiscountMsg;
    }

    public void setPromDiscountMsg(String promDiscountMsg) {
        this.promDiscountMsg = promDiscountMsg;
    }

    public long getPromExtraSize() {
        return promExtraSize;
    }

    public void setPromExtraSize(long promExtraSize) {
        this.promExtraSize = promExtraSize;
    }

    public String getPromExtraType() {
        return promExtraType;
    }

    public void setPromExtraType(String promExtraType) {
        this.promExtraType = promExtraType;
    }
}
