/*
 * Describes one listed user: two user ids, a name, a profile URL, an availbleVIPDays value kept as
 * a String, a total like count and a list of MediaLstBean media entries. Its only logic is the
 * getViewType override, which replaces the value -1 from BaseBean with 512.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

import java.util.List;

public class CoreVipTopUserItemBean extends BaseBean {
    private String userId;
    private String instUserId;
    private String instUserName;
    private String instProfileUrl;
    /**
     * Stored as text, not a number, so any arithmetic on it needs parsing first.
     */
    private String availbleVIPDays;
    private long totalFinishedLikeSize;
    /**
     * Stored and returned exactly as given, and null until set.
     */
    private List<MediaLstBean> mediaLst;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getInstUserId() {
        return instUserId;
    }

    public void setInstUserId(String instUserId) {
        this.instUserId = instUserId;
    }

    public String getInstUserName() {
        return instUserName;
    }

    public void setInstUserName(String instUserName) {
        this.instUserName = instUserName;
    }

    public String getInstProfileUrl() {
        return instProfileUrl;
    }

    public void setInstProfileUrl(String instProfileUrl) {
        this.instProfileUrl = instProfileUrl;
    }

    public String getAvailbleVIPDays() {
        return availbleVIPDays;
    }

    public void setAvailbleVIPDays(String availbleVIPDays) {
        this.availbleVIPDays = availbleVIPDays;
    }

    public long getTotalFinishedLikeSize() {
        return totalFinishedLikeSize;
    }

    public void setTotalFinishedLikeSize(long totalFinishedLikeSize) {
        this.totalFinishedLikeSize = totalFinishedLikeSize;
    }

    public List<MediaLstBean> getMediaLst() {
        return mediaLst;
    }

    public void setMediaLst(List<MediaLstBean> mediaLst) {
        this.mediaLst = mediaLst;
    }

    /**
     * For example, if BaseBean's getViewType returns -1 this returns 512, while 0 or 3 pass
     * through unchanged. super.getViewType is called twice, so both calls must return the same
     * value.
     */
    @Override
    public int getViewType() {
        // falls back to the top-user view type when none was set
        return super.getViewType() == -1 ? 512 : super.getViewType();
    }

    /**
     * Static nested type holding one media entry's userId, media_id and three image URLs, with no
     * logic.
     */
    public static class MediaLstBean extends BaseBean {
        private String userId;
        private String media_id;
        private String thumbnail_url;
        private String low_resolution_url;
        private String standard_resolution_url;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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

        public String getMedia_id() {
            return media_id;
        }

        public void setMedia_id(String media_id) {
            this.media_id = media_id;
        }
    }
}
