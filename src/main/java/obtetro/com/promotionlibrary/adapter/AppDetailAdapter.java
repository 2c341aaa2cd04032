/*
 * Fills a list with one row per promoted app, showing its icon, a promotional banner, name, short
 * description, rating and price label, plus an install-or-open button. getView inflates each row
 * once and keeps its child views in an AppDetailViewHolder stored as the row's tag. On every call
 * it first resets the row to default images, because a recycled row still shows the previous app's
 * pictures, and then binds the AppsBean at that position. Images load asynchronously through the
 * shared ImageLoader singleton. Taps open the store page, launch the installed app, or start
 * ProductDetailActivity with the bean passed as a serializable extra.
 */
package obtetro.com.promotionlibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import obtetro.com.promotionlibrary.R;
import obtetro.com.promotionlibrary.activity.ProductDetailActivity;
import obtetro.com.promotionlibrary.api.AppsBean;
import obtetro.com.promotionlibrary.appstore.AppStoreHelper;
import obtetro.com.promotionlibrary.util.BitmapUtils;
import obtetro.com.promotionlibrary.util.PromotionPreferences;
import obtetro.com.promotionlibrary.util.ResourceHelper;

import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AppDetailAdapter extends BaseAdapter {

    /**
     * getCount and getItem treat a null list as empty. getView indexes it with no null check.
     */
    private List<AppsBean> apps;
    private Context context;
    private DisplayImageOptions imageOptions;
    /**
     * Screen width in pixels, read only to size the banner height in getView.
     */
    private int screenWidth;
    private AppStoreHelper installHelper; //app store helper
    /**
     * Read once in the constructor, so changing the preference later does not affect an adapter
     * that already exists.
     */
    private String style;

    private String channel;

    public AppDetailAdapter(Context context, List<AppsBean> apps, int screenWidth) {
        this.apps = apps;
        this.context = context;
        this.screenWidth = screenWidth;

        // With resetViewBeforeLoading(false) the placeholder that getView sets stays visible until
        // the image arrives. The memory and disk caches let a row that scrolls back into view
        // reuse the bitmap without downloading it again.
        imageOptions = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(false)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer())
                .build();
        //install helper
        installHelper = new AppStoreHelper();

        style = PromotionPreferences.getInstance(context).getColor();

    }


    @Override
    public int getCount() {
        return apps == null ? 0 : apps.size();
    }

    @Override
    public Object getItem(int position) {
        if (apps == null) {
            return null;
        } else {
            return apps.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever items are added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        AppDetailViewHolder holder;
        if (convertView == null) {
            holder = new AppDetailViewHolder();
            // Passing the parent with false gives the row the parent's layout params without
            // attaching it. The list attaches the returned view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.promotionlib_app_detail_item, parent, false);
            holder.icon = (ImageView) convertView.findViewById(R.id.app_detial_item_icon_iv);
            holder.titleTv = (TextView) convertView.findViewById(R.id.app_detial_item_detail_title_tv);
            holder.descriptionTv = (TextView) convertView.findViewById(R.id.app_detial_item_detail_des_tv);
            holder.promoPic = (ImageView) convertView.findViewById(R.id.app_detial_item_promotion_pic_iv);
            holder.rateTv = (TextView) convertView.findViewById(R.id.app_detial_item_detail_rate_tv);
            holder.installTv = (TextView) convertView.findViewById(R.id.promotion_app_install);
            holder.imageRipple = (RippleView) convertView.findViewById(R.id.list_rippleview_image);
            holder.installRipple = (RippleView) convertView.findViewById(R.id.list_rippleview_install);
            holder.itemRipple = (RippleView) convertView.findViewById(R.id.list_rippleview_item);
            holder.freeTv = (TextView) convertView.findViewById(R.id.list_app_free);
            holder.progressBar = (MaterialProgressBar) convertView.findViewById(R.id.promo_pic_progressBar);
            convertView.setTag(holder);
        } else {
            holder = (AppDetailViewHolder) convertView.getTag();
        }

        // Every row gets 16dp of top padding. Only the last row also gets 16dp at the bottom, so
        // the list ends with a gap. Both branches set all four sides because recycled rows keep
        // their old padding.
        if (position != apps.size() - 1) {
            convertView.setPadding(0, BitmapUtils.dp2px(context, 16), 0, 0);
        } else if (position == apps.size() - 1) {
            convertView.setPadding(0, BitmapUtils.dp2px(context, 16), 0, BitmapUtils.dp2px(context, 16));
        }

        //set default drawable resource
        setIconByStyle(holder, style);

        //set placeholder
        setPlaceholderImage(holder);

        //bind data
        final AppsBean bean = apps.get(position);

        //resize the promo image according to screen width
        ViewGroup.LayoutParams layoutParams = holder.promoPic.getLayoutParams();
        // The banner height is 16/29 of the width left after 32dp of side margins. Integer
        // division happens before the multiplication. If the width is 1080 and dp2px returns 96,
        // then 984/29 gives 33, and the height is 33*16 = 528.
        layoutParams.height = (screenWidth - BitmapUtils.dp2px(context, 32)) / 29 * 16;
        holder.promoPic.setLayoutParams(layoutParams);

        // With a null bean, only the default icon, placeholder banner and padding are applied.
        if (bean != null) {

            //load app icon
            if (bean.getAppIconUrl() != null) {
                // Without an icon URL, the style-based default icon set above stays.
                ImageLoader.getInstance().displayImage(bean.getAppIconUrl(), holder.icon, imageOptions);
            }

            //load promotion banner
            if (bean.getAppContentUrl() != null) {
                // Copied into a final local so the anonymous listener can refer to it.
                final AppDetailViewHolder finalHolder1 = holder;
                ImageLoader.getInstance().displayImage(bean.getAppContentUrl(), holder.promoPic, imageOptions, new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener() {

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        // The placeholder uses CENTER. Once the real banner arrives, CENTER_CROP
                        // fills the box sized above.
                        finalHolder1.promoPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        finalHolder1.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) {
                        // The progress bar shows only while loading. Completion, failure and
                        // cancellation all hide it again.
                        finalHolder1.progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        finalHolder1.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        finalHolder1.progressBar.setVisibility(View.GONE);
                    }
                });
            }

            //set text
            holder.titleTv.setText(bean.getAppName());
            // A null description object throws NullPointerException here.
            holder.descriptionTv.setText(bean.getAppDescription().getShortDescription());
            holder.rateTv.setText(bean.getAppRate());
            holder.freeTv.setText(bean.getAppIAPType());

            //check if the app install in the phone :
            // if installed : show the open label
            // otherwise : show the install label
            final boolean installed = installHelper.isPackageInstalled(context, bean.getAppId());
            // The installed state is checked when the row is bound. The label and the button
            // action both follow that value until the row is bound again.
            if (installed) {
                holder.installTv.setText(R.string.app_open);
            } else {
                holder.installTv.setText(R.string.app_install);
            }

            // The listener is replaced on every bind, so a recycled row never runs the previous
            // app's action.
            holder.installRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {

                    if (!installed) {
                        //redirect to the app detail page in the app store
                        try {
                            // The first attempt limits the intent to the Play Store package. If
                            // that start throws, the catch sends the same URL to any app that can
                            // view it.
                            Uri uri = Uri.parse(bean.getAppStoreUrl());
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            i.setPackage("com.android.vending");
                            // FLAG_ACTIVITY_NEW_TASK lets the start work when the context is not
                            // an Activity.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);
                        } catch (Exception ex) {
                            Uri uri = Uri.parse(bean.getAppStoreUrl());
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);
                        }
                    } else {
                        //launch the app
                        installHelper.launchApp(bean.getAppId(), context);
                    }

                }
            });

            //list product item click
            holder.itemRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    // The item ripple and the image ripple both open the same detail screen, with
                    // the bean stored under the key "appsBean".
                    Intent intent = new Intent();
                    intent.setClass(context,ProductDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("appsBean", bean);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                }
            });

            //list product item pic click
            holder.imageRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    Intent intent = new Intent();
                    intent.setClass(context,ProductDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("appsBean", bean);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                }
            });


        }

        return convertView;
    }

    /**
     * Holds the row's child views so they are looked up only when the row is first inflated.
     */
    static class AppDetailViewHolder {

        ImageView icon;
        TextView titleTv;
        TextView descriptionTv;
        TextView rateTv;
        TextView freeTv;
        ImageView promoPic;
        TextView installTv;
        RippleView imageRipple;
        RippleView installRipple;
        RippleView itemRipple;

        //loading progress
        MaterialProgressBar progressBar;
    }

    //set placeholder image
    private void setPlaceholderImage(AppDetailViewHolder holder) {
        // CENTER shows the default drawable at its own size instead of stretching it.
        holder.promoPic.setScaleType(ImageView.ScaleType.CENTER);
        holder.promoPic.setImageResource(R.drawable.download_deafult);
    }

    //set default icon by style
    private void setIconByStyle(AppDetailViewHolder holder, String style) {
        // A style of "styleblack", in any letter case, picks the styletwo icon. Any other value,
        // including null, picks the styleone icon. Both are looked up by resource name at runtime.
        if (style != null && style.equalsIgnoreCase("styleblack")) {
            holder.icon.setImageResource(ResourceHelper.getResourceId(context,"drawable","promotionlib_styletwo_default_icon"));
        } else {
            holder.icon.setImageResource(ResourceHelper.getResourceId(context,"drawable","promotionlib_styleone_default_icon"));
        }
    }
}
