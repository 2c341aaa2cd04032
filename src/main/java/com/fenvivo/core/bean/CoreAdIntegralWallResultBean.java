package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;
import java.util.List;

/**
 * One page of the offer wall (api/offer/list); cursor asks for the next page.
 */
public class CoreAdIntegralWallResultBean extends BaseBean {

    private String cursor;
    private List<CoreAdIntegralWallOffersBean> offers;

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public List<CoreAdIntegralWallOffersBean> getOffers() {
        return offers;
    }

    public void setOffers(List<CoreAdIntegralWallOffersBean> offers) {
        this.offers = offers;
    }
}
