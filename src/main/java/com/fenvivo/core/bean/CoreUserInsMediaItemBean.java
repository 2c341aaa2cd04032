package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

/**
 * One media item of a user's feed, with its images, owner, likers and preview comments.
 */
public class CoreUserInsMediaItemBean extends BaseBean {

    private String userId;
    private int taken_at;
    private long pk;
    private String id;
    private long device_timestamp;
    private int media_type;
    private String code;
    private String client_cache_key;
    private int filter_type;
    private CoreUserInsImageVersions2Bean image_versions2;
    private int original_width;
    private int original_height;
    private CoreUserInsUserBean user;
    private boolean can_viewer_reshare;
    private String caption;
    private boolean caption_is_edited;
    private long like_count;
    private boolean has_liked;
    private boolean comment_likes_enabled;
    private boolean comment_threading_enabled;
    private boolean has_more_comments;
    private long next_max_id;
    private int max_num_visible_preview_comments;
    private long comment_count;
    private boolean photo_of_you;
    private boolean can_viewer_save;
    private String organic_tracking_token;
    private long view_count;
    private List<CoreCarouselMediaBean> carousel_media;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getTaken_at() {
        return taken_at;
    }

    public void setTaken_at(int taken_at) {
        this.taken_at = taken_at;
    }

    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getDevice_timestamp() {
        return device_timestamp;
    }

    public void setDevice_timestamp(long device_timestamp) {
        this.device_timestamp = device_timestamp;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getClient_cache_key() {
        return client_cache_key;
    }

    public void setClient_cache_key(String client_cache_key) {
        this.client_cache_key = client_cache_key;
    }

    public int getFilter_type() {
        return filter_type;
    }

    public void setFilter_type(int filter_type) {
        this.filter_type = filter_type;
    }

    public CoreUserInsImageVersions2Bean getImage_versions2() {
        return image_versions2;
    }

    public void setImage_versions2(CoreUserInsImageVersions2Bean image_versions2) {
        this.image_versions2 = image_versions2;
    }

    public int getOriginal_width() {
        return original_width;
    }

    public void setOriginal_width(int original_width) {
        this.original_width = original_width;
    }

    public int getOriginal_height() {
        return original_height;
    }

    public void setOriginal_height(int original_height) {
        this.original_height = original_height;
    }

    public CoreUserInsUserBean getUser() {
        return user;
    }

    public void setUser(CoreUserInsUserBean user) {
        this.user = user;
    }

    public boolean isCan_viewer_reshare() {
        return can_viewer_reshare;
    }

    public void setCan_viewer_reshare(boolean can_viewer_reshare) {
        this.can_viewer_reshare = can_viewer_reshare;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public boolean isCaption_is_edited() {
        return caption_is_edited;
    }

    public void setCaption_is_edited(boolean caption_is_edited) {
        this.caption_is_edited = caption_is_edited;
    }

    public long getLike_count() {
        return like_count;
    }

    public void setLike_count(long like_count) {
        this.like_count = like_count;
    }

    public boolean isHas_liked() {
        return has_liked;
    }

    public void setHas_liked(boolean has_liked) {
        this.has_liked = has_liked;
    }

    public boolean isComment_likes_enabled() {
        return comment_likes_enabled;
    }

    public void setComment_likes_enabled(boolean comment_likes_enabled) {
        this.comment_likes_enabled = comment_likes_enabled;
    }

    public boolean isComment_threading_enabled() {
        return comment_threading_enabled;
    }

    public void setComment_threading_enabled(boolean comment_threading_enabled) {
        this.comment_threading_enabled = comment_threading_enabled;
    }

    public boolean isHas_more_comments() {
        return has_more_comments;
    }

    public void setHas_more_comments(boolean has_more_comments) {
        this.has_more_comments = has_more_comments;
    }

    public long getNext_max_id() {
        return next_max_id;
    }

    public void setNext_max_id(long next_max_id) {
        this.next_max_id = next_max_id;
    }

    public int getMax_num_visible_preview_comments() {
        return max_num_visible_preview_comments;
    }

    public void setMax_num_visible_preview_comments(int max_num_visible_preview_comments) {
        this.max_num_visible_preview_comments = max_num_visible_preview_comments;
    }

    public long getComment_count() {
        return comment_count;
    }

    public void setComment_count(long comment_count) {
        this.comment_count = comment_count;
    }

    public boolean isPhoto_of_you() {
        return photo_of_you;
    }

    public void setPhoto_of_you(boolean photo_of_you) {
        this.photo_of_you = photo_of_you;
    }

    public boolean isCan_viewer_save() {
        return can_viewer_save;
    }

    public void setCan_viewer_save(boolean can_viewer_save) {
        this.can_viewer_save = can_viewer_save;
    }

    public String getOrganic_tracking_token() {
        return organic_tracking_token;
    }

    public void setOrganic_tracking_token(String organic_tracking_token) {
        this.organic_tracking_token = organic_tracking_token;
    }

    public long getView_count() {
        return view_count;
    }

    public void setView_count(long view_count) {
        this.view_count = view_count;
    }

    private List<CoreUserInsLikerBean> likers;
    private List<CoreUserInsPreviewCommentsBean> preview_comments;

    /**
     * When the list is null or empty, the likers stored for this media id are loaded.
     */
    public List<CoreUserInsLikerBean> getLikers() {
        if (likers == null || likers.isEmpty()) {
            likers = SQLite.select().from(CoreUserInsLikerBean.class)
                    .where(CoreUserInsLikerBean_Table.id.eq(id)).queryList();
        }
        return likers;
    }

    public void setLikers(List<CoreUserInsLikerBean> likers) {
        this.likers = likers;
    }

    /**
     * When the list is null or empty, the preview comments stored for this media id are loaded.
     */
    public List<CoreUserInsPreviewCommentsBean> getPreview_comments() {
        if (preview_comments == null || preview_comments.isEmpty()) {
            preview_comments = SQLite.select().from(CoreUserInsPreviewCommentsBean.class)
                    .where(CoreUserInsPreviewCommentsBean_Table.id.eq(id)).queryList();
        }
        return preview_comments;
    }

    public void setPreview_comments(List<CoreUserInsPreviewCommentsBean> preview_comments) {
        this.preview_comments = preview_comments;
    }

    public List<CoreCarouselMediaBean> getCarousel_media() {
        return carousel_media;
    }

    public void setCarousel_media(List<CoreCarouselMediaBean> carousel_media) {
        this.carousel_media = carousel_media;
    }

    /**
     * The url of the first image size, from image_versions2 or, for a carousel, which has none of
     * its own, from its first entry; null when neither has one.
     */
    public String getDisplayUrl() {
        CoreUserInsImageVersions2Bean images = image_versions2;
        if (images == null && carousel_media != null && !carousel_media.isEmpty()) {
            images = carousel_media.get(0).getImage_versions2();
        }
        List<CoreUserInsCandidatesBean> candidates = images == null ? null : images.getCandidates();
        return candidates == null || candidates.isEmpty() ? null : candidates.get(0).getUrl();
    }
}
