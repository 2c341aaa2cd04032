/*
 * Stand-in for the Play billing helper's purchase (part of the IabHelper stand-in). Only the paid
 * mode, which tests alone switch on, ever makes one. Its data is the JSON the store would sign;
 * having no store key, the stand-in puts the data's SHA-256 digest (Base64) in the signature.
 */
package com.obtetro.billing.provider.google;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class Purchase {

    private final String sku;
    private final String originalJson;
    private final String signature;

    Purchase(String itemType, String sku, String packageName, String developerPayload) {
        this.sku = sku;
        try {
            originalJson = new JSONObject()
                    .put("orderId", "GPA." + UUID.randomUUID())
                    .put("packageName", packageName)
                    .put("productId", sku)
                    .put("itemType", itemType)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("developerPayload", developerPayload)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .toString();
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(originalJson.getBytes(StandardCharsets.UTF_8));
            signature = Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (JSONException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getSku() {
        return sku;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        return "PurchaseInfo:" + originalJson;
    }
}
