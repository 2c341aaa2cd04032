/*
 * Shows the like-VIP paid page: the user's avatar, name, total likes, days left, a daily free-like
 * tip, a three-column grid of paid photos padded with an empty placeholder item, and a renewal
 * banner. The session and profile are read from the local database, and the session's VIP info
 * sets the photo limit and then triggers a paid-media fetch through VipPaidApi, whose replies come
 * back through onParam. Ids of fetched, uploaded or replaced photos are queued in pendingMediaIds.
 * A debounced handler message then starts a chain in which each CoreInsDataRepository reply
 * requests media info for the next id, until the queue is empty. EventBus messages from other
 * screens add, replace, edit or delete photos, and each resume reloads the banner from stored
 * promotions.
 */
package com.fenvivo.core.module.vip.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.commenter.util.base.BaseFragment;
import com.fenvivo.commenter.util.base.ItemClickListener;
import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.commenter.util.event.EventMessage;
import com.fenvivo.commenter.util.format.DateUtils;
import com.fenvivo.commenter.util.format.StringUtils;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.commenter.util.sys.ScreenUtil;
import com.fenvivo.core.bean.CoreCarouselMediaBean;
import com.fenvivo.core.bean.CoreFakeUserInfoBean;
import com.fenvivo.core.bean.CoreInsUserMediaInfoByUserNameNodeBean;
import com.fenvivo.core.bean.CoreNativeTypeAndNumberBean;
import com.fenvivo.core.bean.CorePromotionItemBean;
import com.fenvivo.core.bean.CorePromotionItemIapsBean;
import com.fenvivo.core.bean.CoreSessionBean;
import com.fenvivo.core.bean.CoreUserInsCandidatesBean;
import com.fenvivo.core.bean.CoreUserInsMediaItemBean;
import com.fenvivo.core.bean.CoreVipLikeInfoBean;
import com.fenvivo.core.bean.CoreVipPaidMediaBean;
import com.fenvivo.core.bean.CoreVipPaidMediaItemBean;
import com.fenvivo.core.bean.CoreVipPaidUploadPhotoResultBean;
import com.fenvivo.core.enumerate.CoreInsMediaTypeEnum;
import com.fenvivo.core.enumerate.CoreNativeAdTypeEnum;
import com.fenvivo.core.enumerate.CorePromotionTypeEnum;
import com.fenvivo.core.module.CoreNavigator;
import com.fenvivo.core.module.ins.presenter.CoreInsDataRepository;
import com.fenvivo.core.module.vip.presenter.VipPaidApi;
import com.fenvivo.core.utils.AnalyticsLogger;
import com.fenvivo.core.utils.BundleBuilder;
import com.fenvivo.core.utils.GlideImageLoader;
import com.fenvivo.core.utils.PromotionCountDownHelper;
import com.fenvivo.core.utils.ads.AdManager;
import com.fenvivo.core.utils.adapter.CoreProductAdapter;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.instlikebase.activity.R;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点赞VIP付款
 */
public class CoreVipLikePaidFragment extends BaseFragment implements HttpListeners.ParamListener {
    private ImageView portraitImage;                    //头像
    private TextView nameText;                          //姓名
    /**
     * Despite its name, this view shows the session's total like count, formatted through the
     * total_likes__ string.
     */
    private TextView totalFollowersText;                          //总点赞
    private TextView timeRemainingText;                 //剩余时间
    private Button renewButton;                         //续费按钮
    private RecyclerView photoList;                     //相片列表
    private TextView tipText;   //提示
    private ImageView bannerImage;                  //广告

    private CoreInsDataRepository mediaInfoLoader;//获取媒体信息

    private CoreProductAdapter mediaAdapter;    //适配器

    private VipPaidApi presenter;               //API

    private CoreVipLikeInfoBean vipInfo;        //VIP信息

    /**
     * Grid size cap for addPlaceholderIfNeeded: a placeholder is only added while the adapter
     * holds fewer items than this. It starts at 1, and bindVipInfo keeps it at 1 or more.
     */
    private long photoLimit = 1;                //相片限制

