/*
 * Main screen of the promotion library: it fetches the app-store catalogue as JSON, keeps it in
 * PromotionPreferences and spreads its categories over three RecyclerViews. loadData reuses the
 * stored JSON when it is recent and for the same locale; otherwise requestData calls the server
 * through AppStoreHelper. The OkHttp callbacks parse the reply off the main thread and post
 * integer codes to messageHandler, which updates the views on the main thread. showCached then
 * builds a horizontal "Featured" carousel at the top, a vertical list of the other categories and
 * a horizontal "Card" strip at the bottom, all from cachedCategories.
 */
package obtetro.com.promotionlibrary.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import obtetro.com.promotionlibrary.R;
import obtetro.com.promotionlibrary.adapter.AppCategoryAdapter;
import obtetro.com.promotionlibrary.adapter.CardAdapter;
import obtetro.com.promotionlibrary.adapter.ProductCardAdapter;
import obtetro.com.promotionlibrary.api.AppStoreBean;
import obtetro.com.promotionlibrary.api.PlatformEnum;
import obtetro.com.promotionlibrary.banner.CarouselController;
import obtetro.com.promotionlibrary.appstore.AppStoreHelper;
import obtetro.com.promotionlibrary.http.HttpClientManager;
import obtetro.com.promotionlibrary.util.PromotionPreferences;
import obtetro.com.promotionlibrary.util.ResourceHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PromotionLibraryActivity extends Activity implements View.OnClickListener{

    private RecyclerView topList;
    private RecyclerView bottomList;
    //banner广告控制器
    private CarouselController bannerHelper = null;
    private LinearLayout noNetTip;
    private AppStoreHelper apiClient;
    private Handler messageHandler;
    private boolean loading;
    private MaterialProgressBar dataProgress;
    private RecyclerView mainList;
    private String jsonData;
    private String platform;
    private String locale;
    private boolean loadingEnabled;
    /**
     * Backing list for the main RecyclerView's adapter; it is reused and cleared on each rebuild.
     */
    private List<AppStoreBean> categories;
    /**
     * Last non-empty category list that parsed; showCached renders from this field, not from its
     * json argument.
     */
    private List<AppStoreBean> cachedCategories;
    /**
     * Stored JSON read in loadData, and parsed again as a fallback whenever a request fails or
     * returns nothing usable.
     */
    private String cachedJson;
    //网络异常的重试按钮
    private TextView retryButton;
    private String themeColor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promotion_activity_main);
        // Theme colour from the Intent, passed on to the Featured card adapter.
        themeColor = getIntent().getStringExtra("color");
        bindViews();
        loadData();
    }

    private void loadData() {
        // Clears any colour held in preferences before loading.
        PromotionPreferences.getInstance(this).setColor(null);
        loadingEnabled = getIntent().getBooleanExtra("loadingenabled",true);
        platform = getIntent().getStringExtra("platform");
        // Falls back to the Android platform value when the caller gives none.
        if (platform == null) {
            platform = PlatformEnum.Android.getValue();
        }
        // The HTTP client and the global ImageLoader are set up before any request or image load
        // can run.
        HttpClientManager.getInstance().initClient();
        initImageLoader();
        apiClient = new AppStoreHelper();
        locale = ResourceHelper.getLocale();
        // OkHttp callbacks run off the main thread, so they post codes here; it exists before the
        // first request is sent. 1 renders the fresh jsonData, 2 hides the progress bar and 3
        // shows the no-network tip.
        messageHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        noNetTip.setVisibility(View.GONE);
                        showCached(jsonData);
                        break;
                    case 2:
                        if (dataProgress != null) {
                            dataProgress.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        noNetTip.setVisibility(View.VISIBLE);
                }
            }
        };
        Long cacheTime = PromotionPreferences.getInstance(getApplication()).getLastUpdateTime();
        String cacheLocale = PromotionPreferences.getInstance(getApplication()).getLastLocale();
        cachedJson = PromotionPreferences.getInstance(getApplication()).getLastContent();
        // The stored copy is used only if content exists, its timestamp is unset (zero or below)
        // or at most 300000 ms (five minutes) old, and its locale is unset or equal ignoring case.
        // Example: JSON saved 200000 ms ago for the same locale is shown directly, while JSON
        // saved 400000 ms ago triggers a new request.
        if (cachedJson != null && (cacheTime <= 0 || System.currentTimeMillis() - cacheTime <= 300000L)
                && (cacheLocale == null || cacheLocale.equalsIgnoreCase(locale))) {
            loading = false;
            if (dataProgress != null) {
                dataProgress.setVisibility(View.GONE);
            }

            // parseCache must run before showCached, because showCached renders cachedCategories
            // and shows the no-network tip while that field is null.
            parseCache(cachedJson);
            showCached(cachedJson);
        } else {
            requestData();
        }
    }

    private void requestData() {
        noNetTip.setVisibility(View.GONE);
        // Also the retry path: it hides the no-network tip and shows the progress bar until a
        // callback posts code 2.
        loading = true;
        dataProgress.setVisibility(View.VISIBLE);
        apiClient.requestAppStoreItems(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On network failure the stored JSON is parsed again so cachedCategories stays
                // filled. The bar is then hidden and the tip shown, and nothing is rendered again
                // here.
                loading = false;
                parseCache(cachedJson);
                messageHandler.sendEmptyMessage(2);
                messageHandler.sendEmptyMessage(3);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                loading = false;
                messageHandler.sendEmptyMessage(2);
                if (response != null && response.isSuccessful() && response.body() != null) {
                    // string() reads the whole body; the result is kept in jsonData so that case 1
                    // of the handler can render it on the main thread.
                    jsonData = response.body().string();
                    List<AppStoreBean> items = apiClient.getAppStoreItems(getApplication(),jsonData);
                    // Only a non-empty parse is saved with its locale and timestamp, which
                    // restarts the five-minute freshness window checked in loadData. An empty or
                    // unparsable reply falls back to the stored copy and shows the tip.
                    if (items != null && items.size() > 0) {
                        PromotionPreferences.getInstance(getApplication()).setLastContent(jsonData);
                        PromotionPreferences.getInstance(getApplication()).setLastLocale(locale);
                        PromotionPreferences.getInstance(getApplication()).setLastUpdateTime(System.currentTimeMillis());
                        cachedCategories = items;
                        messageHandler.sendEmptyMessage(1);
                    } else {
                        parseCache(cachedJson);
                        messageHandler.sendEmptyMessage(3);
                    }
                } else {
                    if (response != null) {
                        // Unsuccessful or bodiless responses are closed here because their body is
                        // never read.
                        response.close();
                    }
                    parseCache(cachedJson);
                    messageHandler.sendEmptyMessage(3);
                }
            }
        },platform,locale);
    }

    private void setupMainList(List<AppStoreBean> models) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mainList.setLayoutManager(layoutManager);
        mainList.setHasFixedSize(true);
        mainList.setNestedScrollingEnabled(false);
        // The list is cleared rather than appended to, so rendering again after a refresh or retry
        // does not duplicate rows.
        if (categories == null) {
            categories = new ArrayList<>();
        } else {
            categories.clear();
        }
        if (models != null) {
            for (AppStoreBean bean : models) {
                // Featured and Card categories are left out here because setupTopList and
                // setupBottomList render them.
                if (!bean.getCategoryName().equals("Featured")
                        && !bean.getCategoryName().equals("Card")) {
                    categories.add(bean);
                }
            }
        }
        mainList.setAdapter(new AppCategoryAdapter(this,categories));
    }

    private void setupTopList(List<AppStoreBean> models) {
        if (models != null) {
            for (AppStoreBean bean : models) {
                // Each Featured category replaces the adapter, so when there are several the last
                // one is shown. The carousel controller starts at position 0 and is attached to
                // the top list.
                if (bean.getCategoryName().equals("Featured")) {
                    LinearLayoutManager layoutManagers = new LinearLayoutManager(getApplication(),LinearLayoutManager.HORIZONTAL,false);
                    topList.setLayoutManager(layoutManagers);
                    topList.setAdapter(new ProductCardAdapter(this,bean.getApps(),bean.getSubCategories(),themeColor));
                    //初始化到第一个位置
                    bannerHelper = new CarouselController();
                    bannerHelper.setCurrentPosition(0);
                    //将RecyclerView加入bannerHelper
                    bannerHelper.attachTo(topList);
                }
            }
        }
    }

    private void setupBottomList(List<AppStoreBean> models) {
        if (models != null) {
            for (AppStoreBean bean : models) {
                if (bean.getCategoryName().equals("Card")) {
                    LinearLayoutManager layoutManagers = new LinearLayoutManager(getApplication(),LinearLayoutManager.HORIZONTAL,false);
                    bottomList.setLayoutManager(layoutManagers);
                    // The Card category uses only its subcategories, shown as horizontal cards; a
                    // new CarouselController is set to position 0 here as well.
                    bottomList.setAdapter(new CardAdapter(bean.getSubCategories(),this));

                    //初始化到第一个位置
                    bannerHelper = new CarouselController();
                    bannerHelper.setCurrentPosition(0);
                }
            }
        }
    }

    private void bindViews() {
        topList = (RecyclerView) findViewById(R.id.recyclerView_top);
        bottomList = (RecyclerView) findViewById(R.id.recyclerView_bottom);
        dataProgress = (MaterialProgressBar) findViewById(R.id.promo_data_progressBar);
        mainList = (RecyclerView) findViewById(R.id.recyclerView_main);
        noNetTip = (LinearLayout) findViewById(R.id.no_net_tip);
        retryButton = (TextView) findViewById(R.id.retry_btn);
        // The activity handles the click itself, and onClick checks that the view is the retry
        // button.
        retryButton.setOnClickListener(this);
    }

    /**
     * Configures the singleton ImageLoader with a 40 MB (40 * 1024 * 1024 byte) disk cache,
     * MD5-hashed cache file names and one in-memory size per image. LIFO processing makes the most
     * recently requested images load first.
     */
    public void initImageLoader() {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(getApplication());

        config.threadPriority(3);
        config.memoryCacheSize(10240);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator());
        config.diskCacheSize(40 * 1024 * 1024);
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config.build());
    }

    private void parseCache(String content) {
        // Null or empty content is ignored, and a parse that yields no items leaves the previous
        // cachedCategories untouched.
        if (content != null && !content.equalsIgnoreCase("")) {
            List<AppStoreBean> models = apiClient.getAppStoreItems(getApplication(),content);
            if (models != null && models.size() > 0) {
                cachedCategories = models;
            }
        }
    }
    public void showCached(String json) {
        // With no JSON or nothing parsed yet there is nothing to show, so the no-network tip
        // appears instead.
        if (json == null || cachedCategories == null) {
            noNetTip.setVisibility(View.VISIBLE);
        } else {
            setupTopList(cachedCategories);
            setupMainList(cachedCategories);
            setupBottomList(cachedCategories);
        }
    }
    @Override
    public void onClick(View v) {
        if (v == retryButton) {
            // Retry starts a new network request whatever the freshness of the stored copy.
            requestData();
        }
    }
}
