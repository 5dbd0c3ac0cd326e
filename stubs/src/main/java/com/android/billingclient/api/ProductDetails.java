// Stand-in for Google Play Billing Library 8.x (not served here): a product's details; tests build them with the public constructors.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's class, this one has no getOneTimePurchaseOfferDetails, so a one-time
 * product's price cannot be read here.
 */
public final class ProductDetails {
  private final String productId;
  private final String productType;
  private final String name;
  private final String title;
  private final String description;
  private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

  /**
   * For tests. The product type is {@link BillingClient.ProductType#SUBS} when offer details are
   * given and {@link BillingClient.ProductType#INAPP} when they are null (as with the real library,
   * only subscriptions have offer details).
   */
  public ProductDetails(
      String productId,
      String name,
      String title,
      String description,
      List<SubscriptionOfferDetails> subscriptionOfferDetails) {
    this.productId = productId;
    this.name = name;
    this.title = title;
    this.description = description;
    this.subscriptionOfferDetails =
        subscriptionOfferDetails == null
            ? null
            : Collections.unmodifiableList(new ArrayList<>(subscriptionOfferDetails));
    this.productType =
        subscriptionOfferDetails == null
            ? BillingClient.ProductType.INAPP
            : BillingClient.ProductType.SUBS;
  }

  public String getProductId() {
    return productId;
  }

  public String getProductType() {
    return productType;
  }

  public String getName() {
    return name;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  /** Null for a one-time product. */
  public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
    return subscriptionOfferDetails;
  }

  public static final class SubscriptionOfferDetails {
    private final String offerToken;
    private final PricingPhases pricingPhases;

    /** For tests. */
    public SubscriptionOfferDetails(String offerToken, List<PricingPhase> pricingPhaseList) {
      this.offerToken = offerToken;
      this.pricingPhases = new PricingPhases(pricingPhaseList);
    }

    public String getOfferToken() {
      return offerToken;
    }

    public PricingPhases getPricingPhases() {
      return pricingPhases;
    }
  }

  public static final class PricingPhases {
    private final List<PricingPhase> pricingPhaseList;

    PricingPhases(List<PricingPhase> pricingPhaseList) {
      this.pricingPhaseList =
          pricingPhaseList == null
              ? Collections.emptyList()
              : Collections.unmodifiableList(new ArrayList<>(pricingPhaseList));
    }

    public List<PricingPhase> getPricingPhaseList() {
      return pricingPhaseList;
    }
  }

  /**
   * Unlike the library's PricingPhase, this one has no billing cycle count or recurrence mode.
   */
  public static final class PricingPhase {
    private final String formattedPrice;
    private final String priceCurrencyCode;
    private final String billingPeriod;
    private final long priceAmountMicros;

    /** For tests. billingPeriod is ISO 8601, e.g. "P1W", "P1M", "P1Y". */
    public PricingPhase(
        String formattedPrice, String priceCurrencyCode, String billingPeriod, long priceAmountMicros) {
      this.formattedPrice = formattedPrice;
      this.priceCurrencyCode = priceCurrencyCode;
      this.billingPeriod = billingPeriod;
      this.priceAmountMicros = priceAmountMicros;
    }

    public String getFormattedPrice() {
      return formattedPrice;
    }

    public String getPriceCurrencyCode() {
      return priceCurrencyCode;
    }

    public String getBillingPeriod() {
      return billingPeriod;
    }

    public long getPriceAmountMicros() {
      return priceAmountMicros;
    }
  }
}
