package obtetro.com.promotionlibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.nostra13.universalimageloader.core.ImageLoader;

import obtetro.com.promotionlibrary.R;
import obtetro.com.promotionlibrary.activity.ProductTypeActivity;
import obtetro.com.promotionlibrary.api.AppStoreBean;
import obtetro.com.promotionlibrary.api.AppsBean;
import obtetro.com.promotionlibrary.util.ImageLoaderConfigHolder;

import java.io.Serializable;
import java.util.List;

/**
 * The store front's bottom strip: one card per sub-category of "Card", showing its name over its
 * first app's banner. A tap opens ProductTypeActivity with the sub-category's apps.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

    private List<AppStoreBean> cards;
    private Context context;

    public CardAdapter(List<AppStoreBean> cards, Context context) {
        this.cards = cards;
        this.context = context;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.promotionlib_card_item, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        final AppStoreBean bean = cards.get(position);
        holder.nameTv.setText(bean.getCategoryName());
        holder.bannerImage.setImageResource(R.drawable.download_deafult);
        List<AppsBean> apps = bean.getApps();
        if (apps != null && !apps.isEmpty() && apps.get(0).getAppBannerUrl() != null) {
            ImageLoader.getInstance().displayImage(apps.get(0).getAppBannerUrl(), holder.bannerImage, ImageLoaderConfigHolder.getConfig());
        }
        holder.itemRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(context, ProductTypeActivity.class);
                intent.putExtra("appStoreBean", (Serializable) bean.getApps());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public RippleView itemRipple;
        public ImageView bannerImage;
        public TextView nameTv;

        public CardViewHolder(View view) {
            super(view);
            itemRipple = (RippleView) view.findViewById(R.id.promotionlib_card_ripple);
            bannerImage = (ImageView) view.findViewById(R.id.promotionlib_card_iv);
            nameTv = (TextView) view.findViewById(R.id.promotionlib_card_name_tv);
        }
    }
}
