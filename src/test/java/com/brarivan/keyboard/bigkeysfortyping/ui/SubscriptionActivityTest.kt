/*
 * Robolectric tests of SubscriptionActivity against a BillingClient whose answers a test can
 * preset. Before each test three plans are offered through setTestProductDetails. After each, both
 * presets are cleared, since they are static and would otherwise carry into later tests.
 * `openWithPrices` builds the activity and polls the main looper until the yearly price shows, and
 * `settle` gives later callbacks and database writes time to land. One test checks prices, card
 * selection and that subscribing buys nothing. The other preloads a purchase and checks that
 * premium stays off while the stored product row stays purchasable.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.databinding.ActivitySubscriptionNewBinding
import com.brarivan.keyboard.bigkeysfortyping.subscription.PremiumSkus
import com.brarivan.keyboard.bigkeysfortyping.subscription.localdb.BillingDbInstance
import com.brarivan.keyboard.bigkeysfortyping.utils.isAlreadyPurchased
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * The id fills the first three string arguments; each plan gets one offer with one pricing
     * phase, and period is an ISO-8601 duration such as P1W for one week.
     */
    private fun plan(id: String, price: String, period: String) = ProductDetails(id, id, id, "",
        listOf(ProductDetails.SubscriptionOfferDetails("offer-$id",
            listOf(ProductDetails.PricingPhase(price, "USD", period, 0L)))))

    @Before
    fun offerPlans() = BillingClient.setTestProductDetails(listOf(
        plan(PremiumSkus.weeklyOfferNew, "$1.99", "P1W"),
        plan(PremiumSkus.monthlySubscriptionId, "$4.99", "P1M"),
        plan(PremiumSkus.yearlySubscriptionId, "$29.99", "P1Y")))

    @After
    fun clearStore() {
        BillingClient.setTestProductDetails(null)
        BillingClient.setTestPurchases(null)
    }

    /** Opens the screen and waits until the billing data has reached its three price cards. */
    private fun openWithPrices(): Pair<SubscriptionActivity, ActivitySubscriptionNewBinding> {
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        // Binds to the content view's first child, the root the activity set, so the test reads
        // the same views the activity updates.
        val binding = ActivitySubscriptionNewBinding.bind(
            activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // Billing and Room answer on their own threads; their results reach the main looper.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (binding.tvPriceYear.text.isNotEmpty()) break
            Thread.sleep(20)
        }
        return activity to binding
    }

    /** Lets the stand-in's answers and the database writes that follow them settle. */
    private fun settle() = repeat(25) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    @Test
    fun showsPlansSelectsACardAndSubscribeGrantsNothing() {
        val (activity, binding) = openWithPrices()
        // Each price shows as the currency code, a space and the formatted price.
        assertEquals("USD $1.99", binding.tvPriceWeekly.text.toString())
        assertEquals("USD $4.99", binding.tvPriceMonthly.text.toString())
        assertEquals("USD $29.99", binding.tvPriceYear.text.toString())

        // Heights come from dimension resources: monthly must be the taller, selected card on
        // opening, and clicking yearly moves that height to yearly and returns monthly to normal.
        val selected = activity.resources.getDimensionPixelSize(R.dimen._115sdp)
        val normal = activity.resources.getDimensionPixelSize(R.dimen._100sdp)
        assertEquals(selected, binding.cardMonthly.layoutParams.height)
        binding.cardYearly.performClick()
        assertEquals(selected, binding.cardYearly.layoutParams.height)
        assertEquals(normal, binding.cardMonthly.layoutParams.height)

        // The stand-in answers the billing flow with "billing unavailable": nothing is bought.
        binding.subButton.performClick()
        settle()
        // After settling, the premium check is false, no activity was started and the screen is
        // not finishing, so the user stays here.
        assertFalse(isAlreadyPurchased(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun purchaseWithABadSignatureLeavesPremiumOff() {
        val json = """{"productId":"${PremiumSkus.monthlySubscriptionId}","purchaseToken":"token-1","purchaseState":0}"""
        // The purchase is preset before the activity opens, so every queryPurchasesAsync the
        // screen makes answers with it.
        BillingClient.setTestPurchases(listOf(Purchase(json, "bm90IGEgc2lnbmF0dXJl")))
        val (activity, _) = openWithPrices()
        settle()
        val dao = BillingDbInstance.getInstance(context).skuDetailsDao()
        // Queried on its own executor because Room refuses main-thread queries by default; get
        // blocks until the row is read.
        val row = Executors.newSingleThreadExecutor().submit<Boolean?> {
            dao.getById(PremiumSkus.monthlySubscriptionId)?.canPurchase
        }.get()
        // row!! throws rather than failing an assertion if no row was stored for the monthly id;
        // canPurchase must still be true even though a purchase was reported.
        assertTrue(row!!)
        assertFalse(isAlreadyPurchased(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
