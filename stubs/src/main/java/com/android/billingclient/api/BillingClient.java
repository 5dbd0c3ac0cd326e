// Stand-in for Google Play Billing Library 8.x (not served here): a client that connects at once and answers "nothing bought, nothing for sale" unless a test set some.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers arrive on one background thread, in call order, as with the real library (4.0 and
 * later); never on the caller's thread. No network, no Play Store.
 */
public final class BillingClient {

  public static final class BillingResponseCode {
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int FEATURE_NOT_SUPPORTED = -2;
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int SERVICE_UNAVAILABLE = 2;
    public static final int BILLING_UNAVAILABLE = 3;
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int DEVELOPER_ERROR = 5;
    public static final int ERROR = 6;
    public static final int ITEM_ALREADY_OWNED = 7;
    public static final int ITEM_NOT_OWNED = 8;

    private BillingResponseCode() {}
  }

  public static final class ProductType {
    public static final String SUBS = "subs";
    public static final String INAPP = "inapp";

    private ProductType() {}
  }

  public static final class FeatureType {
    public static final String SUBSCRIPTIONS = "subscriptions";

    private FeatureType() {}
  }

  private static final ExecutorService CALLBACKS =
      Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "billing-stand-in");
        thread.setDaemon(true);
        return thread;
      });

  private static volatile List<ProductDetails> testProductDetails = Collections.emptyList();
  private static volatile List<Purchase> testPurchases = Collections.emptyList();

  /**
   * Test only (not in the real library; nothing in the app calls it): the product details later
   * queries answer with, filtered to the product ids each query asks for. Null or empty: none.
   */
  public static void setTestProductDetails(List<ProductDetails> productDetails) {
    testProductDetails =
        productDetails == null
            ? Collections.emptyList()
            : Collections.unmodifiableList(new ArrayList<>(productDetails));
  }

  /**
   * Test only (not in the real library; nothing in the app calls it): the purchases later
   * queryPurchasesAsync calls answer with, whatever product type is asked. Null or empty: none.
   */
  public static void setTestPurchases(List<Purchase> purchases) {
    testPurchases =
        purchases == null
            ? Collections.emptyList()
            : Collections.unmodifiableList(new ArrayList<>(purchases));
  }

  private volatile boolean ready;

  private BillingClient() {}

  /**
   * The context is ignored.
   */
  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public boolean isReady() {
    return ready;
  }

  /** Becomes ready, then answers onBillingSetupFinished(OK). */
  public void startConnection(BillingClientStateListener listener) {
    ready = true;
    // Reported on the main looper after the caller's current work, as a real connection would be.
    new Handler(Looper.getMainLooper()).post(() -> listener.onBillingSetupFinished(ok()));
  }

  public void endConnection() {
    ready = false;
  }

  /** OK, with the test product details whose ids were asked for (none by default). */
  public void queryProductDetailsAsync(
      QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
    Set<String> asked = new HashSet<>();
    for (QueryProductDetailsParams.Product product : params.getProductList()) {
      asked.add(product.getProductId());
    }
    List<ProductDetails> found = new ArrayList<>();
    for (ProductDetails details : testProductDetails) {
      if (asked.contains(details.getProductId())) {
        found.add(details);
      }
    }
    QueryProductDetailsResult result =
        new QueryProductDetailsResult(Collections.unmodifiableList(found));
    CALLBACKS.execute(() -> listener.onProductDetailsResponse(ok(), result));
  }

  /** OK, with the test purchases (none by default). */
  public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
    List<Purchase> purchases = testPurchases;
    CALLBACKS.execute(() -> listener.onQueryPurchasesResponse(ok(), purchases));
  }

  public void acknowledgePurchase(
      AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
    // Answers OK for any token, even a missing one.
    CALLBACKS.execute(() -> listener.onAcknowledgePurchaseResponse(ok()));
  }

  public BillingResult isFeatureSupported(String feature) {
    // Always OK here; the real client can answer FEATURE_NOT_SUPPORTED.
    return ok();
  }

  /** Nothing can be bought here: answers BILLING_UNAVAILABLE and never calls the purchases listener. */
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    return BillingResult.newBuilder()
        .setResponseCode(BillingResponseCode.BILLING_UNAVAILABLE)
        .setDebugMessage("Billing is not available in this build")
        .build();
  }

  private static BillingResult ok() {
    return BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
  }

  public static final class Builder {
    private Builder() {}

    public Builder enablePendingPurchases(PendingPurchasesParams params) {
      return this;
    }

    /** Kept by the real client for purchase-flow results; the stand-in never has any. */
    public Builder setListener(PurchasesUpdatedListener listener) {
      return this;
    }

    /**
     * Builds without a listener or pending purchases; the real builder throws when either is
     * missing.
     */
    public BillingClient build() {
      return new BillingClient();
    }
  }
}
