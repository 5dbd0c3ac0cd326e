// Stand-in for Google Play Billing Library 8.x (not served here): a purchase read from its Play JSON, as the real class does.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class has no getQuantity, isAutoRenewing or getPackageName, which the library's Purchase
 * offers.
 */
public final class Purchase {
  /** What getPurchaseState() returns (not the JSON's own numbers). */
  public static final class PurchaseState {
    public static final int UNSPECIFIED_STATE = 0;
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;

    private PurchaseState() {}
  }

  private final String originalJson;
  private final String signature;
  private final JSONObject json;

  /**
   * Reads "productIds" (array) or "productId", "purchaseToken" (or "token"), "purchaseState"
   * (0 purchased, 4 pending), "orderId", "acknowledged" (default true) and "purchaseTime".
   */
  public Purchase(String originalJson, String signature) throws JSONException {
    this.originalJson = originalJson;
    this.signature = signature;
    this.json = new JSONObject(originalJson);
  }

  public List<String> getProducts() {
    List<String> products = new ArrayList<>();
    JSONArray ids = json.optJSONArray("productIds");
    if (ids != null) {
      for (int i = 0; i < ids.length(); i++) {
        products.add(ids.optString(i));
      }
    } else if (json.has("productId")) {
      products.add(json.optString("productId"));
    }
    return Collections.unmodifiableList(products);
  }

  public String getPurchaseToken() {
    return json.optString("token", json.optString("purchaseToken"));
  }

  public int getPurchaseState() {
    switch (json.optInt("purchaseState", 0)) {
      case 0:
        return PurchaseState.PURCHASED;
      case 4:
        return PurchaseState.PENDING;
      default:
        return PurchaseState.UNSPECIFIED_STATE;
    }
  }

  /** Null when the JSON has none. */
  public String getOrderId() {
    String orderId = json.optString("orderId");
    return orderId.isEmpty() ? null : orderId;
  }

  public boolean isAcknowledged() {
    return json.optBoolean("acknowledged", true);
  }

  public long getPurchaseTime() {
    return json.optLong("purchaseTime");
  }

  public String getOriginalJson() {
    return originalJson;
  }

  public String getSignature() {
    return signature;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof Purchase)) {
      return false;
    }
    Purchase that = (Purchase) other;
    return originalJson.equals(that.originalJson)
        && (signature == null ? that.signature == null : signature.equals(that.signature));
  }

  @Override
  public int hashCode() {
    return originalJson.hashCode();
  }

  @Override
  public String toString() {
    return "Purchase. Json: " + originalJson;
  }
}
