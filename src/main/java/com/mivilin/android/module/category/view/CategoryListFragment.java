/*
 * Shows a fixed catalogue of hashtag groups in a vertical RecyclerView and opens a detail screen
 * for the group the user taps. When initData runs, seventeen builder methods each append one
 * CategoryBean to a single shared ArrayList. Each bean holds a localized title and a list of
 * FavoriteItemBean name/content pairs read from string resources. The order of those calls fixes
 * the display order. The finished list goes to a SugarItemAdapter, whose click listener passes the
 * tapped CategoryBean to CategoryContentListActivity.start. Nothing is read from network or
 * storage, and each initData call builds a fresh list and adapter.
 */
package com.mivilin.android.module.category.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.mivilin.android.R;
import com.mivilin.android.bean.CategoryBean;
import com.mivilin.android.bean.FavoriteItemBean;
import com.mivilin.android.utils.adapter.SugarItemAdapter;
import com.fenvivo.commenter.util.base.BaseFragment;
import com.fenvivo.commenter.util.base.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides BaseFragment's hooks: initViews, initData, onLazyLoad and onVisibilityChanged. Of
 * these, only initData does any work. It depends on mRv already being bound, so the view must
 * exist and be bound before it runs.
 */
public class CategoryListFragment extends BaseFragment {
    /**
     * Injected by ButterKnife from the view with id rv_category_list in category_fragment_list. It
     * stays null until binding has happened, so anything that touches it, such as initData, has to
     * run after the view is bound.
     */
    @BindView(R.id.rv_category_list)
    RecyclerView mRv;

    /**
     * Created anew in each initData call and replaces any earlier one. After setItems it holds the
     * category list and also carries the click listener, so the displayed rows and their tap
     * handling both live on this one object.
     */
    private SugarItemAdapter adapter;


