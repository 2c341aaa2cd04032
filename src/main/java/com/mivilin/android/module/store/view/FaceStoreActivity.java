/*
 * Shows a scrolling store of coin and weekly-plan rows, starts an in-app purchase when a product
 * row is tapped, and adds to the locally stored balance once the purchase is verified. onCreate
 * fills the RecyclerView from the purchase catalog. initBilling then connects a billing manager
 * whose Handler messages go to handleBillingMessage and whose verify listener calls
 * onPurchaseSuccess. The tapped item is kept in pendingItem and its order in purchaseEntry, so the
 * crediting and consuming steps act on the most recent tap. Activity results and destruction are
 * passed on to the billing manager.
 */
package com.mivilin.android.module.store.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilin.android.R;
import com.mivilin.android.bean.FaceVipDayCoinsItemBean;
import com.mivilin.android.bean.FaceVipDayCoinsWrapperBean;
import com.mivilin.android.utils.AppState;
import com.mivilin.android.utils.adapter.SugarItemAdapter;
import com.mivilin.android.utils.prefs.FakeStorePrefs;
import com.obtetro.billing.BillingManagerFactory;
import com.obtetro.billing.listener.BillingListener;
import com.obtetro.billing.listener.IapVerifyListener;
import com.obtetro.billing.listener.PurchaseResult;
import com.obtetro.billing.util.EntryFactory;
import com.obtetro.billing.entry.BillingOrder;
import com.obtetro.billing.entry.IBillingEntry;
import com.obtetro.billing.type.ProductType;
import com.fenvivo.commenter.util.ToastHelper;
import com.fenvivo.commenter.util.base.BaseActivity;
import com.fenvivo.commenter.util.base.ItemClickListener;
import com.fenvivo.commenter.util.sys.ReflectUtil;
import com.fenvivo.core.bean.CoreBuyItemBean;
import com.fenvivo.core.config.ServiceKeys;
import com.fenvivo.core.enumerate.CoreBuyItemVarietyEnum;
import com.fenvivo.core.utils.PurchaseCatalog;

import java.util.ArrayList;
import java.util.List;

public class FaceStoreActivity extends BaseActivity {

    @BindView(R.id.iv_face_store_back)
    ImageView mBackIv;
    @BindView(R.id.rv_face_store)
    RecyclerView mRv;
    @BindView(R.id.tv_home_toolbar_coins_count)
    TextView mBalanceTv;

    private SugarItemAdapter adapter;
    /**
     * Billing manager created in initBilling. Other methods check it for null, except
     * handleBillingMessage, which is only called from the handler registered while it is set.
     */
    private BillingListener billing;
    /**
     * Order built for the latest tap; message 11 reuses it to ask for consumption of that order.
     */
    private BillingOrder purchaseEntry;
    /**
     * Product from the latest tap, read by onPurchaseSuccess to decide what to credit.
     */
    private CoreBuyItemBean pendingItem;

