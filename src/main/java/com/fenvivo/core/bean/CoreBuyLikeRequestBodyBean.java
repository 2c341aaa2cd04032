/*
 * Plain data holder for a like count, a media id, three image URLs at different sizes and a gsid.
 * Each value has its own getter and setter with no checks or conversion, so the String fields stay
 * null and likeSize reads 0 until set.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

public class CoreBuyLikeRequestBodyBean extends BaseBean {
    /**
     * A long, so it cannot be null and its default is 0.
     */
    private long likeSize;
    /**
     * The underscored field names are mirrored exactly by their accessors, e.g. low_resolution_url
     * is read by getLow_resolution_url.
     */
    private String low_resolution_url;
    private String mediaId;
    private String standard_resolution_url;
    private String thumbnail_url;
    private String gsid;

    public long getLikeSize() {
        return likeSize;
    }

    public void setLikeSize(long likeSize) {
        this.likeSize = likeSize;
    }

    public String getLow_resolution_url() {
        return low_resolution_url;
    }

    public void setLow_resolution_url(String low_resolution_url) {
        this.low_resolution_url = low_resolution_url;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getStandard_resolution_url() {
        return standard_resolution_url;
    }

    public void setStandard_resolution_url(String standard_resolution_url) {
        this.standard_resolution_url = standard_resolution_url;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    public String getGsid() {
        return gsid;
    }

    public void setGsid(String gsid) {
        this.gsid = gsid;
    }
}