    /**
     * Bundle key for the first string newInstance stores. Bundle.putString accepts null, so a null
     * param1 is stored as a null entry rather than rejected.
     */
    private static final String ARG_PARAM1 = "mInitParam1";
    /**
     * Bundle key for the second string. It differs from the first key, so the two values never
     * overwrite each other in the arguments Bundle.
     */
    private static final String ARG_PARAM2 = "mInitParam2";

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment CategoryListFragment.
     */
    public static CategoryListFragment newInstance(String param1, String param2) {
        // The values travel through setArguments rather than a constructor because the framework
        // re-creates fragments with the no-argument constructor and restores the arguments Bundle.
        // Either value may be null.
        CategoryListFragment fragment = new CategoryListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing when visibility changes and ignores the visible flag. The list is built in
     * initData and does not depend on whether the fragment is shown.
     */
    @Override
    protected void onVisibilityChanged(boolean visible) {

    }

    /**
     * Passes the layout resource to the base helper inflateLayout first, then returns whatever
     * view the base onCreateView produces. The container and savedInstanceState are passed through
     * unchanged.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The category_fragment_list layout must contain a RecyclerView with id rv_category_list
        // for the mRv binding to succeed. ButterKnife treats a missing required @BindView target
        // as an error.
        inflateLayout(inflater, container, R.layout.category_fragment_list);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Nothing is configured from the inflated view here. The RecyclerView's layout manager and
     * adapter are set in initData instead.
     */
    @Override
    protected void initViews(View view) {

    }

    /**
     * Builds the whole data set synchronously on the calling thread. It configures the
     * RecyclerView, fills one ArrayList through seventeen builder calls, hands the list to the
     * adapter and installs the click listener. Every title and entry comes from getString, which
     * throws IllegalStateException when the fragment is not attached to a context, so this must
     * run while attached. Running it again builds a new list and adapter rather than appending to
     * the old ones.
     */
    @Override
    protected void initData() {
        // A LinearLayoutManager built with only a context lays rows out vertically, one per row,
        // top to bottom in list order.
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is attached while still empty. The RecyclerView shows nothing until setItems
        // and notifyDataSetChanged run below.
        adapter = new SugarItemAdapter(getContext());
        // setAdapter replaces any adapter left from an earlier initData run, and that adapter's
        // items and listener go with it.
        mRv.setAdapter(adapter);
        // Shared accumulator for the builders. Each add...Category call appends exactly one
        // CategoryBean to the end, so a category's position equals the number of calls made before
        // it. For example, Nature lands at index 0, Holiday at 4, Sports at 14 and Others at 16,
        // which gives seventeen rows.
        ArrayList<CategoryBean> list = new ArrayList<>();
        // The call order here sets the on-screen order, not the order in which the methods are
        // declared further down. Moving a call moves that row, and dropping a call removes the
        // category entirely.
        addNatureCategory(list);
        addWeatherSeasonCategory(list);
        addAnimalsCategory(list);
        addSocialCategory(list);
        addHolidayCategory(list);
        addFamilyCategory(list);
        addArtPhotoCategory(list);
        addUrbanCategory(list);
        addFoodCategory(list);
        addFashionCategory(list);
        addCelebritiesCategory(list);
        addEntertainmentCategory(list);
        addShoutoutFollowCategory(list);
        addTravelCategory(list);
        addSportsCategory(list);
        addElectronicsCategory(list);
        addOthersCategory(list);
        // Hands over the same ArrayList that the builders filled, containing 135 FavoriteItemBeans
        // in total spread across the seventeen categories.
        adapter.setItems(list);
        // Called right after setItems so the RecyclerView rebinds every row from the new list
        // instead of keeping what it showed before.
        adapter.notifyDataSetChanged();
        // One listener object serves every row. It receives the row position and the item object,
        // but only the item is used.
        adapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                // The instanceof test is also false for null, so null items and objects that are
                // not a CategoryBean are ignored without error. The position argument plays no
                // part in choosing the category.
                if (item != null && item instanceof CategoryBean) {
                    // This cast cannot fail, because the instanceof check above already passed.
                    CategoryBean bean = (CategoryBean) item;
                    // getContext() is evaluated at click time, not when the listener was created.
                    // The whole bean, with its title and complete item list, is handed to
                    // CategoryContentListActivity.start.
                    CategoryContentListActivity.start(getContext(),bean);
                }
            }

            @Override
            public boolean onItemLongClick(int position, Object item) {
                // Long presses are never acted on: false is returned for every position and item.
                return false;
            }
        });
    }

    /**
     * Builds the last row, index 16, with seventeen entries. Like every builder here, it resolves
     * the category title and creates one FavoriteItemBean per hashtag. Each entry's name and
     * content come from a pair of string resources whose keys differ only by the _detail suffix.
     * Entries are collected in insertion order, and the finished bean is appended to the caller's
     * list.
     */
    private void addOthersCategory(List<CategoryBean> list) {
        // The bean starts empty and is filled only through setters. Nothing here checks that the
        // title or item list was set, so both setter calls below are what make the row complete.
        CategoryBean bean = new CategoryBean();
        // getString resolves the text in the locale active at build time, so the bean stores plain
        // text rather than a resource id. A later locale change only shows up if initData runs
        // again.
        bean.setCategoryName(getString(R.string.hashtag_category_main_others));
        // Each builder creates its own ArrayList, so no two CategoryBeans in the shown code share
        // an item list.
        List<FavoriteItemBean> itemBeanList = new ArrayList<>();
        // Entry 0 of this category. Each following itemBeanN becomes entry N-1, so itemBean17 ends
        // up at index 16.
        FavoriteItemBean itemBean = new FavoriteItemBean();
        itemBean.setName(getString(R.string.hashtag_category_others_school));
        itemBean.setContent(getString(R.string.hashtag_category_others_school_detail));
        itemBeanList.add(itemBean);
        FavoriteItemBean itemBean2 = new FavoriteItemBean();
        itemBean2.setName(getString(R.string.hashtag_category_others_work));
        itemBean2.setContent(getString(R.string.hashtag_category_others_work_detail));
        itemBeanList.add(itemBean2);
        FavoriteItemBean itemBean3 = new FavoriteItemBean();
        itemBean3.setName(getString(R.string.hashtag_category_others_funny));
        itemBean3.setContent(getString(R.string.hashtag_category_others_funny_detail));
        itemBeanList.add(itemBean3);
        FavoriteItemBean itemBean4 = new FavoriteItemBean();
        itemBean4.setName(getString(R.string.hashtag_category_others_quotes));
        itemBean4.setContent(getString(R.string.hashtag_category_others_quotes_detail));
        itemBeanList.add(itemBean4);
        FavoriteItemBean itemBean5 = new FavoriteItemBean();
        itemBean5.setName(getString(R.string.hashtag_category_others_poetry));
        itemBean5.setContent(getString(R.string.hashtag_category_others_poetry_detail));
        itemBeanList.add(itemBean5);
        FavoriteItemBean itemBean6 = new FavoriteItemBean();
        itemBean6.setName(getString(R.string.hashtag_category_others_kik));
        itemBean6.setContent(getString(R.string.hashtag_category_others_kik_detail));
        itemBeanList.add(itemBean6);

        // The blank line above is only visual. Entries 6 through 11 continue the same sequence,
        // with no grouping in the data.
        FavoriteItemBean itemBean7 = new FavoriteItemBean();
        itemBean7.setName(getString(R.string.hashtag_category_others_tumblr));
        itemBean7.setContent(getString(R.string.hashtag_category_others_tumblr_detail));
        itemBeanList.add(itemBean7);
        FavoriteItemBean itemBean8 = new FavoriteItemBean();
        itemBean8.setName(getString(R.string.hashtag_category_others_snapchat));
        itemBean8.setContent(getString(R.string.hashtag_category_others_snapchat_detail));
        itemBeanList.add(itemBean8);
        FavoriteItemBean itemBean9 = new FavoriteItemBean();
        itemBean9.setName(getString(R.string.hashtag_category_others_askfm));
        itemBean9.setContent(getString(R.string.hashtag_category_others_askfm_detail));
        itemBeanList.add(itemBean9);
        FavoriteItemBean itemBean10 = new FavoriteItemBean();
        itemBean10.setName(getString(R.string.hashtag_category_others_money));
        itemBean10.setContent(getString(R.string.hashtag_category_others_money_detail));
        itemBeanList.add(itemBean10);
        FavoriteItemBean itemBean11 = new FavoriteItemBean();
        itemBean11.setName(getString(R.string.hashtag_category_others_colors));
        itemBean11.setContent(getString(R.string.hashtag_category_others_colors_detail));
        itemBeanList.add(itemBean11);
        FavoriteItemBean itemBean12 = new FavoriteItemBean();
        itemBean12.setName(getString(R.string.hashtag_category_others_spiritual));
        itemBean12.setContent(getString(R.string.hashtag_category_others_spiritual_detail));
        itemBeanList.add(itemBean12);

        // Entries 12 to 16 follow. Adding another means one more new FavoriteItemBean with both
        // setName and setContent called, followed by an add call before setItemList runs.
        FavoriteItemBean itemBean13 = new FavoriteItemBean();
        itemBean13.setName(getString(R.string.hashtag_category_others_hijab));
        itemBean13.setContent(getString(R.string.hashtag_category_others_hijab_detail));
        itemBeanList.add(itemBean13);
        FavoriteItemBean itemBean14 = new FavoriteItemBean();
        itemBean14.setName(getString(R.string.hashtag_category_others_lyrics));
        itemBean14.setContent(getString(R.string.hashtag_category_others_lyrics_detail));
        itemBeanList.add(itemBean14);
        FavoriteItemBean itemBean15 = new FavoriteItemBean();
        itemBean15.setName(getString(R.string.hashtag_category_others_forpartypeople));
        itemBean15.setContent(getString(R.string.hashtag_category_others_forpartypeople_detail));
        itemBeanList.add(itemBean15);
        FavoriteItemBean itemBean16 = new FavoriteItemBean();
        itemBean16.setName(getString(R.string.hashtag_category_others_fitness));
        itemBean16.setContent(getString(R.string.hashtag_category_others_fitness_detail));
        itemBeanList.add(itemBean16);
        FavoriteItemBean itemBean17 = new FavoriteItemBean();
        itemBean17.setName(getString(R.string.hashtag_category_others_truth));
        itemBean17.setContent(getString(R.string.hashtag_category_others_truth_detail));
        itemBeanList.add(itemBean17);
        // The item list is attached before the bean joins the outer list. By the time the adapter
        // sees this category, it already holds all seventeen entries.
        bean.setItemList(itemBeanList);
        list.add(bean);
    }

    /**
     * Builds row 15, second from last, with three entries: a general tag first and two
     * device-specific ones after it. It follows the same name and _detail resource pattern as the
     * other builders.
     */
    private void addElectronicsCategory(List<CategoryBean> list) {
        CategoryBean bean = new CategoryBean();
        bean.setCategoryName(getString(R.string.hashtag_category_main_electronics));
        List<FavoriteItemBean> itemBeanList = new ArrayList<>();
        FavoriteItemBean itemBean = new FavoriteItemBean();
        // Tapping this row hands the activity a bean whose item list holds exactly these three
        // FavoriteItemBeans, with the general entry at index 0.
        itemBean.setName(getString(R.string.hashtag_category_electronics_general));
        itemBean.setContent(getString(R.string.hashtag_category_electronics_general_detail));
        itemBeanList.add(itemBean);
        FavoriteItemBean itemBean2 = new FavoriteItemBean();
        itemBean2.setName(getString(R.string.hashtag_category_electronics_iphone));
        itemBean2.setContent(getString(R.string.hashtag_category_electronics_iphone_detail));
        itemBeanList.add(itemBean2);
        FavoriteItemBean itemBean3 = new FavoriteItemBean();
        itemBean3.setName(getString(R.string.hashtag_category_electronics_android));
        itemBean3.setContent(getString(R.string.hashtag_category_electronics_android_detail));
        itemBeanList.add(itemBean3);
        bean.setItemList(itemBeanList);
        list.add(bean);
    }

    /**
     * Builds row 14 with seventeen entries, the same count as the others category. A general
     * sports tag comes first, followed by individual sports and related topics in a fixed order.
     */
    private void addSportsCategory(List<CategoryBean> list) {
        CategoryBean bean = new CategoryBean();
        bean.setCategoryName(getString(R.string.hashtag_category_main_sports));
        List<FavoriteItemBean> itemBeanList = new ArrayList<>();
        FavoriteItemBean itemBean = new FavoriteItemBean();
        // Index 0 of the sports list. Whatever receives this bean sees the entries in the order of
        // these add calls, not sorted by name.
        itemBean.setName(getString(R.string.hashtag_category_sports_general));
        itemBean.setContent(getString(R.string.hashtag_category_sports_general_detail));
        itemBeanList.add(itemBean);
        FavoriteItemBean itemBean2 = new FavoriteItemBean();
        itemBean2.setName(getString(R.string.hashtag_category_sports_skateboarding));
        itemBean2.setContent(getString(R.string.hashtag_category_sports_skateboarding_detail));
        itemBeanList.add(itemBean2);
        FavoriteItemBean itemBean3 = new FavoriteItemBean();
        itemBean3.setName(getString(R.string.hashtag_category_sports_health));
        itemBean3.setContent(getString(R.string.hashtag_category_sports_health_detail));
        itemBeanList.add(itemBean3);
        FavoriteItemBean itemBean4 = new FavoriteItemBean();
        itemBean4.setName(getString(R.string.hashtag_category_sports_bodybuilding));
        itemBean4.setContent(getString(R.string.hashtag_category_sports_bodybuilding_detail));
        itemBeanList.add(itemBean4);
        FavoriteItemBean itemBean5 = new FavoriteItemBean();
        itemBean5.setName(getString(R.string.hashtag_category_sports_sport));
        itemBean5.setContent(getString(R.string.hashtag_category_sports_sport_detail));
        itemBeanList.add(itemBean5);
        FavoriteItemBean itemBean6 = new FavoriteItemBean();
        itemBean6.setName(getString(R.string.hashtag_category_sports_running));
        itemBean6.setContent(getString(R.string.hashtag_category_sports_running_detail));
        itemBeanList.add(itemBean6);
        FavoriteItemBean itemBean7 = new FavoriteItemBean();
        itemBean7.setName(getString(R.string.hashtag_category_sports_dance));
        itemBean7.setContent(getString(R.string.hashtag_category_sports_dance_detail));
        itemBeanList.add(itemBean7);
        FavoriteItemBean itemBean8 = new FavoriteItemBean();
        itemBean8.setName(getString(R.string.hashtag_category_sports_cheerleading));
        itemBean8.setContent(getString(R.string.hashtag_category_sports_cheerleading_detail));
        itemBeanList.add(itemBean8);
        FavoriteItemBean itemBean9 = new FavoriteItemBean();
        itemBean9.setName(getString(R.string.hashtag_category_sports_gymnastics));
        itemBean9.setContent(getString(R.string.hashtag_category_sports_gymnastics_detail));
        itemBeanList.add(itemBean9);

        // Entries 9 through 16 start here. Every R.string name referenced in this class must exist
        // in the string resources, because R fields are generated from them and a removed key
        // stops the build.
        FavoriteItemBean itemBean10 = new FavoriteItemBean();
        itemBean10.setName(getString(R.string.hashtag_category_sports_soccer));
        itemBean10.setContent(getString(R.string.hashtag_category_sports_soccer_detail));
        itemBeanList.add(itemBean10);
        FavoriteItemBean itemBean11 = new FavoriteItemBean();
        itemBean11.setName(getString(R.string.hashtag_category_sports_football));
        itemBean11.setContent(getString(R.string.hashtag_category_sports_football_detail));
        itemBeanList.add(itemBean11);
        FavoriteItemBean itemBean12 = new FavoriteItemBean();
        itemBean12.setName(getString(R.string.hashtag_category_sports_baseball));
        itemBean12.setContent(getString(R.string.hashtag_category_sports_baseball_detail));
        itemBeanList.add(itemBean12);
        FavoriteItemBean itemBean13 = new FavoriteItemBean();
        itemBean13.setName(getString(R.string.hashtag_category_sports_hockey));
        itemBean13.setContent(getString(R.string.hashtag_category_sports_hockey_detail));
        itemBeanList.add(itemBean13);
        FavoriteItemBean itemBean14 = new FavoriteItemBean();
        itemBean14.setName(getString(R.string.hashtag_category_sports_volleybal));
        itemBean14.setContent(getString(R.string.hashtag_category_sports_volleybal_detail));
        itemBeanList.add(itemBean14);
        FavoriteItemBean itemBean15 = new FavoriteItemBean();
        itemBean15.setName(getString(R.string.hashtag_category_sports_rugby));
        itemBean15.setContent(getString(R.string.hashtag_category_sports_rugby_detail));
        itemBeanList.add(itemBean15);
        FavoriteItemBean itemBean16 = new FavoriteItemBean();
        itemBean16.setName(getString(R.string.hashtag_category_sports_superbowl));
        itemBean16.setContent(getString(R.string.hashtag_category_sports_superbowl_detail));
        itemBeanList.add(itemBean16);
        FavoriteItemBean itemBean17 = new FavoriteItemBean();
        itemBean17.setName(getString(R.string.hashtag_category_sports_swimming));
        itemBean17.setContent(getString(R.string.hashtag_category_sports_swimming_detail));
        itemBeanList.add(itemBean17);
        bean.setItemList(itemBeanList);
        list.add(bean);
    }

    /**
     * Builds row 13 with three entries: a general travel tag first, then two vehicle-related ones.
     */
    private void addTravelCategory(List<CategoryBean> list) {
        CategoryBean bean = new CategoryBean();
        bean.setCategoryName(getString(R.string.hashtag_category_main_travel));
        List<FavoriteItemBean> itemBeanList = new ArrayList<>();
        FavoriteItemBean itemBean = new FavoriteItemBean();
        // The name key travel_travel pairs with travel_travel_detail. As with every entry, the
        // content key is the name key plus _detail, and that convention has to be kept when adding
        // resources.
        itemBean.setName(getString(R.string.hashtag_category_travel_travel));
        itemBean.setContent(getString(R.string.hashtag_category_travel_travel_detail));
        itemBeanList.add(itemBean);
        FavoriteItemBean itemBean2 = new FavoriteItemBean();
        itemBean2.setName(getString(R.string.hashtag_category_travel_cars));
        itemBean2.setContent(getString(R.string.hashtag_category_travel_cars_detail));
        itemBeanList.add(itemBean2);
        FavoriteItemBean itemBean3 = new FavoriteItemBean();
        itemBean3.setName(getString(R.string.hashtag_category_travel_motorcycles));
        itemBean3.setContent(getString(R.string.hashtag_category_travel_motorcycles_detail));
        itemBeanList.add(itemBean3);
        bean.setItemList(itemBeanList);
        list.add(bean);
    }

    /**
     * Builds row 12 with five entries. The tags cover following, liking, commenting and shoutouts,
     * with the fslc pair at index 0.
     */
    private void addShoutoutFollowCategory(List<CategoryBean> list) {
        CategoryBean bean = new CategoryBean();
        bean.setCategoryName(getString(R.string.hashtag_category_main_shoutoutfollow));
        List<FavoriteItemBean> itemBeanList = new ArrayList<>();
        FavoriteItemBean itemBean = new FavoriteItemBean();
        // Entry 0 uses the fslc keys as they stand, and entries 1 to 4 come from their own key
        // pairs.
        itemBean.setName(getString(R.string.hashtag_category_shoutoutfollow_fslc));
        itemBean.setContent(getString(R.string.hashtag_category_shoutoutfollow_fslc_detail));
        itemBeanList.add(itemBean);
        FavoriteItemBean itemBean2 = new FavoriteItemBean();
        itemBean2.setName(getString(R.string.hashtag_category_shoutoutfollow_follow));
        itemBean2.setContent(getString(R.string.hashtag_category_shoutoutfollow_follow_detail));
        itemBeanList.add(itemBean2);
        FavoriteItemBean itemBean3 = new FavoriteItemBean();
        itemBean3.setName(getString(R.string.hashtag_category_shoutoutfollow_like));
        itemBean3.setContent(getString(R.string.hashtag_category_shoutoutfollow_like_detail));
        itemBeanList.add(itemBean3);
        FavoriteItemBean itemBean4 = new FavoriteItemBean();
        itemBean4.setName(getString(R.string.hashtag_category_shoutoutfollow_comment));
        itemBean4.setContent(getString(R.string.hashtag_category_shoutoutfollow_comment_detail));
        itemBeanList.add(itemBean4);
        FavoriteItemBean itemBean5 = new FavoriteItemBean();
        itemBean5.setName(getString(R.string.hashtag_category_shoutoutfollow_shoutout));
        itemBean5.setContent(getString(R.string.hashtag_category_shoutoutfollow_shoutout_detail));
        itemBeanList.add(itemBean5);
        bean.setItemList(itemBeanList);
        list.add(bean);
    }

    /**
     * Builds row 11 with seven entries. The music pair sits at index 0 and the kpop pair closes
     * the list at index 6.
     */
    private void addEntertainmentCategory(List<CategoryBean> list) {
        CategoryBean bean = new CategoryBean();
        bean.setCategoryName(getString(R.string.hashtag_category_main_entertainment));
        List<FavoriteItemBean> itemBeanList = new ArrayList<>();
        FavoriteItemBean itemBean = new FavoriteItemBean();
        itemBean.setName(getString(R.string.hashtag_category_entertainment_music));
        itemBean.setContent(getString(R.string.hashtag_category_entertainment_music_detail));
        itemBeanList.add(itemBean);
        FavoriteItemBean itemBean2 = new FavoriteItemBean();
        itemBean2.setName(getString(R.string.hashtag_category_entertainment_movies));
        itemBean2.setContent(getString(R.string.hashtag_category_entertainment_movies_detail));
        itemBeanList.add(itemBean2);
        FavoriteItemBean itemBean3 = new FavoriteItemBean();
        itemBean3.setName(getString(R.string.hashtag_category_entertainment_books));
        itemBean3.setContent(getString(R.string.hashtag_category_entertainment_books_detail));
        itemBeanList.add(itemBean3);
        FavoriteItemBean itemBean4 = new FavoriteItemBean();
        itemBean4.setName(getString(R.string.hashtag_category_entertainment_videogames));
        itemBean4.setContent(getString(R.string.hashtag_category_entertainment_videogames_detail));
        itemBeanList.add(itemBean4);
        FavoriteItemBean itemBean5 = new FavoriteItemBean();
        itemBean5.setName(getString(R.string.hashtag_category_entertainment_anime));
        itemBean5.setContent(getString(R.string.hashtag_category_entertainment_anime_detail));
        itemBeanList.add(itemBean5);
        FavoriteItemBean itemBean6 = new FavoriteItemBean();
        itemBean6.setName(getString(R.string.hashtag_category_entertainment_disney));
        itemBean6.setContent(getString(R.string.hashtag_category_entertainment_disney_detail));
        itemBeanList.add(itemBean6);
        FavoriteItemBean itemBean7 = new FavoriteItemBean();
        itemBean7.setName(getString(R.string.hashtag_category_entertainment_kpop));
        itemBean7.setContent(getString(R.string.hashtag_category_entertainment_kpop_detail));
        itemBeanList.add(itemBean7);
        bean.setItemList(itemBeanList);
        list.add(bean);
    }

    /**
     * Builds row 10 with ten entries, each tied to a person's name in the string resources. Their
     * order here is the order shown inside the category.
     */
    private void addCelebritiesCategory(List<CategoryBean> list) {
        CategoryBean bean = new CategoryBean();
        bean.setCategoryName(getString(R.string.hashtag_category_main_celebrities));
        List<FavoriteItemBean> itemBeanList = new ArrayList<>();
        FavoriteItemBean itemBean = new FavoriteItemBean();
        itemBean.setName(getString(R.string.hashtag_category_celebrities_onedirection));
        itemBean.setContent(getString(R.string.hashtag_category_celebrities_onedirection_detail));
        itemBeanList.add(itemBean);
        FavoriteItemBean itemBean2 = new FavoriteItemBean();
        itemBean2.setName(getString(R.string.hashtag_category_celebrities_justinbieber));
        itemBean2.setContent(getString(R.string.hashtag_category_celebrities_justinbieber_detail));
        itemBeanList.add(itemBean2);
        FavoriteItemBean itemBean3 = new FavoriteItemBean();
        itemBean3.setName(getString(R.string.hashtag_category_celebrities_liampayne));
        itemBean3.setContent(getString(R.string.hashtag_category_celebrities_liampayne_detail));
        itemBeanList.add(itemBean3);
        FavoriteItemBean itemBean4 = new FavoriteItemBean();
        itemBean4.setName(getString(R.string.hashtag_category_celebrities_taylorswift));
        itemBean4.setContent(getString(R.string.hashtag_category_celebrities_taylorswift_detail));
        itemBeanList.add(itemBean4);
        FavoriteItemBean itemBean5 = new FavoriteItemBean();
        itemBean5.setName(getString(R.string.hashtag_category_celebrities_niallhoran));
        itemBean5.setContent(getString(R.string.hashtag_category_celebrities_niallhoran_detail));
        itemBeanList.add(itemBean5);
        FavoriteItemBean itemBean6 = new FavoriteItemBean();
        itemBean6.setName(getString(R.string.hashtag_category_celebrities_darke));
        itemBean6.setContent(getString(R.string.hashtag_category_celebrities_darke_detail));
        itemBeanList.add(itemBean6);
        FavoriteItemBean itemBean7 = new FavoriteItemBean();
        itemBean7.setName(getString(R.string.hashtag_category_celebrities_rihanna));
        itemBean7.setContent(getString(R.string.hashtag_category_celebrities_rihanna_detail));
        itemBeanList.add(itemBean7);
        FavoriteItemBean itemBean8 = new FavoriteItemBean();
        itemBean8.setName(getString(R.string.hashtag_category_celebrities_selenagomez));
        itemBean8.setContent(getString(R.string.hashtag_category_celebrities_selenagomez_detail));
        itemBeanList.add(itemBean8);
        FavoriteItemBean itemBean9 = new FavoriteItemBean();
        itemBean9.setName(getString(R.string.hashtag_category_celebrities_demilovato));
        itemBean9.setContent(getString(R.string.hashtag_category_celebrities_demilovato_detail));
        itemBeanList.add(itemBean9);
        FavoriteItemBean itemBean10 = new FavoriteItemBean();
        itemBean10.setName(getString(R.string.hashtag_category_celebrities_ariana));
        itemBean10.setContent(getString(R.string.hashtag_category_celebrities_ariana_detail));
        itemBeanList.add(itemBean10);
        bean.setItemList(itemBeanList);
        list.add(bean);
    }

    /**
     * Builds row 9 with fourteen entries. They run from a general tag at index 0, through
     * clothing, beauty and accessory tags, to piercings at index 13.
     */
    private void addFashionCategory(List<CategoryBean> list) {
        CategoryBean bean = new CategoryBean();
        bean.setCategoryName(getString(R.string.hashtag_category_main_fashion));
        List<FavoriteItemBean> itemBeanList = new ArrayList<>();
        FavoriteItemBean itemBean = new FavoriteItemBean();
        // The general fashion pair is entry 0. The girls and guys pairs follow at indexes 1 and 2,
        // ahead of the more specific tags.
        itemBean.setName(getString(R.string.hashtag_category_fashion_general));
        itemBean.setContent(getString(R.string.hashtag_category_fashion_general_detail));
        itemBeanList.add(itemBean);
        FavoriteItemBean itemBean2 = new FavoriteItemBean();
        itemBean2.setName(getString(R.string.hashtag_category_fashion_girls));
        itemBean2.setContent(getString(R.string.hashtag_category_fashion_girls_detail));
        itemBeanList.add(itemBean2);
        FavoriteItemBean itemBean3 = new FavoriteItemBean();
        itemBean3.setName(getString(R.string.hashtag_category_fashion_guys));
        itemBean3.setContent(getString(R.string.hashtag_category_fashion_guys_detail));
        itemBeanList.add(itemBean3);
        FavoriteItemBean itemBean4 = new FavoriteItemBean();
        itemBean4.setName(getString(R.string.hashtag_category_fashion_ootd));
        itemBean4.setContent(getString(R.string.hashtag_category_fashion_ootd_detail));
        itemBeanList.add(itemBean4);
        FavoriteItemBean itemBean5 = new FavoriteItemBean();
        itemBean5.setName(getString(R.string.hashtag_category_fashion_nails));
        itemBean5.setContent(getString(R.string.hashtag_category_fashion_nails_detail));
        itemBeanList.add(itemBean5);
        FavoriteItemBean itemBean6 = new FavoriteItemBean();
        itemBean6.setName(getString(R.string.hashtag_category_fashion_hair));
        itemBean6.setContent(getString(R.string.hashtag_category_fashion_hair_detail));
        itemBeanList.add(itemBean6);
        FavoriteItemBean itemBean7 = new FavoriteItemBean();
        itemBean7.setName(getString(R.string.hashtag_category_fashion_makeup));
        itemBean7.setContent(getString(R.string.hashtag_category_fashion_makeup_detail));
        itemBeanList.add(itemBean7);

        // Entries 7 to 13 continue the same list. The blank line above does not split the category
        // into separate groups.
        FavoriteItemBean itemBean8 = new FavoriteItemBean();
        itemBean8.setName(getString(R.string.hashtag_category_fashion_jewelry));
        itemBean8.setContent(getString(R.string.hashtag_category_fashion_jewelry_detail));
        itemBeanList.add(itemBean8);
        FavoriteItemBean itemBean9 = new FavoriteItemBean();
        itemBean9.setName(getString(R.string.hashtag_category_fashion_bracelets));
        itemBean9.setContent(getString(R.string.hashtag_category_fashion_bracelets_detail));
        itemBeanList.add(itemBean9);
        FavoriteItemBean itemBean10 = new FavoriteItemBean();
        itemBean10.setName(getString(R.string.hashtag_category_fashion_earrings));
        itemBean10.setContent(getString(R.string.hashtag_category_fashion_earrings_detail));
        itemBeanList.add(itemBean10);
        FavoriteItemBean itemBean11 = new FavoriteItemBean();
        itemBean11.setName(getString(R.string.hashtag_category_fashion_highheels));
        itemBean11.setContent(getString(R.string.hashtag_category_fashion_highheels_detail));
        itemBeanList.add(itemBean11);
        FavoriteItemBean itemBean12 = new FavoriteItemBean();
        itemBean12.setName(getString(R.string.hashtag_category_fashion_sneakers));
        itemBean12.setContent(getString(R.string.hashtag_category_fashion_sneakers_detail));
        itemBeanList.add(itemBean12);
        FavoriteItemBean itemBean13 = new FavoriteItemBean();
        itemBean13.setName(getString(R.string.hashtag_category_fashion_tattoos));
        itemBean13.setContent(getString(R.string.hashtag_category_fashion_tattoos_detail));
        itemBeanList.add(itemBean13);
        FavoriteItemBean itemBean14 = new FavoriteItemBean();
        itemBean14.setName(getString(R.string.hashtag_category_fashion_piercings));
        itemBean14.setContent(getString(R.string.hashtag_category_fashion_piercings_detail));
        itemBeanList.add(itemBean14);
        bean.setItemList(itemBeanList);
        list.add(bean);

    }

    /**
     * Builds row 8 with six entries at indexes 0 to 5: general, dessert, drinks, coffee, tea and
     * fast food.
     */
    private void addFoodCategory(List<CategoryBean> list) {
        CategoryBean bean = new CategoryBean();
        bean.setCategoryName(getString(R.string.hashtag_category_main_food));
        List<FavoriteItemBean> itemBeanList = new ArrayList<>();
        FavoriteItemBean itemBean = new FavoriteItemBean();
        itemBean.setName(getString(R.string.hashtag_category_food_general));
        itemBean.setContent(getString(R.string.hashtag_category_food_general_detail));
        itemBeanList.add(itemBean);
        FavoriteItemBean itemBean2 = new FavoriteItemBean();
        itemBean2.setName(getString(R.string.hashtag_category_food_dessert));
        itemBean2.setContent(getString(R.string.hashtag_category_food_dessert_detail));
        itemBeanList.add(itemBean2);
        FavoriteItemBean itemBean3 = new FavoriteItemBean();
        itemBean3.setName(getString(R.string.hashtag_category_food_drinks));
        itemBean3.setContent(getString(R.string.hashtag_category_food_drinks_detail));
        itemBeanList.add(itemBean3);
        FavoriteItemBean itemBean4 = new FavoriteItemBean();
        itemBean4.setName(getString(R.string.hashtag_category_food_coffee));
        itemBean4.setContent(getString(R.string.hashtag_category_food_coffee_detail));
        itemBeanList.add(itemBean4);
        FavoriteItemBean itemBean5 = new FavoriteItemBean();
        itemBean5.setName(getString(R.string.hashtag_category_food_tea));
        itemBean5.setContent(getString(R.string.hashtag_category_food_tea_detail));
        itemBeanList.add(itemBean5);
        FavoriteItemBean itemBean6 = new FavoriteItemBean();
        itemBean6.setName(getString(R.string.hashtag_category_food_fastfood));
        itemBean6.setContent(getString(R.string.hashtag_category_food_fastfood_detail));
        itemBeanList.add(itemBean6);
        bean.setItemList(itemBeanList);
        list.add(bean);

    }

    /**
     * Builds row 7 with four entries. Architecture and street art come first, then two more tags,
     * each read from its own separate resource pair.
     */
    private void addUrbanCategory(List<CategoryBean> list) {
        CategoryBean bean = new CategoryBean();
        bean.setCategoryName(getString(R.string.hashtag_category_main_urban));
        List<FavoriteItemBean> itemBeanList = new ArrayList<>();
        FavoriteItemBean itemBean = new FavoriteItemBean();
        itemBean.setName(getString(R.string.hashtag_category_urban_architecture));
        itemBean.setContent(getString(R.string.hashtag_category_urban_architecture_detail));
        itemBeanList.add(itemBean);
        FavoriteItemBean itemBean2 = new FavoriteItemBean();
        itemBean2.setName(getString(R.string.hashtag_category_urban_streetart));
        itemBean2.setContent(getString(R.string.hashtag_category_urban_streetart_detail));
        itemBeanList.add(itemBean2);
        FavoriteItemBean itemBean3 = new FavoriteItemBean();
        itemBean3.setName(getString(R.string.hashtag_category_urban_vsco));
        itemBean3.setContent(getString(R.string.hashtag_category_urban_vsco_detail));
        itemBeanList.add(itemBean3);
        FavoriteItemBean itemBean4 = new FavoriteItemBean();
        itemBean4.setName(getString(R.string.hashtag_category_urban_vsco2));
        itemBean4.setContent(getString(R.string.hashtag_category_urban_vsco2_detail));
        itemBeanList.add(itemBean4);
        bean.setItemList(itemBeanList);
        list.add(bean);

    }

    /**
     * Builds row 6 with seven entries. Art and photography come first, followed by photo-style
     * tags, with one more tag last at index 6.
     */
    private void addArtPhotoCategory(List<CategoryBean> list) {
        CategoryBean bean = new CategoryBean();
        bean.setCategoryName(getString(R.string.hashtag_category_main_artphoto));
        List<FavoriteItemBean> itemBeanList = new ArrayList<>();
        FavoriteItemBean itemBean = new FavoriteItemBean();
        itemBean.setName(getString(R.string.hashtag_category_artphoto_art));
        itemBean.setContent(getString(R.string.hashtag_category_artphoto_art_detail));
        itemBeanList.add(itemBean);
        FavoriteItemBean itemBean2 = new FavoriteItemBean();
        itemBean2.setName(getString(R.string.hashtag_category_artphoto_photography));
        itemBean2.setContent(getString(R.string.hashtag_category_artphoto_photography_detail));
        itemBeanList.add(itemBean2);
        FavoriteItemBean itemBean3 = new FavoriteItemBean();
        itemBean3.setName(getString(R.string.hashtag_category_artphoto_hdr));
        itemBean3.setContent(getString(R.string.hashtag_category_artphoto_hdr_detail));
        itemBeanList.add(itemBean3);
        FavoriteItemBean itemBean4 = new FavoriteItemBean();
        itemBean4.setName(getString(R.string.hashtag_category_artphoto_blackwhite));
        itemBean4.setContent(getString(R.string.hashtag_category_artphoto_blackwhite_detail));
        itemBeanList.add(itemBean4);
        FavoriteItemBean itemBean5 = new FavoriteItemBean();
        itemBean5.setName(getString(R.string.hashtag_category_artphoto_minimalism));
        itemBean5.setContent(getString(R.string.hashtag_category_artphoto_minimalism_detail));
        itemBeanList.add(itemBean5);
        FavoriteItemBean itemBean6 = new FavoriteItemBean();
        itemBean6.setName(getString(R.string.hashtag_category_artphoto_abstract));
        itemBean6.setContent(getString(R.string.hashtag_category_artphoto_abstract_detail));
        itemBeanList.add(itemBean6);
        FavoriteItemBean itemBean7 = new FavoriteItemBean();
        itemBean7.setName(getString(R.string.hashtag_category_artphoto_instagram));
        itemBean7.setContent(getString(R.string.hashtag_category_artphoto_instagram_detail));
        itemBeanList.add(itemBean7);
        bean.setItemList(itemBeanList);
        list.add(bean);

    }

    /**
     * Builds row 5 with six entries: a general family tag followed by babies, kids, dad, sister
     * and brother.
     */
    private void addFamilyCategory(List<CategoryBean> list) {
        CategoryBean bean = new CategoryBean();
        bean.setCategoryName(getString(R.string.hashtag_category_main_family));
        List<FavoriteItemBean> itemBeanList = new ArrayList<>();
        FavoriteItemBean itemBean = new FavoriteItemBean();
        itemBean.setName(getString(R.string.hashtag_category_family_general));
        itemBean.setContent(getString(R.string.hashtag_category_family_general_detail));
        itemBeanList.add(itemBean);
        FavoriteItemBean itemBean2 = new FavoriteItemBean();
        itemBean2.setName(getString(R.string.hashtag_category_family_babies));
        itemBean2.setContent(getString(R.string.hashtag_category_family_babies_detail));
        itemBeanList.add(itemBean2);
        FavoriteItemBean itemBean3 = new FavoriteItemBean();
        itemBean3.setName(getString(R.string.hashtag_category_family_kids));
        itemBean3.setContent(getString(R.string.hashtag_category_family_kids_detail));
        itemBeanList.add(itemBean3);
        FavoriteItemBean itemBean4 = new FavoriteItemBean();
        itemBean4.setName(getString(R.string.hashtag_category_family_dad));
        itemBean4.setContent(getString(R.string.hashtag_category_family_dad_detail));
        itemBeanList.add(itemBean4);
        FavoriteItemBean itemBean5 = new FavoriteItemBean();
        itemBean5.setName(getString(R.string.hashtag_category_family_sister));
        itemBean5.setContent(getString(R.string.hashtag_category_family_sister_detail));
        itemBeanList.add(itemBean5);
        FavoriteItemBean itemBean6 = new FavoriteItemBean();
        itemBean6.setName(getString(R.string.hashtag_category_family_brother));
        itemBean6.setContent(getString(R.string.hashtag_category_family_brother_detail));
        itemBeanList.add(itemBean6);
        bean.setItemList(itemBeanList);
        list.add(bean);

    }

    /**
     * Builds row 4 with nine entries, with birthday at index 0 and a general holidays tag last at
     * index 8. The entries are not sorted by calendar date, only by the order of the add calls.
     */
    private void addHolidayCategory(List<CategoryBean> list) {
        CategoryBean bean = new CategoryBean();
        bean.setCategoryName(getString(R.string.hashtag_category_main_holiday));
        List<FavoriteItemBean> itemBeanList = new ArrayList<>();
        FavoriteItemBean itemBean = new FavoriteItemBean();
        itemBean.setName(getString(R.string.hashtag_category_holiday_birthday));
        itemBean.setContent(getString(R.string.hashtag_category_holiday_birthday_detail));
        itemBeanList.add(itemBean);
        FavoriteItemBean itemBean2 = new FavoriteItemBean();
        itemBean2.setName(getString(R.string.hashtag_category_holiday_wedding));
        itemBean2.setContent(getString(R.string.hashtag_category_holiday_wedding_detail));
        itemBeanList.add(itemBean2);
        FavoriteItemBean itemBean3 = new FavoriteItemBean();
        itemBean3.setName(getString(R.string.hashtag_category_holiday_thanksgiving));
        itemBean3.setContent(getString(R.string.hashtag_category_holiday_thanksgiving_detail));
        itemBeanList.add(itemBean3);
        FavoriteItemBean itemBean4 = new FavoriteItemBean();
        itemBean4.setName(getString(R.string.hashtag_category_holiday_halloween));
        itemBean4.setContent(getString(R.string.hashtag_category_holiday_halloween_detail));
        itemBeanList.add(itemBean4);
        FavoriteItemBean itemBean5 = new FavoriteItemBean();
        itemBean5.setName(getString(R.string.hashtag_category_holiday_fireworks));
        itemBean5.setContent(getString(R.string.hashtag_category_holiday_fireworks_detail));
        itemBeanList.add(itemBean5);
        FavoriteItemBean itemBean6 = new FavoriteItemBean();
        itemBean6.setName(getString(R.string.hashtag_category_holiday_blackfriday));
        itemBean6.setContent(getString(R.string.hashtag_category_holiday_blackfriday_detail));
        itemBeanList.add(itemBean6);
        FavoriteItemBean itemBean7 = new FavoriteItemBean();
        itemBean7.setName(getString(R.string.hashtag_category_holiday_christmas));
        itemBean7.setContent(getString(R.string.hashtag_category_holiday_christmas_detail));
        itemBeanList.add(itemBean7);

        // Entries 7 and 8 follow the visual break. itemBean9 is the last entry added before
        // setItemList.
        FavoriteItemBean itemBean8 = new FavoriteItemBean();
        itemBean8.setName(getString(R.string.hashtag_category_holiday_newyear));
        itemBean8.setContent(getString(R.string.hashtag_category_holiday_newyear_detail));
        itemBeanList.add(itemBean8);
        FavoriteItemBean itemBean9 = new FavoriteItemBean();
        itemBean9.setName(getString(R.string.hashtag_category_holiday_holidays));
        itemBean9.setContent(getString(R.string.hashtag_category_holiday_holidays_detail));
        itemBeanList.add(itemBean9);
        bean.setItemList(itemBeanList);
        list.add(bean);

    }

    /**
     * Builds row 3 with eight entries. They run from a general social tag through selfies, people,
     * love and friends to the good-morning and good-night tags.
     */
    private void addSocialCategory(List<CategoryBean> list) {
        CategoryBean bean = new CategoryBean();
        bean.setCategoryName(getString(R.string.hashtag_category_main_social));
        List<FavoriteItemBean> itemBeanList = new ArrayList<>();
        FavoriteItemBean itemBean = new FavoriteItemBean();
        itemBean.setName(getString(R.string.hashtag_category_social_general));
        itemBean.setContent(getString(R.string.hashtag_category_social_general_detail));
        itemBeanList.add(itemBean);
        FavoriteItemBean itemBean2 = new FavoriteItemBean();
        itemBean2.setName(getString(R.string.hashtag_category_social_selfies));
        itemBean2.setContent(getString(R.string.hashtag_category_social_selfies_detail));
        itemBeanList.add(itemBean2);
        FavoriteItemBean itemBean3 = new FavoriteItemBean();
        itemBean3.setName(getString(R.string.hashtag_category_social_girls));
        itemBean3.setContent(getString(R.string.hashtag_category_social_girls_detail));
        itemBeanList.add(itemBean3);
        FavoriteItemBean itemBean4 = new FavoriteItemBean();
        itemBean4.setName(getString(R.string.hashtag_category_social_guys));
        itemBean4.setContent(getString(R.string.hashtag_category_social_guys_detail));
        itemBeanList.add(itemBean4);
        FavoriteItemBean itemBean5 = new FavoriteItemBean();
        itemBean5.setName(getString(R.string.hashtag_category_social_love));
        itemBean5.setContent(getString(R.string.hashtag_category_social_love_detail));
        itemBeanList.add(itemBean5);
        FavoriteItemBean itemBean6 = new FavoriteItemBean();
        itemBean6.setName(getString(R.string.hashtag_category_social_friends));
        itemBean6.setContent(getString(R.string.hashtag_category_social_friends_detail));
        itemBeanList.add(itemBean6);
        FavoriteItemBean itemBean7 = new FavoriteItemBean();
        itemBean7.setName(getString(R.string.hashtag_category_social_goodmorning));
        itemBean7.setContent(getString(R.string.hashtag_category_social_goodmorning_detail));
        itemBeanList.add(itemBean7);
        FavoriteItemBean itemBean8 = new FavoriteItemBean();
        itemBean8.setName(getString(R.string.hashtag_category_social_goodnight));
        itemBean8.setContent(getString(R.string.hashtag_category_social_goodnight_detail));
        itemBeanList.add(itemBean8);
        bean.setItemList(itemBeanList);
        list.add(bean);

    }

    /**
     * Builds row 0, the first row shown, because its call comes first in initData. It has four
     * entries: general, beach, sunset and flowers.
     */
    private void addNatureCategory(List<CategoryBean> list) {
        CategoryBean bean = new CategoryBean();
        bean.setCategoryName(getString(R.string.hashtag_category_main_nature));
        List<FavoriteItemBean> itemBeanList = new ArrayList<>();
        FavoriteItemBean itemBean = new FavoriteItemBean();
        itemBean.setName(getString(R.string.hashtag_category_nature_general));
        itemBean.setContent(getString(R.string.hashtag_category_nature_general_detail));
        itemBeanList.add(itemBean);
        FavoriteItemBean itemBean2 = new FavoriteItemBean();
        itemBean2.setName(getString(R.string.hashtag_category_nature_beach));
        itemBean2.setContent(getString(R.string.hashtag_category_nature_beach_detail));
        itemBeanList.add(itemBean2);
        FavoriteItemBean itemBean3 = new FavoriteItemBean();
        itemBean3.setName(getString(R.string.hashtag_category_nature_sunset));
        itemBean3.setContent(getString(R.string.hashtag_category_nature_sunset_detail));
        itemBeanList.add(itemBean3);
        FavoriteItemBean itemBean4 = new FavoriteItemBean();
        itemBean4.setName(getString(R.string.hashtag_category_nature_flowers));
        itemBean4.setContent(getString(R.string.hashtag_category_nature_flowers_detail));
        itemBeanList.add(itemBean4);
        bean.setItemList(itemBeanList);
        list.add(bean);

    }

    /**
     * Builds row 2 with seven entries: a general tag first, then dogs, cats, horses, insects, fish
     * and monkey.
     */
    private void addAnimalsCategory(List<CategoryBean> list) {
        CategoryBean bean = new CategoryBean();
        bean.setCategoryName(getString(R.string.hashtag_category_main_animals));
        List<FavoriteItemBean> itemBeanList = new ArrayList<>();
        FavoriteItemBean itemBean = new FavoriteItemBean();
        itemBean.setName(getString(R.string.hashtag_category_animals_general));
        itemBean.setContent(getString(R.string.hashtag_category_animals_general_detail));
        itemBeanList.add(itemBean);
        FavoriteItemBean itemBean2 = new FavoriteItemBean();
        itemBean2.setName(getString(R.string.hashtag_category_animals_dogs));
        itemBean2.setContent(getString(R.string.hashtag_category_animals_dogs_detail));
        itemBeanList.add(itemBean2);
        FavoriteItemBean itemBean3 = new FavoriteItemBean();
        itemBean3.setName(getString(R.string.hashtag_category_animals_cats));
        itemBean3.setContent(getString(R.string.hashtag_category_animals_cats_detail));
        itemBeanList.add(itemBean3);
        FavoriteItemBean itemBean4 = new FavoriteItemBean();
        itemBean4.setName(getString(R.string.hashtag_category_animals_horses));
        itemBean4.setContent(getString(R.string.hashtag_category_animals_horses_detail));
        itemBeanList.add(itemBean4);
        FavoriteItemBean itemBean5 = new FavoriteItemBean();
        itemBean5.setName(getString(R.string.hashtag_category_animals_insects));
        itemBean5.setContent(getString(R.string.hashtag_category_animals_insects_detail));
        itemBeanList.add(itemBean5);
        FavoriteItemBean itemBean6 = new FavoriteItemBean();
        itemBean6.setName(getString(R.string.hashtag_category_animals_fish));
        itemBean6.setContent(getString(R.string.hashtag_category_animals_fish_detail));
        itemBeanList.add(itemBean6);
        FavoriteItemBean itemBean7 = new FavoriteItemBean();
        itemBean7.setName(getString(R.string.hashtag_category_animals_monkey));
        itemBean7.setContent(getString(R.string.hashtag_category_animals_monkey_detail));
        itemBeanList.add(itemBean7);
        bean.setItemList(itemBeanList);
        list.add(bean);

    }

    /**
     * Builds row 1 with eight entries. The four weather conditions sit at indexes 0 to 3, followed
     * by the four seasons at 4 to 7.
     */
    private void addWeatherSeasonCategory(List<CategoryBean> list) {
        CategoryBean bean = new CategoryBean();
        bean.setCategoryName(getString(R.string.hashtag_category_main_weather_season));
        List<FavoriteItemBean> itemBeanList = new ArrayList<>();
        FavoriteItemBean itemBean = new FavoriteItemBean();
        itemBean.setName(getString(R.string.hashtag_category_weather_season_sunny));
        itemBean.setContent(getString(R.string.hashtag_category_weather_season_sunny_detail));
        itemBeanList.add(itemBean);
        FavoriteItemBean itemBean2 = new FavoriteItemBean();
        itemBean2.setName(getString(R.string.hashtag_category_weather_season_cloudy));
        itemBean2.setContent(getString(R.string.hashtag_category_weather_season_cloudy_detail));
        itemBeanList.add(itemBean2);
        FavoriteItemBean itemBean3 = new FavoriteItemBean();
        itemBean3.setName(getString(R.string.hashtag_category_weather_season_raining));
        itemBean3.setContent(getString(R.string.hashtag_category_weather_season_raining_detail));
        itemBeanList.add(itemBean3);
        FavoriteItemBean itemBean4 = new FavoriteItemBean();
        itemBean4.setName(getString(R.string.hashtag_category_weather_season_snowing));
        itemBean4.setContent(getString(R.string.hashtag_category_weather_season_snowing_detail));
        itemBeanList.add(itemBean4);
        FavoriteItemBean itemBean5 = new FavoriteItemBean();
        itemBean5.setName(getString(R.string.hashtag_category_weather_season_spring));
        itemBean5.setContent(getString(R.string.hashtag_category_weather_season_spring_detail));
        itemBeanList.add(itemBean5);
        FavoriteItemBean itemBean6 = new FavoriteItemBean();
        itemBean6.setName(getString(R.string.hashtag_category_weather_season_summer));
        itemBean6.setContent(getString(R.string.hashtag_category_weather_season_summer_detail));
        itemBeanList.add(itemBean6);
        FavoriteItemBean itemBean7 = new FavoriteItemBean();
        itemBean7.setName(getString(R.string.hashtag_category_weather_season_fall));
        itemBean7.setContent(getString(R.string.hashtag_category_weather_season_fall_detail));
        itemBeanList.add(itemBean7);
        FavoriteItemBean itemBean8 = new FavoriteItemBean();
        itemBean8.setName(getString(R.string.hashtag_category_weather_season_winter));
        itemBean8.setContent(getString(R.string.hashtag_category_weather_season_winter_detail));
        itemBeanList.add(itemBean8);
        bean.setItemList(itemBeanList);
        list.add(bean);

    }

    /**
     * Nothing is deferred to lazy loading. All data is built eagerly in initData, so this hook
     * does no work.
     */
    @Override
    protected void onLazyLoad() {

    }
}
