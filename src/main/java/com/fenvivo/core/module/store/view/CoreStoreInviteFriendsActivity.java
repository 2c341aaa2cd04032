/*
 * Lets a logged-in user pick followers from a paged list and send them a text message carrying the
 * user's invite code. It then reports the invite to the store server and updates the locally
 * stored balance. onCreate requests the invite code, and each server reply comes back through
 * onParam, keyed by a tag string; a non-empty code triggers the first follower page and the
 * session load. The paging state (hasMore, loadingMore, nextMaxId) is shared between onParam and
 * the scroll listener, which asks for the next page near the bottom. Sending needs both the cached
 * session and at least one selected user, and a successful send leads to the verify call, whose
 * reply updates and saves the session.
 */
package com.fenvivo.core.module.store.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.base.BaseActivity;
import com.fenvivo.commenter.util.dialog.AlertDialogs;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.core.bean.CoreInsGetFollowerBean;
import com.fenvivo.core.bean.CoreInsGetFollowerUserBean;
import com.fenvivo.core.bean.CoreInsSendTextMessageResultBean;
import com.fenvivo.core.bean.CoreInviteCodeBean;
import com.fenvivo.core.bean.CoreLoginAccountsHeadersBean;
import com.fenvivo.core.bean.CoreSessionBean;
import com.fenvivo.core.bean.CoreVerifyInviteResultBean;
import com.fenvivo.core.callback.FinishCallback;
import com.fenvivo.core.enumerate.CoreNativeAdTypeEnum;
import com.fenvivo.core.module.ins.presenter.CoreInsDataRepository;
import com.fenvivo.core.module.store.presenter.StorePresenter;
import com.fenvivo.core.utils.adapter.CoreProductAdapter;
import com.fenvivo.core.utils.ads.AdManager;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.fenvivo.core.utils.widget.NestedScrollListenView;
import com.instlikebase.util.MessageUrlBuilder;
import com.instlikebase.activity.R;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Results handled in onParam are told apart only by their tag string, so the tags there must match
 * what the presenters report.
 */
public class CoreStoreInviteFriendsActivity extends BaseActivity implements HttpListeners.ParamListener {


    private StorePresenter invitePresenter;

    private CoreInsDataRepository messagePresenter;
    private ProgressBar progressBar;

    /**
     * True only while the last followers reply gave a non-empty next_max_id; the scroll listener
     * checks it before asking for more.
     */
    private boolean hasMore;
    /**
     * Set by the scroll listener before a next-page request and cleared in onParam. It blocks
     * duplicate page requests and tells onParam to append rather than replace.
     */
    private boolean loadingMore;
    /**
     * Cursor for the next follower page; an empty string ends paging.
     */
    private String nextMaxId;
    /**
     * Null until loadSession succeeds; while it is null, confirmInvite starts a new load instead
     * of sending.
     */
    private CoreSessionBean session;

    private TextView actionButton;
    private TextView messageText;
    private RecyclerView recyclerView;
    private CoreProductAdapter userAdapter;
    private NestedScrollListenView scrollView;
    /**
     * Set from the GET_INVITE_CODE reply and placed into both the sent message and the on-screen
     * text.
     */
    private String inviteCode;
    /**
     * 邀请的用户列表
     */
    private List<CoreInsGetFollowerUserBean> selectedUsers;


