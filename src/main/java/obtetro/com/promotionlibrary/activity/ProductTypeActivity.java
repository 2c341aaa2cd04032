/*
 * Lists a group of promoted apps received in the launching Intent as a serializable List extra
 * named "appStoreBean". onCreate reads the list, measures the screen and hands the list and the
 * screen width in pixels to AppDetailAdapter, which fills a ListView.
 */
package obtetro.com.promotionlibrary.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ListView;

import obtetro.com.promotionlibrary.R;
import obtetro.com.promotionlibrary.adapter.AppDetailAdapter;
import obtetro.com.promotionlibrary.api.AppsBean;
import obtetro.com.promotionlibrary.appstore.AppStoreHelper;
import obtetro.com.promotionlibrary.util.ResourceHelper;

import java.util.List;

public class ProductTypeActivity extends Activity{
    private List<AppsBean> apps;
    private ListView appList;
    private AppDetailAdapter adapter;
    private AppStoreHelper installHelper;
    private DisplayMetrics displayMetrics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_type);
        apps = (List<AppsBean>) getIntent().getSerializableExtra("appStoreBean");
        // The ListView is looked up by resource name through ResourceHelper rather than by a
        // generated R.id field.
        appList = (ListView) findViewById(ResourceHelper.getResourceId(this,"id","promotionlib_allapp_list_lv"));
        installHelper = new AppStoreHelper();
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        adapter = new AppDetailAdapter(getApplicationContext(),apps,displayMetrics.widthPixels);
        appList.setAdapter(adapter);
    }
}
