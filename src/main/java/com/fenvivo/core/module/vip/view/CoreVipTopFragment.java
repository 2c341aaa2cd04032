package com.fenvivo.core.module.vip.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.base.BaseFragment;
import com.fenvivo.commenter.util.event.EventMessage;
import com.fenvivo.commenter.util.format.StringUtils;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.core.bean.CoreInsFollowUserResultBean;
import com.fenvivo.core.bean.CoreInsFriendShipBean;
import com.fenvivo.core.bean.CoreVipTopUserBean;
import com.fenvivo.core.module.CoreNavigator;
import com.fenvivo.core.module.ins.presenter.CoreInsDataRepository;
import com.fenvivo.core.module.vip.presenter.VipPaidApi;
import com.fenvivo.core.utils.adapter.CoreProductAdapter;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.instlikebase.activity.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Top page of the VIP tab: the like-VIP users from the server, one VipTopUserViewHolder row each.
 * When the last row comes into view, the page after the rows already shown is asked for, while the
 * server says a next page exists. A row's follow button follows that user on Instagram.
 */
public class CoreVipTopFragment extends BaseFragment implements HttpListeners.ParamListener {

    private RecyclerView userList;
    private CoreProductAdapter userAdapter;
    private VipPaidApi presenter;
    private CoreInsDataRepository insDataRepository;
    private boolean loading;
    private boolean nextPageExist;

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
        userList = rootView.findViewById(R.id.rv_core_vip_top_user);
    }

    @Override
    protected void initData() {
        presenter = new VipPaidApi(this);
        addPresenter(presenter);
        insDataRepository = new CoreInsDataRepository(this);
        addPresenter(insDataRepository);
        userAdapter = new CoreProductAdapter(getContext());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        userList.setLayoutManager(layoutManager);
        userList.setAdapter(userAdapter);
        userList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (nextPageExist && !loading && layoutManager.findLastVisibleItemPosition() >= userAdapter.getItemCount() - 1) {
                    loadUsers(false);
                }
            }
        });
        loadUsers(true);
    }

    /** The first page, or the one after the rows already shown. */
    private void loadUsers(boolean firstPage) {
        if (!isLoggedIn()) {
            return;
        }
        loading = true;
        if (firstPage) {
            userAdapter.clear();
            userAdapter.notifyDataSetChanged();
        }
        presenter.fetchTopLikesUsers(UserSession.getUserName(), firstPage ? "" : String.valueOf(userAdapter.getItemCount()));
    }

    @Override
    public void onParam(String flag, Object data) {
        if ("GET_VIP_TOP_LIKES_USER_LIST".equals(flag)) {
            loading = false;
            if (data instanceof CoreVipTopUserBean) {
                CoreVipTopUserBean users = (CoreVipTopUserBean) data;
                if (users.getLikeVipList() != null) {
                    userAdapter.addAll(users.getLikeVipList());
                    userAdapter.notifyDataSetChanged();
                }
                nextPageExist = users.isNextPageExist();
            }
        } else if ("FOLLOW_USER_BY_USER_ID".equals(flag) && data instanceof CoreInsFollowUserResultBean
                && ((CoreInsFollowUserResultBean) data).isSuccess()) {
            // the stored friendship hides the row's follow button
            CoreInsFollowUserResultBean result = (CoreInsFollowUserResultBean) data;
            CoreInsFriendShipBean friendship = result.getFriendship_status();
            if (friendship != null) {
                friendship.setMyUserId(UserSession.getUserId());
                friendship.setYourUserId(result.getGpUserId());
                CoreDbManager.getInstance().saveFriendship(friendship);
                userAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if ("NEED_FOLLOW_THIS_USER_BY_USER_ID".equals(event.getTag()) && event.getData() instanceof String) {
            String token = CoreDbManager.getInstance().getLoginToken(UserSession.getUserId());
            if (TextUtils.isEmpty(token)) {
                CoreNavigator.showLoginWithFlag(getContext(), true);
            } else {
                String userId = (String) event.getData();
                insDataRepository.followUser(userId, userId, StringUtils.decode(token));
            }
        }
    }
}
