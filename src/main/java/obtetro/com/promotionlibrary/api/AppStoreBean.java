package obtetro.com.promotionlibrary.api;

import java.io.Serializable;
import java.util.List;

/**
 * One store category ("Featured", "Card" or another), its apps and its sub-categories.
 */
public class AppStoreBean implements Serializable {

    private String categoryName;
    private List<AppsBean> apps;
    private List<AppStoreBean> subCategories;

    public String getCategoryName() {
        return categoryName;
    }

    public List<AppsBean> getApps() {
        return apps;
    }

    public List<AppStoreBean> getSubCategories() {
        return subCategories;
    }
}
