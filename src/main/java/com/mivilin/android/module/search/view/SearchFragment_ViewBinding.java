package com.mivilin.android.module.search.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilin.android.R;

/**
 * Binds the fragment's views and click handlers. The click views are kept so that unbind can
 * detach their listeners.
 */
public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View copyView;

  private View searchCancelView;

  private View jumpToInsView;

  private View jumpToFavoriteView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the view is missing or has the wrong type, so the layout must
    // contain every id used here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_item, "field 'recyclerView'", RecyclerView.class);
    target.topNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_search_top_number, "field 'topNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_search_copy, "field 'mCopyFl' and method 'onCopyClicked'");
    target.mCopyFl = Utils.castView(view, R.id.fl_search_copy, "field 'mCopyFl'", FrameLayout.class);
    copyView = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a double
    // tap calls onCopyClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'mSearchCancelTv' and method 'onSearchCancelClicked'");
    target.mSearchCancelTv = Utils.castView(view, R.id.tv_search_cancel, "field 'mSearchCancelTv'", TextView.class);
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchCancelClicked();
      }
    });
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_search_top, "field 'mSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_search_jump_to_ins, "field 'mJumpToInsFl' and method 'onJumpToInsClicked'");
    target.mJumpToInsFl = Utils.castView(view, R.id.fl_search_jump_to_ins, "field 'mJumpToInsFl'", FrameLayout.class);
    jumpToInsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onJumpToInsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_search_favorite, "field 'mJumpToFavoriteFl' and method 'onJumpToFavorite'");
    target.mJumpToFavoriteFl = Utils.castView(view, R.id.fl_search_favorite, "field 'mJumpToFavoriteFl'", FrameLayout.class);
    jumpToFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onJumpToFavorite();
      }
    });
    target.mTagTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'mTagTitleTv'", TextView.class);
  }

  /**
   * Can only be called once. The target is cleared first, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.topNumberTv = null;
    target.mCopyFl = null;
    target.mSearchCancelTv = null;
    target.mSearchEt = null;
    target.mJumpToInsFl = null;
    target.mJumpToFavoriteFl = null;
    target.mTagTitleTv = null;

    // Listeners are removed so that the views no longer hold references to the fragment after
    // unbinding.
    copyView.setOnClickListener(null);
    copyView = null;
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
    jumpToInsView.setOnClickListener(null);
    jumpToInsView = null;
    jumpToFavoriteView.setOnClickListener(null);
    jumpToFavoriteView = null;
  }
}
