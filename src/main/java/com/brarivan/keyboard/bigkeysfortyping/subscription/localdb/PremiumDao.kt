package com.brarivan.keyboard.bigkeysfortyping.subscription.localdb

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.android.billingclient.api.ProductDetails

/**
 * The Data Access Object for subscription details and purchases.
 */

@Keep
@Dao
interface PremiumDao {

    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPurchase(purchase: Purchase)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(subscriptionDetails: List<SubscriptionDetails>)

    @Query("SELECT * FROM subscription_details")
    fun getAll(): LiveData<List<SubscriptionDetails>>

    /**
     * Marks every stored purchase as already purchased, not a single row.
     */
    @Query("UPDATE purchases SET isAlreadyPurchased=1")
    suspend fun setPurchases()


    @Query("SELECT * FROM purchases")
    fun loadAllPurchases(): LiveData<List<Purchase>>

    @Query("SELECT * FROM purchases")
    fun hasPurchases(): List<Purchase>

    @Query("SELECT COUNT(*) FROM purchases  WHERE isAlreadyPurchased=1")
    fun allPurchases(): Int

    @Query("SELECT * FROM subscription_details  WHERE name=:productId ")
    fun findSubDetailsByName(productId: String): SubscriptionDetails?

    @Query("SELECT * FROM purchases  WHERE sku=:id AND orderId=:orderId")
    fun findPurchaseDetails(id: String, orderId: String): Purchase?

    @get:Query("SELECT * FROM SkuDetailsModel WHERE type = 'subs'")
    val subscriptionSkuDetails: LiveData<List<SkuDetailsModel>>

    @get:Query("SELECT * FROM SkuDetailsModel WHERE type = 'inapp'")
    val inappSkuDetails: LiveData<List<SkuDetailsModel>>

    @Query("SELECT * FROM SkuDetailsModel WHERE sku = :id")
    fun getById(id: String): SkuDetailsModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(skuDetailsModel: SkuDetailsModel)

    @Query("UPDATE SkuDetailsModel SET canPurchase = :canPurchase WHERE sku = :id")
    fun update(id: String, canPurchase: Boolean)

    @Transaction
    fun insertOrUpdate(id: String, canPurchase: Boolean) {
        if (getById(id) != null) update(id, canPurchase) else insert(SkuDetailsModel(id, canPurchase))
    }

    /**
     * Stores the product's type and first price phase; an existing row keeps its canPurchase, so
     * a fresh product query does not undo an entitlement.
     */
    @Transaction
    fun insertOrUpdate(productDetails: ProductDetails) {
        val phase = productDetails.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.firstOrNull()
        val canPurchase = getById(productDetails.productId)?.canPurchase ?: true
        insert(SkuDetailsModel(productDetails.productId, canPurchase, productDetails.productType,
            phase?.formattedPrice, phase?.priceCurrencyCode))
    }

}

fun convertToDays(period: String): Int {
    val regex = Regex("P(\\d+)([DWMY])")
    // Only a single number and unit is accepted, e.g. "P1M" or "P2W"; combined forms like "P1Y2M"
    // throw.
    val matchResult = regex.matchEntire(period) ?: throw IllegalArgumentException("Invalid period format")

    val (number, unit) = matchResult.destructured
    // Throws NumberFormatException when the digits exceed Int range.
    val amount = number.toInt()

    // Months count as 30 days and years as 365, so "P3M" gives 90 and "P1Y" gives 365.
    return when (unit) {
        "D" -> amount
        "W" -> amount * 7
        "M" -> amount * 30
        "Y" -> amount * 365
        else -> throw IllegalArgumentException("Unknown time unit: $unit")
    }
}
