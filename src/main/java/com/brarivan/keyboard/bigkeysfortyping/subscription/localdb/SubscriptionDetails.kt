package com.brarivan.keyboard.bigkeysfortyping.subscription.localdb

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of subscription_details, read by the DAO's older queries. */
@Keep
@Entity(tableName = "subscription_details")
data class SubscriptionDetails(@PrimaryKey val name: String)

/** Row of purchases, read by the DAO's older queries. */
@Keep
@Entity(tableName = "purchases", primaryKeys = ["sku", "orderId"])
data class Purchase(val sku: String, val orderId: String, val isAlreadyPurchased: Boolean = false)
