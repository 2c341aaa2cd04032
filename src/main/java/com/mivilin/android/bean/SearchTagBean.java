package com.mivilin.android.bean;

import java.util.List;

/**
 * Reply of the top search (GET /web/search/topsearch/): {"hashtags":[{"hashtag":{...}}, ...]}.
 */
public class SearchTagBean {

    private List<HashTagsBean> hashtags;

    public List<HashTagsBean> getHashtags() {
        return hashtags;
    }

    public static class HashTagsBean {

        private HashTagBean hashtag;

        public HashTagBean getHashtag() {
            return hashtag;
        }
    }
}
