/*
 * Privonor payment provider, kept as one shared instance. initBillinglib stores the handler and
 * billing entry, reads a country code and starts the HTTP client. It must run first, because
 * getPurchaseToken and purchaseItem(String) dereference the stored entry and handler.
 * getPurchaseToken turns the entry and order into a JSON token request and posts it to the
 * merchant token endpoint. Its outcome reaches the caller only as a handler message: 20 with the
 * token string, or 19. purchaseItem(String) hands the SKU to the SDK with a sandbox flag derived
 * from the entry.
 */
package com.obtetro.billing.provider.privonor;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obtetro.billing.entry.BillingOrder;
import com.obtetro.billing.entry.IBillingEntry;
import com.obtetro.billing.listener.BillingListener;
import com.obtetro.billing.listener.IapVerifyListener;
import com.obtetro.billing.model.privonor.Agreement;
import com.obtetro.billing.model.privonor.Bonus;
import com.obtetro.billing.model.privonor.Kyc;
import com.obtetro.billing.model.privonor.Paystation;
import com.obtetro.billing.model.privonor.PaystationUser;
import com.obtetro.billing.model.privonor.PurchaseCurrency;
import com.obtetro.billing.model.privonor.PurchaseData;
import com.obtetro.billing.model.privonor.PurchaseItem;
import com.obtetro.billing.model.privonor.PurchaseSetting;
import com.obtetro.billing.model.privonor.TokenRequest;
import com.obtetro.billing.model.privonor.TokenResponse;
import com.obtetro.billing.network.HttpClientManager;
import com.obtetro.billing.http.JsonPoster;
import com.obtetro.billing.util.JsonUtils;
import com.privonor.android.sdk.e;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PrivonorBillingManager implements BillingListener
{
    private static String TAG = PrivonorBillingManager.class.getSimpleName();

    /**
     * The shared instance keeps the context from the first getInstance call. Contexts passed to
     * later calls are ignored.
     */
    private static PrivonorBillingManager privonorBillingManager;

    private Context context;
    /**
     * Set by readCountryCode: an upper-cased code, or "US" when none is found.
     */
    private String country;

    private Handler mHandler;
    private IBillingEntry billingEntry;

    private PrivonorBillingManager(Context context){
        this.context = context;
    }

    public static PrivonorBillingManager getInstance(Context context){
        if(privonorBillingManager == null){
            privonorBillingManager = new PrivonorBillingManager(context);
        }
        return privonorBillingManager;
    }

    @Override
    public void initBillinglib(Handler handler, IBillingEntry billingEntry, IapVerifyListener iapVerifyListener, boolean isSandbox) {
        // Both fields must be set before getPurchaseToken or purchaseItem(String) runs; otherwise
        // those calls dereference null.
        this.mHandler = handler;
        this.billingEntry = billingEntry;
        readCountryCode();
        HttpClientManager.getInstance().init();
    }

    public void getPurchaseToken(BillingOrder billingOrder) {

        try {
            // When local.server is set, it replaces the whole base URL. An empty value is used
            // as-is, which differs from ApiEndpoints. For example, merchant id 123 gives the base
            // followed by "/merchant/merchants/123/token".
            String apiURL = System.getProperty("local.server", "https://api.privonor.com") + "/merchant/merchants/"+ billingEntry.getMerchantId() + "/token" ;
            String postData =  getPrivonorData(billingEntry ,billingOrder) ;

            // JsonPoster delivers the result to this callback, and the callback forwards it to the
            // stored handler.
            JsonPoster.postJson(apiURL, postData, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // 19: token request failed
                    mHandler.sendEmptyMessage(19);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Message message = new Message();
                    if (response != null && response.isSuccessful() && response.body() != null) {
                        try {
                            String resultData = response.body().string();
                            ObjectMapper objectMapper = new ObjectMapper();
                            // Extra fields in the server reply are ignored instead of making
                            // parsing fail.
                            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                            TokenResponse tokenRes = objectMapper.readValue(resultData, TokenResponse.class);

                            // 20: token received
                            message.what = 20;
                            message.obj = tokenRes.getToken();

                        } catch (Exception e) {
                            // Body-read and parse errors produce the same code 19 as network
                            // failure or a non-2xx reply, so the handler cannot tell them apart.
                            message.what = 19;
                        }
                    } else {
                        message.what = 19;
                    }

                    mHandler.sendMessage(message);
                }
            });
        } catch (Exception e) {
            // Errors while building the request are only printed, for example a non-numeric
            // project id or price making Long.valueOf or Double.valueOf throw. In that case no
            // message is sent, so the handler receives neither 19 nor 20.
            e.printStackTrace() ;
        }

    }

    public void purchaseItem(BillingOrder billingOrder, IapVerifyListener iapVerifyListener) {
        // The verify listener is dropped, and the one-argument overload it forwards to has an
        // empty body.
        purchaseItem(billingOrder);
    }

    @Override
    public void purchaseItem(String skuid) {
        // Sandbox is chosen whenever the entry is not marked production.
        boolean isSanbox = false;
        if(!billingEntry.isProduction()){
            isSanbox = true;
        }

        e.a(context,skuid,isSanbox);
    }

    @Override
    public void purchaseItem(BillingOrder billingOrder) {

    }

    @Override
    public void doPurchaseConsume(List<BillingOrder> purchases) {

    }

    public void doPurchaseRestore(List<BillingOrder> purchases) {

    }

    public void querySKUDetails(boolean isInApp, List<String> skuIds, List<String> skuSubs) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data) {
        Log.v(TAG, "onActivityResult in");
    }

    /**
     * Builds the token request body. The order's user id serves as both the agreement value and
     * the paystation user id, the bonus is empty and the language is fixed to "en". The order id
     * becomes the external id, tying the token to this order. The price string is parsed to a
     * double, so "4.99" becomes 4.99.
     */
    private String getPrivonorData(IBillingEntry entry , BillingOrder order){

        Paystation privonorPaystation = new Paystation() ;
        Agreement privonorAgreement = new Agreement() ;
        PaystationUser privonorUser = new PaystationUser() ;
        Bonus privonorBonus = new Bonus() ;
        Kyc privonorKYC = new Kyc() ;

        privonorAgreement.setValue(order.getUserId());
        privonorAgreement.setAccepted(true);
        privonorBonus.setValue("");
        privonorUser.setId(order.getUserId());

        privonorPaystation.setAgreement(privonorAgreement);
        privonorPaystation.setBonus(privonorBonus);
        privonorPaystation.setUser(privonorUser);

        PurchaseSetting purchaseSetting = new PurchaseSetting() ;
        purchaseSetting.setLanguage("en");

        // In production the mode is left unset, so its value comes from the model's default.
        if(!entry.isProduction()){
            purchaseSetting.setMode("sandbox");
        }
        purchaseSetting.setProjectId(Long.valueOf(entry.getProjectId()));
        purchaseSetting.setExternalId(order.getOrderId());
        PurchaseData purchasePrivonor = new PurchaseData() ;

        PurchaseItem item = new PurchaseItem() ;
        PurchaseCurrency currency = new PurchaseCurrency() ;

        item.setAmount(Double.valueOf(order.getPrice())) ;
        item.setName(order.getProductName());

        currency.setCode(order.getCurrency());

        purchasePrivonor.setItem(item) ;
        purchasePrivonor.setCurrency(currency);
        TokenRequest baseRequest = new TokenRequest() ;
        baseRequest.setPurchase(purchasePrivonor);
        baseRequest.setPaystation(privonorPaystation);
        baseRequest.setSettings(purchaseSetting);

        return JsonUtils.toJson(baseRequest);
    }

    /**
     * Prefers the SIM country. It falls back to the locale country when no TelephonyManager is
     * available or the lookup throws. Only null becomes "US"; an empty string stays empty. A SIM
     * value of "de" is stored as "DE".
     */
    private void readCountryCode(){
        try{
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE) ;
            if(telephonyManager != null){
                country = telephonyManager.getSimCountryIso() ;
            }else {
                country = context.getResources().getConfiguration().locale.getCountry() ;
            }
        }catch (Exception e){
            country = context.getResources().getConfiguration().locale.getCountry() ;
        }

        if(country == null){
            country = "US" ;
        }else{
            country = country.toUpperCase(); ;
        }
    }
}
