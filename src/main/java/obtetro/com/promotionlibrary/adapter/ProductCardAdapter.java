/*
 * Backs a RecyclerView of banner cards, one per app, optionally followed by extra slots counted
 * from storeList. BannerLayoutHelper sets each card's width when it is created and its padding
 * from the position and total count. bindItem picks the bean for the slot, loads its banner while
 * showing a progress bar, and wires the tap. The tap opens ProductDetailActivity only for slots
 * that hold real apps.
 */
package obtetro.com.promotionlibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.andexert.library.RippleView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import obtetro.com.promotionlibrary.R;
import obtetro.com.promotionlibrary.activity.ProductDetailActivity;
import obtetro.com.promotionlibrary.api.AppStoreBean;
import obtetro.com.promotionlibrary.api.AppsBean;
import obtetro.com.promotionlibrary.banner.BannerLayoutHelper;
import obtetro.com.promotionlibrary.util.ImageLoaderConfigHolder;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ProductCardAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this list with its argument, which must be non-null because
     * getItemCount calls size() on it.
     */
    private List<AppsBean> apps = new ArrayList<AppsBean>();
    private Context context;

    // imageLoader options
    private final DisplayImageOptions imageOptions;
    //Helper for banner view
    private BannerLayoutHelper bannerHelper = new BannerLayoutHelper();
    /**
     * Overwritten on every bind and read only within that same bind.
     */
    private AppsBean currentBean;
    /**
     * Only the size of storeList is used here: each entry adds one slot after the apps.
     */
    private List<AppStoreBean> storeList;
    private String style;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((TopCardViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ProductCardAdapter(Context context, List<AppsBean> appsBeans, List<AppStoreBean> storeList, String style) {

        this.apps = appsBeans;
        this.context = context;
        //set imageLoader options
        imageOptions = ImageLoaderConfigHolder.getConfig();
        this.storeList = storeList;
        this.style = style;

    }


    public TopCardViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_card_item_top, parent, false);
        bannerHelper.setCardWidth(parent, view);
        TopCardViewHolder holder = new TopCardViewHolder(view);
        return holder;
    }

    public void bindItem(final TopCardViewHolder holder, final int position) {

        // Padding depends on the position and the total count, including the extra slots.
        bannerHelper.applyItemPadding(holder.itemView, position, getItemCount());

        //placeholder
        setPlaceholderImage(holder);

        //bind product data
        if (storeList != null && position >= apps.size()) {
            // With storeList present, the slots after the apps repeat the last app's banner.
            // This needs apps to be non-empty. For 3 apps and 1 store, the count is 4 and position
            // 3 shows apps[2].
            currentBean = apps.get(apps.size() - 1);
        } else {
            currentBean = apps.get(position);
        }


        // Without a banner URL, the placeholder stays and the progress bar keeps whatever
        // visibility it last had.
        if (currentBean != null && currentBean.getAppBannerUrl() != null) {
            ImageLoader.getInstance().displayImage(currentBean.getAppBannerUrl(), holder.bannerImage, imageOptions, new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener() {

                @Override
                public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedBitmap) {
                    // CENTER_CROP replaces the placeholder's CENTER once the real banner arrives.
                    // Every outcome other than the start hides the progress bar.
                    holder.bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    holder.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingStarted(String imageUri, View loadedView) {
                    holder.progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingFailed(String imageUri, View loadedView, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                    holder.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View loadedView) {
                    holder.progressBar.setVisibility(View.GONE);
                }
            });
        }

        // Clears any listener left from the holder's previous position, so an extra slot gets no
        // ripple action.
        holder.itemRipple.setOnRippleCompleteListener(null);
        // A banner click only installs the ripple listener, and the detail screen opens when the
        // ripple completes. The click listener is replaced on every bind, so it always uses this
        // bind's position.
        holder.bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Equivalent to storeList == null || position < apps.size(). The repeated slots
                // open no detail screen.
                if (storeList == null || (storeList != null && position < apps.size())) {
                    holder.itemRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                        @Override
                        public void onComplete(RippleView rippleView) {
                            Intent intent = new Intent();
                            intent.setClass(context, ProductDetailActivity.class);
                            Bundle bundle = new Bundle();
                            // The intent has no NEW_TASK flag, so the context has to be one that
                            // can start activities without it.
                            bundle.putSerializable("appsBean", apps.get(position));
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    });
                }
            }
        });

    }

    //set placeholder
    private void setPlaceholderImage(TopCardViewHolder holder){
        holder.bannerImage.setScaleType(ImageView.ScaleType.CENTER);
        holder.bannerImage.setImageResource(R.drawable.download_deafult);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class TopCardViewHolder extends RecyclerView.ViewHolder {
        public ImageView bannerImage;
        public RippleView itemRipple;

        //loading progress
        public MaterialProgressBar progressBar;

        public TopCardViewHolder(View view) {
            super(view);
            bannerImage = (ImageView) view.findViewById(R.id.imageView);
            itemRipple = (RippleView) view.findViewById(R.id.rippleview_top);
            progressBar = (MaterialProgressBar) view.findViewById(R.id.promo_pic_progressBar);
        }

    }

    @Override
    public int getItemCount() {

        if (storeList != null) {
            // For example, 2 apps and 3 store entries give 5 slots, and positions 2 to 4 all show
            // apps[1].
            return apps.size() + storeList.size();
        } else {
            return apps.size();
        }
    }


}
