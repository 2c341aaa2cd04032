/*
 * Plain holder for one photo entry: a mediaId, three image URLs at different resolutions, a
 * likeSize count and a gsid string, with no logic. URL fields use underscored names while mediaId
 * and likeSize are camel case, and each getter and setter name follows its field name exactly.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

public class CoreVipPaidUploadPhotoParamBodyBean extends BaseBean {
    private String mediaId;
    private String thumbnail_url;
    private String low_resolution_url;
    private String standard_resolution_url;
    /**
     * This is a primitive long, so it reads 0 when never set.
     */
    private long likeSize;
    private String gsid;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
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

    public long getLikeSize() {
        return likeSize;
    }

    public void setLikeSize(long likeSize) {
        this.likeSize = likeSize;
    }

    public String getGsid() {
        return gsid;
    }

    public void setGsid(String gsid) {
        this.gsid = gsid;
    }
}
