package obtetro.com.promotionlibrary.api;

import java.util.List;

/**
 * Body of GET api/appstore/items: the store's categories.
 */
public class AppStoreResponse {

    private List<AppStoreBean> items;

    public List<AppStoreBean> getItems() {
        return items;
    }
}
