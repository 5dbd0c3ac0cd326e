// Stand-in for Google Play Billing Library 8.x (not served here): acknowledgement result.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
  void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
