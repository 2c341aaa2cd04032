package com.mivilin.android.module.search.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilin.android.R;
import com.mivilin.android.constants.AppConstants;
import com.mivilin.android.bean.HashTagBean;
import com.mivilin.android.bean.SearchTagBean;
import com.mivilin.android.module.favorite.view.FavoriteEditActivity;
import com.mivilin.android.module.search.presenter.SearchPresenter;
import com.mivilin.android.utils.adapter.FlowLayoutManager;
import com.mivilin.android.utils.adapter.SugarItemAdapter;
import com.mivilin.android.utils.HashTagSplitter;
import com.fenvivo.commenter.util.base.BaseBean;
import com.fenvivo.commenter.util.base.BaseFragment;
import com.fenvivo.commenter.util.base.ItemClickListener;
import com.fenvivo.commenter.util.base.SystemUtils;
import com.fenvivo.commenter.util.dialog.AlertDialogs;
import com.fenvivo.commenter.util.ToastHelper;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.commenter.util.sys.AppHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows a flow list of hashtags with a selection capped at AppConstants.maxHashtagCount.
 * selectedTags keys are read back as adapter positions in buildTagText.
 */
public class SearchFragment extends BaseFragment implements HttpListeners.ParamListener {

    @BindView(R.id.rv_search_item)
    RecyclerView recyclerView;
    @BindView(R.id.tv_search_top_number)
    TextView topNumberTv;
    @BindView(R.id.fl_search_copy)
    FrameLayout mCopyFl;
    @BindView(R.id.tv_search_cancel)
    TextView mSearchCancelTv;
    @BindView(R.id.et_search_top)
    EditText mSearchEt;
    @BindView(R.id.fl_search_jump_to_ins)
    FrameLayout mJumpToInsFl;
    @BindView(R.id.fl_search_favorite)
    FrameLayout mJumpToFavoriteFl;
    @BindView(R.id.tv_search_title)
    TextView mTagTitleTv;

    private SugarItemAdapter tagAdapter;
    private SearchPresenter searchPresenter;
    /**
     * Keys are list indices with the value true. An entry that is removed is deleted rather than
     * set to false, so size() equals the selected count.
     */
    private SparseBooleanArray selectedTags = new SparseBooleanArray(AppConstants.maxHashtagCount);


    public static SearchFragment newInstance(String param1, String param2) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString("mInitParam1", param1);
        args.putString("mInitParam2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        inflateLayout(inflater, container, R.layout.search_fragment);
        return super.onCreateView(inflater, container, state);
    }

    @Override
    protected void initViews(View root) {

    }

    @Override
    protected void onLazyLoad() {

    }

