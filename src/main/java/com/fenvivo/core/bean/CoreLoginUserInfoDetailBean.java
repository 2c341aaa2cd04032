/*
 * Holds a logged-in user's profile detail as plain values. These are text such as the username,
 * full name, biography and picture address, long counters for followers, followings, media and
 * tags, and many boolean flags. Each private field has a getter and a setter that read or write it
 * directly, with no validation, conversion or side effects, so the object is filled by a series of
 * setter calls and then read back. Nothing is set at construction, so unset fields keep their Java
 * defaults: false for flags, 0 for counters and null for text.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/**
 * Declares no constructor, so only the implicit no-argument one exists and callers must fill the
 * object through the setters. As a BaseBean subclass it can be passed wherever that base type is
 * expected.
 */
public class CoreLoginUserInfoDetailBean extends BaseBean {
    /**
     * Boolean fields are primitives, so a flag that was never set reads as false, which cannot be
     * told apart from an explicit false.
     */
    private boolean aggregate_promote_engagement;
    /**
     * String fields stay null until a setter runs, so callers reading allowed_commenter_type or
     * any other text field must handle null.
     */
    private String allowed_commenter_type;
    private boolean auto_expand_chaining;
    /**
     * Counters use long and the setters accept any value, including negatives; nothing keeps
     * besties_count in step with recently_bestied_by_count or any other counter.
     */
    private long besties_count;
    private String biography;
    private boolean can_be_tagged_as_sponsor;
    private boolean can_boost_post;
    private boolean can_convert_to_business;
    private boolean can_create_sponsor_tags;
    private boolean can_follow_hashtag;
    private boolean can_see_organic_insights;
    private String external_url;
    private boolean feed_post_reshare_disabled;
    private long follower_count;
    private long following_count;
    private String full_name;
    private boolean has_anonymous_profile_picture;
    private boolean has_chaining;
    private boolean has_highlight_reels;
    private boolean has_profile_video_feed;
    private boolean include_direct_blacklist_status;
    private boolean is_business;
    private boolean is_needy;
    private boolean is_private;
    private boolean is_profile_action_needed;
    private boolean is_verified;
    private boolean is_video_creator;
    private long media_count;
    private long pk;
    private String profile_pic_id;
    private String profile_pic_url;
    private long recently_bestied_by_count;
    /**
     * reel_auto_archive is held as text, not as a flag, so its value is stored and returned
     * exactly as given.
     */
    private String reel_auto_archive;
    private boolean show_besties_badge;
    private boolean show_business_conversion_icon;
    private boolean show_conversion_edit_entry;
    private boolean show_insights_terms;
    private String username;
    private boolean usertag_review_enabled;
    private long usertags_count;

    /**
     * Boolean getters are named "is" plus the field name with its first letter raised and its
     * underscores kept, so aggregate_promote_engagement becomes isAggregate_promote_engagement. A
     * field whose name already starts with is_ therefore gets isIs_ accessors, as in
     * isIs_business.
     */
    public boolean isAggregate_promote_engagement() {
        return aggregate_promote_engagement;
    }

    public void setAggregate_promote_engagement(boolean aggregate_promote_engagement) {
        this.aggregate_promote_engagement = aggregate_promote_engagement;
    }

    /**
     * Text getters return the stored reference itself, so a null or empty string set earlier comes
     * back unchanged.
     */
    public String getAllowed_commenter_type() {
        return allowed_commenter_type;
    }

    public void setAllowed_commenter_type(String allowed_commenter_type) {
        this.allowed_commenter_type = allowed_commenter_type;
    }

    public boolean isAuto_expand_chaining() {
        return auto_expand_chaining;
    }

    public void setAuto_expand_chaining(boolean auto_expand_chaining) {
        this.auto_expand_chaining = auto_expand_chaining;
    }

    public long getBesties_count() {
        return besties_count;
    }

    public void setBesties_count(long besties_count) {
        this.besties_count = besties_count;
    }

