/*
 * Backs a RecyclerView of fixed-width cards, one for each app in an AppStoreBean, each showing the
 * app's icon, name and rating. createItemViewHolder inflates a card, forces its width to 100dp and
 * attaches the click handling. bindItem then sets the card's margins, puts in a placeholder icon,
 * loads the real icon and fills the text. Tapping a card opens ProductDetailActivity for the app
 * at the holder's current position, with a shared-element transition on API 21 and above.
 */
package obtetro.com.promotionlibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import obtetro.com.promotionlibrary.R;
import obtetro.com.promotionlibrary.activity.ProductDetailActivity;
import obtetro.com.promotionlibrary.api.AppStoreBean;
import obtetro.com.promotionlibrary.api.AppsBean;
import obtetro.com.promotionlibrary.banner.BannerLayoutHelper;
import obtetro.com.promotionlibrary.util.BitmapUtils;

/**
 * The adapter is declared without a holder type, so onBindViewHolder has to cast to
 * AppStoreViewHolder.
 */
public class AppStoreAdapter extends RecyclerView.Adapter {

    private Context context;

    // imageLoader options
    private final DisplayImageOptions imageOptions;

    //Helper for banner view
    private BannerLayoutHelper bannerHelper = new BannerLayoutHelper();

    /**
     * getApps() must return a non-null list. Both getItemCount and bindItem call it directly.
     */
    private AppStoreBean storeBean;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((AppStoreViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);

    }

    public AppStoreAdapter(Context context,AppStoreBean storeBeans){
        this.context = context;
        this.storeBean = storeBeans;

        imageOptions = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(false)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer())
                .build();

    }


    public AppStoreViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        //init the viewHolder
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_list_item, parent, false);
        // The cast holds because inflating against a RecyclerView parent produces
        // RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.width = BitmapUtils.dp2px(itemView.getContext(), 100);
        itemView.setLayoutParams(layoutParams);

        final AppStoreViewHolder holder = new AppStoreViewHolder(itemView);
        // The click does not start the activity itself. It installs a ripple-complete listener,
        // and the detail screen opens when that ripple finishes.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not when the holder is created,
                // because the holder is reused for other positions.
                final int position = holder.getPosition();

                holder.itemRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                    @Override
                    public void onComplete(RippleView rippleView) {
                        Intent intent = new Intent();
                        intent.setClass(context, ProductDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("appsBean",storeBean.getApps().get(position));
                        intent.putExtras(bundle);
                        // On API 21 and above, productIcon is shared under the transition name
                        // "animation". The cast requires the context to be an Activity.
                        if (Build.VERSION.SDK_INT >= 21) {
                            context.startActivity(intent,
                                    ActivityOptionsCompat.makeSceneTransitionAnimation((Activity)context,holder.productIcon,
                                            "animation").toBundle());
                        }else{
                            context.startActivity(intent);
                        }
                    }
                });
            }
        });

        return holder;
    }

    public void bindItem(final AppStoreViewHolder holder, int position) {

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();

        //last position
        if (position == storeBean.getApps().size()-1) {
            // The margins are raw pixels, not dp. Every card gets 32 on the left, and only the
            // last also gets 32 on the right. With 5 apps, only position 4 takes this branch.
            layoutParams.setMargins(32, 0, 32, 0);

        } else {
            layoutParams.setMargins(32, 0, 0, 0);
        }

        // Margins are set in both branches because recycled holders keep their old values.
        holder.itemView.setLayoutParams(layoutParams);

        //set placeholder
        setPlaceholderImage(holder);


        // Each bind resets the placeholder before loading the icon, so a recycled card never shows
        // the previous app's icon.
        AppsBean bean = storeBean.getApps().get(position);

        if( bean != null && bean.getAppIconUrl() != null){
            ImageLoader.getInstance().displayImage(bean.getAppIconUrl(),holder.productIcon,imageOptions,new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedBitmap) {
                    // The placeholder uses CENTER. After loading, CENTER_CROP fills the icon box.
                    holder.productIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            });
        }


        // A null bean blanks the text so a recycled card doesn't keep the previous app's name and
        // score.
        if (bean != null) {
            holder.productName.setText(bean.getAppName());
            holder.productScore.setText(bean.getAppRate());
        } else {
            holder.productName.setText("");
            holder.productScore.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return storeBean.getApps().size();
    }

    //set placeholder image
    public void setPlaceholderImage(AppStoreViewHolder holder) {
        holder.productIcon.setScaleType(ImageView.ScaleType.CENTER);
        holder.productIcon.setImageResource(R.drawable.download_deafult);
    }

    public static  class AppStoreViewHolder extends RecyclerView.ViewHolder {
        public ImageView productIcon;
        public TextView productName;
        public TextView productScore;
        public CardView cardView;
        public RippleView itemRipple;

        public AppStoreViewHolder(View view) {
            super(view);
            productIcon = (ImageView) view.findViewById(R.id.product_icon);
            productName = (TextView) view.findViewById(R.id.product_name);
            productScore = (TextView) view.findViewById(R.id.product_score);
            cardView = (CardView) view.findViewById(R.id.main_recyclerView_item);
            itemRipple = (RippleView) view.findViewById(R.id.rippleview_main);
        }
    }
}
