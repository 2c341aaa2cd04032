/*
 * Shows the detail page for one promoted app, passed in the launching Intent as a serializable
 * "appsBean" extra. onCreate binds the views and sizes the header image to the screen width. It
 * then fills in the icon, header picture, title, rating, in-app-purchase type and full
 * description. The header picture loads asynchronously through the shared ImageLoader, with a
 * progress bar shown during the load. onResume checks whether the app is installed and sets the
 * button label, and a click on the ripple button either opens the store listing or launches the
 * installed app.
 */
package obtetro.com.promotionlibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import obtetro.com.promotionlibrary.R;
import obtetro.com.promotionlibrary.api.AppsBean;
import obtetro.com.promotionlibrary.appstore.AppStoreHelper;
import obtetro.com.promotionlibrary.util.BitmapUtils;
import obtetro.com.promotionlibrary.util.ImageLoaderConfigHolder;
import obtetro.com.promotionlibrary.util.PromotionPreferences;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ProductDetailActivity extends Activity {
    private AppsBean appsBean;
    /**
     * Set in each onResume and read by the click handler to choose between opening the store and
     * launching the app.
     */
    private boolean installed;
    private AppStoreHelper installHelper;
    private ImageView detailImage;
    private ImageView appIcon;
    private TextView titleView;
    private TextView rateView;
    private TextView iapTypeView;
    private TextView descriptionView;
    private TextView installLabel;
    private RippleView installRipple;
    private MaterialProgressBar progressBar;
    private DisplayImageOptions imageOptions;
    private DisplayMetrics displayMetrics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appsBean = (AppsBean) getIntent().getSerializableExtra("appsBean");
        setContentView(R.layout.activity_product_detail);
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Order matters: bindViews runs first because initImage and loadContent use the views it
        // binds and the image options it fetches.
        bindViews();
        initImage();
        loadContent();
    }

    private void initImage() {

        detailImage.setScaleType(ImageView.ScaleType.CENTER);
        detailImage.setImageResource(R.drawable.download_deafult);
        ViewGroup.LayoutParams params = detailImage.getLayoutParams();
        // The height keeps a 16:29 ratio to the screen width, dividing first in integers: a
        // 1080-pixel-wide screen gives 1080 / 29 = 37, then 37 * 16 = 592 pixels.
        params.height = displayMetrics.widthPixels / 29 * 16;
        detailImage.setLayoutParams(params);
        PromotionPreferences.getInstance(this).getColor();

    }

    private void loadContent() {
        if (appsBean != null && appsBean.getAppIconUrl() != null) {
            ImageLoader.getInstance().displayImage(appsBean.getAppIconUrl(), appIcon);
        }

        if (appsBean != null && appsBean.getAppContentUrl() != null) {
            // loadImage with a listener, rather than displayImage, lets the bitmap be resized to
            // the full screen width and the same 16/29 height before it is shown, and drives the
            // progress bar from the load's lifecycle.
            ImageLoader.getInstance().loadImage(appsBean.getAppContentUrl(),imageOptions, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    detailImage.setImageBitmap(BitmapUtils.resize(bitmap,
                            displayMetrics.widthPixels,
                            displayMetrics.widthPixels / 29 * 16));
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingStarted(String s, View view) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingCancelled(String s, View view) {
                    progressBar.setVisibility(View.GONE);
                }


        });
        }

        titleView.setText(appsBean.getAppName());
        rateView.setText(appsBean.getAppRate());
        iapTypeView.setText(appsBean.getAppIAPType());
        descriptionView.setText(appsBean.getAppDescription().getFullDescription());
        installHelper = new AppStoreHelper();
        // Installed state is evaluated in onResume; both the label and the click handler below
        // use that value.

        installRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (!installed) {
                    // When the app is not installed, the store URL is first opened restricted to
                    // the Play Store package. If that throws, for example when the package is
                    // absent, the catch sends the same view Intent without a package so any app
                    // that handles the URL can open it.
                    try {
                        Uri uri = Uri.parse(appsBean.getAppStoreUrl());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        goToMarket.setPackage("com.android.vending");
                        goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(goToMarket);
                    } catch (Exception e) {
                        Uri uri = Uri.parse(appsBean.getAppStoreUrl());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(goToMarket);
                    }
                } else {
                    // When the app is installed, the app id goes to AppStoreHelper to start it.
                    installHelper.launchApp(appsBean.getAppId(),ProductDetailActivity.this);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed each time the activity returns to the foreground, so after the user installs
        // from the store and comes back, the label switches to the open text. installHelper is
        // created in loadContent during onCreate, which runs before this.
        installed = installHelper.isPackageInstalled(this, appsBean.getAppId());
        if (installed) {
            installLabel.setText(R.string.app_open);
        } else {
            installLabel.setText(R.string.app_install);
        }
    }

    private void bindViews() {
        detailImage = (ImageView) findViewById(R.id.detail_image);
        appIcon = (ImageView) findViewById(R.id.app_detial_item_icon);
        titleView = (TextView) findViewById(R.id.app_detial_item_detail_title_tv);
        rateView = (TextView) findViewById(R.id.app_detial_item_detail_rate_tv);
        iapTypeView = (TextView) findViewById(R.id.app_detial_item_detial_app_free);
        descriptionView = (TextView) findViewById(R.id.app_detial_item_detail_des_tv);
        installLabel = (TextView) findViewById(R.id.is_install);
        installRipple = (RippleView) findViewById(R.id.detail_rippleview_install);
        progressBar = (MaterialProgressBar) findViewById(R.id.promo_pic_progressBar);
        // Display options for the header image load, fetched here so they exist before loadContent
        // passes them to ImageLoader.
        imageOptions = ImageLoaderConfigHolder.getConfig();
    }
}
