/*
 * Holds the parsed result of a login call: a headers record, the logged-in user and a status
 * string. The nested LoggedInUserBean carries the user's flags, identifiers, phone parts and
 * picture data, and NametagBean hangs off it. Every class is a plain getter/setter holder with no
 * validation, and toString is the only other logic. Nothing is filled in by construction, so
 * fields stay null, false or 0 until a caller sets them.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/** insight登录接口返回参数
 *
 */
public class CoreLoginAccountsBean extends BaseBean{

    /**
     * Same model type that CoreLoginAccountsHeadersBean_Table maps to a database row. Here it is
     * only a reference, so setting it does not store anything.
     */
    private CoreLoginAccountsHeadersBean headersBean;

    public CoreLoginAccountsHeadersBean getHeadersBean() {
        return headersBean;
    }

    public void setHeadersBean(CoreLoginAccountsHeadersBean headersBean) {
        this.headersBean = headersBean;
    }

    /**
     * Stays null until setLogged_in_user is called, so callers reading nested user fields must
     * check it first.
     */
    private LoggedInUserBean logged_in_user;
    private String status;

    public LoggedInUserBean getLogged_in_user() {
        return logged_in_user;
    }

    public void setLogged_in_user(LoggedInUserBean logged_in_user) {
        this.logged_in_user = logged_in_user;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Prints only logged_in_user and status, and leaves out headersBean.
     */
    @Override
    public String toString() {
        // The output is labelled InsightLoginParamBean rather than with this class's name, so
        // search logs for that label.
        return "InsightLoginParamBean{" +
                "logged_in_user=" + logged_in_user +
                ", status='" + status + '\'' +
                '}';
    }

    /**
     * The booleans and longs are primitives and default to false and 0, so a value that was never
     * set cannot be told apart from a real false or zero.
     */
    public static class LoggedInUserBean extends BaseBean {

        private boolean allow_contacts_sync;
        private String allowed_commenter_type;
        private boolean can_see_organic_insights;
        /**
         * Phone data is split into numeric country_code and national_number plus a separate
         * phone_number string. Nothing here keeps the three consistent with each other.
         */
        private long country_code;
        private String full_name;
        private boolean has_anonymous_profile_picture;
        private boolean is_business;
        private boolean is_private;
        private boolean is_verified;
        private NametagBean nametag;
        private long national_number;
        private String phone_number;
        /**
         * A plain long with no link in this class to the pk column used by the table adapters. It
         * is only a carried value.
         */
        private long pk;
        private String profile_pic_id;
        private String profile_pic_url;
        private String reel_auto_archive;
        private boolean show_insights_terms;
        private String username;

        public boolean isAllow_contacts_sync() {
            return allow_contacts_sync;
        }

        public void setAllow_contacts_sync(boolean allow_contacts_sync) {
            this.allow_contacts_sync = allow_contacts_sync;
        }

        public String getAllowed_commenter_type() {
            return allowed_commenter_type;
        }

        public void setAllowed_commenter_type(String allowed_commenter_type) {
            this.allowed_commenter_type = allowed_commenter_type;
        }

        public boolean isCan_see_organic_insights() {
            return can_see_organic_insights;
        }

        public void setCan_see_organic_insights(boolean can_see_organic_insights) {
            this.can_see_organic_insights = can_see_organic_insights;
        }

        public long getCountry_code() {
            return country_code;
        }

        public void setCountry_code(long country_code) {
            this.country_code = country_code;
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

        public boolean isIs_business() {
            return is_business;
        }

        public void setIs_business(boolean is_business) {
            this.is_business = is_business;
        }

        public boolean isIs_private() {
            return is_private;
        }

        public void setIs_private(boolean is_private) {
            this.is_private = is_private;
        }

        public boolean isIs_verified() {
            return is_verified;
        }

        public void setIs_verified(boolean is_verified) {
            this.is_verified = is_verified;
        }

        public NametagBean getNametag() {
            return nametag;
        }

        public void setNametag(NametagBean nametag) {
            this.nametag = nametag;
        }

        public long getNational_number() {
            return national_number;
        }

        public void setNational_number(long national_number) {
            this.national_number = national_number;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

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

        public String getProfile_pic_url() {
            return profile_pic_url;
        }

        public void setProfile_pic_url(String profile_pic_url) {
            this.profile_pic_url = profile_pic_url;
        }

        public String getReel_auto_archive() {
            return reel_auto_archive;
        }

        public void setReel_auto_archive(String reel_auto_archive) {
            this.reel_auto_archive = reel_auto_archive;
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
         * Unlike the two outer classes, it does not extend BaseBean, so nothing BaseBean supplies
         * is available on it.
         */
        public static class NametagBean {

            private String emoji;
            private long gradient;
            private long mode;
            private long selfie_sticker;

            public String getEmoji() {
                return emoji;
            }

            public void setEmoji(String emoji) {
                this.emoji = emoji;
            }

            public long getGradient() {
                return gradient;
            }

            public void setGradient(long gradient) {
                this.gradient = gradient;
            }

            public long getMode() {
                return mode;
            }

            public void setMode(long mode) {
                this.mode = mode;
            }

            public long getSelfie_sticker() {
                return selfie_sticker;
            }

            public void setSelfie_sticker(long selfie_sticker) {
                this.selfie_sticker = selfie_sticker;
            }
        }
    }
}
