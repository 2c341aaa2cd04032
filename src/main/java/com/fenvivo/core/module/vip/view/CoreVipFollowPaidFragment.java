/*
 * Shows the paid follow-VIP page for the signed-in user: name and avatar from the stored fake-user
 * record, days left and follower total from the stored session, and a promotion banner picked at
 * random from stored FOLLOW_VIP_RENEW promotions. Each load is an asynchronous database query
 * whose callback fills the views. The session and user loads run again on UPDATE_SESSION_SUCCESS,
 * and LOGOUT blanks those views. The banner reloads on every onResume and keeps the chosen
 * promotion's first IAP id as a view tag, which a tap on the renew button or the banner posts
 * under CORE_IAP_ID_FOR_RENEW after opening the renew screen.
 */
package com.fenvivo.core.module.vip.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.base.BaseFragment;
import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.commenter.util.event.EventMessage;
import com.fenvivo.commenter.util.format.DateUtils;
import com.fenvivo.commenter.util.format.StringUtils;
import com.fenvivo.commenter.util.sys.ScreenUtil;
import com.fenvivo.core.bean.CoreFakeUserInfoBean;
import com.fenvivo.core.bean.CorePromotionItemBean;
import com.fenvivo.core.bean.CorePromotionItemIapsBean;
import com.fenvivo.core.bean.CoreSessionBean;
import com.fenvivo.core.bean.CoreVipFollowInfoBean;
import com.fenvivo.core.enumerate.CorePromotionTypeEnum;
import com.fenvivo.core.module.CoreNavigator;
import com.fenvivo.core.utils.AnalyticsLogger;
import com.fenvivo.core.utils.BundleBuilder;
import com.fenvivo.core.utils.GlideImageLoader;
import com.fenvivo.core.utils.PromotionCountDownHelper;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.instlikebase.activity.R;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoreVipFollowPaidFragment extends BaseFragment {

    private ImageView portraitImage;
    private TextView nameText;
    private TextView totalFollowersText;
    private TextView timeRemainingText;
    private Button renewButton;
    private ImageView bannerImage;

    /**
     * Hands BaseFragment core_vip_fragment_container as this fragment's container id.
     */
    public CoreVipFollowPaidFragment() {
        setContainerId(R.id.core_vip_fragment_container);
    }
    /**
     * The two strings go into the arguments bundle under mInitParam1 and mInitParam2;
     * CoreVipFragment passes "vip" and "home".
     */
    public static CoreVipFollowPaidFragment newInstance(String param1, String param2) {
        Bundle args = new Bundle();
        args.putString("mInitParam1", param1);
        args.putString("mInitParam2", param2);
        CoreVipFollowPaidFragment fragment = new CoreVipFollowPaidFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflateLayout is called before super.onCreateView, and the view that call returns is
        // this fragment's view.
        inflateLayout(inflater, container, R.layout.core_fragment_vip_follow_paid);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews(View view) {
        // The listeners and query callbacks below write to these fields without null checks, so
        // they rely on this binding having run.
        portraitImage = view.findViewById(R.id.iv_core_vip_follow_paid_portrait);
        nameText = view.findViewById(R.id.tv_core_vip_follow_paid_name);
        totalFollowersText = view.findViewById(R.id.tv_core_vip_follow_paid_total_followers);
        timeRemainingText = view.findViewById(R.id.tv_core_vip_follow_paid_time_remaining);
        renewButton = view.findViewById(R.id.btn_core_vip_follow_paid_renew);
        bannerImage = view.findViewById(R.id.iv_core_vip_follow_paid_banner);
    }

    @Override
    protected void initListeners() {
        // These calls only start queries, so the views hold their layout defaults until each
        // callback fires.
        initData();
        loadSessionInfo();
        loadUserInfo();

        renewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id posted is whatever loadPromotionBanner last left on the banner tag, so
                // when the default banner is showing nothing is posted.
                CoreNavigator.showFollowVipRenew(getContext());
                saveRenewIapId();
            }
        });

        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same path as the renew button, plus two analytics events that mark the tap as a
                // renewal promotion coming from the banner.
                AnalyticsLogger.logEventWithParams(getContext(), "android_followvip_prom", BundleBuilder.create().addString("prom_type", "renewal"));
                CoreNavigator.showFollowVipRenew(getContext());
                AnalyticsLogger.logEventWithParams(getContext(), "android_prom_banner", BundleBuilder.create().addString("banner_type", "followvip_renewal"));
                saveRenewIapId();
            }
        });
    }

    /**
     * The instanceof test also rejects null, which the tag holds whenever the default banner is
     * shown or the promotion query failed.
     */
    private void saveRenewIapId() {
        Object iapId = bannerImage.getTag(R.integer.iap_id);
        if (iapId != null && iapId instanceof String) {
            EventBusHelper.postSticky("CORE_IAP_ID_FOR_RENEW", (String) iapId);
        }
    }

    private void loadUserInfo() {
        // Queries the fake-user record for the current user id. A null result and a query error
        // both clear the name and show the placeholder portrait, so a failed reload does not leave
        // the previous user's data on screen.
        CoreDbManager.getInstance().loadFakeUserAsync(UserSession.getUserId(), new QueryTransaction.QueryResultSingleCallback<CoreFakeUserInfoBean>() {
            @Override
            public void onSingleQueryResult(QueryTransaction transaction, CoreFakeUserInfoBean fakeUser) {
                if (fakeUser != null) {
                    nameText.setText(fakeUser.getUserName());
                    GlideImageLoader.loadAvatar(getContext(), fakeUser.getProfileUrl(), portraitImage);
                } else {
                    nameText.setText("");
                    portraitImage.setImageResource(R.drawable.core_human_portraits_iv_place_holder);
                }
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction query, Throwable error) {
                nameText.setText("");
                portraitImage.setImageResource(R.drawable.core_human_portraits_iv_place_holder);
            }
        });
    }

    private void loadSessionInfo() {
        // Reads the stored session for the current user id and returns early once the fragment is
        // destroyed, leaving views being torn down untouched. A null session and a query error
        // both blank the days and follower texts.
        CoreDbManager.getInstance().loadSessionAsync(UserSession.getUserId(), new QueryTransaction.QueryResultSingleCallback<CoreSessionBean>() {
            @Override
            public void onSingleQueryResult(QueryTransaction transaction, CoreSessionBean sessionBean) {
                if (isFragmentDestroyed()) {
                    return;
                }
                if (sessionBean != null) {
                    CoreVipFollowInfoBean viewInfo = sessionBean.getFollowVipInfo();
                    if (viewInfo != null) {
                        // Integer division truncates toward zero: an end time 129,600,000 ms (1.5
                        // days) ahead shows 1, one 43,200,000 ms (half a day) past shows 0, and
                        // one two days past shows -2.
                        long endDate = viewInfo.getVipEndTime();
                        // remaining days (86400000 ms per day)
                        timeRemainingText.setText(String.valueOf(
                                (endDate - DateUtils.now()) / 86400000L));
                    } else {
                        timeRemainingText.setText("");
                    }
                    // The follower total is set whenever a session exists, even without follow-VIP
                    // info; only the days text depends on that info.
                    totalFollowersText.setText(String.format(getString(R.string.total_followers__),
                            StringUtils.formatLongNumber(String.valueOf(sessionBean.getFollowTotalCount()))));
                } else {
                    timeRemainingText.setText("");
                    totalFollowersText.setText("");
                }
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction query, Throwable error) {
                timeRemainingText.setText("");
                totalFollowersText.setText("");
            }
        });
    }

    /**
     * Runs on the main thread because both branches touch views. UPDATE_SESSION_SUCCESS rereads
     * session and user, while LOGOUT blanks the texts and restores the placeholder portrait but
     * leaves the banner as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        String msgKey = event.getTag();
        Object value = event.getData();
        switch (msgKey) {
            case "UPDATE_SESSION_SUCCESS":
                loadSessionInfo();
                loadUserInfo();
                break;
            case "LOGOUT":
                timeRemainingText.setText("");
                nameText.setText("");
                totalFollowersText.setText("");
                portraitImage.setImageResource(R.drawable.core_human_portraits_iv_place_holder);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is reloaded on each resume, so a limited promotion that entered or left its
        // interval while the page was paused is taken into account.
        loadPromotionBanner();
    }

    private void loadPromotionBanner() {
        // Loads FOLLOW_VIP_RENEW promotions for the current user. On a query error, or when no
        // usable promotion is found, the tag is cleared and the default drawable is shown, so
        // saveRenewIapId then posts nothing.
        CoreDbManager.getInstance().loadPromotionsAsync(UserSession.getUserId(),
                CorePromotionTypeEnum.FOLLOW_VIP_RENEW.getType(), new QueryTransaction.QueryResultListCallback<CorePromotionItemBean>() {
                    @Override
                    public void onListQueryResult(QueryTransaction transaction, List<CorePromotionItemBean> itemBeanList) {
                        if (isFragmentDestroyed()) {
                            return;
                        }
                        // loadSuccess becomes true only when the chosen promotion has a non-empty
                        // first IAP id. A promotion with a banner URL but no IAP id still ends
                        // with the default drawable and a cleared tag.
                        boolean loadSuccess = false;
                        if (!itemBeanList.isEmpty()) {
                            Random random = new Random();
                            // Draws are made with replacement, at most size() times. With 3 items
                            // there are 3 draws, which may repeat one item and never reach
                            // another. If every draw lands on a limited item still in its interval,
                            // the loop ends without a pick and the default banner is shown.
                            for (int i = 0; i < itemBeanList.size(); i++) {
                                // Pick a promotion at random; limited ones still within their
                                // promotion interval are skipped and another one is tried.
                                CorePromotionItemBean itemBean = itemBeanList.get(random.nextInt(itemBeanList.size()));
                                // A promotion is skipped only if it is point-limited and
                                // PromotionCountDownHelper reports it inside the interval given by
                                // its saved time and duration.
                                if (itemBean.isPromPointLimit() && PromotionCountDownHelper.isWithinPromotionInterval(
                                        itemBean.getSavedTime(), itemBean.getPromDuration())) {
                                    continue;
                                }
                                String promPointBanner = itemBean.getPromPointBanner();
                                if (!TextUtils.isEmpty(promPointBanner)) {
                                    // screenWidth stays 0 when the fragment has no context, and
                                    // then the cropped loader is used instead of a sized request.
                                    int screenWidth = 0;

                                    if (getContext() != null) {
                                        screenWidth = ScreenUtil.getScreenWidth(getContext());
                                    }

                                    if (screenWidth > 0) {
                                        // The banner is requested at 3:1, so a 1080-px-wide screen
                                        // asks for 1080x360, with the default drawable as
                                        // fallback.
                                        int screenHeight = screenWidth / 3;
                                        GlideImageLoader.loadImageResized(getContext(), promPointBanner,
                                                bannerImage, screenWidth, screenHeight, R.drawable.core_follower_vip_default_banner);
                                    } else {
                                        GlideImageLoader.loadCroppedImage(getContext(), promPointBanner, bannerImage);
                                    }
                                }

                                List<CorePromotionItemIapsBean> iapsBeanList = itemBean.getProductPromotionIaps();
                                if (iapsBeanList != null && !iapsBeanList.isEmpty()) {
                                    String iapId = iapsBeanList.get(0).getPromIapId();
                                    if (!TextUtils.isEmpty(iapId)) {
                                        loadSuccess = true;
                                        bannerImage.setTag(R.integer.iap_id, iapId);
                                    }
                                }

                                // The loop stops at the first promotion that is not skipped,
                                // whether or not it produced an IAP id.
                                break;
                            }
                        }
                        if (!loadSuccess) {
                            bannerImage.setTag(R.integer.iap_id, null);
                            bannerImage.setImageResource(R.drawable.core_follower_vip_default_banner);
                        }
                    }
                }, new Transaction.Error() {
                    @Override
                    public void onError(Transaction query, Throwable error) {
                        bannerImage.setTag(R.integer.iap_id, null);
                        bannerImage.setImageResource(R.drawable.core_follower_vip_default_banner);
                    }
                });
    }
}
