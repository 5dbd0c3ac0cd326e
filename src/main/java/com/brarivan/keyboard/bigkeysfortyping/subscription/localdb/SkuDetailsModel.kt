package com.brarivan.keyboard.bigkeysfortyping.subscription.localdb

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One product as the store lists it; canPurchase false means the user owns it. type is the
 * billing product type ("subs" or "inapp"); price is the store's formatted price.
 */
@Keep
@Entity
data class SkuDetailsModel(
    @PrimaryKey val sku: String,
    val canPurchase: Boolean = true,
    val type: String? = null,
    val price: String? = null,
    val priceCurrencyCode: String? = null
)
