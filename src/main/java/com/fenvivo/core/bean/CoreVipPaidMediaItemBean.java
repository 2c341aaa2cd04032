package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/**
 * A photo in the like-VIP queue.
 */
public class CoreVipPaidMediaItemBean extends BaseBean {

    private String media_id;
    private String thumbnail_url;
    private String low_resolution_url;
    private String standard_resolution_url;
    private long like_count;

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    public String getLow_resolution_url() {
        return low_resolution_url;
    }

    public void setLow_resolution_url(String low_resolution_url) {
        this.low_resolution_url = low_resolution_url;
    }

    public String getStandard_resolution_url() {
        return standard_resolution_url;
    }

    public void setStandard_resolution_url(String standard_resolution_url) {
        this.standard_resolution_url = standard_resolution_url;
    }

    public long getLike_count() {
        return like_count;
    }

    public void setLike_count(long like_count) {
        this.like_count = like_count;
    }

    @Override
    public int getViewType() {
        // falls back to the paid-photo view type when none was set
        return super.getViewType() == -1 ? 511 : super.getViewType();
    }
}
