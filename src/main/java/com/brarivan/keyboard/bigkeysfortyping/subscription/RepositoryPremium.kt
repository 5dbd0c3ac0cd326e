/*
 * Connects the app to Google Play Billing, mirrors subscription product details into a local
 * database, and turns purchase options off or back on from the user's purchases.
 * startDataSourceConnections builds the BillingClient and connects; when setup finishes OK,
 * product details are queried and saved, and owned subscriptions are queried and sent to
 * processPurchases. Purchases that are PURCHASED and pass the signature check are acknowledged,
 * and each acknowledged one clears its product's purchase flag in the database, while an empty
 * result turns the flags back on. The UI observes the database through two LiveData properties,
 * starts purchases with launchBillingFlow and hears of cancellations through BillingCancelListener
 * objects.
 */
package com.brarivan.keyboard.bigkeysfortyping.subscription

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.brarivan.keyboard.bigkeysfortyping.subscription.localdb.BillingDbInstance
import com.brarivan.keyboard.bigkeysfortyping.subscription.localdb.SkuDetailsModel

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * This repository just means that it gives pieces of data out to the view and ViewModel layers. The
 * data that comes out is formatted in such a way that it is useable by those upstream classes.
 */

@Singleton
class RepositoryPremium @Inject constructor(@ApplicationContext private val application: Context) :
    PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Assigned only in instantiateAndConnectToPlayBillingService, so startDataSourceConnections
     * must run before any method here reads it; calling endDataSourceConnections or
     * queryPurchasesAsync earlier would throw UninitializedPropertyAccessException.
     */
    lateinit var storeBillingClient: BillingClient

    // Product details by product id, used to launch the billing flow for a SkuDetailsModel.
    private val productsWithProductDetails = MutableLiveData<Map<String, ProductDetails>>()

    // create pending purchase to support all the known purchase products.
    val pendingPurchasesParams = PendingPurchasesParams.newBuilder()
        .enablePrepaidPlans().enableOneTimeProducts().build()

    // SKU details stored in the local database, exposed as LiveData.
    internal lateinit var billingDbInstance: BillingDbInstance
    /**
     * Lazily reads the subscription SKU list from the DAO; if the UI reads this before
     * startDataSourceConnections, the database instance is obtained here so the lateinit field is
     * not read uninitialized.
     */
    val subSkuDetailsModelListLiveData: LiveData<List<SkuDetailsModel>> by lazy {
        if (!this::billingDbInstance.isInitialized) {
            billingDbInstance = BillingDbInstance.getInstance(application)
        }
        billingDbInstance.skuDetailsDao().subscriptionSkuDetails
    }


    /**
     * Same lazy pattern as the subscription list but over the DAO's in-app rows; whichever of the
     * two properties is read first, or startDataSourceConnections, sets billingDbInstance.
     */
    val subSkuDetailsModelListLiveDataLifetime: LiveData<List<SkuDetailsModel>> by lazy {

        if (!this::billingDbInstance.isInitialized) {
            billingDbInstance = BillingDbInstance.getInstance(application)
        }
        billingDbInstance.skuDetailsDao().inappSkuDetails
    }

    /**
     * Call once before using the rest of the class: it creates the client, starts the asynchronous
     * connection and assigns billingDbInstance.
     */
    fun startDataSourceConnections() {
        Timber.d( "startDataSourceConnections")
        instantiateAndConnectToPlayBillingService()
        billingDbInstance = BillingDbInstance.getInstance(application)
    }

    /**
     * Ends the connection only if the client reports ready; a client that is still connecting or
     * already disconnected is left as it is.
     */
    fun endDataSourceConnections() {
        if (storeBillingClient.isReady)storeBillingClient.endConnection()
        Timber.d( "endDataSourceConnections")
    }

    /**
     * A new client is built on every call, with this object as its purchases listener so that
     * onPurchasesUpdated receives billing flow results, and with pending purchases enabled for
     * prepaid plans and one-time products.
     */
    private fun instantiateAndConnectToPlayBillingService() {

        storeBillingClient = BillingClient.newBuilder(application.applicationContext)
            .enablePendingPurchases(pendingPurchasesParams)
            .setListener(this).build()

        connectToPlayBillingService()
    }

    /**
     * Returns true when a connection attempt was started and false when the client was already
     * ready; no caller uses the result. The outcome arrives later in onBillingSetupFinished or
     * onBillingServiceDisconnected, because this object is the state listener.
     */
    private fun connectToPlayBillingService(): Boolean {
        Timber.d( "connectToPlayBillingService")
        if (!storeBillingClient.isReady) {
            storeBillingClient.startConnection(this)
            return true
        }
        return false
    }


    /**
     * Only an OK setup moves on; every other response code is logged and nothing is queried, so
     * the product map and purchase flags stay as they were until a later successful setup.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // The BillingClient is ready.
                // You can query product details and purchases here.
                Timber.d( "onBillingSetupFinished successfully")

                // The two queries are asynchronous and independent: product details fill the map
                // and the database, while the purchase query only changes flags for rows that
                // already exist in the database.
                queryProductDetails()
                queryPurchasesAsync() //noting purchase

            }

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                Timber.d( billingResult.debugMessage)
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.e("TAG", "onPurchasesUpdated: User canceled the purchase")
            }
            else -> {
                Timber.d( billingResult.debugMessage)
            }
        }
    }


    private fun queryProductDetails() {

        Log.d( "TAG", "queryProductDetails")
        val params = QueryProductDetailsParams.newBuilder()

        val skuList: MutableList<QueryProductDetailsParams.Product> = mutableListOf()

        // Every id in PremiumSkus.SUBS_SKUS is requested as a SUBS product; in-app ids are not
        // queried here.
        for (sub in PremiumSkus.SUBS_SKUS) {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sub)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()

            skuList.add(product)
        }

        params.setProductList(skuList).let { product ->
            Log.i( "TAG", "queryProductDetailsAsync")
            // A non-OK response matches no branch of the when, so nothing is posted and the
            // previous map value stays in place.
            storeBillingClient.queryProductDetailsAsync(product.build())
            { billingResult, productDetailsList ->

                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        // For a list of ProductDetails, convert it to a map from product id to
                        // ProductDetails such that ProductDetails can be retrieved by product id
                        // directly.


                        val expectedCount = PremiumSkus.SUBS_SKUS.size


                        // An empty result posts an empty map, so any later launchBillingFlow call
                        // finds no details and does nothing for every SKU.
                        if (productDetailsList.productDetailsList.isEmpty()) {
                            productsWithProductDetails.postValue(emptyMap())
                            Timber.e( "onProductDetailsResponse: " +
                                        "Expected ${expectedCount}, Found null ProductDetails. " +
                                        "Check to see if the products you requested are correctly " +
                                        "published in the Google Play Console.")
                        } else {
                            // associate keys each ProductDetails by productId, so a duplicated id
                            // keeps the last item; each item is also written to the database while
                            // the map is built, and postValue allows this callback to run off the
                            // main thread.
                            productsWithProductDetails.postValue(productDetailsList.productDetailsList
                                .associate {

                                    //save to db product id


                                    it.productId to it
                                        .also {
                                            billingDbInstance.skuDetailsDao().insertOrUpdate(it)
                                        }
                                }
                            )

                        }
                    }

                }
            }

        }

    }

    /**
     * Each disconnect triggers one new connection attempt with no delay or retry limit; a
     * successful setup goes back through onBillingSetupFinished, which queries products and
     * purchases again.
     */
    override fun onBillingServiceDisconnected() {
        // Reconnect to the billing service
        Timber.d( "onBillingServiceDisconnected")
        connectToPlayBillingService()
    }


    fun queryPurchasesAsync() {
        Timber.d( "queryPurchasesAsync called")

        // Only subscriptions are queried; when the feature check fails or the service is
        // disconnected, no query runs and processPurchases is not called, so the flags are left
        // unchanged.
        if (isSubscriptionSupported()) {

            // The billing result is ignored, so whatever purchase list arrives, including an empty
            // one, is passed to processPurchases, where an empty set leads to the purchase flags
            // being re-enabled.
            storeBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
            ) {_, purchasesResult ->
                processPurchases(purchasesResult.toSet())
            }
        }


    }

    /**
     * Each call launches in a new CoroutineScope on Dispatchers.IO and returns its Job, so the DAO
     * work on the acknowledgement path runs off the main thread; no caller joins or cancels the
     * Job.
     */
    private fun processPurchases(purchasesResult: Set<Purchase>) =

        CoroutineScope(Job() + Dispatchers.IO).launch {

            Timber.d( "processPurchases called")
            // Only purchases in the PURCHASED state with a valid signature are kept; PENDING ones
            // are logged and dropped, so they are neither acknowledged nor treated as owned.
            val validPurchases = HashSet<Purchase>(purchasesResult.size)
            Timber.d( "processPurchases newBatch content $purchasesResult")
            purchasesResult.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (isSignatureValid(purchase)) {
                        validPurchases.add(purchase)
                    }
                } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                    Timber.d( "Received a pending purchase of SKU: ${purchase.products[0]}")
                }
            }
            // Classification uses only the first product id of each purchase. Example: one valid
            // purchase of an id listed in NON_CONSUMABLE_SKUS plus one pending purchase gives
            // nonConsumables of size 1, so that purchase is acknowledged; with only the pending
            // one, the list is empty and the purchase flags are re-enabled.
            val (nonConsumables, consumables) =
                validPurchases.partition {
                    PremiumSkus.NON_CONSUMABLE_SKUS.contains(it.products[0])

                }


            // An empty nonConsumables list here is what tells the next step that no purchase is
            // active.
            acknowledgeNonConsumablePurchasesAsync(nonConsumables)

        }


    // Acknowledges the given purchases; with none, re-enables purchasing for every subscription SKU.
    internal fun acknowledgeNonConsumablePurchasesAsync(nonConsumables: List<Purchase>?) {
        // A non-empty list sends one acknowledgePurchase request per purchase, and only an OK
        // response unlocks the entitlement; a failed acknowledgement is logged and the flag keeps
        // its current value until the next purchase query.
        if (!nonConsumables.isNullOrEmpty()) {
            nonConsumables.forEach { purchase ->
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                storeBillingClient.acknowledgePurchase(params) { billingResult ->
                    val response = billingResult.responseCode
                    val debugMessage = billingResult.debugMessage
                    if (response == BillingClient.BillingResponseCode.OK) {
                        disburseNonConsumableEntitlement(purchase)
                    } else {
                        Timber.d( "acknowledgeNonConsumablePurchasesAsync " +
                                    "response is $debugMessage")

                    }
                }
            }
        } else {

            //no active purchase, so enable the purchase option again

            val skuDetailsModel =
                billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[0]);
            // Each of the five blocks reads one SUBS_SKUS entry, indices 0 to 4, so the list must
            // hold at least five ids; a row missing from the database is skipped, and only a row
            // whose flag is false is rewritten with true, which avoids redundant writes.
            if (skuDetailsModel != null && !skuDetailsModel.canPurchase) {
                billingDbInstance.skuDetailsDao().insertOrUpdate(PremiumSkus.SUBS_SKUS[0], true);
            }

            val skuDetails1 =
                billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[1]);
            if (skuDetails1 != null && !skuDetails1.canPurchase) {
                billingDbInstance.skuDetailsDao().insertOrUpdate(PremiumSkus.SUBS_SKUS[1], true);
            }


            val skuDetails2 =
                billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[2]);
            if (skuDetails2 != null && !skuDetails2.canPurchase) {
                billingDbInstance.skuDetailsDao().insertOrUpdate(PremiumSkus.SUBS_SKUS[2], true);
            }

            val skuDetails3 =
                billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[3]);
            if (skuDetails3 != null && !skuDetails3.canPurchase) {
                billingDbInstance.skuDetailsDao().insertOrUpdate(PremiumSkus.SUBS_SKUS[3], true);
            }

            val skuDetails4 =
                billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[4]);
            if (skuDetails4 != null && !skuDetails4.canPurchase) {
                billingDbInstance.skuDetailsDao().insertOrUpdate(PremiumSkus.SUBS_SKUS[4], true);
            }
        }


    }


    private fun disburseNonConsumableEntitlement(purchase: Purchase) =

        CoroutineScope(Job() + Dispatchers.IO).launch {
            // Only the first product id is matched against SUBS_SKUS entries 0 to 4; an id not
            // among them matches no branch and nothing is written.
            when (purchase.products[0]) {
                PremiumSkus.SUBS_SKUS[0] -> {
                    //disable purchase button
                    val skuDetails =
                        billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[0]);
                    // A write happens only when the row exists and its flag is still true, so a
                    // row already set to false is not rewritten when the same purchase is
                    // acknowledged again.
                    if (skuDetails != null) {
                        if (skuDetails.canPurchase)
                            billingDbInstance.skuDetailsDao()
                                .insertOrUpdate(
                                    purchase.products[0],
                                    false
                                );
                    }
                }


                PremiumSkus.SUBS_SKUS[1] -> {

                    val skuDetails =
                        billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[1]);
                    if (skuDetails != null) {
                        if (skuDetails.canPurchase)
                            billingDbInstance.skuDetailsDao()
                                .insertOrUpdate(
                                    purchase.products[0],
                                    false
                                );
                    }
                }

                PremiumSkus.SUBS_SKUS[2] -> {

                    val skuDetails =
                        billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[2]);
                    if (skuDetails != null) {
                        if (skuDetails.canPurchase)
                            billingDbInstance.skuDetailsDao()
                                .insertOrUpdate(
                                    purchase.products[0],
                                    false
                                );
                    }
                }

                PremiumSkus.SUBS_SKUS[3] -> {

                    val skuDetails =
                        billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[3]);
                    if (skuDetails != null) {
                        if (skuDetails.canPurchase)
                            billingDbInstance.skuDetailsDao()
                                .insertOrUpdate(
                                    purchase.products[0],
                                    false
                                );
                    }
                }
                PremiumSkus.SUBS_SKUS[4] -> {

                    //disable purchase button
                    val skuDetails =
                        billingDbInstance.skuDetailsDao().getById(PremiumSkus.SUBS_SKUS[4]);
                    if (skuDetails != null) {
                        if (skuDetails.canPurchase)
                            billingDbInstance.skuDetailsDao()
                                .insertOrUpdate(
                                    purchase.products[0],
                                    false
                                );
                    }
                }
            }
        }

    // Security Recommendation 1:
