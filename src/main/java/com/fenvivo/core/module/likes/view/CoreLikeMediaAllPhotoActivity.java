/*
 * Shows the signed-in user's media in a three-column grid and returns the choice to the caller
 * through event bus posts. With a password login, pages come from CoreInsDataRepository and arrive
 * in onParam; a nextMaxId cursor drives scroll paging, guarded by the loadingMore, hasMore and
 * refreshing states. With a username login, media is read from the local database, or a refetch is
 * requested by event, and lists also arrive through onMessageEvent. Tapping an item posts either
 * that single item with oldMediaId or the whole list, position and cursor, then closes the screen.
 * Pressing back posts the list only once some media has loaded.
 */
package com.fenvivo.core.module.likes.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.base.BaseActivity;
import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.commenter.util.base.ItemClickListener;
import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.commenter.util.event.EventMessage;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.commenter.util.log.LogUtils;
import com.fenvivo.core.bean.CoreInsUserMediaInfoByUserNameNodeBean;
import com.fenvivo.core.bean.CoreUserInsMediaBean;
import com.fenvivo.core.module.CoreNavigator;
import com.fenvivo.core.module.ins.presenter.CoreInsDataRepository;
import com.fenvivo.core.utils.ViewTypeUtils;
import com.fenvivo.core.utils.adapter.CoreProductAdapter;
import com.fenvivo.core.utils.decoration.SpacingItemDecoration;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.fenvivo.core.utils.widget.NestedScrollListenView;
import com.instlikebase.activity.R;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoreLikeMediaAllPhotoActivity extends BaseActivity implements HttpListeners.ParamListener {

    private ImageView backButton;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private CoreProductAdapter adapter;
    private CoreInsDataRepository presenter;
    /**
     * Paging cursor from the last page. Empty or null means there is no next page; refreshMedia
     * resets it to empty to request the first page.
     */
    private String nextMaxId;
    private ProgressBar loadMoreProgress;
    /**
     * True only between starting a next-page load and its GET_INSIGHT_MEDIAS reply. While it is
     * set, the reply is appended instead of replacing the list, and pull to refresh stays
     * disabled.
     */
    private boolean loadingMore;
    private boolean hasMore;
    private TextView emptyMessageView;
    private Button loadMoreButton;
    private NestedScrollListenView nestedScrollView;
    /**
     * Set once a list arrives from the server or a local save succeeds; back navigation broadcasts
     * the list only when this is set.
     */
    private boolean mediaLoaded;
    /**
     * When true, an item tap posts only that item together with oldMediaId, and loading starts as
     * soon as the screen opens.
     */
    private boolean justGetOneItem;
    private String oldMediaId;

    @Override
    protected int getStatusBarColorRes() {
        return R.color.core_toolbar_bg_color;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CoreLikeMediaAllPhotoActivity.class));
    }

    public static void startJustOneItem(Context context, boolean justGetOneItem) {
        Intent intent = new Intent(context, CoreLikeMediaAllPhotoActivity.class);
        intent.putExtra("EXTRA_JUST_GET_ONE_ITEM", justGetOneItem);
        context.startActivity(intent);
    }

    public static void startForMedia(Context context, boolean justGetOneItem, String oldMediaId) {
        Intent intent = new Intent(context, CoreLikeMediaAllPhotoActivity.class);
        intent.putExtra("EXTRA_JUST_GET_ONE_ITEM", justGetOneItem);
        intent.putExtra("EXTRA_OLD_MEDIA_ID", oldMediaId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_activity_like_media_all_photo);
        justGetOneItem = getIntent().getBooleanExtra("EXTRA_JUST_GET_ONE_ITEM", false);
        oldMediaId = getIntent().getStringExtra("EXTRA_OLD_MEDIA_ID");
        backButton = findView(R.id.iv_core_like_all_photo_back);
        swipeRefreshLayout = findView(R.id.swipe_refresh_layout_core_like_all_photo);
        recyclerView = findView(R.id.rv_core_like_all_photo);
        // Nested scrolling is turned off so the grid lays out at full height inside the
        // NestedScrollView, whose scroll listener drives paging.
        recyclerView.setNestedScrollingEnabled(false);
        loadMoreProgress = findView(R.id.pb_core_like_all_photo_load_more);
        nestedScrollView = findView(R.id.nested_sv_core_like_all_photo);
        emptyMessageView = findView(R.id.tv_core_like_all_photo_empty_message);
        loadMoreButton = findViewById(R.id.btn_core_like_all_photo_load_more);
        swipeRefreshLayout.setColorSchemeResources(R.color.core_toolbar_bg_color);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // A user who is not logged in by password but has a purchase record sees the empty message
        // in place of the grid.
        if (!isLoggedInByPassword()) {
            if (UserSession.hasPurchaseRecord()) {
                emptyMessageView.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new SpacingItemDecoration(3, 3));
        adapter = new CoreProductAdapter(getContext());
        recyclerView.setAdapter(adapter);
        presenter = new CoreInsDataRepository(this);
        addPendingRequest(presenter);

        setupScrollListener();
        setupRefresh();
        adapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // Single-item mode posts the tapped item with oldMediaId. Otherwise the whole list
                // with the tapped position and the cursor are posted as two separate events.
                // Either way the screen then closes.
                if (justGetOneItem) {
                    EventBusHelper.post("MEDIA_ITEM_FROM_ALL_PHOTO", data, oldMediaId);
                } else {
                    EventBusHelper.post("MEDIA_LIST_FROM_ALL_PHOTO", adapter.getItems(), position);
                    EventBusHelper.post("MEDIA_NEX_MAX_ID", nextMaxId);
                }
                finish();
            }

            @Override
            public boolean onItemLongClick(int position, Object data) {
                return false;
            }
        });
        // Only single-item mode loads here, with the spinner shown and local data preferred. In
        // the other modes, the list comes from the events handled in onMessageEvent or from a pull
        // to refresh.
        if (justGetOneItem) {
            swipeRefreshLayout.setRefreshing(true);
            refreshMedia(true);
        }
        // Username logins get no server paging: the progress bar is hidden, and when there is no
        // purchase record the load-more button is shown, which opens the login screen with the
        // flag set.
        if (isLoggedInByUsername()) {
            if (!UserSession.hasPurchaseRecord()) {
                loadMoreButton.setVisibility(View.VISIBLE);
            }
            hideLoadMore();
            loadMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CoreNavigator.showLoginWithFlag(getContext(), true);
                }
            });
        }
        // Registration comes last so that any sticky events delivered at that moment find the
        // adapter and views already set up.
        registerEventBus();
    }

    @Override
    public void onBackPressed() {
        if (mediaLoaded) {
            // A null position here tells this post apart from an item tap, which passes the tapped
            // index.
            EventBusHelper.post("MEDIA_LIST_FROM_ALL_PHOTO", adapter.getItems(), null);
            EventBusHelper.post("MEDIA_NEX_MAX_ID", nextMaxId);
        }
        super.onBackPressed();
    }

    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshMedia(false);
            }
        });
    }

    private void setupScrollListener() {
        nestedScrollView.setScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (loadingMore || !hasMore || TextUtils.isEmpty(nextMaxId) || swipeRefreshLayout.isRefreshing()) {
                    return;
                }
                // Loads when the visible bottom reaches the grid's bottom. For example, with the
                // grid ending at 3000 px and a 1200 px tall scroll view, paging starts once
                // scrollY reaches 1800.
                if (scrollY >= recyclerView.getBottom() - (v.getBottom() - v.getTop())) {
                    loadMoreIfNeeded();
                }
            }
        });
    }

    private void loadMoreIfNeeded() {
        // The same guard as the scroll listener is repeated because onMessageEvent and onParam
        // also call this directly when the content is too short to scroll.
        if (loadingMore || !hasMore || TextUtils.isEmpty(nextMaxId) || swipeRefreshLayout.isRefreshing()) {
            return;
        }

        // The loading flag is set and refresh is disabled before the request, so onParam appends
        // the reply and a pull cannot start a competing first-page load.
        if (isLoggedInByPassword()) {
            loadingMore = true;
            swipeRefreshLayout.setEnabled(false);
            loadMedia(nextMaxId);
        } else if (isLoggedInByUsername()) {
            // Username logins cannot page from the server, so reaching the end opens the login
            // screen.
            hideLoadMore();
            CoreNavigator.showLoginWithFlag(getContext(), true);
        }
    }

    private void loadMedia(String nextMaxId) {
        // An empty cursor requests the first page, as refreshMedia relies on.
        presenter.getMediaList(UserSession.getUserId(), nextMaxId);
    }

    /**
     * Sticky main-thread handler, so events posted before this screen registered are still
     * delivered here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(EventMessage message) {
        Object data = message.getData();
        Object extra = message.getExtra();
        switch (message.getTag()) {
            case "CORE_PHOTO_LIST":
                if (data != null && data instanceof List) {
                    List<BaseBean> objectList = (List<BaseBean>) data;
                    // The whole list is replaced with view type 506, the same type every other
                    // load path applies. The cursor changes only when the extra is a String, so a
                    // missing extra keeps the previous cursor.
                    adapter.setItems(ViewTypeUtils.applyViewType(objectList, 506));
                    adapter.notifyDataSetChanged();
                }
                if (extra != null && extra instanceof String) {
                    nextMaxId = (String) extra;
                }
                if (TextUtils.isEmpty(nextMaxId)) {
                    hasMore = false;
                    hideLoadMore();
                } else {
                    hasMore = true;
                    if (nestedScrollView != null) {
                        // A positive direction asks whether the view can scroll down. If it
                        // cannot, the content is too short for the scroll listener ever to fire,
                        // so the next page is requested at once.
                        if (!nestedScrollView.canScrollVertically(20)) {
                            loadMoreIfNeeded();
                        }
                    }
                }
                break;
            case "SAVE_USERNAME_LOGINED_MEDIA_FAILED":
                // A failed save only stops the spinner and leaves the current list as it is.
                swipeRefreshLayout.setRefreshing(false);
                break;

            case "CORE_SAVE_USERNAME_LOGINED_MEDIA_SUCCESS":
                // After a successful save the list is reloaded from the database and marked
                // loaded, so pressing back will broadcast it.
                refreshMedia(true);
                mediaLoaded = true;
                break;

            case "ADD_ACCOUNT_SUCCESS":
                refreshMedia(true);
                break;
        }
    }

    /**
     * The local flag matters only for username logins. A pull passes false, which posts a refetch
     * request; the spinner then stays on until a save success or failure event arrives. With no
     * login at all, the spinner stops and the login screen opens.
     */
    private void refreshMedia(boolean local) {
        if (isLoggedInByPassword()) {
            hasMore = true;
            nextMaxId = "";
            loadMedia(nextMaxId);
            loadMoreButton.setVisibility(View.GONE);
        } else if (isLoggedInByUsername()) {
            if (local) {
                loadLocalMedia();
            } else {
                EventBusHelper.post("CORE_NEED_REFRESH_USER_NAME_LOGINED_MEDIA", null);
            }

        } else {
            swipeRefreshLayout.setRefreshing(false);
            CoreNavigator.showLoginWithFlag(getContext(), true);
        }
    }

    @Override
    public void onParam(String tag, Object data) {
        // The loading dialog is hidden on every callback, whatever the tag.
        hideLoadingDialog();
        switch (tag) {
            case "GET_INSIGHT_MEDIAS":
                if (data != null && data instanceof CoreUserInsMediaBean) {
                    CoreUserInsMediaBean mediaBean = (CoreUserInsMediaBean) data;
                    if (mediaBean.getItems() != null && !mediaBean.getItems().isEmpty()) {
                        // The reply replaces the list during a refresh and is appended while
                        // paging. If neither is active, the items are dropped but the cursor still
                        // updates. An empty page leaves the list unchanged.
                        if (swipeRefreshLayout.isRefreshing()) {
                            adapter.setItems(ViewTypeUtils.applyViewType(mediaBean.getItems(), 506));
                        } else if (loadingMore) {
                            adapter.addAll(ViewTypeUtils.applyViewType(mediaBean.getItems(), 506));
                        }
                        adapter.notifyDataSetChanged();
                    }
                    nextMaxId = mediaBean.getNext_max_id();

                } else {
                    // A null or unexpected reply is treated as the last page by clearing the
                    // cursor.
                    nextMaxId = "";
                }
                // The states are reset before the cursor check, so the direct loadMoreIfNeeded
                // call below is not blocked by loadingMore or a running refresh.
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(true);
                loadingMore = false;
                if (TextUtils.isEmpty(nextMaxId)) {
                    hasMore = false;
                    hideLoadMore();
                } else {
                    if (!nestedScrollView.canScrollVertically(20)) {
                        loadMoreIfNeeded();
                    }
                }
                // This is set even when the reply failed, so back navigation still posts whatever
                // list is shown.
                mediaLoaded = true;
                break;
        }
    }

    private void hideLoadMore() {
        // INVISIBLE keeps the bar's space in the layout, so hiding it does not shift the content.
        loadMoreProgress.setVisibility(View.INVISIBLE);
    }

    private void loadLocalMedia() {
        // Reads the user's saved media asynchronously and replaces the whole list; the paging
        // cursor is left untouched. On a query error, the spinner stops and the message is only
        // logged, so the previous list stays on screen.
        CoreDbManager.getInstance().loadUserNameMediaAsync(UserSession.getUserId(), new QueryTransaction.QueryResultListCallback<CoreInsUserMediaInfoByUserNameNodeBean>() {
            @Override
            public void onListQueryResult(QueryTransaction transaction, List<CoreInsUserMediaInfoByUserNameNodeBean> tResult) {
                swipeRefreshLayout.setRefreshing(false);
                adapter.setItems(ViewTypeUtils.applyViewType(tResult, 506));
                adapter.notifyDataSetChanged();
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {
                swipeRefreshLayout.setRefreshing(false);
                LogUtils.info(error.getMessage());
            }
        });
    }

}