    /**
     * Filled when paid media is fetched, uploaded or replaced, and drained one id per request by
     * requestNextMediaInfo.
     */
    private ConcurrentLinkedQueue<String> pendingMediaIds = new ConcurrentLinkedQueue<>(); //待刷新的媒体id队列
    private static final int MSG_REFRESH_MEDIA_DELAY = 0; //刷新媒体消息标识
    private static final int MSG_LOAD_NEXT_MEDIA_DELAY = 1; //加载下个消息媒体消息标识
    /**
     * Bound to the looper of the thread that creates the fragment. Only what ==
     * MSG_LOAD_NEXT_MEDIA_DELAY does anything here, and returning false also lets the Handler's
     * own handleMessage run.
     */
    private Handler refreshHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages still queued after the fragment is destroyed are dropped here, so no view
            // or loader is touched.
            if (isFragmentDestroyed()) return false;
            if (msg.what == MSG_LOAD_NEXT_MEDIA_DELAY) {
                requestNextMediaInfo();
            }
            return false;
        }
    });

    /**
     * Tells BaseFragment which container view id this fragment is placed in.
     */
    public CoreVipLikePaidFragment() {
        setContainerId(R.id.core_vip_fragment_container);
    }

    /**
     * Stores the two strings in the arguments bundle under the keys mInitParam1 and mInitParam2.
     */
    public static CoreVipLikePaidFragment newInstance(String param1, String param2) {
        CoreVipLikePaidFragment fragment = new CoreVipLikePaidFragment();
        Bundle args = new Bundle();
        args.putString("mInitParam1", param1);
        args.putString("mInitParam2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is handed to the base class first, and whatever the base onCreateView returns
        // is used as this fragment's view.
        inflateLayout(inflater, container, R.layout.core_fragment_vip_like_paid);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews(View rootView) {
        // initListeners dereferences renewButton, bannerImage and photoList, so these fields must
        // be set before it runs.
        portraitImage = rootView.findViewById(R.id.iv_core_vip_like_paid_portrait);
        nameText = rootView.findViewById(R.id.tv_core_vip_like_paid_name);
        totalFollowersText = rootView.findViewById(R.id.tv_core_vip_like_paid_total_followers);
        timeRemainingText = rootView.findViewById(R.id.tv_core_vip_like_paid_time_remaining);
        renewButton = rootView.findViewById(R.id.btn_core_vip_like_paid_renew);
        photoList = rootView.findViewById(R.id.rv_core_vip_like_paid_photo);
        tipText = rootView.findViewById(R.id.tv_core_vip_like_paid_tip);
        bannerImage = rootView.findViewById(R.id.iv_core_vip_like_paid_banner);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // The button and the banner both open the renew screen and then pass on the banner's
        // promotion iap id, if one is tagged.
        renewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoreNavigator.showLikeVipRenew(getContext());
                saveRenewIapId();
            }
        });

        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoreNavigator.showLikeVipRenew(getContext());
                // A banner tap also logs two analytics events that the renew button does not.
                AnalyticsLogger.logEventWithParams(getContext(), "android_likevip_prom",
                        BundleBuilder.create().addString("prom_type", "renewal"));

                AnalyticsLogger.logEventWithParams(getContext(), "android_prom_banner",
                        BundleBuilder.create().addString("banner_type", "likevip_renewal"));
                saveRenewIapId();
            }
        });

        // Needed so that onMessageEvent receives session updates and the photo edits posted by
        // other screens.
        registerEventBus();

        //API
        presenter = new VipPaidApi(this);
        // Replies to VipPaidApi calls arrive in this fragment's onParam. The presenter must exist
        // before loadSessionAndProfile, because the session result reaches it through bindVipInfo
        // and loadLikeVipMedia.
        addPresenter(presenter);

        //适配器
        mediaAdapter = new CoreProductAdapter(this.getContext());
        // Three cells per row; when present, the placeholder is appended as the last cell.
        photoList.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        photoList.setAdapter(mediaAdapter);
        mediaAdapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position, Object entity) {
                //跳转至全部图片页面
                if (entity != null && entity instanceof CoreVipPaidMediaItemBean) {
                    CoreVipPaidMediaItemBean mediaItem = (CoreVipPaidMediaItemBean) entity;
                    // Only the placeholder item (empty media id) reacts to a tap. It opens the
                    // all-photo page when isLoggedIn() holds, otherwise login; taps on photo items do
                    // nothing here.
                    if (TextUtils.isEmpty(mediaItem.getMedia_id())) {
                        if (isLoggedIn()) {
                            CoreNavigator.showLikeMediaAllPhotoWithFlag(getContext(), true);
                        } else {
                            CoreNavigator.showLoginWithFlag(getContext(), true);
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(int positon, Object entity) {

                return false;
            }
        });

        //加载账号Session
        loadSessionAndProfile();

        //获取媒体信息初始化
        initMediaInfoLoader();
    }

    /**
     * 保存续费ID
     */
    private void saveRenewIapId() {
        // loadPromotionBanner sets this tag from the chosen promotion's first iap and resets it to
        // null when no banner with an id is found, so a null tag posts nothing.
        Object promIapId = bannerImage.getTag(R.integer.iap_id);
        if (promIapId != null && promIapId instanceof String) {
            // Posted under CORE_IAP_ID_FOR_RENEW only after the renew screen has already been
            // requested.
            EventBusHelper.postSticky("CORE_IAP_ID_FOR_RENEW", (String) promIapId);
        }
    }

    /**
     * 获取媒体信息初始化
     */
    private void initMediaInfoLoader() {
        // Its replies only drive the queue: after each CORE_GET_MEDIA_INFO result the next pending
        // id is requested, so ids are handled one after another, not in parallel.
        mediaInfoLoader = new CoreInsDataRepository(new HttpListeners.ParamListener() {
            @Override
            public void onParam(String flag, Object data) {
                // Called for every flag, so the loading indicator is hidden even for replies this
                // switch ignores.
                hideLoading();

                switch (flag) {
                    case "CORE_GET_MEDIA_INFO": {
                        requestNextMediaInfo();
                        break;
                    }
                }
            }
        });

        // Registered with the base fragment like presenter. requestNextMediaInfo uses this field,
        // and its first call comes from a handler message posted 3 s after a media result.
        addPresenter(mediaInfoLoader);
    }

    /**
     * 加载账号与资料
     */
    private void loadSessionAndProfile() {
        // The two queries run on their own. bindVipInfo and the media fetch follow only from the
        // session result, and a missing profile leaves the name and avatar as they were.
        loadSessionInfo();
        loadUserProfile();
    }

    /**
     * 点赞VIP获取中
     */
    private void loadLikeVipMedia() {
        // Needs both isLoggedIn() and vipInfo. vipInfo is only set once the session query returns, which is
        // why this runs from bindVipInfo.
        if (isLoggedIn() && vipInfo != null) {
            // The matching hideLoading runs in onParam when the reply arrives.
            showLoading();

            // Small VIPs use the like-VIP endpoint and all others the super VIP one; onParam tells
            // the two replies apart by flag.
            if (vipInfo.isSmallVip()) {
                presenter.fetchPaidMedia(UserSession.getUserName());
            } else {
                presenter.fetchSuperPaidMedia(UserSession.getUserName());
            }
        }
    }

    /**
     * 加载账号信息
     */
    private void loadSessionInfo() {
        //VIP信息
        CoreDbManager.getInstance().loadSessionAsync(UserSession.getUserId(), new QueryTransaction.QueryResultSingleCallback<CoreSessionBean>() {
            @Override
            public void onSingleQueryResult(QueryTransaction transaction, CoreSessionBean result) {
                if (result != null) {
                    bindVipInfo(result.getVipInfo());

                    //绑定总点赞数
                    totalFollowersText.setText(String.format(getString(R.string.total_likes__), StringUtils.formatLongNumber(String.valueOf(result.getLikeTotalCount()))));
                } else {
                    totalFollowersText.setText("");
                }
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {
                totalFollowersText.setText("");
            }
        });
    }

    /**
     * 加载用户资料
     */
    private void loadUserProfile() {
        //资料
        CoreDbManager.getInstance().loadFakeUserAsync(UserSession.getUserId(), new QueryTransaction.QueryResultSingleCallback<CoreFakeUserInfoBean>() {
            @Override
            public void onSingleQueryResult(QueryTransaction transaction, CoreFakeUserInfoBean result) {
                if (result != null) {
                    //绑定用户名
                    nameText.setText(result.getUserName());
                    //绑定头像
                    GlideImageLoader.loadAvatar(getContext(), result.getProfileUrl(), portraitImage);
                }
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {

            }
        });
    }

    /**
     * 绑定VIP信息
     *
     * @param vipInfo VIP信息
     */
    private void bindVipInfo(CoreVipLikeInfoBean vipInfo) {
        // Stored even when null. A null value makes later add, replace and delete requests do
        // nothing until a session with VIP info is bound.
        this.vipInfo = vipInfo;

        if (this.vipInfo != null) {
            long endTime;

            //相片限制
            if (this.vipInfo.isSmallVip()) {
                // Small VIPs get one photo slot and their like-VIP end time. Others get the
                // server's photo limit and the general VIP end time.
                photoLimit = 1;
                endTime = this.vipInfo.getLikeVipEndTime();
            } else {
                photoLimit = this.vipInfo.getVipPhotoLimit();
                endTime = this.vipInfo.getVipEndTime();
            }
            // Turns a zero or negative limit into 1, so an empty grid can always show one
            // placeholder.
            if (photoLimit <= 0) photoLimit = 1;

            //绑定剩余时间（天）
            timeRemainingText.setText(String.valueOf((endTime - DateUtils.now()) / 86400000L));

            //绑定免费点赞
            long favorable = this.vipInfo.getLikeVipDailyLikeCount();
            // The tip needs both a verified account and a positive daily count. For example, a
            // count of 10 on a verified account fills core_vip_like_tip with "10"; otherwise the
            // tip is GONE.
            if (UserSession.isAccountVerified() && favorable > 0) {
                String tip = String.format(getString(R.string.core_vip_like_tip), String.valueOf(favorable));
                tipText.setText(tip);
                tipText.setVisibility(View.VISIBLE);
            } else {
                tipText.setVisibility(View.GONE);
            }

            //加载点赞VIP相片
            loadLikeVipMedia();
        }
    }

    @Override
    public void onParam(String flag, Object data) {
        // Hidden first for every reply. Fetch replies queue their ids for a media-info refresh,
        // delete replies only rebuild the grid, and upload or update replies change a single cell.
        hideLoading();

        switch (flag) {
            case "GET_LIKE_VIP_PAID_MEDIA": {
                // Small-VIP fetch: reads getLikeVipMedia and queues the ids.
                handleMediaResult(false, true, data);
                break;
            }
            case "GET_LIKE_VIP_SUPER_PAID_MEDIA": {
                handleMediaResult(true, true, data);
                break;
            }
            case "DELETE_LIKE_VIP_PAID_PHOTO": {
                // Delete replies are parsed the same way as fetch replies: the grid is rebuilt
                // from the returned list, but no ids are queued.
                handleMediaResult(false, false, data);
                break;
            }
            case "DELETE_LIKE_VIP_SUPER_PAID_PHOTO": {
                handleMediaResult(true, false, data);
                break;
            }
            case "UPLOAD_LIKE_VIP_PAID_PHOTO":
            case "UPLOAD_LIKE_VIP_SUPER_PAID_PHOTO": {
                if (data != null && data instanceof CoreVipPaidUploadPhotoResultBean) {
                    CoreVipPaidUploadPhotoResultBean result = (CoreVipPaidUploadPhotoResultBean) data;
                    CoreVipPaidUploadPhotoResultBean.MediaBean media = result.getMedia();

                    if (media != null) {
                        // The new photo goes at the end, before any placeholder, and its id joins
                        // the refresh queue.
                        addMediaItem(toMediaItem(media));
                        pendingMediaIds.add(media.getMedia_id());
                        scheduleRefresh();
                        // The dialog is raised through callback, using the ERROR native type and
                        // the photo-change tip text.
                        callback.onEvent("CORE_AD_SHOW_MESSAGE_DIALOG_WITHOUT_CLOSE_AD",
                                new CoreNativeTypeAndNumberBean(CoreNativeAdTypeEnum.ERROR, this.getString(R.string.core_vip_like_paid_photo_change_tip)));
                    }
                }
                break;
            }
            case "UPDATE_LIKE_VIP_PHOTO":
            case "UPDATE_LIKE_VIP_SUPER_PHOTO": {
                if (data != null && data instanceof CoreVipPaidUploadPhotoResultBean) {
                    CoreVipPaidUploadPhotoResultBean result = (CoreVipPaidUploadPhotoResultBean) data;
                    CoreVipPaidUploadPhotoResultBean.MediaBean media = result.getMedia();

                    if (media != null) {
                        // Stays -1 when no replaced id is given or that id is not in the grid;
                        // replaceMediaItem then appends the photo instead.
                        int originalIndex = -1;//原图片位置-1为末尾

                        String replacedMediaId = result.getReplacedMediaId();
                        if (!TextUtils.isEmpty(replacedMediaId)) {
                            //查找原图位置
                            List<BaseBean> origins = mediaAdapter.getItems();
                            for (int i = 0; i < origins.size(); i++) {
                                BaseBean bean = origins.get(i);
                                if (bean instanceof CoreVipPaidMediaItemBean && TextUtils.equals(((CoreVipPaidMediaItemBean) bean).getMedia_id(), replacedMediaId)) {
                                    // Removed straight from the list that getItems returns; the
                                    // adapter is notified later, in replaceMediaItem. Example:
                                    // replacing B in [A, B, placeholder] leaves [A, placeholder]
                                    // with originalIndex 1.
                                    origins.remove(i);
                                    originalIndex = i;
                                    break;
                                }
                            }
                        }

                        //替换图片
                        replaceMediaItem(toMediaItem(media), originalIndex);
                        pendingMediaIds.add(media.getMedia_id());
                        scheduleRefresh();
                        callback.onEvent("CORE_AD_SHOW_MESSAGE_DIALOG_WITHOUT_CLOSE_AD",
                                new CoreNativeTypeAndNumberBean(CoreNativeAdTypeEnum.ERROR, this.getString(R.string.core_vip_like_paid_photo_change_tip)));
                    }
                }
                break;
            }
        }
    }

    /**
     * 计划请求数据
     */
    private void scheduleRefresh() {
        // Debounces the start: any pending start is cancelled and pushed out to 3 s, so several
        // results in quick succession begin a single request chain.
        if (refreshHandler.hasMessages(MSG_LOAD_NEXT_MEDIA_DELAY)) {
            refreshHandler.removeMessages(MSG_LOAD_NEXT_MEDIA_DELAY);
        }
        refreshHandler.sendEmptyMessageDelayed(MSG_LOAD_NEXT_MEDIA_DELAY, 3000L);
    }

    /**
     * 媒体是否在队列
     *
     * @param mediaId 媒体ID
     * @return 是否已在队列
     */
    private boolean isMediaQueued(String mediaId) {
        // Checks the photos already in the grid, not pendingMediaIds. The first match shows an
        // error dialog when the fragment is attached and returns true. The placeholder's empty id
        // cannot match, because the caller only passes non-empty ids.
        boolean inQueue = false;
        List<BaseBean> queue = mediaAdapter.getItems();
        for (int i = 0; i < queue.size(); i++) {
            BaseBean baseBean = queue.get(i);
            if (baseBean instanceof CoreVipPaidMediaItemBean && TextUtils.equals(((CoreVipPaidMediaItemBean) baseBean).getMedia_id(), mediaId)) {
                inQueue = true;
                if (getContext() != null) {
                    AdManager.showNativeMessageDialog(CoreNativeAdTypeEnum.ERROR, getActivity(), getString(R.string.this_photo_has_in_vip_queue_already), null);
                }
                break;
            }
        }
        return inQueue;
    }

    /**
     * 转为媒体项
     *
     * @param media 结果媒体
     * @return 媒体项
     */
    private CoreVipPaidMediaItemBean toMediaItem(CoreVipPaidUploadPhotoResultBean.MediaBean media) {
        // Copies only the id and the three image URLs; every other field of the new item keeps its
        // default.
        CoreVipPaidMediaItemBean item = new CoreVipPaidMediaItemBean();
        item.setMedia_id(media.getMedia_id());
        item.setThumbnail_url(media.getThumbnail_url());
        item.setStandard_resolution_url(media.getStandard_resolution_url());
        item.setLow_resolution_url(media.getLow_resolution_url());
        return item;
    }

    /**
     * 处理媒体结果
     *
     * @param isSuperVip 是否超级VIP
     * @param needMedia  是否需要拉起媒体项
     * @param data       数据
     */
    private void handleMediaResult(boolean isSuperVip, boolean needMedia, Object data) {
        if (data != null && data instanceof CoreVipPaidMediaBean) {
            CoreVipPaidMediaBean media = (CoreVipPaidMediaBean) data;
            // Super VIP replies are read from getMedia and small-VIP replies from getLikeVipMedia.
            // Null data or any other type falls through to the reset below.
            List<CoreVipPaidMediaItemBean> medias = isSuperVip ? media.getMedia() : media.getLikeVipMedia();
            if (medias != null && !medias.isEmpty()) {
                //重置并添加点赞VIP媒体
                mediaAdapter.clear();
                setMediaItems(medias);

                // Only fetch replies queue ids. The queue does not filter ids that are already
                // waiting, so the same id can be queued twice.
                if (needMedia) {
                    for (CoreVipPaidMediaItemBean item : medias) {
                        pendingMediaIds.add(item.getMedia_id());
                    }

                    scheduleRefresh();
                }
            } else {
                //重置媒体
                mediaAdapter.clear();
                // With an empty list and a photoLimit of at least 1, this leaves exactly one
                // placeholder cell.
                addPlaceholderIfNeeded();
                mediaAdapter.notifyDataSetChanged();
            }
        } else {
            //重置媒体
            mediaAdapter.clear();
            addPlaceholderIfNeeded();
            mediaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加项至结尾
     *
     * @param mediaItem 媒体项
     */
    private void addMediaItem(CoreVipPaidMediaItemBean mediaItem) {
        // The placeholder comes off first, so new items land before it and at most one placeholder
        // stays at the end.
        removePlaceholder();
        mediaAdapter.addItem(mediaItem);
        addPlaceholderIfNeeded();
        mediaAdapter.notifyDataSetChanged();
    }

    /**
     * 替换项
     *
     * @param mediaItem     媒体项
     * @param replaceIndex: -1为末尾
     */
    private void replaceMediaItem(CoreVipPaidMediaItemBean mediaItem, int replaceIndex) {
        // Handles the placeholder the same way as addMediaItem.
        removePlaceholder();
        if (replaceIndex != -1) {
            // Any exception from insertItem falls back to appending the item at the end.
            try {
                mediaAdapter.insertItem(replaceIndex, mediaItem);
            } catch (Exception e) {
                mediaAdapter.addItem(mediaItem);
            }
        } else {
            mediaAdapter.addItem(mediaItem);
        }
        addPlaceholderIfNeeded();
        mediaAdapter.notifyDataSetChanged();
    }

    /**
     * 设置媒体项
     *
     * @param mediaItems 媒体项列表
     */
    private void setMediaItems(List<CoreVipPaidMediaItemBean> mediaItems) {
        removePlaceholder();
        // The only caller clears the adapter first, so removePlaceholder has nothing to remove
        // here.
        mediaAdapter.addAll(mediaItems);
        addPlaceholderIfNeeded();
        mediaAdapter.notifyDataSetChanged();
    }

    /**
     * 添加占位图
     */
    private void addPlaceholderIfNeeded() {
        // getItemCount counts every item. With photoLimit 3, two photos get a placeholder (3
        // cells) and three photos get none. A grid that already holds a placeholder would get a
        // second one, which is why callers remove it first.
        if (mediaAdapter.getItemCount() < photoLimit) {
            mediaAdapter.addItem(new CoreVipPaidMediaItemBean());
        }
    }

    /**
     * 移除占位图
     */
    private void removePlaceholder() {
        // Looks only at the last cell and removes it only when its media id is empty, which marks
        // a placeholder; a real photo in that cell is kept.
        if (mediaAdapter.getItemCount() > 0) {
            int lastIndex = mediaAdapter.getItemCount() - 1;
            BaseBean bean = mediaAdapter.getItem(lastIndex);
            if (bean != null && bean instanceof CoreVipPaidMediaItemBean) {
                if (TextUtils.isEmpty(((CoreVipPaidMediaItemBean) bean).getMedia_id()))
                    mediaAdapter.removeItem(lastIndex);
            }
        }
    }

    /**
     * Delivered on the main thread, so the adapter and view calls in this method run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        String tag = event.getTag();
        Object data = event.getData();
        Object obj = event.getExtra();

        switch (tag) {
            case "LOGOUT": {

                break;
            }
            case "UPDATE_SESSION_SUCCESS": {
                // Rebinds the header and VIP info, which also refetches the grid through
                // bindVipInfo.
                loadSessionAndProfile();
                break;
            }
            case "CORE_USER_INSIGHT_MEDIAS_LOAD_MORE": //用户个人所有图片页面触发加载图片
            case "CORE_USER_INSIGHT_MEDIAS_LOAD_DOWN": { //用户个人所有图片页面触发刷新图片
                if (refreshHandler.hasMessages(MSG_REFRESH_MEDIA_DELAY))
                    refreshHandler.removeMessages(MSG_REFRESH_MEDIA_DELAY);
                refreshHandler.sendEmptyMessageDelayed(MSG_REFRESH_MEDIA_DELAY, 5000L);
                break;
            }
            case "VIP_PAID_EDIT_PHOTO": {
                if (data != null && data instanceof CoreVipPaidMediaItemBean) {
                    CoreVipPaidMediaItemBean item = (CoreVipPaidMediaItemBean) data;
                    // Opens the all-photo page in account mode with the tapped photo's id, or the
                    // login page when signed out.
                    if (isLoggedIn()) {
                        CoreNavigator.showLikeMediaAllPhotoForAccount(getContext(), true, item.getMedia_id());
                    } else {
                        CoreNavigator.showLoginWithFlag(getContext(), true);
                    }
                }
                break;
            }
            case "VIP_PAID_DELETE_PHOTO": {
                if (data != null && data instanceof CoreVipPaidMediaItemBean) {
                    // The grid changes only when the delete reply reaches onParam.
                    deleteVipPhoto((CoreVipPaidMediaItemBean) data);
                }
                break;
            }
            case "MEDIA_ITEM_FROM_ALL_PHOTO": {
                if (data != null) {
                    // With these empty defaults, a failed extraction leaves mediaId empty, and
                    // then nothing is sent.
                    String mediaUrl = "", mediaId = "";
                    long likeCount = 0;
                    String replacedMediaId = "";
                    // A string extra names the grid photo to replace; without one, the media is
                    // uploaded as a new VIP photo.
                    if (obj != null && obj instanceof String) {
                        replacedMediaId = (String) obj;
                    }
                    if (data instanceof CoreUserInsMediaItemBean) {
                        CoreUserInsMediaItemBean item = (CoreUserInsMediaItemBean) data;
                        try {
                            mediaUrl = getMediaUrl(mediaUrl, item);
                            mediaId = item.getId();
                            likeCount = item.getLike_count();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (data instanceof CoreInsUserMediaInfoByUserNameNodeBean) {
                        CoreInsUserMediaInfoByUserNameNodeBean item = (CoreInsUserMediaInfoByUserNameNodeBean) data;
                        try {
                            mediaUrl = item.getDisplay_url();
                            mediaId = item.getId();
                            // The count is parsed after the URL and id are set. A count that is
                            // not a plain long, such as "1.2k", keeps likeCount at 0 while the
                            // photo is still sent.
                            likeCount = Long.parseLong(item.getEdge_liked_by().getCount());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //添加图片
                    if (!TextUtils.isEmpty(mediaId) && !isMediaQueued(mediaId)) {
                        if (TextUtils.isEmpty(replacedMediaId)) { //新添加VIP图片
                            addVipMediaItem(mediaUrl, mediaId, likeCount);
                        } else { //替换VIP图片
                            addPhotoToVip(mediaUrl, replacedMediaId, mediaId, likeCount);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * 获取媒体地址
     *
     * @param mediaUrl 获取失败时返回的地址
     * @param item     媒体项
     * @return 媒体地址
     */
    private String getMediaUrl(String mediaUrl, CoreUserInsMediaItemBean item) {
        // Carousel posts use the first candidate of the first carousel child; video and every
        // other type use the item's own first candidate. Any exception keeps the fallback that was
        // passed in.
        int mediaType = item.getMedia_type();
        if (mediaType == CoreInsMediaTypeEnum.CAROUSEL.getValue()) {
            try {
                mediaUrl = ((CoreUserInsCandidatesBean) ((CoreCarouselMediaBean) item.getCarousel_media().get(0)).getImage_versions2().getCandidates().get(0)).getUrl();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (mediaType == CoreInsMediaTypeEnum.VIDEO.getValue()) {
                try {
                    mediaUrl = ((CoreUserInsCandidatesBean) item.getImage_versions2().getCandidates().get(0)).getUrl();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    mediaUrl = ((CoreUserInsCandidatesBean) item.getImage_versions2().getCandidates().get(0)).getUrl();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mediaUrl;
    }

    /**
     * 添加至VIP
     *
     * @param mediaUrl   媒体地址
     * @param newMediaId 被替换的媒体ID
     * @param mediaId    媒体ID
     * @param likeCount  点赞数
     */
    private void addPhotoToVip(String mediaUrl, String newMediaId, String mediaId, long likeCount) {
        // The second parameter holds the id of the photo being replaced (the caller passes
        // replacedMediaId) and goes first in the update call; mediaId is the new photo. Without
        // vipInfo, nothing is sent and no loading is shown.
        if (vipInfo != null) {
            showLoading();
            if (vipInfo.isSmallVip()) {
                presenter.updatePaidPhoto(newMediaId, UserSession.getUserName(), mediaId, likeCount, mediaUrl);
            } else {
                presenter.updateSuperPaidPhoto(newMediaId, UserSession.getUserName(), mediaId, likeCount, mediaUrl);
            }
        }
    }

    /**
     * 删除VIP相片
     *
     * @param mediaItem 相片项
     */
    private void deleteVipPhoto(CoreVipPaidMediaItemBean mediaItem) {
        // Does nothing without vipInfo; the VIP tier picks the delete endpoint, whose reply flag
        // onParam handles.
        if (vipInfo != null) {
            showLoading();
            if (vipInfo.isSmallVip()) {
                presenter.deletePaidPhoto(UserSession.getUserName(), mediaItem.getMedia_id());
            } else {
                presenter.deleteSuperPaidPhoto(UserSession.getUserName(), mediaItem.getMedia_id());
            }
        }
    }

    /**
     * 添加VIP媒体
     *
     * @param displayImage 显示图片
     * @param mediaId      媒体ID
     * @param like_count   点赞数
     */
    private void addVipMediaItem(String displayImage, String mediaId, long like_count) {
        // Does nothing without vipInfo; the VIP tier picks the upload endpoint, and the new cell
        // is added only when the reply reaches onParam.
        if (vipInfo != null) {
            showLoading();
            if (vipInfo.isSmallVip()) {
                presenter.uploadPaidPhoto(UserSession.getUserName(), mediaId, like_count, displayImage);
            } else {
                presenter.uploadSuperPaidPhoto(UserSession.getUserName(), mediaId, like_count, displayImage);
            }

        }
    }

    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloaded on every resume, so promotion changes and the promotion-interval check are
        // applied again when the page returns.
        loadPromotionBanner();
    }

    /**
     * 加载促销广告
     */
    private void loadPromotionBanner() {
        // Reads the stored LIKE_VIP_RENEW promotions for the current user id.
        CoreDbManager.getInstance().loadPromotionsAsync(UserSession.getUserId(), CorePromotionTypeEnum.LIKE_VIP_RENEW.getType(), new QueryTransaction.QueryResultListCallback<CorePromotionItemBean>() {
            @Override
            public void onListQueryResult(QueryTransaction transaction, List<CorePromotionItemBean> result) {
                boolean hasBanner = false;
                // Makes up to result.size() random picks, and the same record may be drawn again.
                // A record with a point limit inside its promotion interval is skipped, and the
                // first pick with a banner URL ends the loop.
                if (!result.isEmpty()) {
                    Random random = new Random();
                    for (int i = 0; i < result.size(); i++) {
                        //随机获取一条记录
                        CorePromotionItemBean item = result.get(random.nextInt(result.size()));

                        //处于VIP促销区间则不展示
                        if (item.isPromPointLimit() && PromotionCountDownHelper.isWithinPromotionInterval(item.getSavedTime(), item.getPromDuration())) {
                            continue;
                        }

                        String prom_point_banner = item.getPromPointBanner();
                        if (!TextUtils.isEmpty(prom_point_banner)) {
                            // Screen width is read only while the fragment is attached; 0 falls
                            // back to a cropped load with no explicit size.
                            int screenWidth = 0;
                            if (getContext() != null) {
                                screenWidth = ScreenUtil.getScreenWidth(getContext());
                            }
                            if (screenWidth > 0) {
                                // Loads a 3:1 banner sized to the screen width, for example 1080
                                // px wide by 360 px tall, with the default banner as its fallback
                                // image.
                                GlideImageLoader.loadImageResized(getContext(), prom_point_banner, bannerImage, screenWidth, screenWidth / 3, R.drawable.core_like_vip_default_banner);
                            } else {
                                GlideImageLoader.loadCroppedImage(getContext(), prom_point_banner, bannerImage);
                            }

                            //绑定iapId
                            List<CorePromotionItemIapsBean> iaps = item.getProductPromotionIaps();
                            // hasBanner becomes true only when the first iap has a non-empty id. A
                            // banner URL without one still ends the loop, but the code then falls
                            // through to the default below.
                            if (iaps != null && !iaps.isEmpty()) {
                                String promIapId = iaps.get(0).getPromIapId();
                                if (!TextUtils.isEmpty(promIapId)) {
                                    bannerImage.setTag(R.integer.iap_id, promIapId);
                                    hasBanner = true;
                                }
                            }
                            break;
                        }
                    }
                }
                // Covers an empty list, a run where every pick was skipped, and a missing iap id:
                // the tag is cleared so taps post no id, and the default drawable is shown.
                if (!hasBanner) {
                    bannerImage.setTag(R.integer.iap_id, null);
                    bannerImage.setImageResource(R.drawable.core_like_vip_default_banner);
                }
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {
                //默认广告
                bannerImage.setTag(R.integer.iap_id, null);
                bannerImage.setImageResource(R.drawable.core_like_vip_default_banner);
            }
        });
    }

    /**
     * 请求下个媒体信息
     */
    private void requestNextMediaInfo() {
        // The id leaves the queue before the isLoggedIn() check, so it is dropped if that check returns
        // early.
        String mediaId = pendingMediaIds.poll();

        if (!isLoggedIn()) return;

        // An empty queue ends the chain and rebinds the grid once. A non-empty id is requested,
        // and its reply, through the loader's listener, calls this method again.
        if (TextUtils.isEmpty(mediaId)) {
            if (mediaAdapter != null) mediaAdapter.notifyDataSetChanged();
        } else {
            mediaInfoLoader.getMediaInfo(UserSession.getUserId(), mediaId);
        }
    }
}
