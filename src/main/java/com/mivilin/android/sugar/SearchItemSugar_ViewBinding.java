/*
 * Binds the TextView with id tv_search_item into the target's name field at construction and
 * clears it on unbind; findRequiredViewAsType throws if that view is missing or is not a TextView.
 */
package com.mivilin.android.sugar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilin.android.R;

public class SearchItemSugar_ViewBinding implements Unbinder {
  private SearchItemSugar target;

  public SearchItemSugar_ViewBinding(SearchItemSugar target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_search_item, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchItemSugar target = this.target;
    // A second unbind call throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
