package com.mivilin.android.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/**
 * A named set of hashtags: a category entry, or a favourite the user saved (then id is its row in
 * the favourites table). needHideFavoriteIcon is not stored; the favourites list sets it so that its
 * own items show no favourite button.
 */
public class FavoriteItemBean extends BaseBean {

    private long id;
    private String name;
    private String content;
    private boolean needHideFavoriteIcon;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isNeedHideFavoriteIcon() {
        return needHideFavoriteIcon;
    }

    public void setNeedHideFavoriteIcon(boolean needHideFavoriteIcon) {
        this.needHideFavoriteIcon = needHideFavoriteIcon;
    }
}
