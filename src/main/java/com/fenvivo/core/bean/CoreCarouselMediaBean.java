package com.fenvivo.core.bean;

import com.fenvivo.commenter.util.base.BaseBean;

/**
 * One item of an Instagram carousel post.
 */
public class CoreCarouselMediaBean extends BaseBean {

    private String id;
    private int media_type;
    private CoreUserInsImageVersions2Bean image_versions2;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public CoreUserInsImageVersions2Bean getImage_versions2() {
        return image_versions2;
    }

    public void setImage_versions2(CoreUserInsImageVersions2Bean image_versions2) {
        this.image_versions2 = image_versions2;
    }
}
