package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/**
 * A comment shown under a media item; id is the media.
 */
public class CoreUserInsPreviewCommentsBean extends BaseBean {

    private long pk;
    private String id;
    private long user_id;
    private String text;
    private int type;
    private int created_at;
    private int created_at_utc;
    private String content_type;
    private String status;
    private int bit_flags;
    private CoreUserInsCommentUserBean user;
    private boolean did_report_as_spam;
    private long media_id;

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

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public int getCreated_at_utc() {
        return created_at_utc;
    }

    public void setCreated_at_utc(int created_at_utc) {
        this.created_at_utc = created_at_utc;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getBit_flags() {
        return bit_flags;
    }

    public void setBit_flags(int bit_flags) {
        this.bit_flags = bit_flags;
    }

    public CoreUserInsCommentUserBean getUser() {
        return user;
    }

    public void setUser(CoreUserInsCommentUserBean user) {
        this.user = user;
    }

    public boolean isDid_report_as_spam() {
        return did_report_as_spam;
    }

    public void setDid_report_as_spam(boolean did_report_as_spam) {
        this.did_report_as_spam = did_report_as_spam;
    }

    public long getMedia_id() {
        return media_id;
    }

    public void setMedia_id(long media_id) {
        this.media_id = media_id;
    }
}
