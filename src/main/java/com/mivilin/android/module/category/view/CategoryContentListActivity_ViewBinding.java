/*
 * Connects the three view fields of CategoryContentListActivity to views under a given root and
 * sends back-icon clicks to onBackPressed; unbind undoes all of this. The constructor needs the
 * layout already in place, since each required lookup throws when its id is absent. unbind may run
 * only once.
 */
package com.mivilin.android.module.category.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilin.android.R;

public class CategoryContentListActivity_ViewBinding implements Unbinder {
  private CategoryContentListActivity target;

  /**
   * Kept so unbind can detach the click listener from the back icon.
   */
  private View backView;

  public CategoryContentListActivity_ViewBinding(final CategoryContentListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_category_content_list_back, "field 'mBackIv' and method 'onBackPressed'");
    target.mBackIv = Utils.castView(view, R.id.iv_category_content_list_back, "field 'mBackIv'", ImageView.class);
    backView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onBackPressed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_category_content_list_title, "field 'mTitleTv'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_category_content, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryContentListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mRv = null;

    // The listener is removed before the reference is dropped, so the icon no longer holds a
    // callback into the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
