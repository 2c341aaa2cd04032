/*
 * Shows a paged list of offers. The first page loads in onCreate and on every refresh, and later
 * pages load on scroll-to-end using the cursor from the previous response. IntegralWallPresenter
 * does the network work and reports back through onParam, which replaces or appends items
 * depending on loadingMore. The cursor field is the only paging state, and load-more stays enabled
 * only while it is non-empty. Swipe refresh is disabled while a next page loads.
 */
package com.fenvivo.core.module.ad.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.base.BaseActivity;
import com.fenvivo.commenter.util.base.ItemClickListener;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.commenter.util.sys.AppHelper;
import com.fenvivo.commenter.util.widget.SpaceItemDecoration;
import com.fenvivo.core.bean.CoreAdIntegralWallOffersBean;
import com.fenvivo.core.bean.CoreAdIntegralWallResultBean;
import com.fenvivo.core.module.ad.presenter.IntegralWallPresenter;
import com.fenvivo.core.utils.adapter.CoreProductAdapter;
import com.instlikebase.activity.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * 赚积分页面
 */
public class CoreIntegralWallActivity extends BaseActivity implements HttpListeners.ParamListener {

    private IntegralWallPresenter presenter;

    /**
     * True between loadNextPage and the matching onParam; decides whether a response replaces the
     * list or is appended to it.
     */
    private boolean loadingMore;
    /**
     * Cursor from the latest successful response; a failed request leaves it unchanged, so a
     * retried load-more asks for the same page.
     */
    private String cursor;

    private CoreProductAdapter adapter;

    private XRecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;

    /**
     * 启动页面
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CoreIntegralWallActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_activity_integral_wall);
        initViews();
        presenter = new IntegralWallPresenter(this);
        addPendingRequest(presenter);
        // The dialog is shown only here, yet onParam hides it on every response, including later
        // pages and refreshes.
        showLoadingDialog();
        loadFirstPage();
        setListeners();
    }

    protected boolean shouldPromptLogin() {
        return false;
    }

    private void requestOffers(String cursor) {
        presenter.loadOffers(UserSession.getUserName(), getPackageName(), cursor);
    }

    private void setListeners() {
        adapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(int viewType, Object bean) {
                // Offers without a link are ignored rather than opened.
                if (bean != null && bean instanceof CoreAdIntegralWallOffersBean) {
                    String url = ((CoreAdIntegralWallOffersBean) bean).getLink();
                    if (!TextUtils.isEmpty(url)) {
                        AppHelper.openUri(getActivity(), null, url, null);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(int viewType, Object bean) {
                return false;
            }
        });

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }

            @Override
            public void onLoadMore() {
                // No cursor means there is no further page, so the load-more indicator is closed
                // at once without a request.
                if (TextUtils.isEmpty(cursor)) {
                    recyclerView.loadMoreComplete();
                } else {
                    loadNextPage();
                }
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                loadFirstPage();
            }
        });

    }

    private void loadFirstPage() {
        // Load-more stays disabled until a response arrives; if the first page fails, the failure
        // branch of onParam does not turn it back on.
        loadingMore = false;
        recyclerView.setLoadingMoreEnabled(false);
        requestOffers(null);
    }

    /**
     * The swipe refresh is turned off while the next page loads, so a first-page
     * reload cannot start from it meanwhile.
     */
    private void loadNextPage() {
        loadingMore = true;
        refreshLayout.setEnabled(false);
        requestOffers(cursor);
    }


    private void initViews() {
        findViewById(R.id.iv_core_integral_wall).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView = (XRecyclerView) findViewById(R.id.rv_core_integral_wall);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        adapter = new CoreProductAdapter(getContext());
        adapter.setPositionOffset(1);
        recyclerView.setAdapter(adapter);
        // The list's own pull refresh is off; refresh comes from the surrounding
        // SwipeRefreshLayout, whose listener also calls loadFirstPage.
        recyclerView.setPullRefreshEnabled(false);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout_core_integral_wall);

    }

    @Override
    public void onParam(String method, Object data) {
        hideLoadingDialog();

        switch (method) {
            case IntegralWallPresenter.GET_INTEGRAL_WALL_OFFER_LIST:
                if (data != null && data instanceof CoreAdIntegralWallResultBean) {
                    // make cache for next page request
                    CoreAdIntegralWallResultBean bean = (CoreAdIntegralWallResultBean) data;
                    // Stored before the offers are checked, so even an empty page updates the
                    // paging state.
                    cursor = bean.getCursor();

                    List<CoreAdIntegralWallOffersBean> offers = bean.getOffers();
                    if (offers != null && !offers.isEmpty()) {
                        // Example: a first page of five offers replaces the adapter items, and a
                        // next page of five more is appended, giving ten.
                        if (!loadingMore) {
                            refreshLayout.setRefreshing(false);
                            recyclerView.setLoadingMoreEnabled(true);
                            adapter.setItems(offers);
                        } else {
                            refreshLayout.setEnabled(true);
                            recyclerView.loadMoreComplete();
                            loadingMore = false;
                            adapter.addAll(offers);
                        }

                        adapter.notifyDataSetChanged();
                    } else {
                        refreshLayout.setRefreshing(false);
                        if (loadingMore) {
                            refreshLayout.setEnabled(true);
                            recyclerView.loadMoreComplete();
                            loadingMore = false;
                        }
                    }

                    // This check runs after both branches above and has the last word on
                    // load-more: a first page with offers but no cursor ends with it disabled.
                    if (TextUtils.isEmpty(cursor)) {
                        recyclerView.setLoadingMoreEnabled(false);
                    } else {
                        recyclerView.setLoadingMoreEnabled(true);
                    }
                } else {
                    refreshLayout.setEnabled(true);
                    refreshLayout.setRefreshing(false);
                    if (loadingMore) {
                        recyclerView.loadMoreComplete();
                        loadingMore = false;
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The list is released before the base class is destroyed, and nulling the field makes the
        // check skip it if this runs again.
        if (recyclerView != null) {
            recyclerView.destroy();
            recyclerView = null;
        }
        super.onDestroy();
    }

}
