/*
 * Butter Knife binding for MainActivity. The constructor finds each annotated view in source by id
 * and assigns it to the activity's field. Each of the five tab layouts also gets a debounced click
 * listener that calls the matching handler, and the layout is kept in a field so unbind can detach
 * it. unbind nulls every field and listener, and a second call throws.
 */
package com.mivilin.android;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a repeated unbind is detected.
   */
  private MainActivity target;

  /**
   * Kept so unbind can remove the search tab's click listener.
   */
  private View view2131296682;

  /**
   * Kept so unbind can remove the categories tab's click listener.
   */
  private View view2131296679;

  /**
   * Kept so unbind can remove the favorites tab's click listener.
   */
  private View view2131296680;

  /**
   * Kept so unbind can remove the shop tab's click listener.
   */
  private View view2131296683;

  /**
   * Kept so unbind can remove the like tab's click listener.
   */
  private View view2131296681;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has a different type, so a layout
    // mismatch fails here rather than later.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'viewPager'", ViewPager.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.tv_ll_main_search_menu, "field 'searchTv'", TextView.class);
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.tv_main_categorys_menu, "field 'categoryTv'", TextView.class);
    target.favoriteTv = Utils.findRequiredViewAsType(source, R.id.tv_main_favorites_menu, "field 'favoriteTv'", TextView.class);
    // The plain View is kept for the listener, and castView checks its type for the field. The
    // description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.ll_main_search_menu, "field 'searchLl' and method 'onSearchTableClicked'");
    target.searchLl = Utils.castView(view, R.id.ll_main_search_menu, "field 'searchLl'", LinearLayout.class);
    view2131296682 = view;
    // The debouncing listener drops a click that follows another too closely, so a fast double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchTableClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_categorys_menu, "field 'categoryLl' and method 'onCategorysTableClicked'");
    target.categoryLl = Utils.castView(view, R.id.ll_main_categorys_menu, "field 'categoryLl'", LinearLayout.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCategorysTableClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_favorites_menu, "field 'favoriteLl' and method 'onFavoritesTableClicked'");
    target.favoriteLl = Utils.castView(view, R.id.ll_main_favorites_menu, "field 'favoriteLl'", LinearLayout.class);
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFavoritesTableClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_shop_menu, "field 'shopLl' and method 'onShopTableClicked'");
    target.shopLl = Utils.castView(view, R.id.ll_main_shop_menu, "field 'shopLl'", LinearLayout.class);
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShopTableClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_like_menu, "field 'likeLl' and method 'onLikeClickListener'");
    target.likeLl = Utils.castView(view, R.id.ll_main_like_menu, "field 'likeLl'", LinearLayout.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLikeClickListener();
      }
    });
    // These image views only need field binding and get no click listener.
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.iv_ll_main_search_menu, "field 'searchIv'", ImageView.class);
    target.categoryIv = Utils.findRequiredViewAsType(source, R.id.iv_main_categorys_menu, "field 'categoryIv'", ImageView.class);
    target.favoriteIv = Utils.findRequiredViewAsType(source, R.id.iv_main_favorites_menu, "field 'favoriteIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Because target is cleared first, a second unbind fails here instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.viewPager = null;
    target.searchTv = null;
    target.categoryTv = null;
    target.favoriteTv = null;
    target.searchLl = null;
    target.categoryLl = null;
    target.favoriteLl = null;
    target.shopLl = null;
    target.likeLl = null;
    target.searchIv = null;
    target.categoryIv = null;
    target.favoriteIv = null;

    // Listeners are removed because each one captures target and would otherwise keep calling into
    // the unbound activity.
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
  }
}
