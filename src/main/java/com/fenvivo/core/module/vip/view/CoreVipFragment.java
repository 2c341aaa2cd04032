/*
 * Hosts the VIP screen's follow, like and top tabs and swaps one child fragment at a time into a
 * container through FragmentSwitcher. Follow and like each resolve to a paid or a normal child,
 * depending on whether the signed-in user's stored follow or like VIP info is non-null;
 * refreshContent rereads that info on setup, LOGOUT and UPDATE_SESSION_SUCCESS. The selected tab
 * is marked by alpha 1, which the like and top click handlers check so they can ignore taps on the
 * tab already shown. A CORE_IAP_ID_FOR_NORMAL event waits in pendingEvent until a child is added,
 * then selects the matching tab and forwards its IAP id to that child.
 */
package com.fenvivo.core.module.vip.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.base.BaseFragment;
import com.fenvivo.commenter.util.event.EventMessage;
import com.fenvivo.core.bean.CoreVipFollowInfoBean;
import com.fenvivo.core.bean.CoreVipLikeInfoBean;
import com.fenvivo.core.enumerate.CorePromotionTypeEnum;
import com.fenvivo.core.utils.FragmentSwitcher;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.instlikebase.activity.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoreVipFragment extends BaseFragment {

    private TextView followTab;
    private TextView likeTab;
    private TextView topTab;

    /**
     * The child last switched in. Each show method compares against it to skip a redundant switch,
     * and onSaveInstanceState stores its simple class name.
     */
    private BaseFragment currentFragment;
    private CoreVipFollowNormalFragment followNormalFragment;
    private CoreVipFollowPaidFragment followPaidFragment;
    private CoreVipLikeNormalFragment likeNormalFragment;
    private CoreVipLikePaidFragment likePaidFragment;
    private CoreVipTopFragment topFragment;

    /**
     * Null selects the normal follow child and non-null the paid one; the same rule holds for
     * likeVipInfo and the like children.
     */
    private CoreVipFollowInfoBean followVipInfo;
    private CoreVipLikeInfoBean likeVipInfo;

    /**
     * The last CORE_IAP_ID_FOR_NORMAL event not yet delivered; handlePendingEvent clears it.
     */
    private EventMessage pendingEvent;

    public CoreVipFragment() {
        setContainerId(R.id.main_fragment_content);
    }

    public static CoreVipFragment newInstance(String param1, String param2) {
        Bundle args = new Bundle();
        args.putString("mInitParam1", param1);
        args.putString("mInitParam2", param2);
        CoreVipFragment fragment = new CoreVipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateLayout(inflater, container, R.layout.core_fragment_vip);
        // On recreation this reattaches references to children the FragmentManager still holds, so
        // the show methods reuse them rather than creating new instances.
        if (savedInstanceState != null) {
            restoreCurrentFragment(savedInstanceState);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Each child is looked up with its simple class name as tag, and the one whose name equals the
     * saved key_fragment_bundle_id becomes currentFragment. Each lookup has its own try, so a
     * failed cast for one class still lets the others restore; a tag that isn't found leaves that
     * field null, and the child is created again on its first show.
     */
    private void restoreCurrentFragment(Bundle savedInstanceState) {
        String currentFragmentId = savedInstanceState.getString("key_fragment_bundle_id");
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        try {
            String classSimpleName = CoreVipFollowNormalFragment.class.getSimpleName();
            followNormalFragment = (CoreVipFollowNormalFragment) fragmentManager.findFragmentByTag(classSimpleName);
            if (TextUtils.equals(currentFragmentId, classSimpleName)) {
                currentFragment = followNormalFragment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String classSimpleName = CoreVipFollowPaidFragment.class.getSimpleName();
            followPaidFragment = (CoreVipFollowPaidFragment) fragmentManager.findFragmentByTag(classSimpleName);
            if (TextUtils.equals(currentFragmentId, classSimpleName)) {
                currentFragment = followPaidFragment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String classSimpleName = CoreVipLikeNormalFragment.class.getSimpleName();
            likeNormalFragment = (CoreVipLikeNormalFragment) fragmentManager.findFragmentByTag(classSimpleName);
            if (TextUtils.equals(currentFragmentId, classSimpleName)) {
                currentFragment = likeNormalFragment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String classSimpleName = CoreVipLikePaidFragment.class.getSimpleName();
            likePaidFragment = (CoreVipLikePaidFragment) fragmentManager.findFragmentByTag(classSimpleName);
            if (TextUtils.equals(currentFragmentId, classSimpleName)) {
                currentFragment = likePaidFragment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String classSimpleName = CoreVipTopFragment.class.getSimpleName();
            topFragment = (CoreVipTopFragment) fragmentManager.findFragmentByTag(classSimpleName);
            if (TextUtils.equals(currentFragmentId, classSimpleName)) {
                currentFragment = topFragment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews(View view) {
        followTab = view.findViewById(R.id.tv_core_vip_follow);
        likeTab = view.findViewById(R.id.tv_core_vip_like);
        topTab = view.findViewById(R.id.tv_core_vip_top);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved before the first switch, and after recreation restoreCurrentFragment
        // then leaves currentFragment null.
        if (currentFragment != null) {
            outState.putString("key_fragment_bundle_id", currentFragment.getClass().getSimpleName());
        }
    }

    @Override
    protected void initListeners() {
        // The follow tab has no alpha guard, but the show methods return early when the same child
        // is already current, so only the styling is reapplied.
        followTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFollowTab();
            }
        });

        likeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alpha below 1 means this tab isn't selected; a tap on the active tab does
                // nothing.
                if (likeTab.getAlpha() < 1f) {
                    selectLikeTab();
                }
            }
        });

        topTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topTab.getAlpha() < 1f) {
                    // The top tab has no paid or normal variant, so it is styled inline here and
                    // goes straight to showTopFragment.
                    followTab.setTextColor(getResources().getColor(R.color.core_alpha_black_color));
                    followTab.setAlpha(0.5f);
                    likeTab.setTextColor(getResources().getColor(R.color.core_alpha_black_color));
                    likeTab.setAlpha(0.5f);
                    topTab.setTextColor(getResources().getColor(R.color.core_white_color));
                    topTab.setAlpha(1f);
                    followTab.setTypeface(Typeface.create(followTab.getTypeface(), Typeface.NORMAL));
                    followTab.setBackground(null);
                    likeTab.setTypeface(Typeface.create(followTab.getTypeface(), Typeface.NORMAL));
                    likeTab.setBackground(null);
                    topTab.setTypeface(followTab.getTypeface(), Typeface.BOLD);
                    topTab.setBackgroundResource(R.drawable.core_store_top_table_select_bg);
                    showTopFragment();
                }
            }
        });

        // refreshContent picks the initial tab only after all three click listeners are attached.
        initData();
        refreshContent();
    }

    /**
     * Highlights the like tab (alpha 1, white, bold, selected background) and dims the other two,
     * then shows the like child that matches likeVipInfo. The NORMAL typefaces are derived from
     * followTab's current typeface.
     */
    private void selectLikeTab() {
        followTab.setAlpha(0.5f);
        followTab.setTextColor(getResources().getColor(R.color.core_alpha_black_color));
        likeTab.setAlpha(1f);
        likeTab.setTextColor(getResources().getColor(R.color.core_white_color));
        topTab.setAlpha(0.5f);
        topTab.setTextColor(getResources().getColor(R.color.core_alpha_black_color));
        followTab.setTypeface(Typeface.create(followTab.getTypeface(), Typeface.NORMAL));
        followTab.setBackground(null);
        likeTab.setTypeface(followTab.getTypeface(), Typeface.BOLD);
        likeTab.setBackgroundResource(R.drawable.core_store_top_table_select_bg);
        topTab.setTypeface(Typeface.create(followTab.getTypeface(), Typeface.NORMAL));
        topTab.setBackground(null);
        showLikeFragment();
    }

    /**
     * Mirror of selectLikeTab for the follow tab, ending in the follow child that matches
     * followVipInfo.
     */
    private void selectFollowTab() {
        followTab.setAlpha(1f);
        followTab.setTextColor(getResources().getColor(R.color.core_white_color));
        likeTab.setAlpha(0.5f);
        likeTab.setTextColor(getResources().getColor(R.color.core_alpha_black_color));
        topTab.setAlpha(0.5f);
        topTab.setTextColor(getResources().getColor(R.color.core_alpha_black_color));
        followTab.setTypeface(followTab.getTypeface(), Typeface.BOLD);
        followTab.setBackgroundResource(R.drawable.core_store_top_table_select_bg);
        likeTab.setTypeface(Typeface.create(followTab.getTypeface(), Typeface.NORMAL));
        likeTab.setBackground(null);
        topTab.setTypeface(Typeface.create(followTab.getTypeface(), Typeface.NORMAL));
        topTab.setBackground(null);
        showFollowFragment();
    }

    /**
     * When logged in, the VIP info is read synchronously. A pending IAP event takes priority when
     * the current child is added, because handlePendingEvent picks its own tab. Otherwise the like
     * tab is chosen on first show when the user has only like VIP, or when a like child is
     * current, so the paid or normal choice is made again; in other cases the follow tab is
     * chosen, and a current top child is left alone. For example, first show with both infos set
     * gives the paid follow child. When logged out, both infos are cleared and the normal follow
     * child is shown.
     */
    private void refreshContent() {
        if (isLoggedIn()) {
            followVipInfo = CoreDbManager.getInstance().getVipFollowInfo(UserSession.getUserId());
            likeVipInfo = CoreDbManager.getInstance().getVipLikeInfo(UserSession.getUserId());
            if (currentFragment != null && currentFragment.isAdded() && pendingEvent != null) {
                handlePendingEvent();
            } else if ((currentFragment == null && followVipInfo == null && likeVipInfo != null)
                    || (currentFragment != null && (currentFragment == likeNormalFragment
                    || currentFragment == likePaidFragment))) {
                selectLikeTab();
            } else if (currentFragment == null
                    || currentFragment == followNormalFragment
                    || currentFragment == followPaidFragment) {
                selectFollowTab();
            }
        } else {
            followVipInfo = null;
            likeVipInfo = null;
            selectFollowTab();
        }

        // Runs a second delivery attempt after 200 ms, because a child switched in above may not
        // yet report isAdded. If it still isn't added, the event stays pending until the next
        // event or refresh.
        followTab.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFragmentDestroyed()) {
                    return;
                }

                if (currentFragment != null && currentFragment.isAdded() && pendingEvent != null) {
                    handlePendingEvent();
                }
            }
        }, 200L);
    }

    /**
     * Because the subscription is sticky, EventBus also delivers the last sticky EventMessage when
     * this fragment registers, so a CORE_IAP_ID_FOR_NORMAL posted earlier still arrives. LOGOUT
     * and UPDATE_SESSION_SUCCESS both just rerun refreshContent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(EventMessage event) {
        String msgKey = event.getTag();
        Object value = event.getData();
        Object extra = event.getExtra();
        switch (msgKey) {
            case "LOGOUT":
            case "UPDATE_SESSION_SUCCESS":
                refreshContent();
                break;
            case "CORE_IAP_ID_FOR_NORMAL":
                // The event is stored first, so that if no child is added yet, refreshContent or
                // its delayed check can deliver it later.
                pendingEvent = event;
                if (currentFragment != null && currentFragment.isAdded()) {
                    handlePendingEvent();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Expects a String IAP id as data and a Long promotion type as extra. FOLLOW_VIP selects the
     * follow tab and LIKE_VIP the like tab, which may change currentFragment before the id is
     * forwarded as CORE_IAP_ID; any other type goes to the child already shown. The event is
     * cleared even when data or extra has the wrong type, so such an event is dropped rather than
     * tried again.
     */
    private void handlePendingEvent() {
        if (pendingEvent == null) {
            return;
        }
        Object value = pendingEvent.getData();
        Object extra = pendingEvent.getExtra();
        if (extra != null && extra instanceof Long && value != null && value instanceof String) {
            long promType = (Long) extra;
            if (promType == CorePromotionTypeEnum.FOLLOW_VIP.getType()) {
                selectFollowTab();
            } else if (promType == CorePromotionTypeEnum.LIKE_VIP.getType()) {
                selectLikeTab();
            }
            currentFragment.onCustomEvent("CORE_IAP_ID", value);
        }
        pendingEvent = null;
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
    }

    @Override
    protected void onLazyLoad() {
    }

    /**
     * The paid follow child is shown when followVipInfo is non-null, otherwise the normal one.
     */
    private void showFollowFragment() {
        if (followVipInfo != null) {
            showFollowPaidFragment();
        } else {
            showFollowNormalFragment();
        }
    }

    private void showLikeFragment() {
        if (likeVipInfo != null) {
            showLikePaidFragment();
        } else {
            showLikeNormalFragment();
        }
    }

    /**
     * Creates the child on first use; otherwise it returns early if the child is already current.
     * onTabSelected gets needInit true only on the call that created the instance, and false for
     * an instance reattached by restoreCurrentFragment. The other show methods follow the same
     * pattern.
     */
    private void showFollowNormalFragment() {
        boolean needInit = false;
        if (followNormalFragment == null) {
            needInit = true;
            followNormalFragment = CoreVipFollowNormalFragment.newInstance("vip", "home");
        } else if (currentFragment != null && currentFragment == followNormalFragment) {
            return;
        }
        FragmentSwitcher.switchFragment(activity.getSupportFragmentManager(), currentFragment, followNormalFragment);
        currentFragment = followNormalFragment;
        currentFragment.onTabSelected(needInit);
    }

    private void showFollowPaidFragment() {
        boolean needInit = false;
        if (followPaidFragment == null) {
            needInit = true;
            followPaidFragment = CoreVipFollowPaidFragment.newInstance("vip", "home");
        } else if (currentFragment != null && currentFragment == followPaidFragment) {
            return;
        }
        FragmentSwitcher.switchFragment(activity.getSupportFragmentManager(), currentFragment, followPaidFragment);
        currentFragment = followPaidFragment;
        currentFragment.onTabSelected(needInit);
    }

    private void showLikeNormalFragment() {
        boolean needInit = false;
        if (likeNormalFragment == null) {
            needInit = true;
            likeNormalFragment = CoreVipLikeNormalFragment.newInstance("vip", "home");
        } else if (currentFragment != null && currentFragment == likeNormalFragment) {
            return;
        }
        FragmentSwitcher.switchFragment(activity.getSupportFragmentManager(), currentFragment, likeNormalFragment);
        currentFragment = likeNormalFragment;
        currentFragment.onTabSelected(needInit);
    }

    private void showLikePaidFragment() {
        boolean needInit = false;
        if (likePaidFragment == null) {
            needInit = true;
            likePaidFragment = CoreVipLikePaidFragment.newInstance("vip", "home");
        } else if (currentFragment != null && currentFragment == likePaidFragment) {
            return;
        }
        FragmentSwitcher.switchFragment(activity.getSupportFragmentManager(), currentFragment, likePaidFragment);
        currentFragment = likePaidFragment;
        currentFragment.onTabSelected(needInit);
    }

    /**
     * Same create-or-reuse switch as the other show methods; the top child is the only one chosen
     * without VIP info.
     */
    private void showTopFragment() {
        boolean needInit = false;
        if (topFragment == null) {
            needInit = true;
            topFragment = CoreVipTopFragment.newInstance("vip", "home");
        } else if (currentFragment != null && currentFragment == topFragment) {
            return;
        }
        FragmentSwitcher.switchFragment(activity.getSupportFragmentManager(), currentFragment, topFragment);
        currentFragment = topFragment;
        currentFragment.onTabSelected(needInit);
    }
}
