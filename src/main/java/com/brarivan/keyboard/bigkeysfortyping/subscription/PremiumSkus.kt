/*
 * Holds the product identifiers for the premium subscriptions and the lifetime purchase, gathered
 * into one list that serves both subscription and non-consumable lookups.
 */
package com.brarivan.keyboard.bigkeysfortyping.subscription

object PremiumSkus {
    const val monthlySubscriptionId = "sku_monthly_sub_bigkeyboard"
    const val yearlySubscriptionId = "sku_yearly_sub_bigkeyboard"
    const val weeklySubscriptionId = "sku_weekly_sub_bigkeyboard"
    const val lifetimeSubsciptionId = "sku_lifetime_bigkeyboard"
    const val weeklyOfferNew = "sku_weekly_subbigkeyboard"

    /**
     * Built from the constants above.
     */
    val SUBS_SKUS = listOf(monthlySubscriptionId,yearlySubscriptionId,weeklySubscriptionId,lifetimeSubsciptionId, weeklyOfferNew)
    /**
     * This is the same list as SUBS_SKUS, so both groups hold all five identifiers.
     */
    val NON_CONSUMABLE_SKUS = SUBS_SKUS


}