    /**
     * Opens this screen with a plain intent and no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CoreStoreInviteFriendsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_activity_store_invite_friends);
        actionButton = (TextView) findView(R.id.tv_core_invite_action_do);
        messageText = (TextView) findView(R.id.tv_core_invite_message);
        recyclerView = (RecyclerView) findView(R.id.rv_core_invite);
        scrollView = (NestedScrollListenView) findView(R.id.nested_sv_core_invite);
        progressBar = (ProgressBar) findView(R.id.pb_core_invite);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        userAdapter=new CoreProductAdapter(getContext());
        recyclerView.setAdapter(userAdapter);
        // Nested scrolling is turned off so the list scrolls with the outer NestedScrollView,
        // whose scroll position drives paging.
        recyclerView.setNestedScrollingEnabled(false);
        messagePresenter = new CoreInsDataRepository(this);
        addPendingRequest(messagePresenter);
        invitePresenter = new StorePresenter(this);
        addPendingRequest(invitePresenter);
        // The dialog stays up until the invite code reply, because onParam hides it for every tag.
        showLoadingDialog(false);
        invitePresenter.loadInviteCode(UserSession.getUserName());
        setupScrollListener();
        selectedUsers = new ArrayList<>();
        userAdapter.setItemListener(new com.fenvivo.commenter.util.base.ItemClickListener() {
            @Override
            public void onItemClick(int position, Object object) {
                // Toggles the tapped user. The checked flag and selectedUsers are kept in step,
                // and the contains checks stop duplicates from entering the list.
                if(object!=null&&object instanceof CoreInsGetFollowerUserBean){
                    CoreInsGetFollowerUserBean bean=(CoreInsGetFollowerUserBean)object;
                    if(bean.isChecked()){
                        if(selectedUsers.contains(bean)){
                            selectedUsers.remove(bean);
                        }
                        bean.setChecked(false);
                    }else {
                        if(!selectedUsers.contains(bean)){
                            selectedUsers.add(bean);
                        }
                        bean.setChecked(true);
                    }
                    userAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public boolean onItemLongClick(int position, Object object) {
                return false;
            }
        });
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmInvite();
            }
        });
        AdManager.initSdk(getActivity(), new FinishCallback() {
            @Override
            public void onFinished() {
                if(isActivityUnavailable()){
                    return;
                }
            }
        });
    }

    /**
     * The guards run in order. Without a session it starts loading one and returns, so the user
     * must tap again; with no selection it shows an error dialog; otherwise it asks for
     * confirmation before sending.
     */
    private void confirmInvite() {

        if(session==null){
            loadSession();
            return;
        }
        if(selectedUsers==null||selectedUsers.isEmpty()){
            AdManager.showNativeMessageDialog(CoreNativeAdTypeEnum.ERROR,getActivity(),getString(R.string.core_invite_friends_limit_select_one),null);
            return;
        }

        AlertDialogs.showAlertDialog(getContext(), "", getString(R.string.invite_friends_confirm_message),
                getString(R.string.invite_friends_dialog_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Builds the recipients as a nested array of quoted pks; for example, pks
                        // 11 and 22 give [["11","22"]].
                        StringBuilder userIds = new StringBuilder();
                        userIds.append("[[");
                        for (int i = 0; i < selectedUsers.size(); i++) {
                            userIds.append("\"");
                            userIds.append(selectedUsers.get(i).getPk());
                            if (i != selectedUsers.size() - 1) {
                                userIds.append("\",");
                            } else {
                                userIds.append("\"");
                            }
                        }
                        userIds.append("]]");
                        // The array is URL-encoded as UTF-8 before going into the body, and
                        // encoding can throw, hence the try. Nothing is sent when no stored login
                        // account exists for the user id.
                        try {
                            CoreLoginAccountsHeadersBean account = CoreDbManager.getInstance()
                                    .getLoginAccount(UserSession.getUserId());
                            if (account != null) {
                                // The template is filled with the invite code and the per-invite
                                // coin amount.
                                String body = String.format(getString(R.string.invite_friends_body_msg),
                                        inviteCode, String.valueOf(getInviteCoins()));
                                String message = MessageUrlBuilder.buildTextMessageBody(
                                        URLEncoder.encode(userIds.toString(), "UTF-8"),
                                        body,account.getCsrfToken());
                                messagePresenter.sendTextMessage(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, getString(R.string.invite_friends_dialog_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

    }

    /**
     * An empty cursor requests the first page.
     */
    private void loadFollowers(String nextMaxId) {
        messagePresenter.getFollowers(UserSession.getUserId(), nextMaxId);
    }

    @Override
    public void onParam(String tag, Object params) {
        hideLoadingDialog();
        switch (tag) {
            case "CORE_INS_GET_FOLLOWERS":
                if (params != null && params instanceof CoreInsGetFollowerBean) {
                    CoreInsGetFollowerBean bean = (CoreInsGetFollowerBean) params;
                    List<CoreInsGetFollowerUserBean> users = bean.getUsers();
                    if (users != null && !users.isEmpty()) {
                        // A first page replaces the list and a next page is appended. loadingMore
                        // is cleared after every response, an empty page included.
                        if (!loadingMore) {
                            userAdapter.setItems(users);
                        } else {
                            userAdapter.addAll(users);
                        }
                        userAdapter.notifyDataSetChanged();
                    }
                    nextMaxId = bean.getNext_max_id();
                } else {
                    // A null or wrongly typed reply clears the cursor, which ends paging and hides
                    // the progress bar.
                    nextMaxId = "";
                }
                loadingMore = false;
                // For example, a next_max_id of "abc" keeps hasMore true so a later scroll
                // requests page "abc"; a null or empty value stops paging.
                if (TextUtils.isEmpty(nextMaxId)) {
                    hasMore = false;
                    progressBar.setVisibility(View.INVISIBLE);
                } else {
                    hasMore = true;
                }
                break;
            case "CORE_INS_SEND_TEXT_MESSAGE":
                if (params != null && params instanceof CoreInsSendTextMessageResultBean) {
                    CoreInsSendTextMessageResultBean messageResultBean = (CoreInsSendTextMessageResultBean) params;
                    if (messageResultBean.isSuccess()) {
                        // The pks are joined with plain commas, so 11 and 22 become "11,22". This
                        // relies on selectedUsers still holding the users that were messaged.
                        StringBuilder userIds = new StringBuilder();
                        for (int i = 0; i < selectedUsers.size(); i++) {
                            userIds.append(selectedUsers.get(i).getPk());
                            if (i != selectedUsers.size() - 1) {
                                userIds.append(",");
                            }
                        }
                        showLoadingDialog();
                        invitePresenter.verifyInviteCode(UserSession.getUserName(), userIds.toString());
                    }
                }
                break;
            case "GET_INVITE_CODE":
                if (params != null && params instanceof CoreInviteCodeBean) {
                    inviteCode = ((CoreInviteCodeBean) params).getInviteCode();
                    // Followers and the session are loaded only with a non-empty code; an empty or
                    // missing code shows the error dialog, whose button leaves the screen.
                    if (!TextUtils.isEmpty(inviteCode)) {
                        loadFollowers("");
                        loadSession();
                    }
                }
                if (TextUtils.isEmpty(inviteCode)) {
                    showError();
                }
                break;
            case "VERIFY_INVITE_RESULT":
                if (params != null && params instanceof CoreVerifyInviteResultBean) {
                    CoreVerifyInviteResultBean inviteResultBean = (CoreVerifyInviteResultBean) params;
                    if (session != null) {
                        // At most one balance is raised: the group balance if the server's is
                        // higher, otherwise the plain balance if that is higher. The session is
                        // saved in every case.
                        if (session.getGroupBalance() < inviteResultBean.getGroupBalance()) {
                            session.setGroupBalance(inviteResultBean.getGroupBalance());
                        } else if (session.getBalance() < inviteResultBean.getBalance()) {
                            session.setBalance(inviteResultBean.getBalance());
                        }
                        session.save();
                        // The coins shown are the selected count times the per-invite coins; for
                        // example, 3 users at the default of 200 give 600.
                        String content = String.format(getString(R.string.invite_friends_success_msg),
                                String.valueOf(selectedUsers.size() * getInviteCoins()), String.valueOf(selectedUsers.size()));

                        AdManager.showNativeMessageDialog(CoreNativeAdTypeEnum.ERROR,getActivity(),content,null);

                        // The selection is cleared only after a verify reply with a loaded
                        // session, so the users stay checked when sending does not succeed.
                        for (CoreInsGetFollowerUserBean user : selectedUsers) {
                            user.setChecked(false);
                        }
                        selectedUsers.clear();
                        userAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    private void showError(){
        // The dialog's click closes the screen through onBackPressed.
        AdManager.showNativeMessageDialog(CoreNativeAdTypeEnum.ERROR,getActivity(),getString(R.string.retry_later),new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void setupScrollListener() {
        scrollView.setScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int
                    oldScrollX, int oldScrollY) {
                // Returns while no further page exists or a page request is already in flight.
                if (!hasMore || TextUtils.isEmpty(nextMaxId) || loadingMore) {
                    return;
                }
                // Fires once the scroll offset reaches the list's bottom minus the scroll view's
                // visible height, which puts the list end in view. For example, a list bottom of
                // 3000 and a view 1200 pixels tall trigger at scrollY 1800.
                if (scrollY >= recyclerView.getBottom() - (scrollView.getBottom() - scrollView
                        .getTop())) {
                    loadingMore = true;
                    loadFollowers(nextMaxId);
                }
            }
        });
    }

    /**
     * Does nothing when not logged in. The query runs asynchronously, and its callback drops the
     * result if the activity is no longer usable. Otherwise it caches the session and fills the
     * message with the coins and the invite code, and it shows the error dialog on a null session
     * or a query error.
     */
    private void loadSession() {
        if (isLoggedIn()) {
            CoreDbManager.getInstance().loadSessionAsync(UserSession.getUserId(), new QueryTransaction.QueryResultSingleCallback<CoreSessionBean>() {
                @Override
                public void onSingleQueryResult(QueryTransaction transaction, CoreSessionBean session) {
                    if(isActivityUnavailable()){
                        return;
                    }
                    if (session != null) {
                        CoreStoreInviteFriendsActivity.this.session = session;
                        String format = getString(R.string.invite_frieds_popup_msg);
                        messageText.setText(String.format(format, String.valueOf(getInviteCoins()), inviteCode));
                    } else {
                        showError();
                    }
                }
            }, new Transaction.Error() {
                @Override
                public void onError(Transaction transaction, Throwable error) {
                    showError();
                }
            });
        }
    }

    /**
     * A stored value of 0 is treated as unset and mapped to 200 coins. The session must already be
     * loaded.
     */
    private long getInviteCoins() {
        return session.getInviteUserAddCoins() == 0 ? 200L : session.getInviteUserAddCoins();
    }


}
