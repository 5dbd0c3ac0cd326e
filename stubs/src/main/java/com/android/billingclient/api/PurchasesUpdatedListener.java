// Stand-in for Google Play Billing Library 8.x (not served here): purchase-flow results (the stand-in client never calls it).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
  void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