    /**
     * Opens the store with a plain Intent that carries no extras.
     */
    public static void start(Context context) {
        Intent localIntent = new Intent(context, FaceStoreActivity.class);
        context.startActivity(localIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_store);

        // The stored balance is shown before the list is built, so the toolbar count is correct
        // before any purchase.
        updateBalance();
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        List<CoreBuyItemBean> items = createItemList();
        adapter = new SugarItemAdapter(getContext());
        adapter.setItems(items);
        mRv.setAdapter(adapter);
        // Billing is set up before the click listener is attached, and taps are ignored whenever
        // billing is null.
        initBilling();
        adapter.setItemListener(new ItemClickListener() {

            @Override
            public boolean onItemLongClick(int position, Object object) {
                return false;
            }

            @Override
            public void onItemClick(int position, Object object) {
                if (object != null && object instanceof CoreBuyItemBean) {
                    final CoreBuyItemBean item = (CoreBuyItemBean) object;
                    // Header rows from createTitleItem have no IAP id, so this check makes tapping
                    // a section title do nothing.
                    if (!TextUtils.isEmpty(item.getIapId())) {
                        if (billing != null) {
                            try {
                                // The item is stored before the purchase starts so that the later,
                                // asynchronous verify callback knows what to credit.
                                FaceStoreActivity.this.pendingItem = item;
                                // Builds a consumable order that uses the IAP id for both id
                                // arguments, priced at getCostTotal in the currency from the
                                // iap_currency string.
                                purchaseEntry = EntryFactory.createPayment(item.getIapId(), item.getItemName(), item.getIapId(), getString(R.string.iap_currency), item.getCostTotal(), ProductType.CONSUMABLE);
                                billing.purchaseItem(purchaseEntry);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected int getStatusBarColorRes() {
        return R.color.main_tool_bar_color;
    }

    @Override
    @OnClick({ R.id.iv_face_store_back })
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The purchase flow returns through this activity's result callback, so the result must
        // reach the manager for the purchase to finish.
        if (billing != null) {
            billing.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the billing manager release what it holds when the screen is destroyed.
        if (billing != null) {
            billing.onDestroy();
        }
    }

    // titles and products all use the store row view type (238)
    private List<CoreBuyItemBean> createItemList() {
        // The list is built as a header followed by products for each of three groups: Coins from
        // the coin items, Super Coins from the like-weekly items, and Golden Coins from the
        // follow-weekly items. setViewType changes the catalog's items in place.
        List<CoreBuyItemBean> items = new ArrayList<>();
        items.add(createTitleItem("Coins"));
        List<CoreBuyItemBean> coinsItems = PurchaseCatalog.getInstance().getCoinsMoneyItems();
        for (CoreBuyItemBean item : coinsItems) {
            item.setViewType(238);
        }
        items.addAll(coinsItems);

        items.add(createTitleItem("Super Coins"));
        List<CoreBuyItemBean> vipItems = PurchaseCatalog.getInstance().getLikeVipWeeklyItems();
        for (CoreBuyItemBean item : vipItems) {
            item.setViewType(238);
        }
        items.addAll(vipItems);

        items.add(createTitleItem("Golden Coins"));
        List<CoreBuyItemBean> superItems = PurchaseCatalog.getInstance().getFollowVipWeeklyItems();
        for (CoreBuyItemBean item : superItems) {
            item.setViewType(238);
        }
        items.addAll(superItems);
        return items;
    }

    /**
     * A header differs from a product only in having no IAP id; both FaceStoreItemViewHolder and
     * the click listener rely on that.
     */
    private CoreBuyItemBean createTitleItem(String title) {
        CoreBuyItemBean item = new CoreBuyItemBean();
        item.setViewType(238);
        item.setItemName(title);
        return item;
    }

    private void initBilling() {
        billing = BillingManagerFactory.getBillingManager(this, IBillingEntry.Provider.BILLING_PROVIDER_GOOGLE);
        // Uses reflection to overwrite the manager's field named "context" with this activity.
        ReflectUtil.setField(billing, "context", this);
        // The callback returns false so the message is not marked as handled; all the work is done
        // in handleBillingMessage.
        billing.initBillinglib(new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                handleBillingMessage(msg.what, msg.obj);
                return false;
            }
        }), EntryFactory.createEntry(ServiceKeys.rsaPublicKey, null, null, !AppState.isEnabled()), new IapVerifyListener() {

            @Override
            public void onPurchaseVerified(IBillingEntry.Provider provider, PurchaseResult purchaseResult) {
                // A successful verification closes the progress dialog and then credits the
                // pending item.
                hideLoadingDialog();
                onPurchaseSuccess();
            }

        }, true);
    }

    // message codes sent by the billing library
    private void handleBillingMessage(int what, Object obj) {
        switch (what) {
            // Code 0 opens the loading dialog. Codes 2, 3, 5, 8, 19 and 20 close it, while 4, 6,
            // 7, 12, 13 and unknown codes leave it as it is.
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
            case 5:
                hideLoadingDialog();
                ToastHelper.showToast(getContext(), getString(R.string.iap_purchase_failed));
                break;
            case 7:
                ToastHelper.showToast(getContext(), getString(R.string.iap_purchase_cancel));
                break;
            case 8:
                hideLoadingDialog();
                ToastHelper.showToast(getContext(), getString(R.string.iap_purchase_failed));
                break;
            // Code 11 asks the manager to consume the current order so that the consumable can be
            // bought again; nothing happens if no item has been tapped yet.
            case 11:
                if (purchaseEntry != null) {
                    List<BillingOrder> orders = new ArrayList<>();
                    orders.add(purchaseEntry);
                    billing.doPurchaseConsume(orders);
                }
                break;
            case 12:
            case 13:
                break;
            case 19:
                hideLoadingDialog();
                ToastHelper.showToast(getContext(), getString(R.string.iap_purchase_gettoken_failed));
                break;
            // Code 20 passes a String payload back to purchaseItem; any other payload shows the
            // token-failure toast. The dialog closes in both cases.
            case 20:
                if (obj != null && obj instanceof String) {
                    String token = (String) obj;
                    billing.purchaseItem(token);
                } else {
                    ToastHelper.showToast(getContext(), getString(R.string.iap_purchase_gettoken_failed));
                }
                hideLoadingDialog();
                break;
            default:
                break;
        }
    }

    private void onPurchaseSuccess() {
        // Nothing is credited if no item was tapped in this activity instance.
        if (pendingItem != null) {
            String type = pendingItem.getItemType();
            FaceVipDayCoinsWrapperBean wrapperBean = FakeStorePrefs.getInstance().getVipInfo();
            // A weekly plan adds a day-coins entry to the stored VIP info, with 6 for like-weekly
            // and 29 for follow-weekly; other types add no entry. Every type also adds its item
            // count to the balance. For example, a like-weekly item with count 50 adds entry (6,
            // 50) and raises the balance by 50.
            if (TextUtils.equals(type, CoreBuyItemVarietyEnum.LIKE_VIP_WEEKLY.getItemType())) {
                wrapperBean.getDataList().add(new FaceVipDayCoinsItemBean(6, pendingItem.getItemCount()));
            } else if (TextUtils.equals(type, CoreBuyItemVarietyEnum.FOLLOW_VIP_WEEKLY.getItemType())) {
                wrapperBean.getDataList().add(new FaceVipDayCoinsItemBean(29, pendingItem.getItemCount()));
            }
            // The VIP info is saved back whether or not an entry was added.
            FakeStorePrefs.getInstance().setVipInfo(wrapperBean);
            FakeStorePrefs.getInstance().addUserBalance(pendingItem.getItemCount());
            // Refreshes the toolbar text from the stored balance after crediting.
            updateBalance();
            ToastHelper.showToast(getContext(), getString(R.string.iap_buy_success));
        }
    }

    private void updateBalance() {
        mBalanceTv.setText(String.valueOf(FakeStorePrefs.getInstance().getUserBalance()));
    }
}
