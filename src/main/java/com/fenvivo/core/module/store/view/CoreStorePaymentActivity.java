/*
 * Runs one in-app purchase from showing the item to confirming it, using either of two billing
 * managers. onCreate builds the labels from the item type and sets up both managers with PRIVONOR
 * active; the pay-way list then switches the shared provider field, which decides which manager
 * gets purchases, activity results, consumes and tokens. A PRIVONOR payment goes from the pay
 * button to createPaymentOrder, then to the token request and the purchase through onParam, and
 * can be confirmed by checkOrder from onActivityResult. A GOOGLE payment is checked by the server
 * from onPurchaseResult. The session is loaded asynchronously and must arrive before the pay
 * button does anything; after a success dialog come optional email and location popups and an
 * interstitial.
 */
package com.fenvivo.core.module.store.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.obtetro.billing.BillingManagerFactory;
import com.obtetro.billing.listener.BillingListener;
import com.obtetro.billing.listener.IapVerifyListener;
import com.obtetro.billing.listener.PurchaseResult;
import com.obtetro.billing.util.EntryFactory;
import com.obtetro.billing.entry.BillingOrder;
import com.obtetro.billing.entry.IBillingEntry;
import com.obtetro.billing.type.ProductType;
import com.fenvivo.commenter.util.UserSession;
import com.fenvivo.commenter.util.base.BaseActivity;
import com.fenvivo.commenter.util.base.ItemClickListener;
import com.fenvivo.commenter.util.event.EventBusHelper;
import com.fenvivo.commenter.util.http.HttpListeners;
import com.fenvivo.commenter.util.log.LogUtils;
import com.fenvivo.commenter.util.sys.ReflectUtil;
import com.fenvivo.commenter.util.sys.ScreenUtil;
import com.fenvivo.core.config.AppConfig;
import com.fenvivo.core.config.ServiceKeys;
import com.fenvivo.core.callback.AdListener;
import com.fenvivo.core.callback.BalanceProvider;
import com.fenvivo.core.callback.EventTracker;
import com.fenvivo.core.callback.ViewClickListener;
import com.fenvivo.core.bean.CoreBuyItemBean;
import com.fenvivo.core.bean.CoreCheckOrderResultBean;
import com.fenvivo.core.bean.CoreFakeUserInfoBean;
import com.fenvivo.core.bean.CorePaymentOrderRequestBean;
import com.fenvivo.core.bean.CorePaymentPayWayItemBean;
import com.fenvivo.core.bean.CoreSessionBean;
import com.fenvivo.core.bean.CoreUploadLocationRequestBean;
import com.fenvivo.core.bean.CorePrivonorGetTokenRequestBean;
import com.fenvivo.core.bean.CorePrivonorGetTokenResultBean;
import com.fenvivo.core.enumerate.CoreBuyItemVarietyEnum;
import com.fenvivo.core.enumerate.CoreNativeAdTypeEnum;
import com.fenvivo.core.enumerate.CorePayWayEnum;
import com.fenvivo.core.module.store.presenter.StorePresenter;
import com.fenvivo.core.utils.AnalyticsLogger;
import com.fenvivo.core.utils.BundleBuilder;
import com.fenvivo.core.utils.CoreSessionStore;
import com.fenvivo.core.utils.GlideImageLoader;
import com.fenvivo.core.utils.adapter.CoreProductAdapter;
import com.fenvivo.core.utils.ads.AdManager;
import com.fenvivo.core.utils.analytics.AdjustTracker;
import com.fenvivo.core.utils.database.CoreDbManager;
import com.instlikebase.activity.R;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Purchase screen for one CoreBuyItemBean passed in the launching intent. It describes the item
 * and lets the user pick a pay way: PRIVONOR is always offered and checked first, and GOOGLE is
 * offered only when AppConfig.showIntro is set. It then runs the purchase and its server check,
 * and after success may ask for an email or location. Results of presenter calls come back through
 * onParam.
 */
public class CoreStorePaymentActivity extends BaseActivity implements HttpListeners.ParamListener {

    private TextView moneyView;
    /**
     * The current purchase. The pay button creates it, and the server order from
     * PAYMENT_CREATE_ORDER replaces it. Billing code 11 consumes it, and request code 9875 checks
     * its order id.
     */
    private BillingOrder order;
    private ImageView iconView;
    private BillingListener googleBilling;
    private BillingListener privonorBilling;
    /**
     * Set asynchronously by loadSession. While it is null the pay button does nothing, and a null
     * result finishes the screen.
     */
    private CoreSessionBean session;
    private StorePresenter presenter;
    private CoreBuyItemBean itemBean;
    /**
     * Picks the billing manager for purchases, consumes, tokens and activity results. Also decides
     * the "google"/"privonor" label in analytics and the flag passed to AdjustTracker.
     */
    private IBillingEntry.Provider provider;
    private ProductType productType = ProductType.CONSUMABLE;

    private IBillingEntry privonorEntry;

    private RecyclerView payWayView;
    private CoreProductAdapter payWayAdapter;

    private TextView tipView;
    private Button payButton;
    private TextView descriptionView;
    /**
     * Set only for the two follower item types. It lets the location popup appear after a success
     * dialog.
     */
    private boolean followOrderFlag;

    /**
     * The text shown in the success dialog instead of the message. Each item-type branch sets it
     * to the final description.
     */
    private String priceText;
    /**
     * The native ad type used by success dialogs; failures always use ERROR. It stays null when
     * the item type matches no branch.
     */
    private CoreNativeAdTypeEnum adType;

