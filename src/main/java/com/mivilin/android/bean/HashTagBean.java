package com.mivilin.android.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/**
 * One hashtag of the search page: a hot tag or a search result (the "hashtag" object of the top
 * search reply). mediaTotal is the sum of the media counts of the list it is shown in.
 */
public class HashTagBean extends BaseBean {

    private String name;
    private long media_count;
    private long mediaTotal;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getMedia_count() {
        return media_count;
    }

    public long getMediaTotal() {
        return mediaTotal;
    }

    public void setMediaTotal(long mediaTotal) {
        this.mediaTotal = mediaTotal;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getViewType() {
        // -1 means no view type was set; fall back to the search item type
        if (super.getViewType() == -1) {
            return 235;
        }
        return super.getViewType();
    }
}
