// Stand-in for Google Play Billing Library 8.x (not served here): the product type a purchases query asks for.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
  private QueryPurchasesParams() {}

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private Builder() {}

    /**
     * The type is ignored here, unlike the library.
     */
    public Builder setProductType(String productType) {
      return this;
    }

    public QueryPurchasesParams build() {
      return new QueryPurchasesParams();
    }
  }
}
