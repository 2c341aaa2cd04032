/*
 * Holds a promotion result: whether promotions are enabled, a discount type and the list of
 * CorePromotionItemBean entries.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

import java.util.List;

public class CorePromotionResultBean  extends BaseBean {

    private boolean isPromotionEnable;
    /**
     * Boxed Long that stays null until setDiscountType gives it a value; unboxing it before then
     * throws NullPointerException.
     */
    private Long discountType;
    //数据内容
    private List<CorePromotionItemBean> promotionList;

    public boolean isIsPromotionEnable() {
        return isPromotionEnable;
    }

    public void setIsPromotionEnable(boolean isPromotionEnable) {
        this.isPromotionEnable = isPromotionEnable;
    }

    public Long getDiscountType() {
        return discountType;
    }

    public void setDiscountType(Long discountType) {
        this.discountType = discountType;
    }

    public List<CorePromotionItemBean> getPromotionList() {
        return promotionList;
    }

    /**
     * Stores the given list reference itself, not a copy.
     */
    public void setPromotionList(List<CorePromotionItemBean> promotionList) {
        this.promotionList = promotionList;
    }
}
