/*
 * Holds a category name with its list of favorite items, and reports view type 236 when the view
 * type inherited from BaseBean is -1.
 */
package com.mivilin.android.bean;

import com.fenvivo.commenter.util.base.BaseBean;

import java.util.List;

public class CategoryBean extends BaseBean {

    private String categoryName;
    /**
     * The setter stores the given list itself, so it may be null and later changes by the caller
     * show through here.
     */
    private List<FavoriteItemBean> itemList;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<FavoriteItemBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<FavoriteItemBean> itemList) {
        this.itemList = itemList;
    }

    @Override
    public int getViewType() {
        // -1 means no view type was set; fall back to the category name type
        if(super.getViewType() == -1){
            // A bean whose inherited type is -1 reports 236, while one whose type is 237 reports
            // 237 unchanged.
            return 236;
        }
        return super.getViewType();
    }
}
