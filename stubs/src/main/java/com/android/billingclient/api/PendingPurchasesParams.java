// Stand-in for Google Play Billing Library 8.x (not served here): pending-purchase options, accepted and unused.
package com.android.billingclient.api;

public final class PendingPurchasesParams {
  private PendingPurchasesParams() {}

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private Builder() {}

    public Builder enablePrepaidPlans() {
      return this;
    }

    public Builder enableOneTimeProducts() {
      return this;
    }

    public PendingPurchasesParams build() {
      return new PendingPurchasesParams();
    }
  }
}
