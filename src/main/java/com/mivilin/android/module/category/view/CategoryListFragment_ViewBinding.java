/*
 * Binds mRv in CategoryListFragment to the RecyclerView with id rv_category_list under the given
 * root, throwing if that view is absent, and clears the field again on unbind.
 */
package com.mivilin.android.module.category.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilin.android.R;

public class CategoryListFragment_ViewBinding implements Unbinder {
  private CategoryListFragment target;

  public CategoryListFragment_ViewBinding(CategoryListFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_category_list, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryListFragment target = this.target;
    // target is nulled before the field, so a second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