    /**
     * The item travels as a Serializable extra under the key that onCreate reads back.
     */
    public static void start(Context context, CoreBuyItemBean itemBean) {
        Intent intent = new Intent(context, CoreStorePaymentActivity.class);
        intent.putExtra("EXTRA_BUY_ITEM_BEAN", itemBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle arg) {
        super.onCreate(arg);
        // Views are looked up before the null check on itemBean, so the layout is complete even
        // when the screen finishes at once.
        setContentView(R.layout.core_activity_store_payment);

        itemBean = (CoreBuyItemBean) getIntent().getSerializableExtra("EXTRA_BUY_ITEM_BEAN");
        findView(R.id.iv_core_store_payment_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        iconView = findView(R.id.iv_core_store_payment_icon);
        descriptionView = findView(R.id.tv_core_store_payment_description);
        moneyView = findView(R.id.tv_core_store_payment_money);
        payButton = findView(R.id.btn_core_store_payment_pay_action);
        tipView = findView(R.id.tv_core_store_payment_tip);

        payWayView = findView(R.id.rv_core_store_payment_pay_way);
        payWayView.setLayoutManager(new LinearLayoutManager(getContext()));
        payWayAdapter = new CoreProductAdapter(getContext());
        payWayView.setAdapter(payWayAdapter);

        // The promotion tip is filled from HTML in a string resource, before and regardless of the
        // item check.
        tipView.setText(Html.fromHtml(getString(R.string.famedgram_store_vip_prom_msg)));

        if (itemBean == null) {
            finish();
            return;
        }
        // Both loads are asynchronous and return later; the rest of onCreate does not wait for
        // them.
        loadSession();
        loadUserProfile();

        long extraCount = itemBean.getItemExtraCount();
        long itemCount = itemBean.getItemCount();
        // This label is shown beside the PRIVONOR pay way. VIP items clear it, so they show no bonus
        // text.
        String extra = "+ Extra 10%";
        String description = "";
        // The cost is shown as a dollar sign followed by the item's total as is, e.g. a cost of
        // 4.99 gives "$4.99".
        String money = String.format("$%s", itemBean.getCostTotal());

        String itemType = itemBean.getItemType();
        if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.COINS_MONEY.getItemType())) {
            // The counts are added as longs before the string is joined, so 1000 plus 100 extra
            // gives "1100 Coins", not "1000100 Coins".
            description = itemCount + extraCount + " Coins";
            priceText = description;
            adType = CoreNativeAdTypeEnum.COIN;
        } else if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.LIKE_MONEY.getItemType())) {
            description = itemCount + extraCount + " Likes";
            priceText = description;
            // Only like items show the item picture here. loadUserProfile shows the user's avatar
            // for every other type.
            GlideImageLoader.loadCroppedImage(getContext(), itemBean.getItemPictureUrl(), iconView);
            adType = CoreNativeAdTypeEnum.LIKE;
        } else if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.FOLLOW_MONEY.getItemType())
                || TextUtils.equals(itemType, CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_MONEY.getItemType())) {
            // Follower items ignore extraCount, so 500 with 50 extra still reads "500 Followers".
            description = itemCount + " Followers";
            priceText = description;
            followOrderFlag = true;
            adType = CoreNativeAdTypeEnum.FOLLOWER;
        } else if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.LIKE_VIP_MONTHLY.getItemType())) {
            String countStr;
            // Counts of 100000 or more are shown as " UnLimit " instead of a number. The same
            // check is used in all three VIP branches.
            if (itemCount >= 100000L) {
                countStr = " UnLimit ";
                priceText = countStr;
            } else {
                countStr = itemCount + "";
                priceText = countStr;
            }
            if (extraCount > 0) {
                // A positive extraCount turns the period into a day count. For example, extra 5
                // gives 35 days instead of "1 Month".
                description = countStr + " Likes/Day X " + (extraCount + 30) + "days";
                priceText = description;
            } else {
                description = countStr + " Likes/Day X 1 Month";
                priceText = description;
            }
            // Clearing extra removes the bonus label from the PRIVONOR row for this subscription
            // item.
            extra = "";
            adType = CoreNativeAdTypeEnum.FOLLOWER;
        } else if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.LIKE_VIP_WEEKLY.getItemType())) {
            String countStr;
            if (itemCount >= 100000L) {
                countStr = " UnLimit ";
                priceText = countStr;
            } else {
                countStr = itemCount + "";
                priceText = countStr;
            }
            if (extraCount > 0) {
                // Weekly periods add extraCount to 7, so extra 3 gives "X 10days".
                description = countStr + " Likes/Day X " + (extraCount + 7) + "days";
                priceText = description;
            } else {
                description = countStr + " Likes/Day X 1 Week";
                priceText = description;
            }
            extra = "";
            adType = CoreNativeAdTypeEnum.LIKE;
        } else if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.FOLLOW_VIP_WEEKLY.getItemType())) {
            String countStr;
            if (itemCount >= 100000L) {
                countStr = " UnLimit ";
                priceText = countStr;
            } else {
                countStr = itemCount + "";
                priceText = countStr;
            }
            if (extraCount > 0) {
                // Same layout as the weekly like item, but labelled Followers per day.
                description = countStr + " Followers/Day X " + (extraCount + 7) + "days";
                priceText = description;
            } else {
                description = countStr + " Followers/Day X 1 Week";
                priceText = description;
            }
            extra = "";
            adType = CoreNativeAdTypeEnum.FOLLOWER;
        }
        try {
            // Every capital X is moved to a new line. "500 Likes/Day X 10days" becomes "500
            // Likes/Day " then "X 10days" on the next line. Coin, like and follower texts contain
            // no X and do not change.
            description = description.replace("X", "\nX");
        } catch (Exception e) {
            e.printStackTrace();
        }
        descriptionView.setText(description);
        moneyView.setText(money);

        // The presenter reports back to this activity through onParam.
        presenter = new StorePresenter(this);

        // initBilling leaves provider at PRIVONOR, which matches the pay way added as checked in
        // setupPayWays. Changing one default without the other makes the checked row disagree with
        // the billing path.
        setupPayWays(extra);

        initBilling();

        // setupPayButton must run after initBilling and setupPayWays, because its click handler
        // reads provider and both managers.
        setupPayButton();


        // Ads are preloaded here only for users who are not ad free. The exit dialogs and
        // interstitials later rely on them.
        if (!UserSession.isAdFree()) {
            AdManager.preloadNativeAd(getActivity(), CoreNativeAdTypeEnum.INTEGRAL_WALL);
            AdManager.loadAdOfType(2, getActivity());
        }
    }

    private void loadUserProfile() {
        CoreDbManager.getInstance().loadFakeUserAsync(UserSession.getUserId(), new QueryTransaction.QueryResultSingleCallback<CoreFakeUserInfoBean>() {
            @Override
            public void onSingleQueryResult(QueryTransaction transaction, CoreFakeUserInfoBean fakeUser) {
                // The query returns later, so it is ignored once the activity is gone.
                if (isActivityUnavailable()) return;

                // The avatar replaces the icon for every type except like items, which keep the
                // item picture loaded in onCreate.
                if (fakeUser != null && !TextUtils.equals(itemBean.getItemType(), CoreBuyItemVarietyEnum.LIKE_MONEY.getItemType())) {
                    GlideImageLoader.loadAvatar(getContext(), fakeUser.getProfileUrl(), iconView);
                }
            }
        }, new Transaction.Error() {
            // A failed profile query is ignored, and the icon keeps whatever it already shows.
            @Override
            public void onError(Transaction transaction, Throwable throwable) {

            }
        });


    }

    private void loadSession() {
        CoreDbManager.getInstance().loadSessionAsync(UserSession.getUserId(), new QueryTransaction.QueryResultSingleCallback<CoreSessionBean>() {
            @Override
            public void onSingleQueryResult(QueryTransaction transaction, CoreSessionBean session) {
                if (isActivityUnavailable()) return;

                // The result is stored before the check, so the pay button can start using it as
                // soon as it is non-null.
                CoreStorePaymentActivity.this.session = session;
                if (CoreStorePaymentActivity.this.session == null) {
                    finish();
                }
            }
        }, new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable throwable) {
                if (isActivityUnavailable()) return;

                // Both a null session and a failed query close the screen, because a purchase
                // cannot be made without a user id.
                finish();
            }
        });
    }


    /**
     * PRIVONOR path: the server creates the order first. onParam "PAYMENT_CREATE_ORDER" then
     * requests a token, and "CORE_GET_PRIVONOR_TOKEN" starts the payment. GOOGLE path: the purchase
     * starts directly, and its verification comes back through onPurchaseResult.
     */
    private void setupPayButton() {
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clicks that come before loadSession has returned are ignored.
                if (session == null) {
                    return;
                }

                // The iap id is used both as the product id and the product name. The description
                // is the displayed text, including its inserted line break.
                order = EntryFactory.createPayment(itemBean.getIapId(), descriptionView.getText().toString(),
                        itemBean.getIapId(), getString(R.string.iap_currency),
                        itemBean.getCostTotal(), productType);

                // The user id is set on the order before either path, so the consume and
                // checkOrder steps find it on the order.
                order.setUserId(session.getUserId());
                if (provider == IBillingEntry.Provider.BILLING_PROVIDER_PRIVONOR) {
                    CorePaymentOrderRequestBean request = new CorePaymentOrderRequestBean();
                    request.setEnvironment(UserSession.getBillingEnvironment());
                    request.setProductName(order.getProductName());
                    request.setUserId(session.getUserId());
                    request.setType(5);

                    // The promotion id is sent only for promotion orders, and the media url and id
                    // only when the item has a picture.
                    request.setIsPromotionOrder(itemBean.isPromotionOrder());
                    if (request.isPromotionOrder()) {
                        request.setPromId(itemBean.getPromId());
                    }

                    if (!TextUtils.isEmpty(itemBean.getItemPictureUrl())) {
                        request.setDirectOrderLikeMediaUrl(itemBean.getItemPictureUrl());
                        request.setDirectOrderLikeMediaId(itemBean.getItemPictureMediaId());
                    }

                    String itemType = itemBean.getItemType();
                    if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.FOLLOW_MONEY.getItemType())
                            || TextUtils.equals(itemType, CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_MONEY.getItemType())) {
                        // Follower items are marked as direct follow orders; all other types leave
                        // the flag unset.
                        request.setIsDirectFollowOrder(true);
                    }
                    // The loading dialog stays up until onParam hides it when the order result
                    // returns.
                    showLoadingDialog();
                    presenter.createPaymentOrder(UserSession.getUserName(), request, order);
                } else if (provider == IBillingEntry.Provider.BILLING_PROVIDER_GOOGLE) {
                    // An exception from the GOOGLE purchase call is only printed, so the click
                    // then has no visible effect.
                    try {
                        googleBilling.purchaseItem(order);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    private void initBilling() {

        // ReflectUtil writes this activity into the manager's field named "context" after the
        // factory returns it and before initBillinglib runs.
        googleBilling = BillingManagerFactory.getBillingManager(this, IBillingEntry.Provider.BILLING_PROVIDER_GOOGLE);
        ReflectUtil.setField(googleBilling, "context", this);
        // Every library message is sent to onBillingEvent. Returning false lets the Handler run
        // its own handleMessage as well.
        googleBilling.initBillinglib(new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                onBillingEvent(message.what, message.obj);
                return false;
            }
        }), EntryFactory.createEntry(ServiceKeys.rsaPublicKey, null, null, UserSession.isSandbox()), new IapVerifyListener() {
            @Override
            public void onPurchaseVerified(IBillingEntry.Provider provider, PurchaseResult purchaseResult) {
                onPurchaseResult(purchaseResult);
            }
        }, true);

        // Same setup as GOOGLE, but with partner and client ids instead of a public key.
        // privonorEntry is kept because onParam reads its sandbox flag and project id.
        privonorBilling = BillingManagerFactory.getBillingManager(this, IBillingEntry.Provider.BILLING_PROVIDER_PRIVONOR);
        ReflectUtil.setField(privonorBilling, "context", this);
        // The last argument is the inverse of UserSession.isSandbox(). onParam reads
        // privonorEntry.isSandbox() back when it decides whether to send sandbox mode.
        privonorEntry = EntryFactory.createEntry(ServiceKeys.partnerId,
                null, ServiceKeys.clientId, !UserSession.isSandbox());
        privonorBilling.initBillinglib(new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                onBillingEvent(message.what, message.obj);
                return false;
            }
        }), privonorEntry, new IapVerifyListener() {
            @Override
            public void onPurchaseVerified(IBillingEntry.Provider provider, PurchaseResult purchaseResult) {
                onPurchaseResult(purchaseResult);
            }
        }, true);

        provider = IBillingEntry.Provider.BILLING_PROVIDER_PRIVONOR;
    }

    /**
     * The result counts as failed if the session or item is missing, or if the purchase data or
     * signature is null or empty. In that case only the failure dialog is shown.
     */
    private void onPurchaseResult(PurchaseResult purchaseResult) {
        if (
                session == null || itemBean == null ||
                        purchaseResult == null || purchaseResult.getPurchaseData() == null
                        || purchaseResult.getPurchaseData().equalsIgnoreCase("")
                        || purchaseResult.getSignature() == null || purchaseResult.getSignature().equalsIgnoreCase("")
        ) {
            hideLoadingDialog();
            showErrorDialog(getString(R.string.iap_purchase_failed), false);
        } else {
            // Success is recorded, tracked and broadcast before the server verification starts.
            // This also sets purchaseDone, so back press no longer shows the exit dialogs.
            onPurchaseSuccess(false);
            showLoadingDialog();
            String picUrl = itemBean.getItemPictureUrl();
            String picId = itemBean.getItemPictureMediaId();

            String itemType = itemBean.getItemType();
            // This local variable hides the field of the same name. It stays null, not false, for
            // item types other than follower.
            Boolean followOrderFlag = null;
            if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.FOLLOW_MONEY.getItemType())
                    || TextUtils.equals(itemType, CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_MONEY.getItemType())) {
                followOrderFlag = true;
            }
            // The purchase data, signature, package name, promotion info and picture are sent to
            // the server. Its answer is shown through the CORE_TO_IAP_VERIFY case of onParam.
            presenter.verifyPlayStorePurchase(UserSession.getUserName(), session.getUserId(), purchaseResult.getPurchaseData(), purchaseResult.getSignature(),
                    ServiceKeys.targetPackageName, itemBean.getPromId(), itemBean.isPromotionOrder(), followOrderFlag, picUrl, picId);
        }
    }

    // message codes sent through the billing library's handler
    private void onBillingEvent(int what, Object msg) {
        // Each code only shows or hides the loading dialog, shows an error, consumes, or starts a
        // token purchase. Codes 4, 6, 12 and 13 are received but do nothing.
        switch (what) {
            case 0:
                showLoadingDialog();
                break;
            case 2:
            case 3:
                hideLoadingDialog();
                break;
            case 4:
            case 6:
                break;
            // Codes 5 and 8 hide the loading dialog, show the failure dialog and track a failure.
            // Code 7 shows only the dialog.
            case 5:
                hideLoadingDialog();
                showErrorDialog(getString(R.string.iap_purchase_failed), false);
                trackEvent("android_purchase_failed");
                break;
            case 7:
                showErrorDialog(getString(R.string.iap_purchase_failed), false);
                break;
            case 8:
                hideLoadingDialog();
                showErrorDialog(getString(R.string.iap_purchase_failed), false);
                trackEvent("android_purchase_failed");
                break;
            // The current order is consumed by the manager of the active provider, and only if an
            // order exists.
            case 11:
                if (order != null) {
                    List<BillingOrder> orders = new ArrayList<>();
                    orders.add(order);
                    if (provider == IBillingEntry.Provider.BILLING_PROVIDER_GOOGLE) {
                        googleBilling.doPurchaseConsume(orders);
                    } else {
                        privonorBilling.doPurchaseConsume(orders);
                    }
                }
                break;
            case 12:
            case 13:
                break;
            case 19:
                hideLoadingDialog();
                showErrorDialog(getString(R.string.iap_purchase_gettoken_failed), false);
                break;
            // A String payload is a token, passed to the active manager's purchaseItem; any other
            // payload shows the token error. The loading dialog is hidden in both cases.
            case 20:
                if (msg != null && msg instanceof String) {
                    String token = (String) msg;
                    if (provider == IBillingEntry.Provider.BILLING_PROVIDER_GOOGLE) {
                        googleBilling.purchaseItem(token);
                    } else {
                        privonorBilling.purchaseItem(token);
                    }
                } else {
                    showErrorDialog(getString(R.string.iap_purchase_gettoken_failed), false);
                }
                hideLoadingDialog();
                break;
        }
    }

    /**
     * It is called with false after a purchase result that will still be verified, and with true
     * after a CHECK_ORDER status of 2.
     */
    private void onPurchaseSuccess(boolean alertSuccess) {
        if (alertSuccess) {
            showErrorDialog(getString(R.string.iap_buy_success), true);
        }
        // Once this is set, onBackPressed goes straight back without the exit dialogs.
        purchaseDone = true;

        trackEvent("android_purchase_succeed");

        AdjustTracker.trackBuyItem(provider == IBillingEntry.Provider.BILLING_PROVIDER_GOOGLE, itemBean);

        // Other screens are told to refresh the session through the event bus, after the event and
        // attribution tracking.
        EventBusHelper.post("NEED_REFRESH_SESSION", null);
    }


    /**
     * Despite the name, this shows an interstitial. It does so only for coin, like and follower
     * items, only for users who are not ad free, and never when itemBean is null. VIP items fall
     * through the empty branches.
     */
    private void hideAdIfNeeded() {
        if (itemBean == null) {
            return;
        }
        if (UserSession.isAdFree()) {
            return;
        }
        boolean shouldShowAd = false;
        String itemType = itemBean.getItemType();
        if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.COINS_MONEY.getItemType())) {
            shouldShowAd = true;
        } else if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.LIKE_MONEY.getItemType())) {
            shouldShowAd = true;
        } else if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.FOLLOW_MONEY.getItemType())
                || TextUtils.equals(itemType, CoreBuyItemVarietyEnum.FOLLOW_GOLDEN_MONEY.getItemType())) {
            shouldShowAd = true;
        } else if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.LIKE_VIP_MONTHLY.getItemType())) {

        } else if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.LIKE_VIP_WEEKLY.getItemType())) {

        } else if (TextUtils.equals(itemType, CoreBuyItemVarietyEnum.FOLLOW_VIP_WEEKLY.getItemType())) {

        }
        if (shouldShowAd) {
            AdManager.showInterstitial(getActivity(), null);
        }
    }

    /**
     * Any provider other than GOOGLE is reported as "privonor".
     */
    private void trackEvent(String name) {
        if (itemBean == null) return;
        AnalyticsLogger.logEventWithParams(getContext(), name, BundleBuilder.create()
                .addString("iap_provider", provider == IBillingEntry.Provider.BILLING_PROVIDER_GOOGLE ? "google" : "privonor")
                .addString("item_type", itemBean.getItemType())
                .addString("purchase_type", itemBean.isPromotionOrder() ? "promotion" : "normal"));
    }

    /**
     * PRIVONOR is always first and checked. GOOGLE is added only when AppConfig.showIntro is set.
     */
    private void setupPayWays(String extra) {
        // Each pay way becomes a list row. Only the PRIVONOR row carries the bonus label passed in
        // as extra.
        List<CorePaymentPayWayItemBean> items = new ArrayList<>();
        CorePaymentPayWayItemBean privonor = new CorePaymentPayWayItemBean(CorePayWayEnum.PROVIDER_PRIVONOR, "", true);
        privonor.setExtraMessage(extra);
        items.add(privonor);
        if (AppConfig.showIntro) {
            CorePaymentPayWayItemBean google = new CorePaymentPayWayItemBean(CorePayWayEnum.PROVIDER_GOOGLE, "", false);
            items.add(google);
        }
        payWayAdapter.setItems(items);
        payWayAdapter.notifyDataSetChanged();

        payWayAdapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(int index, Object o) {
                // The tapped row's pay way sets provider. A row with a null or other pay way
                // leaves provider unchanged but still gets the check mark.
                if (o != null && o instanceof CorePaymentPayWayItemBean) {
                    CorePayWayEnum payWay = ((CorePaymentPayWayItemBean) o).getWayEnum();
                    if (payWay != null) {
                        if (payWay == CorePayWayEnum.PROVIDER_PRIVONOR) {
                            provider = IBillingEntry.Provider.BILLING_PROVIDER_PRIVONOR;
                        } else if (payWay == CorePayWayEnum.PROVIDER_GOOGLE) {
                            provider = IBillingEntry.Provider.BILLING_PROVIDER_GOOGLE;
                        }
                    }
                    try {
                        List<CorePaymentPayWayItemBean> items = payWayAdapter.getItems();
                        // Exactly one row ends up checked, the one at the tapped index. Notifying
                        // the adapter redraws all rows.
                        for (int i = 0; i < items.size(); i++) {
                            CorePaymentPayWayItemBean item = items.get(i);
                            if (i == index) {
                                item.setChecked(true);
                            } else {
                                item.setChecked(false);
                            }
                        }
                        payWayAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public boolean onItemLongClick(int index, Object o) {
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result first goes to the active provider's manager, then this activity reacts to its
        // own request codes.
        if (provider == IBillingEntry.Provider.BILLING_PROVIDER_GOOGLE) {
            googleBilling.onActivityResult(requestCode, resultCode, data);
        } else {
            privonorBilling.onActivityResult(requestCode, resultCode, data);
        }
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    showLoadingDialog();
                }
                break;
            // With RESULT_OK and an existing order, the server is asked for the order's status.
            // The answer comes back as CHECK_ORDER in onParam.
            case 9875:
                if (resultCode == RESULT_OK) {
                    if (order != null) {
                        showLoadingDialog();
                        presenter.checkOrder(order.getOrderId());
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Both managers are released here, whichever provider was active.
            googleBilling.onDestroy();
            privonorBilling.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Location updates are removed before the activity is torn down, so the callback stops
        // receiving results.
        stopLocationUpdates();
        super.onDestroy();
    }

    @Override
    protected int getStatusBarColorRes() {
        return R.color.core_store_payment_toolbar_color;
    }

    @Override
    public void onParam(String what, Object object) {
        // The loading dialog is hidden for every result first. The order step shows it again while
        // the token request runs.
        hideLoadingDialog();
        switch (what) {
            case "CORE_GET_PRIVONOR_TOKEN":
                if (object != null && object instanceof CorePrivonorGetTokenResultBean) {
                    CorePrivonorGetTokenResultBean result = (CorePrivonorGetTokenResultBean) object;
                    // This case follows the PRIVONOR order step, so the token always goes to the
                    // PRIVONOR manager, whatever provider is now set.
                    privonorBilling.purchaseItem(result.getToken());
                } else {
                    showErrorDialog(getString(R.string.iap_purchase_gettoken_failed), false);
                }
                break;
            case "PAYMENT_CREATE_ORDER":
                if (object != null && object instanceof BillingOrder) {
                    // The server's order replaces the local one, so later consume and checkOrder
                    // calls use the server order id.
                    order = (BillingOrder) object;
                    CorePrivonorGetTokenRequestBean request = new CorePrivonorGetTokenRequestBean();

                    CorePrivonorGetTokenRequestBean.UserBean user = new CorePrivonorGetTokenRequestBean.UserBean();
                    CorePrivonorGetTokenRequestBean.UserBean.IdBean id = new CorePrivonorGetTokenRequestBean.UserBean.IdBean();
                    // The user id is sent marked hidden, taken from the order.
                    id.setHidden(true);
                    id.setValue(order.getUserId());
                    user.setId(id);
                    request.setUser(user);

                    CorePrivonorGetTokenRequestBean.SettingsBean setting = new CorePrivonorGetTokenRequestBean.SettingsBean();
                    setting.setLanguage("en");
                    // Sandbox mode is added only when the entry's isSandbox() is false; otherwise
                    // no mode is set.
                    if (!privonorEntry.isSandbox()) {
                        setting.setMode("sandbox");
                    }
                    setting.setCurrency(order.getCurrency());
                    // The order id is sent as the external id, linking the payment to the server
                    // order that checkOrder later queries.
                    setting.setExternal_id(order.getOrderId());
                    // The project id from the entry is parsed as a long; a value that is not
                    // numeric would throw here.
                    setting.setProject_id(Long.valueOf(privonorEntry.getProjectId()));
                    request.setSettings(setting);

                    CorePrivonorGetTokenRequestBean.PurchaseBean purchase = new CorePrivonorGetTokenRequestBean.PurchaseBean();
                    CorePrivonorGetTokenRequestBean.PurchaseBean.Checkout checkout = new CorePrivonorGetTokenRequestBean.PurchaseBean.Checkout();
                    checkout.setAmount(order.getPrice());
                    checkout.setCurrency(order.getCurrency());
                    purchase.setCheckout(checkout);

                    CorePrivonorGetTokenRequestBean.PurchaseBean.DescriptionBean description = new CorePrivonorGetTokenRequestBean.PurchaseBean.DescriptionBean();
                    description.setValue(order.getProductName());
                    purchase.setDescription(description);

                    request.setPurchase(purchase);

                    presenter.loadPrivonorToken(request);
                    showLoadingDialog();
                } else {
                    showErrorDialog(getString(R.string.iap_purchase_failed), false);
                }
                break;
            case "CORE_TO_IAP_VERIFY":
                // Any non-null result counts as success. A BalanceProvider result is also posted
                // as the new coin balance before the session refresh.
                if (object != null) {
                    showErrorDialog(getString(R.string.iap_buy_success), true);
                    if (object instanceof BalanceProvider) {
                        EventBusHelper.post("COINS_UPDATE_BALANCE", object);
                    }
                    EventBusHelper.post("NEED_REFRESH_SESSION", null);
                } else {
                    showErrorDialog(getString(R.string.iap_purchase_failed), false);
                }
                break;
            case "UPLOAD_LOCATION":
                if (object != null) {
                    // The log message means the location upload succeeded.
                    LogUtils.info("上传位置信息成功");
                }
                break;
            case "CHECK_ORDER":
                boolean done = false;
                if (object != null && object instanceof CoreCheckOrderResultBean) {
                    CoreCheckOrderResultBean result = (CoreCheckOrderResultBean) object;
                    // Only status 2 counts as a finished order. Any other status, a null result or
                    // another type shows the failure dialog and tracks a failure.
                    if (result.getStatus() == 2) {
                        done = true;
                        onPurchaseSuccess(true);
                    }
                }
                if (!done) {
                    showErrorDialog(getString(R.string.iap_purchase_failed), false);
                    trackEvent("android_purchase_failed");
                }
                break;
        }

    }

    private static final int PERMISSION_LOCATION = 503;

    private void requestLocationPermission() {
        // The request is made only when neither fine nor coarse location is granted. If either is
        // granted, updates start at once.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSION_LOCATION);

            // PERMISSION_LOCATION is an
            // app-defined int constant. The callback method gets the
            // result of the request.
        } else {
            startLocationUpdates();
        }
    }

    private FusedLocationProviderClient locationClient;
    private LocationCallback locationCallback;

    private void startLocationUpdates() {
        // The loading dialog appears before the permission check and is hidden by the first
        // location result.
        showLoadingDialog();

        if (locationClient == null) {
            locationClient = LocationServices.getFusedLocationProviderClient(this);
        }

        LocationRequest locationRequest = new LocationRequest();
        // Updates are asked for every 10 seconds, and accepted as often as every 5 seconds.
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(104);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The callback is created once and reused, so stopLocationUpdates can remove the same
        // instance later.
        if (locationCallback == null) {
            createLocationCallback();
        }
        locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }

    private void createLocationCallback() {
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (isActivityUnavailable()) {
                    return;
                }
                hideLoadingDialog();

                if (locationResult == null) {
                    return;
                }
                // Each location is reverse geocoded to at most one address. Locations with no
                // address are skipped and updates continue.
                for (Location location : locationResult.getLocations()) {
                    LogUtils.info(location.toString());
                    Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                    List<Address> addresses = null;
                    try {
                        // Geocoding runs synchronously in this callback. I/O and bad coordinate
                        // errors are only logged, and the location is then skipped.
                        addresses = geocoder.getFromLocation(
                                location.getLatitude(),
                                location.getLongitude(),
                                1);
                    } catch (IOException ioException) {
                        // Catch network or other I/O problems.
                        LogUtils.info(ioException.getMessage());
                    } catch (IllegalArgumentException illegalArgumentException) {
                        // Catch invalid latitude or longitude values.
                        LogUtils.info("Latitude = " + location.getLatitude() +
                                ", Longitude = " +
                                location.getLongitude() + "|" + illegalArgumentException.toString());
                    }

                    if (addresses == null || addresses.isEmpty()) {
                        continue;
                    }

                    Address address = addresses.get(0);
                    try {
                        // The request carries both the session user id and the UserSession id,
                        // along with the coordinates and the address's city, country, country code
                        // and state. The zip code is always empty.
                        CoreUploadLocationRequestBean requestBean = new CoreUploadLocationRequestBean();
                        requestBean.setUserId(session.getUserId());
                        requestBean.setInstUserId(UserSession.getUserId());
                        requestBean.setLatitude(location.getLatitude());
                        requestBean.setLongitude(location.getLongitude());
                        requestBean.setCity(address.getLocality());
                        requestBean.setCountry(address.getCountryName());
                        requestBean.setCountryCd(address.getCountryCode());
                        requestBean.setZipCode("");
                        requestBean.setState(address.getAdminArea());
                        showLoadingDialog();
                        presenter.uploadLocation(UserSession.getUserName(), requestBean);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // After the first location that has an address, updates stop and the loop
                    // ends, so at most one upload happens per result.
                    stopLocationUpdates();
                    break;
                } //end for

            }
        };
    }

    private void stopLocationUpdates() {
        try {
            // Both must exist, since updates are only registered after the client and the callback
            // are created.
            if (locationClient != null && locationCallback != null) {
                locationClient.removeLocationUpdates(locationCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationUpdates();
                } else {
                    // The log message means the location permission was denied.
                    LogUtils.info("定位权限获取失败，被拒绝");
                }
                return;
            }
        }
    }


    private PopupWindow locationPopup;

    private void showLocationPopup() {

        // The popup is built once and reused on later calls.
        if (locationPopup == null) {
            createLocationPopup();
        }
        // The window is dimmed to 60 percent while the popup shows. The dismiss listener sets it
        // back to full.
        ScreenUtil.setWindowAlpha(getActivity(), 0.6f);
        locationPopup.showAtLocation((View) findViewById(R.id.ll_core_store_payment_root_container),
                Gravity.CENTER, 0, 0);
    }

    private void createLocationPopup() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.core_store_payment_popup_location, null);
        // The last argument makes the popup focusable. With outside touches off, it closes only
        // through its own buttons.
        locationPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        locationPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        locationPopup.setOutsideTouchable(false);
        locationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isActivityUnavailable()) {
                    return;
                }
                // Every dismissal, from either button, restores the window and may then show an
                // interstitial.
                ScreenUtil.setWindowAlpha(getActivity(), 1f);
                hideAdIfNeeded();
            }
        });
        contentView.findViewById(R.id.iv_core_payment_location_popup_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (locationPopup != null && locationPopup.isShowing()) {
                    locationPopup.dismiss();
                }
                AnalyticsLogger.logEvent(getContext(), "android_location_close");
            }
        });
        contentView.findViewById(R.id.btn_core_store_payment_location_popup_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The permission request starts before the popup closes. Its result arrives later
                // in onRequestPermissionsResult.
                requestLocationPermission();
                if (locationPopup != null && locationPopup.isShowing()) {
                    locationPopup.dismiss();
                }
                AnalyticsLogger.logEvent(getContext(), "android_location");
            }
        });
    }

    private PopupWindow emailPopup;

    private void showEmailPopup() {
        if (emailPopup == null) {
            createEmailPopup();
        }
        ScreenUtil.setWindowAlpha(getActivity(), 0.6f);
        emailPopup.showAtLocation((View) findViewById(R.id.ll_core_store_payment_root_container),
                Gravity.CENTER, 0, 0);
    }

    private void createEmailPopup() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.core_store_payment_popup_email, null);
        // Built like the location popup, but the window pans to keep the email field visible above
        // the keyboard.
        emailPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        emailPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        emailPopup.setOutsideTouchable(false);
        emailPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        emailPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isActivityUnavailable()) {
                    return;
                }
                ScreenUtil.setWindowAlpha(getActivity(), 1f);
                hideAdIfNeeded();
            }
        });
        final EditText emailInput = contentView.findViewById(R.id.et_core_store_payment_email_popup_input);
        contentView.findViewById(R.id.iv_core_payment_email_popup_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (emailPopup != null && emailPopup.isShowing()) {
                    emailPopup.dismiss();
                }
                AnalyticsLogger.logEvent(getContext(), "android_email_paiduser_subscribefail");
            }
        });
        contentView.findViewById(R.id.btn_core_store_payment_email_popup_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An upload is sent only when the field has text. Either way the popup closes and
                // the subscribe event is logged.
                if (emailInput != null && !TextUtils.isEmpty(emailInput.getText())) {
                    try {
                        showLoadingDialog();
                        // The session user id is parsed as a long; if that fails, the exception is
                        // printed and nothing is sent.
                        presenter.uploadEmail(session.getSession(), Long.parseLong(session.getUserId()), emailInput.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                if (emailPopup != null && emailPopup.isShowing()) {
                    emailPopup.dismiss();
                }
                AnalyticsLogger.logEvent(getContext(), "android_email_paiduser_subscribe");
            }
        });
    }

    private boolean purchaseDone;

    @Override
    public void onBackPressed() {
        // Normal back is allowed after a purchase or when AppConfig.vipEnabled is set. Otherwise
        // the integral wall dialog decides how the screen closes.
        if (purchaseDone || AppConfig.vipEnabled) {
            super.onBackPressed();
            return;
        }
        AdManager.showIntegralWallDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button preloads ads, then closes the screen after 200 ms.
                AdManager.preloadAds(getActivity());
                finishDelayed(200);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitAd();
            }
        }, new ViewClickListener() {
            @Override
            public void onViewLongClicked(View view) {
                // A long press closes the screen after 1000 ms; a short click does nothing.
                finishDelayed(1000);
            }

            @Override
            public void onViewClicked(View view) {

            }
        });
    }

    private void finishDelayed(int duration) {
        // finish runs on the main handler after the given number of milliseconds.
        getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, duration);
    }

    private void showExitAd() {
        AdManager.showRewardVideoDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ad-free users leave at once. Others see an interstitial, and the screen closes
                // when it fails or is dismissed.
                if (UserSession.isAdFree()) {
                    finishDelayed(20);
                } else {
                    showLoadingDialog();
                    AdManager.showInterstitial(getActivity(), new AdListener() {
                        @Override
                        public void onAdLoaded() {

                        }

                        @Override
                        public void onAdFailed(String adType) {
                            if (isActivityUnavailable()) return;
                            hideLoadingDialog();
                            finishDelayed(20);
                        }

                        @Override
                        public void onAdShown() {

                        }

                        @Override
                        public void onAdDismissed() {
                            if (isActivityUnavailable()) {
                                return;
                            }
                            hideLoadingDialog();
                            finishDelayed(20);
                        }

                        @Override
                        public void onAdClicked() {

                        }
                    });
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is registered before the video is loaded, so the first logged event
                // shows the video. An error closes the screen.
                AdManager.addRewardedVideoListener(new EventTracker() {
                    @Override
                    public void logEvent(String event) {
                        if (isActivityUnavailable()) {
                            return;
                        }
                        hideLoadingDialog();
                        AdManager.showRewardedVideo();
                    }

                    @Override
                    public void logEventWithParam(String event, String params) {
                        if (isActivityUnavailable()) {
                            return;
                        }
                        hideLoadingDialog();
                    }

                    @Override
                    public void trackError(String errorMsg) {
                        finishDelayed(20);
                    }

                    @Override
                    public void logTaggedEvent(Set<String> tags, String event) {

                    }

                    @Override
                    public void trackScreen(String event) {

                    }

                    @Override
                    public void setUserProperty(String key, String value) {

                    }

                    @Override
                    public void clearUserProperty(String key) {

                    }
                });
                AdManager.loadRewardedVideo();
                // The loading dialog covers the wait until the listener's logEvent or
                // logEventWithParam hides it.
                showLoadingDialog();
            }
        });
    }


    /**
     * Used for both outcomes. successFlag picks the ad type, either the item's adType or ERROR,
     * and the text, either priceText or msg.
     */
    private void showErrorDialog(String msg, final boolean successFlag) {
        CoreNativeAdTypeEnum adTypeEnum = adType;
        if (!successFlag) {
            adTypeEnum = CoreNativeAdTypeEnum.ERROR;
        }
        AdManager.showNativeMessageDialog(adTypeEnum, getActivity(), successFlag ? priceText : msg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (successFlag) {
                    // After success, the email popup has priority. The location popup appears only
                    // for follower items whose location is not yet uploaded. Otherwise, or after a
                    // failure, only hideAdIfNeeded runs.
                    if (!CoreSessionStore.getInstance().hasUploadEmail()) {
                        showEmailPopup();
                    } else if (!CoreSessionStore.getInstance().hasUploadLocation() && followOrderFlag) {
                        showLocationPopup();
                    } else {
                        hideAdIfNeeded();
                    }
                } else {
                    hideAdIfNeeded();
                }
            }
        });

    }


}