// Always verify the purchase's signature before
// granting entitlement.
    internal fun isSignatureValid(purchase: Purchase): Boolean {
        // Verification takes the purchase's raw JSON and its signature together with the key
        // constant; a false result keeps the purchase out of validPurchases, so it is neither
        // acknowledged nor allowed to change any flag.
        return Security.verifyPurchaseKey(
            Security.BASE_64_ENCODED_PUBLIC_KEY, purchase.originalJson, purchase.signature
        )
    }


    /**
     * Listeners are only ever appended, never removed, and are notified only of USER_CANCELED
     * results from the billing flow.
     */
    private val purchaseResultResponseListener: MutableList<BillingCancelListener> =
        mutableListOf()


    private fun isSubscriptionSupported(): Boolean {
        val subSupportedResult =
            storeBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)

        var succeeded = false
        when (subSupportedResult.responseCode) {
            // A disconnected service triggers a reconnect but still returns false, so the caller
            // skips its query; purchases are queried again from onBillingSetupFinished once the
            // connection succeeds.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED ->
                connectToPlayBillingService()

            BillingClient.BillingResponseCode.OK ->
                succeeded = true

            else ->
                Timber.w("isSubscriptionSupported() error: ${subSupportedResult.debugMessage}")
        }
        return succeeded
    }

    fun launchBillingFlow(activity: Activity, skuDetailsModel: SkuDetailsModel) {
        // The lookup depends on queryProductDetails having posted a map that contains this model's
        // sku; before that, or for an unknown sku, the call does nothing.
        val skuDetails = productsWithProductDetails.value?.get(skuDetailsModel.sku)
        skuDetails?.let {
            launchBillingFlow(activity, skuDetails)
        }
    }

    private fun launchBillingFlow(activity: Activity, skuDetails: ProductDetails) {

        // Only the first subscription offer's token is used, and the flow is built with exactly
        // one product entry.
        val params = listOf(
            skuDetails.subscriptionOfferDetails?.get(0)?.offerToken?.let { offerToken ->
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(skuDetails)
                    .setOfferToken(offerToken)
                    .build()
            }
        )

        val billingParams: BillingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(params)
            .build()

        // The call returns once the flow is started; the purchase outcome arrives later in
        // onPurchasesUpdated.
        storeBillingClient.launchBillingFlow(activity, billingParams)

        // Handle the result in onPurchasesUpdated.
    }


    /**
     * Results of launchBillingFlow arrive here because this object is the client's
     * PurchasesUpdatedListener.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        when (billingResult.responseCode) {

            //Handle the complete event here
            BillingClient.BillingResponseCode.OK -> {
                // An OK result with a null list does nothing; a non-null list takes the same
                // validation and acknowledgement path as the purchase query, so a new purchase is
                // acknowledged and its flag cleared.
                purchases?.let {
                    processPurchases(it.toSet())//Go to next step
                }
            }


            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingService()
            }
            /*
              * Handle any other error responses.
              */
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // Item already owned? Call queryPurchasesAsync to verify and process all such items
                Timber.d(billingResult.debugMessage)
                // Instead of acting on this result, all owned subscriptions are queried again,
                // which acknowledges any owned purchase and updates its flag.
                queryPurchasesAsync()
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // Handle an error caused by a user cancelling the purchase flow.
                Log.e("TAG", "onPurchasesUpdated: User canceled the purchase")
                // Only a cancellation is forwarded to registered listeners; every other error is
                // just logged.
                callBillingResponseListener(billingResult.responseCode)
            }

            else -> {
                Timber.i(billingResult.debugMessage)
            }

        }


    }

    /**
     * Listeners run one after another in registration order, on whatever thread delivered the
     * purchase result.
     */
    private fun callBillingResponseListener(code: Int) {
        for (billingResponseListener in purchaseResultResponseListener) {

            billingResponseListener.onResponseCode(code)
        }
    }


    /**
     * Duplicates are allowed, so registering the same listener twice makes it fire twice per
     * cancellation.
     */
    fun addBillingResponseListener(billingResultListener: BillingCancelListener) {
        purchaseResultResponseListener.add(billingResultListener)
    }

}
