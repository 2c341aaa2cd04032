/*
 * Hosts the store screen as a two-page ViewPager, with the coin store list and the free-coins
 * page, plus two text tabs above it. Tab clicks and page swipes both restyle the tabs. Page
 * changes also set the user-visible hint on both pages so each knows whether it is shown. The
 * pages array is shared by the pager adapter, the page listener and onActivityResult, which
 * forwards results to the page currently shown. A SHOW_NEED_STORE_PAGE event jumps back to the
 * store page.
 */
package com.fenvivo.core.module.store.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvivo.commenter.util.base.BaseFragment;
import com.fenvivo.commenter.util.event.EventMessage;
import com.instlikebase.activity.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoreStoreFragment extends BaseFragment {

    private TextView tabStore;
    private TextView tabFreeCoins;

    private ViewPager viewPager;

    /**
     * Index 0 is the store page and index 1 the free-coins page. The array is built in initData
     * and overwritten by instantiateItem with the instances the pager uses.
     */
    private BaseFragment[] pages;

    public CoreStoreFragment() {
        // Set in the constructor so the container id is in place before any lifecycle callback
        // runs.
        setContainerId(R.id.main_fragment_content);
    }

    public static CoreStoreFragment newInstance(String param1, String param2) {
        CoreStoreFragment fragment = new CoreStoreFragment();
        Bundle args = new Bundle();
        args.putString("mInitParam1", param1);
        args.putString("mInitParam2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater
            , ViewGroup container
            , Bundle savedInstanceState) {
        inflateLayout(inflater, container, R.layout.core_fragment_store);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews(View rootView) {
        tabStore = rootView.findViewById(R.id.tv_core_store_table_store);
        tabFreeCoins = rootView.findViewById(R.id.tv_core_store_table_free_coins);

        viewPager = rootView.findViewById(R.id.vp_core_store);
    }

    @Override
    protected void initData() {
        // Both pages receive "store" as the first argument and their own index, as a string, as
        // the second.
        pages = new BaseFragment[]{CoreStoreDetailStoreFragment.newInstance("store", "0")
                , CoreStoreDetailFreeCoinFragment.newInstance("store", "1")};
        // getItem hands out the pre-built instances from pages, and instantiateItem writes back the
        // instance the pager actually uses, so the objects in the array are the ones the pager shows.
        PagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return getPage(position);
            }

            public BaseFragment getPage(int position) {
                return pages[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                pages[position] = (BaseFragment) item;
                return item;
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        };
        // A limit equal to the page count keeps both pages attached, so neither is destroyed when
        // the user swipes to the other.
        viewPager.setOffscreenPageLimit(pages.length);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 are handled, which covers both pages of this two-page
                // adapter.
                switch (position) {
                    case 0: {
                        selectStoreTab();
                        try {
                            // Marks the store page visible and the free-coins page hidden.
                            pages[0].setUserVisibleHint(true);
                            pages[1].setUserVisibleHint(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    case 1: {
                        selectFreeCoinsTab();
                        try {
                            // Marks the free-coins page visible and the store page hidden.
                            pages[1].setUserVisibleHint(true);
                            pages[0].setUserVisibleHint(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab is restyled immediately; if the page actually changes, onPageSelected
                // applies the same style again.
                selectStoreTab();
                try {
                    viewPager.setCurrentItem(0, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        tabFreeCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFreeCoinsTab();
                try {
                    // pages.length - 1 is the last page, which is index 1 with the two pages here.
                    viewPager.setCurrentItem(pages.length - 1,true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        onSetupFinished();
    }

    /**
     * Mirror image of selectStoreTab. The chosen tab gets full alpha, white bold text and the
     * selected background, and the other tab gets half alpha, the dim colour, normal weight and no
     * background.
     */
    private void selectFreeCoinsTab() {
        tabStore.setAlpha(0.5f);
        tabStore.setTextColor(getResources().getColor(R.color.core_alpha_black_color));
        // Typeface.create with NORMAL is needed to strip bold, because setTypeface with a NORMAL
        // style keeps the given typeface, which may already be bold.
        tabStore.setTypeface(Typeface.create(tabStore.getTypeface(), Typeface.NORMAL));
        tabStore.setBackground(null);
        tabFreeCoins.setAlpha(1.0f);
        tabFreeCoins.setTextColor(getResources().getColor(R.color.core_white_color));
        tabFreeCoins.setTypeface(tabFreeCoins.getTypeface(), Typeface.BOLD);
        tabFreeCoins.setBackgroundResource(R.drawable.core_store_top_table_select_bg);
    }

    private void selectStoreTab() {
        tabStore.setAlpha(1.0f);
        tabStore.setTextColor(getResources().getColor(R.color.core_white_color));
        tabStore.setTypeface(tabStore.getTypeface(), Typeface.BOLD);
        tabStore.setBackgroundResource(R.drawable.core_store_top_table_select_bg);
        tabFreeCoins.setAlpha(0.5f);
        tabFreeCoins.setTextColor(getResources().getColor(R.color.core_alpha_black_color));
        tabFreeCoins.setTypeface(Typeface.create(tabFreeCoins.getTypeface(), Typeface.NORMAL));
        tabFreeCoins.setBackground(null);
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
    }

    @Override
    protected void onLazyLoad() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Forwards the result to the page at the pager's current index, so the page on screen
            // receives it.
            pages[viewPager.getCurrentItem()].onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        String tag = eventMessage.getTag();
        switch (tag) {
            case "SHOW_NEED_STORE_PAGE": {
                try {
                    // Jumps to index 0, the store page, and onPageSelected restyles the tabs if
                    // the page changed.
                    viewPager.setCurrentItem(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
