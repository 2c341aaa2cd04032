/*
 * Shows the items of one category in a vertical list with the category name as its title. start
 * puts a CategoryBean into the launch intent. onCreate sets up the RecyclerView and adapter, reads
 * that bean back, sets every item to view type 237 and hands the list to the adapter. It then
 * registers for event-bus messages, which onMessageEvent handles by tag: opening an external app,
 * opening the favorite editor, or copying an item's content. It also starts the ad SDK so that a
 * default ad loads once setup finishes.
 */
package com.mivilin.android.module.category.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilin.android.R;
import com.mivilin.android.bean.CategoryBean;
import com.mivilin.android.bean.FavoriteItemBean;
import com.mivilin.android.module.favorite.view.FavoriteEditActivity;
import com.mivilin.android.utils.adapter.SugarItemAdapter;
import com.fenvivo.commenter.util.base.BaseActivity;
import com.fenvivo.commenter.util.base.SystemUtils;
import com.fenvivo.commenter.util.dialog.AlertDialogs;
import com.fenvivo.commenter.util.event.EventMessage;
import com.fenvivo.commenter.util.sys.AppHelper;
import com.fenvivo.core.callback.AdListener;
import com.fenvivo.core.callback.FinishCallback;
import com.fenvivo.core.utils.ads.AdManager;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryContentListActivity extends BaseActivity {

    /**
     * Created in onCreate; it is given the category's items only when that list is non-empty.
     */
    private SugarItemAdapter adapter;

    @BindView(R.id.iv_category_content_list_back) ImageView mBackIv;
    @BindView(R.id.tv_category_content_list_title) TextView mTitleTv;
    @BindView(R.id.rv_category_content) RecyclerView mRv;

    /**
     * The back icon's click is also bound to this method, so the icon acts like the system back
     * button.
     */
    @Override
    @OnClick(R.id.iv_category_content_list_back) public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The bean travels as a Serializable extra, so CategoryBean and every item in its list must
     * serialize for the launch to work.
     */
    public static void start(Context context, CategoryBean categoryBean) {
        Intent i = new Intent(context, CategoryContentListActivity.class);
        i.putExtra("CATEGORY_BEAN", categoryBean);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.category_fragment_content_list);

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SugarItemAdapter(getContext());
        mRv.setAdapter(adapter);

        Intent startIntent = getIntent();
        // If the intent or the extra is missing, or the extra is some other type, the title stays
        // unchanged and the list stays empty.
        if(startIntent != null && startIntent.hasExtra("CATEGORY_BEAN")){
            Serializable serializableExtra = startIntent.getSerializableExtra("CATEGORY_BEAN");
            if(serializableExtra instanceof CategoryBean){
                CategoryBean categoryBean = (CategoryBean)serializableExtra;
                List<FavoriteItemBean> currentItemList = categoryBean.getItemList();

                mTitleTv.setText(categoryBean.getCategoryName());

                if(currentItemList != null && !currentItemList.isEmpty()){
                    // show every entry with the category item layout
                    for(FavoriteItemBean itemBean : currentItemList){
                        // Changes the beans in place, replacing whatever view type they arrived
                        // with.
                        itemBean.setViewType(237);
                    }

                    adapter.setItems(currentItemList);
                    // A full refresh follows setItems so the RecyclerView redraws with the new
                    // list.
                    adapter.notifyDataSetChanged();
                }
            }
        }

        // onMessageEvent receives nothing until this registration is made.
        registerEventBus();

        // The default ad is requested only inside the callback, after the SDK reports that
        // initialization has finished.
        AdManager.initSdk(this, new FinishCallback() {
            @Override public void onFinished() {
                AdManager.loadDefaultAd(getActivity());
            }
        });
    }

    /**
     * Runs on the main thread because each branch updates UI or starts another screen; tags that
     * match no case are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        Object data = message.getData();
        switch (message.getTag()) {
            case "JUMP_TO_INS":
                AppHelper.openUri(getActivity(), "com.instagram.android",
                        "http://instagram.com", "");
                break;
            case "ADD_TO_FAVORITE":
                // Events whose data is null or is not a FavoriteItemBean are dropped.
                if (data != null && data instanceof FavoriteItemBean) {
                    FavoriteItemBean favoriteItemBean = (FavoriteItemBean) data;
                    // Passes the current title text, the item's name and content, and the item
                    // itself, with the final flag set to false.
                    FavoriteEditActivity.start(getContext(), mTitleTv.getText().toString(),
                            favoriteItemBean.getName(), favoriteItemBean.getContent(),
                            favoriteItemBean, false);
                }

                break;
            case "COPY_TO_CLIP_BOARD":
                if (data != null && data instanceof FavoriteItemBean) {
                    FavoriteItemBean favoriteItemBean = (FavoriteItemBean) data;
                    // Only the item's content is copied, labeled with the app name string.
                    SystemUtils.copyToClipboard(getContext(), getString(R.string.my_app_name),
                            favoriteItemBean.getContent());
                    AlertDialog showSimpleAlertDialog =
                            AlertDialogs.showSimpleAlertDialog(getContext(), "", "Tags Copied!", "OK", null);
                    // The helper's result may be null, and then no dismiss hook is set and no
                    // interstitial follows.
                    if(showSimpleAlertDialog != null){
                        showSimpleAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override public void onDismiss(DialogInterface dialog) {
                                // The interstitial shows only after the user closes the
                                // confirmation dialog, and no listener receives its outcome.
                                AdManager.showInterstitial(getActivity(), (AdListener) null);
                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    protected int getStatusBarColorRes() {
        return R.color.main_tool_bar_color;
    }
}
