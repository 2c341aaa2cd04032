/*
 * Holds five balance figures and a list of LikeOrderListBean entries. Each entry nests a MediaBean
 * with image URLs and a media id, and an OrderOwnerBean with the owner's ids, name and profile
 * URL. All members are plain getters and setters with no checks, so the list and the nested
 * objects stay null until set and the longs read 0. The nested classes are separate types from the
 * like-named MediaBean and OrderOwnerBean in CoreCoinOrderLikeResultBean, so an entry here cannot
 * be passed where those are expected without copying its fields.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

import java.util.List;

public class CoreCoinOrderLikeBean extends BaseBean {

    private long repostBalance;
    private long balance;
    private long groupBalance;
    private long followBalance;
    private long managerBalance;
    /**
     * May be null or empty; the setter stores the caller's list by reference and the getter
     * returns that same list, so changes to it from either side are seen by both.
     */
    private List<LikeOrderListBean> likeOrderList;

    public long getGroupBalance() {
        return groupBalance;
    }

    public void setGroupBalance(long groupBalance) {
        this.groupBalance = groupBalance;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public long getRepostBalance() {
        return repostBalance;
    }

    public void setRepostBalance(long repostBalance) {
        this.repostBalance = repostBalance;
    }

    public  long getFollowBalance() {
        return followBalance;
    }

    public void setFollowBalance(long followBalance) {
        this.followBalance = followBalance;
    }

    public long getManagerBalance() {
        return managerBalance;
    }

    public void setManagerBalance(long managerBalance) {
        this.managerBalance = managerBalance;
    }

    public List<LikeOrderListBean> getLikeOrderList() {
        return likeOrderList;
    }

    public void setLikeOrderList(List<LikeOrderListBean> likeOrderList) {
        this.likeOrderList = likeOrderList;
    }

    /**
     * One order in the list; orderType and orderId are plain longs with no range or meaning
     * enforced here.
     */
    public static class LikeOrderListBean {

        private MediaBean media;
        private OrderOwnerBean orderOwner;
        private long orderType;
        private long orderId;

        /**
         * The return type MediaBean here and the fully qualified parameter type in setMedia name
         * the same nested class.
         */
        public MediaBean getMedia() {
            return media;
        }

        public void setMedia(CoreCoinOrderLikeBean.LikeOrderListBean.MediaBean media) {
            this.media = media;
        }

        public CoreCoinOrderLikeBean.LikeOrderListBean.OrderOwnerBean getOrderOwner() {
            return orderOwner;
        }

        public void setOrderOwner(CoreCoinOrderLikeBean.LikeOrderListBean.OrderOwnerBean orderOwner) {
            this.orderOwner = orderOwner;
        }

        public long getOrderType() {
            return orderType;
        }

        public void setOrderType(long orderType) {
            this.orderType = orderType;
        }

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        /**
         * Image URLs at three sizes plus the media id, all null until set; the snake_case names
         * are mirrored by the accessors, e.g. media_id is read by getMedia_id.
         */
        public static class MediaBean {

            private String thumbnail_url;
            private String low_resolution_url;
            private String standard_resolution_url;
            private String media_id;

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
         * The order's owner; id and instUserId are kept as separate longs that read 0 until set,
         * and profileUrl and instaFullName start null.
         */
        public static class OrderOwnerBean {

            private long id;
            private long instUserId;
            private String profileUrl;
            private String instaFullName;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getInstUserId() {
                return instUserId;
            }

            public void setInstUserId(long instUserId) {
                this.instUserId = instUserId;
            }

            public String getProfileUrl() {
                return profileUrl;
            }

            public void setProfileUrl(String profileUrl) {
                this.profileUrl = profileUrl;
            }

            public String getInstaFullName() {
                return instaFullName;
            }

            public void setInstaFullName(String instaFullName) {
                this.instaFullName = instaFullName;
            }
        }
    }
}
