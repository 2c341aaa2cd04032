package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/**
 * One offer of the offer wall.
 */
public class CoreAdIntegralWallOffersBean extends BaseBean {

    private String name;
    private String kpi;
    private String thumbnail;
    private long payout;
    private String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKpi() {
        return kpi;
    }

    public void setKpi(String kpi) {
        this.kpi = kpi;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public long getPayout() {
        return payout;
    }

    public void setPayout(long payout) {
        this.payout = payout;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public int getViewType() {
        // an offer row (IntegralWallViewHolder) when no type was set
        return super.getViewType() == -1 ? 514 : super.getViewType();
    }
}
