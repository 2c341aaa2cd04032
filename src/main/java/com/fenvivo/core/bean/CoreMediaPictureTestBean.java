/*
 * Pairs a picture address with three loading-state flags, set through the constructor or the
 * setters, and reports view type 506 whenever the inherited view type is -1.
 */
package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

public class CoreMediaPictureTestBean extends BaseBean {
    private String pictureUrl;
    private boolean isLoading;
    private boolean isLoadMore;
    private boolean isNoMore;

    /**
     * This is the only constructor, so every instance must be given the address and all three
     * flags up front.
     */
    public CoreMediaPictureTestBean(String pictureUrl, boolean isLoading, boolean isLoadMore, boolean isNoMore) {
        this.pictureUrl = pictureUrl;
        this.isLoading = isLoading;
        this.isLoadMore = isLoadMore;
        this.isNoMore = isNoMore;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    public boolean isLoading() {
        return isLoading;    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isNoMore() {
        return isNoMore;
    }

    public void setNoMore(boolean noMore) {
        isNoMore = noMore;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    @Override
    public int getViewType() {
        // Falls back to 506 only when BaseBean reports -1; any other value passes through, so -1
        // gives 506 and 3 gives 3.
        return super.getViewType() == -1 ? 506 : super.getViewType();
    }
}
