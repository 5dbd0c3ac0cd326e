// Stand-in for Google Play Billing Library 8.x (not served here): product-details query result (8.x shape).
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
  void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result);
}
