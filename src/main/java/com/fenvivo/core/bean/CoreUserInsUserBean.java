package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/**
 * The owner of a media item.
 */
public class CoreUserInsUserBean extends BaseBean {

    private long pk;
    private String username;
    private String full_name;
    private boolean is_private;
    private String profile_pic_url;
    private String profile_pic_id;
    private boolean is_verified;
    private boolean has_anonymous_profile_picture;
    private boolean can_boost_post;
    private boolean can_see_organic_insights;
    private boolean show_insights_terms;
    private boolean is_unpublished;
    private String allowed_commenter_type;

    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public boolean is_private() {
        return is_private;
    }

    public void set_private(boolean is_private) {
        this.is_private = is_private;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }

    public void setProfile_pic_url(String profile_pic_url) {
        this.profile_pic_url = profile_pic_url;
    }

    public String getProfile_pic_id() {
        return profile_pic_id;
    }

    public void setProfile_pic_id(String profile_pic_id) {
        this.profile_pic_id = profile_pic_id;
    }

    public boolean is_verified() {
        return is_verified;
    }

    public void set_verified(boolean is_verified) {
        this.is_verified = is_verified;
    }

    public boolean isHas_anonymous_profile_picture() {
        return has_anonymous_profile_picture;
    }

    public void setHas_anonymous_profile_picture(boolean has_anonymous_profile_picture) {
        this.has_anonymous_profile_picture = has_anonymous_profile_picture;
    }

    public boolean isCan_boost_post() {
        return can_boost_post;
    }

    public void setCan_boost_post(boolean can_boost_post) {
        this.can_boost_post = can_boost_post;
    }

    public boolean isCan_see_organic_insights() {
        return can_see_organic_insights;
    }

    public void setCan_see_organic_insights(boolean can_see_organic_insights) {
        this.can_see_organic_insights = can_see_organic_insights;
    }

    public boolean isShow_insights_terms() {
        return show_insights_terms;
    }

    public void setShow_insights_terms(boolean show_insights_terms) {
        this.show_insights_terms = show_insights_terms;
    }

    public boolean is_unpublished() {
        return is_unpublished;
    }

    public void set_unpublished(boolean is_unpublished) {
        this.is_unpublished = is_unpublished;
    }

    public String getAllowed_commenter_type() {
        return allowed_commenter_type;
    }

    public void setAllowed_commenter_type(String allowed_commenter_type) {
        this.allowed_commenter_type = allowed_commenter_type;
    }
}
