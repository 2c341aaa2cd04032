/*
 * Holds a media entry, a VipInfoBean of counters and the id of a replaced media item, each in its
 * own field with plain accessors. Its nested MediaBean carries a media_id and three image URLs.
 * Its nested VipInfoBean adds vipPhotoCount to four like-VIP counters. That VipInfoBean shares its
 * simple name with the one nested in CoreVipPaidMediaBean, so code using both must qualify them.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

public class CoreVipPaidUploadPhotoResultBean extends BaseBean {
    private MediaBean media;

    private VipInfoBean vipInfo;

    /**
     * This is a separate String field, null until set, and is not derived from media's media_id.
     */
    private String replacedMediaId;

    public MediaBean getMedia() {
        return media;
    }

    public void setMedia(MediaBean media) {
        this.media = media;
    }

    public VipInfoBean getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(VipInfoBean vipInfo) {
        this.vipInfo = vipInfo;
    }

    public String getReplacedMediaId() {
        return replacedMediaId;
    }

    public void setReplacedMediaId(String replacedMediaId) {
        this.replacedMediaId = replacedMediaId;
    }

    /**
     * Has the same media_id and three URL fields as CoreVipTopUserItemBean.MediaLstBean, but
     * without its userId.
     */
    public static class MediaBean extends BaseBean {
        private String media_id;
        private String thumbnail_url;
        private String low_resolution_url;
        private String standard_resolution_url;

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

        public String getMedia_id() {
            return media_id;
        }

        public void setMedia_id(String media_id) {
            this.media_id = media_id;
        }
    }

    /**
     * Differs from CoreVipPaidMediaBean.VipInfoBean by the extra vipPhotoCount field, so the two
     * types are not interchangeable even though their other four fields match.
     */
    public static class VipInfoBean extends BaseBean {

        /**
         * All five primitive counters read 0 if they are never set.
         */
        private long vipPhotoCount;
        private long likeVipDailyLikeCount;
        private long likeVipBeginTime;
        private long likeVipEndTime;
        private long likeVipPhotoCount;

        public long getVipPhotoCount() {
            return vipPhotoCount;
        }

        public void setVipPhotoCount(long vipPhotoCount) {
            this.vipPhotoCount = vipPhotoCount;
        }

        public long getLikeVipDailyLikeCount() {
            return likeVipDailyLikeCount;
        }

        public void setLikeVipDailyLikeCount(long likeVipDailyLikeCount) {
            this.likeVipDailyLikeCount = likeVipDailyLikeCount;
        }

        public long getLikeVipBeginTime() {
            return likeVipBeginTime;
        }

        public void setLikeVipBeginTime(long likeVipBeginTime) {
            this.likeVipBeginTime = likeVipBeginTime;
        }

        public long getLikeVipEndTime() {
            return likeVipEndTime;
        }

        public void setLikeVipEndTime(long likeVipEndTime) {
            this.likeVipEndTime = likeVipEndTime;
        }

        public long getLikeVipPhotoCount() {
            return likeVipPhotoCount;
        }

        public void setLikeVipPhotoCount(long likeVipPhotoCount) {
            this.likeVipPhotoCount = likeVipPhotoCount;
        }
    }
}
