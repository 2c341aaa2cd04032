package com.fenvivo.core.module.vip.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.base.BaseFragment;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.core.bean.CoreVipTopUserBean;
import com.fenvivo.core.module.vip.presenter.VipPaidApi;
import com.fenvivo.core.utils.ViewTypeUtils;
import com.fenvivo.core.utils.adapter.CoreProductAdapter;
import com.instlikebase.activity.R;

/**
 * The VIP tab's Top page: the like-VIP users the server lists, a page at a time (rows of type
 * 512). Pull to refresh reloads the first page; scrolling to the last row asks for the next one
 * while the server says there is one.
 */
public class CoreVipTopFragment extends BaseFragment implements HttpListeners.ParamListener {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView userList;
    private CoreProductAdapter adapter;
    private VipPaidApi presenter;
    private boolean nextPageExist;
    private boolean loading;

    public CoreVipTopFragment() {
        setContainerId(R.id.core_vip_fragment_container);
    }

    public static CoreVipTopFragment newInstance(String param1, String param2) {
        Bundle args = new Bundle();
        args.putString("mInitParam1", param1);
        args.putString("mInitParam2", param2);
        CoreVipTopFragment fragment = new CoreVipTopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateLayout(inflater, container, R.layout.core_fragment_vip_top);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews(View rootView) {
        refreshLayout = rootView.findViewById(R.id.swipe_refresh_layout_core_vip_top);
        userList = rootView.findViewById(R.id.rv_core_vip_top);
        userList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CoreProductAdapter(getContext());
        userList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        presenter = new VipPaidApi(this);
        addPresenter(presenter);
        loadPage(0);
    }

    @Override
    protected void initListeners() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPage(0);
            }
        });
        userList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && nextPageExist && !loading
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadPage(adapter.getItemCount());
                }
            }
        });
    }

    private void loadPage(int lastItemIndex) {
        loading = true;
        if (lastItemIndex == 0) {
            adapter.clear();
        }
        presenter.fetchTopLikesUsers(UserSession.getUserName(), String.valueOf(lastItemIndex));
    }

    @Override
    public void onParam(String key, Object param) {
        if (!"GET_VIP_TOP_LIKES_USER_LIST".equals(key) || isFragmentDestroyed()) {
            return;
        }
        loading = false;
        refreshLayout.setRefreshing(false);
        nextPageExist = false;
        if (param instanceof CoreVipTopUserBean) {
            CoreVipTopUserBean page = (CoreVipTopUserBean) param;
            nextPageExist = page.isNextPageExist();
            if (page.getLikeVipList() != null) {
                adapter.addAll(ViewTypeUtils.applyViewType(page.getLikeVipList(), 512));
                adapter.notifyDataSetChanged();
            }
        }
    }
}