    public String getBiography() {
        return biography;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public boolean isCan_be_tagged_as_sponsor() {
        return can_be_tagged_as_sponsor;
    }

    public void setCan_be_tagged_as_sponsor(boolean can_be_tagged_as_sponsor) {
        this.can_be_tagged_as_sponsor = can_be_tagged_as_sponsor;
    }

    public boolean isCan_boost_post() {
        return can_boost_post;
    }

    public void setCan_boost_post(boolean can_boost_post) {
        this.can_boost_post = can_boost_post;
    }

    public boolean isCan_convert_to_business() {
        return can_convert_to_business;
    }

    public void setCan_convert_to_business(boolean can_convert_to_business) {
        this.can_convert_to_business = can_convert_to_business;
    }

    public boolean isCan_create_sponsor_tags() {
        return can_create_sponsor_tags;
    }

    public void setCan_create_sponsor_tags(boolean can_create_sponsor_tags) {
        this.can_create_sponsor_tags = can_create_sponsor_tags;
    }

    public boolean isCan_follow_hashtag() {
        return can_follow_hashtag;
    }

    public void setCan_follow_hashtag(boolean can_follow_hashtag) {
        this.can_follow_hashtag = can_follow_hashtag;
    }

    public boolean isCan_see_organic_insights() {
        return can_see_organic_insights;
    }

    public void setCan_see_organic_insights(boolean can_see_organic_insights) {
        this.can_see_organic_insights = can_see_organic_insights;
    }

    public String getExternal_url() {
        return external_url;
    }

    public void setExternal_url(String external_url) {
        this.external_url = external_url;
    }

    public boolean isFeed_post_reshare_disabled() {
        return feed_post_reshare_disabled;
    }

    public void setFeed_post_reshare_disabled(boolean feed_post_reshare_disabled) {
        this.feed_post_reshare_disabled = feed_post_reshare_disabled;
    }

    /**
     * follower_count and following_count are set independently; no method derives either of them
     * from the other or from media_count.
     */
    public long getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(long follower_count) {
        this.follower_count = follower_count;
    }

    public long getFollowing_count() {
        return following_count;
    }

    public void setFollowing_count(long following_count) {
        this.following_count = following_count;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public boolean isHas_anonymous_profile_picture() {
        return has_anonymous_profile_picture;
    }

    public void setHas_anonymous_profile_picture(boolean has_anonymous_profile_picture) {
        this.has_anonymous_profile_picture = has_anonymous_profile_picture;
    }

    public boolean isHas_chaining() {
        return has_chaining;
    }

    public void setHas_chaining(boolean has_chaining) {
        this.has_chaining = has_chaining;
    }

    public boolean isHas_highlight_reels() {
        return has_highlight_reels;
    }

    public void setHas_highlight_reels(boolean has_highlight_reels) {
        this.has_highlight_reels = has_highlight_reels;
    }

    public boolean isHas_profile_video_feed() {
        return has_profile_video_feed;
    }

    public void setHas_profile_video_feed(boolean has_profile_video_feed) {
        this.has_profile_video_feed = has_profile_video_feed;
    }

    public boolean isInclude_direct_blacklist_status() {
        return include_direct_blacklist_status;
    }

    public void setInclude_direct_blacklist_status(boolean include_direct_blacklist_status) {
        this.include_direct_blacklist_status = include_direct_blacklist_status;
    }

    /**
     * isIs_business and setIs_business follow the naming rule above and work on the same
     * is_business field as the shorter is_business and set_business pair below.
     */
    public boolean isIs_business() {
        return is_business;
    }

    public void setIs_business(boolean is_business) {
        this.is_business = is_business;
    }

    /**
     * Second accessor pair for is_business, sharing one field with the first pair. A value written
     * through set_business is read back by isIs_business, and a value written through
     * setIs_business is read back by this method.
     */
    public boolean is_business() {
        return is_business;
    }

    public void set_business(boolean is_business) {
        this.is_business = is_business;
    }

    /**
     * is_needy also has two accessor pairs, isIs_needy/setIs_needy and is_needy/set_needy, and all
     * four read or write the same field.
     */
    public boolean isIs_needy() {
        return is_needy;
    }

    public void setIs_needy(boolean is_needy) {
        this.is_needy = is_needy;
    }

    public boolean is_needy() {
        return is_needy;
    }

    public void set_needy(boolean is_needy) {
        this.is_needy = is_needy;
    }

    /**
     * is_private has the same double accessor pairs; calling setIs_private(true) makes both
     * isIs_private() and is_private() return true.
     */
    public boolean isIs_private() {
        return is_private;
    }

    public void setIs_private(boolean is_private) {
        this.is_private = is_private;
    }

    public boolean is_private() {
        return is_private;
    }

    public void set_private(boolean is_private) {
        this.is_private = is_private;
    }

    /**
     * is_profile_action_needed follows the same pattern, so either setter updates the one flag
     * that both getters return.
     */
    public boolean isIs_profile_action_needed() {
        return is_profile_action_needed;
    }

    public void setIs_profile_action_needed(boolean is_profile_action_needed) {
        this.is_profile_action_needed = is_profile_action_needed;
    }

    public boolean is_profile_action_needed() {
        return is_profile_action_needed;
    }

    public void set_profile_action_needed(boolean is_profile_action_needed) {
        this.is_profile_action_needed = is_profile_action_needed;
    }

    /**
     * Likewise for is_verified: the four methods here share one field.
     */
    public boolean isIs_verified() {
        return is_verified;
    }

    public void setIs_verified(boolean is_verified) {
        this.is_verified = is_verified;
    }

    public boolean is_verified() {
        return is_verified;
    }

    public void set_verified(boolean is_verified) {
        this.is_verified = is_verified;
    }

    /**
     * is_video_creator completes the set of is_-prefixed flags. Each of the six has both a
     * setIs_/isIs_ pair and a set_/is_ pair over the same field.
     */
    public boolean isIs_video_creator() {
        return is_video_creator;
    }

    public void setIs_video_creator(boolean is_video_creator) {
        this.is_video_creator = is_video_creator;
    }

    public boolean is_video_creator() {
        return is_video_creator;
    }

    public void set_video_creator(boolean is_video_creator) {
        this.is_video_creator = is_video_creator;
    }

    public long getMedia_count() {
        return media_count;
    }

    public void setMedia_count(long media_count) {
        this.media_count = media_count;
    }

    /**
     * Returns 0 until setPk has been called, since the field is a primitive long with no
     * initializer.
     */
    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public String getProfile_pic_id() {
        return profile_pic_id;
    }

    public void setProfile_pic_id(String profile_pic_id) {
        this.profile_pic_id = profile_pic_id;
    }

    /**
     * profile_pic_url and profile_pic_id are stored separately; setting one does not change the
     * other.
     */
    public String getProfile_pic_url() {
        return profile_pic_url;
    }

    public void setProfile_pic_url(String profile_pic_url) {
        this.profile_pic_url = profile_pic_url;
    }

    /**
     * Like the other counters, this long starts at 0 and takes any value the setter is given.
     */
    public long getRecently_bestied_by_count() {
        return recently_bestied_by_count;
    }

    public void setRecently_bestied_by_count(long recently_bestied_by_count) {
        this.recently_bestied_by_count = recently_bestied_by_count;
    }

    public String getReel_auto_archive() {
        return reel_auto_archive;
    }

    public void setReel_auto_archive(String reel_auto_archive) {
        this.reel_auto_archive = reel_auto_archive;
    }

    /**
     * The show_ flags are stored and returned as given; this class derives none of them from
     * is_business or the can_ flags.
     */
    public boolean isShow_besties_badge() {
        return show_besties_badge;
    }

    public void setShow_besties_badge(boolean show_besties_badge) {
        this.show_besties_badge = show_besties_badge;
    }

    public boolean isShow_business_conversion_icon() {
        return show_business_conversion_icon;
    }

    public void setShow_business_conversion_icon(boolean show_business_conversion_icon) {
        this.show_business_conversion_icon = show_business_conversion_icon;
    }

    public boolean isShow_conversion_edit_entry() {
        return show_conversion_edit_entry;
    }

    public void setShow_conversion_edit_entry(boolean show_conversion_edit_entry) {
        this.show_conversion_edit_entry = show_conversion_edit_entry;
    }

    public boolean isShow_insights_terms() {
        return show_insights_terms;
    }

    public void setShow_insights_terms(boolean show_insights_terms) {
        this.show_insights_terms = show_insights_terms;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * usertag_review_enabled and usertags_count are independent fields: enabling review neither
     * resets nor checks the count.
     */
    public boolean isUsertag_review_enabled() {
        return usertag_review_enabled;
    }

    public void setUsertag_review_enabled(boolean usertag_review_enabled) {
        this.usertag_review_enabled = usertag_review_enabled;
    }

    public long getUsertags_count() {
        return usertags_count;
    }

    public void setUsertags_count(long usertags_count) {
        this.usertags_count = usertags_count;
    }
}
