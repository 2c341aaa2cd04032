package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/**
 * One media node of a user's public profile page, as the username login reads it, stored by user id and media id.
 */
public class CoreInsUserMediaInfoByUserNameNodeBean extends BaseBean {

    private String userId;
    private String __typename;
    private String id;
    private String shortcode;
    private EdgeMediaToCommentBean edge_media_to_comment;
    private boolean comments_disabled;
    private String taken_at_timestamp;
    private String display_url;
    private EdgeLikedByBean edge_liked_by;
    private EdgeMediaPreviewLikeBean edge_media_preview_like;
    private String gating_info;
    private String media_preview;
    private OwnerBean owner;
    private String thumbnail_src;
    private boolean is_video;
    private String typename;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String get__typename() {
        return __typename;
    }

    public void set__typename(String __typename) {
        this.__typename = __typename;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShortcode() {
        return shortcode;
    }

    public void setShortcode(String shortcode) {
        this.shortcode = shortcode;
    }

    public EdgeMediaToCommentBean getEdge_media_to_comment() {
        return edge_media_to_comment;
    }

    public void setEdge_media_to_comment(EdgeMediaToCommentBean edge_media_to_comment) {
        this.edge_media_to_comment = edge_media_to_comment;
    }

    public boolean isComments_disabled() {
        return comments_disabled;
    }

    public void setComments_disabled(boolean comments_disabled) {
        this.comments_disabled = comments_disabled;
    }

    public String getTaken_at_timestamp() {
        return taken_at_timestamp;
    }

    public void setTaken_at_timestamp(String taken_at_timestamp) {
        this.taken_at_timestamp = taken_at_timestamp;
    }

    public String getDisplay_url() {
        return display_url;
    }

    public void setDisplay_url(String display_url) {
        this.display_url = display_url;
    }

    public EdgeLikedByBean getEdge_liked_by() {
        return edge_liked_by;
    }

    public void setEdge_liked_by(EdgeLikedByBean edge_liked_by) {
        this.edge_liked_by = edge_liked_by;
    }

    public EdgeMediaPreviewLikeBean getEdge_media_preview_like() {
        return edge_media_preview_like;
    }

    public void setEdge_media_preview_like(EdgeMediaPreviewLikeBean edge_media_preview_like) {
        this.edge_media_preview_like = edge_media_preview_like;
    }

    public String getGating_info() {
        return gating_info;
    }

    public void setGating_info(String gating_info) {
        this.gating_info = gating_info;
    }

    public String getMedia_preview() {
        return media_preview;
    }

    public void setMedia_preview(String media_preview) {
        this.media_preview = media_preview;
    }

    public OwnerBean getOwner() {
        return owner;
    }

    public void setOwner(OwnerBean owner) {
        this.owner = owner;
    }

    public String getThumbnail_src() {
        return thumbnail_src;
    }

    public void setThumbnail_src(String thumbnail_src) {
        this.thumbnail_src = thumbnail_src;
    }

    public boolean is_video() {
        return is_video;
    }

    public void set_video(boolean is_video) {
        this.is_video = is_video;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    /**
     * How many users liked the media.
     */
    public static class EdgeLikedByBean extends BaseBean {

        private long id;
        private String count;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }

    /**
     * The like count shown in the media preview.
     */
    public static class EdgeMediaPreviewLikeBean extends BaseBean {

        private long id;
        private String count;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }

    /**
     * How many comments the media has.
     */
    public static class EdgeMediaToCommentBean extends BaseBean {

        private long id;
        private String count;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }

    /**
     * The owner of the media; primaryId is the row key, id the owner's user id.
     */
    public static class OwnerBean extends BaseBean {

        private long primaryId;
        private String id;

        public long getPrimaryId() {
            return primaryId;
        }

        public void setPrimaryId(long primaryId) {
            this.primaryId = primaryId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
