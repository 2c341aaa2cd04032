/*
 * Groups a count, two lists of CoreVipPaidMediaItemBean, a like-VIP count and a nested VipInfoBean
 * of four like-VIP counters into one holder that has only getters and setters. The nested
 * VipInfoBean carries the same four like-VIP fields as CoreVipLikeInfoBean but is a separate type.
 * It also differs from the VipInfoBean nested in CoreVipPaidUploadPhotoResultBean.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

import java.util.List;

public class CoreVipPaidMediaBean extends BaseBean {
    /**
     * This is a boxed Long, so unlike likeVipCount it is null when never set, and unboxing a null
     * value throws NullPointerException.
     */
    private Long count;
    private List<CoreVipPaidMediaItemBean> media;

    private long likeVipCount;

    private VipInfoBean vipInfo;
    /**
     * Both lists are stored and returned exactly as given, and stay null until their setter runs.
     */
    private List<CoreVipPaidMediaItemBean> likeVipMedia;

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public List<CoreVipPaidMediaItemBean> getMedia() {
        return media;
    }

    public void setMedia(List<CoreVipPaidMediaItemBean> media) {
        this.media = media;
    }

    public long getLikeVipCount() {
        return likeVipCount;
    }

    public void setLikeVipCount(long likeVipCount) {
        this.likeVipCount = likeVipCount;
    }

    public VipInfoBean getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(VipInfoBean vipInfo) {
        this.vipInfo = vipInfo;
    }

    public List<CoreVipPaidMediaItemBean> getLikeVipMedia() {
        return likeVipMedia;
    }

    public void setLikeVipMedia(List<CoreVipPaidMediaItemBean> likeVipMedia) {
        this.likeVipMedia = likeVipMedia;
    }

    /**
     * Static nested, so it can be built without an outer instance; its four counters start at 0.
     */
    public static class VipInfoBean extends BaseBean {
        private long likeVipDailyLikeCount;
        private long likeVipBeginTime;
        private long likeVipEndTime;
        private long likeVipPhotoCount;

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
