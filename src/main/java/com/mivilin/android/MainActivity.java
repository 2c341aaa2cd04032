/*
 * Main screen with a three-page ViewPager (search, categories, favorites) and a bottom tab bar
 * kept in step with it. Swiping and tab clicks both end in a selectXTab call, which resets all
 * three tabs and then highlights one. onCreate also credits daily VIP coins from stored prefs,
 * registers for event-bus messages, and starts the ad SDK and the login flow. The login state
 * decides whether the like tab is shown, and an event-bus message can jump to the favorites page.
 */
package com.mivilin.android;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilin.android.bean.FaceVipDayCoinsItemBean;
import com.mivilin.android.bean.FaceVipDayCoinsWrapperBean;
import com.mivilin.android.module.category.view.CategoryListFragment;
import com.mivilin.android.module.favorite.view.FavoriteListFragment;
import com.mivilin.android.module.search.view.SearchFragment;
import com.mivilin.android.module.store.view.FaceStoreActivity;
import com.mivilin.android.utils.prefs.FakeStorePrefs;
import com.fenvivo.commenter.util.base.BaseActivity;
import com.fenvivo.commenter.util.base.BaseFragment;
import com.fenvivo.commenter.util.event.EventMessage;
import com.fenvivo.commenter.util.format.DateUtils;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.core.callback.AdListener;
import com.fenvivo.core.callback.FinishCallback;
import com.fenvivo.core.callback.StateListener;
import com.fenvivo.core.module.CoreNavigator;
import com.fenvivo.core.module.login.presenter.LoginPresenter;
import com.fenvivo.core.utils.CoreConfig;
import com.fenvivo.core.utils.LoginFlow;
import com.fenvivo.core.utils.ads.AdManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @BindView(R.id.vp_main)
    ViewPager viewPager;

    @BindView(R.id.tv_ll_main_search_menu)
    TextView searchTv;
    @BindView(R.id.tv_main_categorys_menu)
    TextView categoryTv;
    @BindView(R.id.tv_main_favorites_menu)
    TextView favoriteTv;

    @BindView(R.id.ll_main_search_menu)
    LinearLayout searchLl;
    @BindView(R.id.ll_main_categorys_menu)
    LinearLayout categoryLl;
    @BindView(R.id.ll_main_favorites_menu)
    LinearLayout favoriteLl;
    @BindView(R.id.ll_main_shop_menu)
    LinearLayout shopLl;
    @BindView(R.id.ll_main_like_menu)
    LinearLayout likeLl;

    @BindView(R.id.iv_ll_main_search_menu)
    ImageView searchIv;
    @BindView(R.id.iv_main_categorys_menu)
    ImageView categoryIv;
    @BindView(R.id.iv_main_favorites_menu)
    ImageView favoriteIv;

    /**
     * Array order is the page order: index 0, 1 and 2 must match the cases in onPageSelected and
     * the setCurrentItem values used by the tab clicks.
     */
    private BaseFragment[] fragments;

    private LoginPresenter loginManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs before any view work and does not touch the bound views.
        refreshVipDayCoins();
        fragments = new BaseFragment[]{
                SearchFragment.newInstance("main", "vp"),
                CategoryListFragment.newInstance("main", "vp"),
                FavoriteListFragment.newInstance("main", "vp")};
        // A limit of 3 on each side is at least the page count, so all three fragments stay
        // loaded.
        viewPager.setOffscreenPageLimit(fragments.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance, so the pager shows the same fragment objects the
                // array holds.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to 2 match no case and change nothing.
                switch (position) {
                    case 0:
                        selectSearchTab();
                        break;
                    case 1:
                        selectCategoryTab();
                        break;
                    case 2:
                        selectFavoriteTab();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Highlights the first tab at start, because onPageSelected is not called for the page
        // shown initially.
        selectSearchTab();
        // onMessageEvent only receives EventMessage posts after this registration.
        registerEventBus();
        initServices();
    }

    private void initServices() {
        // The default ad is loaded only from the finish callback, after the SDK reports that
        // initialization is done.
        AdManager.initSdk(getActivity(), new FinishCallback() {
            @Override
            public void onFinished() {
                AdManager.loadDefaultAd(getActivity());
            }
        });
        loginManager = new LoginPresenter(this, new HttpListeners.ParamListener() {
            @Override
            public void onParam(String s, Object o) {

            }
        });
        addPendingRequest(loginManager);
        CoreConfig.getInstance().recordAppInstalledTimeIfAbsent();
        if (loginManager != null) {
            loginManager.attach(this);
        }
        // On a logged-in state the like tab is shown and the splash is opened; otherwise the tab
        // is hidden.
        LoginFlow.create().startLoginFlow(this, new StateListener() {
            @Override
            public void onStateChanged(boolean loggedIn) {
                if (loggedIn) {
                    likeLl.setVisibility(View.VISIBLE);
                    CoreNavigator.showSplash(getContext());
                } else {
                    likeLl.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Delivered on the main thread because the handler changes the ViewPager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        switch (message.getTag()) {
            // This tag is matched but needs no action here.
            case "CORE_UPLOAD_IP_SUCCESS": {
                break;
            }
            case "MAIN_SHOW_FAVORITE_PAGE": {
                try {
                    // Moving to page 2 fires onPageSelected, which highlights the favorites tab;
                    // any exception is printed instead of being thrown.
                    viewPager.setCurrentItem(2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default:
                break;
        }
    }

    @OnClick(R.id.ll_main_search_menu)
    public void onSearchTableClicked() {
        selectSearchTab();
        // The tab is highlighted first. If the page actually changes, onPageSelected highlights
        // the same tab again, which gives the same result.
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.ll_main_categorys_menu)
    public void onCategorysTableClicked() {
        selectCategoryTab();
        viewPager.setCurrentItem(1);
    }

    @OnClick(R.id.ll_main_favorites_menu)
    public void onFavoritesTableClicked() {
        selectFavoriteTab();
        viewPager.setCurrentItem(2);
    }

    @OnClick(R.id.ll_main_shop_menu)
    public void onShopTableClicked() {
        // Opens a separate activity, so the pager page and the tab highlight stay as they are.
        FaceStoreActivity.start(getContext());
    }

    /**
     * Puts all three tabs back to their normal color and icon, so each selectXTab call leaves
     * exactly one tab highlighted.
     */
    private void resetTabColors() {
        searchTv.setTextColor(getResources().getColor(R.color.main_bottom_table_normal_color));
        categoryTv.setTextColor(getResources().getColor(R.color.main_bottom_table_normal_color));
        favoriteTv.setTextColor(getResources().getColor(R.color.main_bottom_table_normal_color));
        searchIv.setImageResource(R.drawable.main_search_icon_normal);
        categoryIv.setImageResource(R.drawable.main_categorys_icon_normal);
        favoriteIv.setImageResource(R.drawable.main_favorites_icon_normal);
    }

    private void selectSearchTab() {
        resetTabColors();
        searchTv.setTextColor(getResources().getColor(R.color.main_bottom_table_select_color));
        searchIv.setImageResource(R.drawable.main_search_icon_selected);
    }

    private void selectCategoryTab() {
        resetTabColors();
        categoryTv.setTextColor(getResources().getColor(R.color.main_bottom_table_select_color));
        categoryIv.setImageResource(R.drawable.main_categorys_icon_selected);
    }

    private void selectFavoriteTab() {
        resetTabColors();
        favoriteTv.setTextColor(getResources().getColor(R.color.main_bottom_table_select_color));
        favoriteIv.setImageResource(R.drawable.main_favorites_icon_selected);
    }

    /**
     * Credits stored VIP coin grants at most once per item per call. An item stamped today is
     * skipped. Otherwise an item with days > 0 adds its coins, loses one day and is stamped now,
     * and an item with days = 0 is removed. Example: days = 2 and coins = 10, last stamped
     * yesterday: the balance rises by 10 and days becomes 1. A launch on another day adds 10 more
     * and days becomes 0. The next launch on a different day removes the item with no credit.
     */
    private void refreshVipDayCoins() {
        try {
            FaceVipDayCoinsWrapperBean wrapperBean = FakeStorePrefs.getInstance().getVipInfo();
            List<FaceVipDayCoinsItemBean> dataList = wrapperBean.getDataList();
            // A null or empty list returns early without saving anything.
            if (dataList == null || dataList.isEmpty()) {
                return;
            }
            // Indexes are collected in ascending order, which the reverse removal loop depends on.
            List<Integer> delIndexList = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                FaceVipDayCoinsItemBean bean = dataList.get(i);
                if (DateUtils.isSameDay(bean.getCreateDate(), DateUtils.now())) {
                    continue;
                }
                if (bean.getDays() > 0) {
                    FakeStorePrefs.getInstance().addUserBalance(bean.getCoins());
                    bean.setDays(bean.getDays() - 1);
                    bean.setCreateDate(DateUtils.now());
                } else {
                    delIndexList.add(i);
                }
            }
            try {
                if (!delIndexList.isEmpty()) {
                    // Remove from the highest index down so earlier removals don't shift later indices
                    for (int j = delIndexList.size() - 1; j >= 0; j--) {
                        // intValue makes this call List.remove(int), which removes by position,
                        // instead of remove(Object), which would look for an Integer element.
                        dataList.remove(delIndexList.get(j).intValue());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Saves the whole wrapper with the updated days and dates, even if the removal step
            // failed.
            FakeStorePrefs.getInstance().setVipInfo(wrapperBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void trackEvent(String eventTag, Object data) {
        // The base class handles the event first; this class only adds the interstitial case.
        super.trackEvent(eventTag, data);
        switch (eventTag) {
            case "SHOW_INTERSTITIAL_AD": {
                // The cast on null picks the AdListener overload, so the interstitial is shown
                // without a listener.
                AdManager.showInterstitial(getActivity(), (AdListener) null);
                break;
            }
        }
    }

    @OnClick(R.id.ll_main_like_menu)
    public void onLikeClickListener() {
        // Opens the same splash that the login callback opens after a successful login.
        CoreNavigator.showSplash(getContext());
    }

    protected boolean shouldPromptLogin() {
        return false;
    }

    @Override
    protected int getStatusBarColorRes() {
        return R.color.main_tool_bar_color;
    }
}
