/*
 * Lists the saved favorites and routes the add, edit and delete actions for them. initData
 * attaches a SugarItemAdapter to the RecyclerView and fills it through loadFavorites, which
 * queries FavoriteDbManager and replaces the adapter's items. The add button and the edit event
 * open FavoriteEditActivity, whose save posts a refresh event back here. onMessageEvent updates a
 * single row when a usable position arrives and otherwise reloads the whole list from the
 * database. Deletes go to the database first, and the list changes only after the delete succeeds.
 */
package com.mivilin.android.module.favorite.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilin.android.R;
import com.mivilin.android.bean.CategoryBean;
import com.mivilin.android.bean.FavoriteItemBean;
import com.mivilin.android.module.category.view.CategoryContentListActivity;
import com.mivilin.android.utils.db.FavoriteDbManager;
import com.mivilin.android.utils.adapter.SugarItemAdapter;
import com.fenvivo.commenter.util.base.BaseFragment;
import com.fenvivo.commenter.util.base.ItemClickListener;
import com.fenvivo.commenter.util.event.EventMessage;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FavoriteListFragment extends BaseFragment {

    @BindView(R.id.tv_favorite_list_add)
    TextView mAddTv;
    @BindView(R.id.rv_favorite_list)
    RecyclerView mRv;

    private SugarItemAdapter adapter;

    /**
     * The two strings are stored in the arguments bundle under "mInitParam1" and "mInitParam2".
     */
    public static FavoriteListFragment newInstance(String param1, String param2) {
        Bundle args = new Bundle();
        args.putString("mInitParam1", param1);
        args.putString("mInitParam2", param2);
        FavoriteListFragment fragment = new FavoriteListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through the base class before super.onCreateView is called, and
        // that call's return value becomes the fragment's view.
        inflateLayout(inflater, container, R.layout.favorite_fragment_list);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews(View rootView) {

    }

    @Override
    protected void initData() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must exist before loadFavorites runs, because the query callback writes into
        // it.
        adapter = new SugarItemAdapter(getContext());
        mRv.setAdapter(adapter);
        loadFavorites();
        adapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(int pos, Object item) {
                if (item != null && item instanceof FavoriteItemBean) {
                    FavoriteItemBean itemBean = (FavoriteItemBean) item;
                    // The flag is set on the adapter's own bean, so it stays set on that list item
                    // afterwards.
                    itemBean.setNeedHideFavoriteIcon(true);
                    // The tapped favorite is wrapped in a one-item category named after it, so the
                    // content list screen shows only that entry.
                    CategoryBean categoryBean = new CategoryBean();
                    categoryBean.setCategoryName(itemBean.getName());
                    List<FavoriteItemBean> items = new ArrayList<>();
                    items.add(itemBean);
                    categoryBean.setItemList(items);
                    CategoryContentListActivity.start(getContext(), categoryBean);
                }
            }

            @Override
            public boolean onItemLongClick(int i, Object o) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        onSetupFinished();
    }

    private void loadFavorites() {
        // The loading view is hidden in both the result and the error callback, so it does not
        // stay up after a failed query.
        showLoadingView(false);
        FavoriteDbManager.getInstance().queryList(new QueryTransaction.QueryResultListCallback<FavoriteItemBean>() {
            @Override
            public void onListQueryResult(QueryTransaction transaction, List<FavoriteItemBean> tResult) {
                hideLoading();
                // An empty result clears the adapter's current items.
                if (!tResult.isEmpty()) {
                    // Every loaded bean gets the same view type, 236, before the list reaches the
                    // adapter.
                    for (FavoriteItemBean item : tResult) {
                        item.setViewType(236);
                    }
                }
                adapter.setItems(tResult);
                adapter.notifyDataSetChanged();
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {
                // On error the adapter keeps the items it already had.
                hideLoading();
            }
        });
    }

    @Override
    protected void onLazyLoad() {
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {

    }

    @OnClick(R.id.tv_favorite_list_add)
    public void onAddClicked() {
        // A new favorite starts with empty fields, no bean and position -1. isFree is true, so no
        // coins are consumed.
        FavoriteEditActivity.start(getContext(), "Add", "", "", null, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        Object object = event.getData();
        Object extra = event.getExtra();
        // Tags not listed here are ignored.
        switch (event.getTag()) {
            case "HASH_TAG_NAME_ITEM_EDIT":
                if (object != null && object instanceof FavoriteItemBean) {
                    FavoriteItemBean itemBean = (FavoriteItemBean) object;
                    // Without an Integer extra the position stays -1, and the edit screen will
                    // then post a full refresh instead of a single-row update.
                    int pos = -1;
                    if (extra != null && extra instanceof Integer)
                        pos = (int) extra;
                    FavoriteEditActivity.start(getContext(), getString(R.string.edit), itemBean.getName(), itemBean.getContent(), itemBean, pos, true);
                }
                break;
            case "HASH_TAG_NAME_ITEM_DELETE":
                if (object != null && object instanceof FavoriteItemBean)
                    deleteItem((FavoriteItemBean) object, extra);
                break;
            case "FAVORITE_LIST_REFRESH_DATA":
                loadFavorites();
                break;
            case "FAVORITE_LIST_REFRESH_DATA_BY_POS":
                // Example: after row 3 is edited, the bean and 3 arrive here; replaceItem(3, bean)
                // swaps it in and notifyItemChanged(3) redraws that row.
                if (object != null && object instanceof FavoriteItemBean && extra != null && extra instanceof Integer) {
                    try {
                        int pos = (int) extra;
                        FavoriteItemBean itemBean = (FavoriteItemBean) object;
                        adapter.replaceItem(pos, itemBean);
                        adapter.notifyItemChanged(pos);
                    } catch (Exception e) {
                        loadFavorites();
                    }
                } else {
                    loadFavorites();
                }
                break;
        }
    }

    private void deleteItem(FavoriteItemBean itemBean, Object extra) {
        // The row is removed only in the success callback, so a failed delete leaves the list
        // unchanged.
        FavoriteDbManager.getInstance().deleteAsync(itemBean, new Transaction.Success() {
            @Override
            public void onSuccess(Transaction db) {
                if (extra != null && extra instanceof Integer) {
                    try {
                        int pos = (int) extra;
                        // removeItem and notifyItemRemoved use the same position, so the adapter's
                        // data and the RecyclerView stay in step. Without an Integer extra, or if
                        // an exception is thrown, the list is reloaded instead.
                        adapter.removeItem(pos);
                        adapter.notifyItemRemoved(pos);
                    } catch (Exception e) {
                        loadFavorites();
                    }
                } else {
                    loadFavorites();
                }
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction db, Throwable error) {

            }
        });
    }
}