    /**
     * Order matters here. The adapter must exist before showHotTags, because showTags uses
     * tagAdapter. It must also exist before setListeners, which attaches the item listener to it.
     */
    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new FlowLayoutManager());
        tagAdapter = new SugarItemAdapter(getContext());
        recyclerView.setAdapter(tagAdapter);

        showHotTags();
        updateTopNumber();

        searchPresenter = new SearchPresenter(this);
        addPresenter(searchPresenter);
        setListeners();
    }

    @Override
    protected void onVisibilityChanged(boolean isShownToUser) {

    }

    /**
     * Replaces any current list with the hot tags and clears the previous selection. The first
     * maxHashtagCount non-empty tags come back preselected. For example, with a cap of 30 and 45
     * tags, 30 are selected and 15 are not.
     */
    private void showHotTags() {
        mTagTitleTv.setText(getString(R.string.hot_tags));
        List<String> categories = new ArrayList<>();
        Collections.addAll(categories, HashTagSplitter.split2(getString(R.string.hashtag_category_popular_most_detail)));
        Collections.addAll(categories, HashTagSplitter.split2(getString(R.string.hashtag_category_popular_top2_detail)));
        Collections.addAll(categories, HashTagSplitter.split2(getString(R.string.hashtag_category_popular_top3_detail)));
        Collections.addAll(categories, HashTagSplitter.split2(getString(R.string.hashtag_category_popular_top4_detail)));
        Collections.addAll(categories, HashTagSplitter.split2(getString(R.string.hashtag_category_popular_top5_detail)));
        Collections.addAll(categories, HashTagSplitter.split2(getString(R.string.hashtag_category_popular_top6_detail)));
        Collections.addAll(categories, HashTagSplitter.split2(getString(R.string.hashtag_category_popular_top7_detail)));
        Collections.addAll(categories, HashTagSplitter.split2(getString(R.string.hashtag_category_popular_top8_detail)));
        Collections.addAll(categories, HashTagSplitter.split2(getString(R.string.hashtag_category_popular_top9_detail)));
        Collections.addAll(categories, HashTagSplitter.split2(getString(R.string.hashtag_category_popular_top10_detail)));
        List<HashTagBean> tags = new ArrayList<>();
        selectedTags.clear();
        for (int i = 0; i < categories.size(); i++) {
            String tag = categories.get(i);
            // Empty entries from the splitter are dropped and get no bean, so the selection is
            // keyed by the list index (tags.size()), not by i.
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            HashTagBean bean = new HashTagBean();
            // The prefix is always added here, even though buildTagText checks for it again.
            bean.setName(AppConstants.hashtagPrefix + tag);
            if (selectedTags.size() < AppConstants.maxHashtagCount) {
                bean.setSelected(true);
                selectedTags.put(tags.size(), true);
            }
            tags.add(bean);
        }
        showTags(tags);
    }

    private void setListeners() {


        tagAdapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // Any item that is not a HashTagBean is ignored, including null.
                if (data == null || !(data instanceof HashTagBean)) {
                    return;
                }
                HashTagBean bean = (HashTagBean) data;
                toggleSelection(position, bean);
            }

            @Override
            public boolean onItemLongClick(int position, Object data) {
                return false;
            }
        });

        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for empty text leaves the IME action to the default handling.
                // Returning true consumes it after the search starts.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Search the tags
                    if (TextUtils.isEmpty(mSearchEt.getText())) {
                        return false;
                    }
                    showLoadingView(false);
                    searchPresenter.searchTags(mSearchEt.getText().toString());
                    return true;
                }
                return false;
            }
        });
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets to the hot tags, so the user's selection is lost.
                if (TextUtils.isEmpty(s)) {
                    // Show Hot Tag list
                    showHotTags();
                }
            }
        });
    }

    /**
     * Flips one tag's selection, but will not select past maxHashtagCount. When the cap blocks the
     * change, the item is not refreshed, but the counter is still rewritten.
     */
    private void toggleSelection(int position, HashTagBean bean) {
        boolean canChange = true;

        if (bean.isSelected()) {
            bean.setSelected(false);
            try {
                // SparseBooleanArray.delete on a key that is absent does nothing, so the position
                // is removed only when it was selected.
                selectedTags.delete(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (selectedTags.size() >= AppConstants.maxHashtagCount) {
                canChange = false;
                if (getContext() != null) {
                    // The dialog shows only while the fragment has a context. When there is none,
                    // the refusal is silent.
                    AlertDialogs.showSimpleAlertDialog(getContext(), "", "You can select no more than 30 hashtags.", "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                }
            } else {
                bean.setSelected(true);
                selectedTags.put(position, true);
            }
        }
        try {
            if (canChange) {
                tagAdapter.notifyItemChanged(position);
            }
            updateTopNumber();
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

    }

    @OnClick(R.id.fl_search_copy)
    public void onCopyClicked() {
        // With nothing selected, nothing is copied and no dialog or event follows.
        if (tagAdapter == null || selectedTags.size() <= 0) {
            return;
        }
        String tagText = buildTagText();
        if (getContext() != null) {
            SystemUtils.copyToClipboard(getContext(), getString(R.string.my_app_name), tagText);
            AlertDialog dialog = AlertDialogs.showSimpleAlertDialog(getContext(), "", "Tags Copied!", "OK", null);
            // The event goes out only when the dialog is dismissed. If the dialog is null, the
            // event is never sent.
            if (dialog != null) {
                // Show Interstitial Ad
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        callback.onEvent("SHOW_INTERSTITIAL_AD", null);
                    }
                });
            }
        }

    }

    /**
     * Joins the selected tags in key order, each followed by one space. For example, "#a" and "b"
     * give "#a #b ". An empty selection gives "".
     */
    private String buildTagText() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selectedTags.size(); i++) {
            int position = selectedTags.keyAt(i);

            BaseBean bean = tagAdapter.getItem(position);
            // A key with no matching HashTagBean at that position is skipped.
            if (bean == null || !(bean instanceof HashTagBean)) {
                continue;
            }
            String tag = ((HashTagBean) bean).getName();
            if (!tag.startsWith(AppConstants.hashtagPrefix)) {
                builder.append(AppConstants.hashtagPrefix);
            }
            builder.append(tag);
            builder.append(" ");
        }
        return builder.toString();
    }

    private void updateTopNumber() {
        topNumberTv.setText(String.valueOf(selectedTags.size()));
    }

    @OnClick(R.id.tv_search_cancel)
    public void onSearchCancelClicked() {
        mSearchEt.setText("");
        showHotTags();
    }

    @OnClick(R.id.fl_search_jump_to_ins)
    public void onJumpToInsClicked() {
        AppHelper.openUri(getActivity(), "com.instagram.android", "http://instagram.com", "");
    }

    @OnClick(R.id.fl_search_favorite)
    public void onJumpToFavorite() {
        // The favorite screen receives the current title and the selected tags. When nothing is
        // selected, the tags text is "".
        FavoriteEditActivity.start(getContext(), "", mTagTitleTv.getText().toString(), buildTagText(), null, false);
    }

    @Override
    public void onParam(String tag, Object data) {
        // Loading is hidden for every tag, before the result is checked.
        hideLoading();
        switch (tag) {
            case "SEARCH_TOP_HASH_TAG":
                if (data == null || !(data instanceof SearchTagBean)) {
                    ToastHelper.showToast(getContext(), "No Results");
                    return;
                }
                SearchTagBean bean = (SearchTagBean) data;
                List<SearchTagBean.HashTagsBean> tags = bean.getHashtags();
                if (tags == null || tags.isEmpty()) {
                    ToastHelper.showToast(getContext(), "No Results");
                } else {
                    String tag1 = mSearchEt.getText().toString();
                    if (!tag1.startsWith(AppConstants.hashtagPrefix)) {
                        tag1 = AppConstants.hashtagPrefix + tag1;
                    }
                    // The title is set from the field text, with the prefix added if missing,
                    // before it is known whether any beans are usable.
                    mTagTitleTv.setText(tag1);
                    List<HashTagBean> hashTags = new ArrayList<>();
                    // Every tag gets the same sum of media counts. For example, 100 and 50 give
                    // each tag a mediaTotal of 150. The sum is a long.
                    long total = 0;
                    for (SearchTagBean.HashTagsBean subTag : tags) {
                        HashTagBean hashTag = subTag.getHashtag();
                        if (hashTag != null) {
                            hashTags.add(hashTag);
                            total += hashTag.getMedia_count();
                        }
                    }
                    // If every entry lacked a hashtag, the previous list and selection stay and no
                    // toast is shown.
                    if (!hashTags.isEmpty()) {
                        selectedTags.clear();
                        for (int i = 0; i < hashTags.size(); i++) {
                            HashTagBean tag2 = hashTags.get(i);
                            tag2.setMediaTotal(total);
                            // This matches showHotTags: the first maxHashtagCount results are
                            // preselected, keyed by their index in hashTags.
                            if (selectedTags.size() < AppConstants.maxHashtagCount) {
                                tag2.setSelected(true);
                                selectedTags.put(i, true);
                            }
                        }
                        showTags(hashTags);
                    }
                }
                break;
        }
    }

    /**
     * Every list swap goes through here so that the counter matches selectedTags. The selection
     * must be set before this call.
     */
    private void showTags(List<HashTagBean> hashTags) {
        tagAdapter.setItems(hashTags);
        tagAdapter.notifyDataSetChanged();
        updateTopNumber();
    }

}
