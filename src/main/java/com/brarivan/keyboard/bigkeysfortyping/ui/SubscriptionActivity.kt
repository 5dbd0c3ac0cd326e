/*
 * Shows a paid-plan screen with weekly, monthly and yearly cards and starts a purchase for
 * whichever card is chosen. Card taps set packageSelected and restyle the cards through selectCard
 * and updateCardSelection; the subscribe button maps packageSelected to a product id and passes
 * the model from the view model to makePurchase. An observer on the view model's product list
 * fills in prices and, for any listed plan whose canPurchase is false, logs analytics, stores
 * subscription flags and opens MainActivity. The cross button and back press both leave through
 * nextIntent, which picks the exit route from the launching intent's extras.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ads.AppOpenAdHandler
import com.brarivan.keyboard.bigkeysfortyping.ads.firebaseAnalyticsPurchase
import com.brarivan.keyboard.bigkeysfortyping.databinding.ActivitySubscriptionNewBinding
import com.brarivan.keyboard.bigkeysfortyping.subscription.SharedPreferenceData
import com.brarivan.keyboard.bigkeysfortyping.subscription.ViewModelPremium
import com.brarivan.keyboard.bigkeysfortyping.utils.enableEdgeToEdgeViewAdjust
import com.brarivan.keyboard.bigkeysfortyping.utils.howToUnsubscribe
import com.brarivan.keyboard.bigkeysfortyping.utils.privacyPolicy
import com.brarivan.keyboard.bigkeysfortyping.utils.showInterAdOnResume
import com.brarivan.keyboard.bigkeysfortyping.utils.showToast
import com.brarivan.keyboard.bigkeysfortyping.utils.termAndCondition
import com.example.myapplication.my_helper.extensions.getMyAppPreferences

class SubscriptionActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which happens in onCreate through setContentView, so every
     * later use sees the same view tree.
     */
    private val binding: ActivitySubscriptionNewBinding by lazy {
        ActivitySubscriptionNewBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to this activity, so the product list and purchase state survive configuration
     * changes.
     */
    protected val premiumViewModel: ViewModelPremium by viewModels()

    /**
     * Read only by nextIntent; true means the screen was opened over another screen and should
     * simply close after an ad.
     */
    private var fromOnResume: Boolean = false
    /**
     * Starts at 2 to match selectedCard being the monthly card; the subscribe handler ignores any
     * value outside 1 to 3.
     */
    private var packageSelected: Int = 2 // 1 = Weekly, 2 = Monthly, 3 = Yearly
    /**
     * Assigned in onCreate before any listener can fire, so selectCard can always read the
     * previous card.
     */
    private lateinit var selectedCard: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.enableEdgeToEdgeViewAdjust(binding.root)
        fromOnResume = intent.getBooleanExtra("onResumeInter", false)
        // Registered before the listeners so the price labels fill in as soon as the view model
        // publishes its product list.
        setupObserver()

        // Default monthly selected
        selectedCard = binding.cardMonthly

        // The monthly card is marked selected without calling selectCard, so its starting look
        // comes from the layout, and a first tap on monthly returns early.
        binding.cardWeekly.setOnClickListener {
            packageSelected = 1
            selectCard(binding.cardWeekly)
        }

        binding.cardMonthly.setOnClickListener {
            packageSelected = 2
            selectCard(binding.cardMonthly)
        }

        binding.cardYearly.setOnClickListener {
            packageSelected = 3
            selectCard(binding.cardYearly)
        }

        // If getBySkuId returns null, for example before products have loaded, the tap does
        // nothing and gives no feedback.
        binding.subButton.setOnClickListener {
            when (packageSelected) {
                1 -> {
                    val skuDetailsModel = premiumViewModel.getBySkuId("sku_weekly_subbigkeyboard")
                    if (skuDetailsModel != null) {
                        premiumViewModel.makePurchase(this, skuDetailsModel)
                    }
                }
                2 -> {
                    val skuDetailsModel = premiumViewModel.getBySkuId("sku_monthly_sub_bigkeyboard")
                    if (skuDetailsModel != null) {
                        premiumViewModel.makePurchase(this, skuDetailsModel)
                    }
                }
                3 -> {
                    val skuDetailsModel = premiumViewModel.getBySkuId("sku_yearly_sub_bigkeyboard")
                    if (skuDetailsModel != null) {
                        premiumViewModel.makePurchase(this, skuDetailsModel)
                    }
                }
            }
        }

        binding.icCross.setOnClickListener {
            nextIntent()
        }

        binding.tvTerms.setOnClickListener {
            termAndCondition(this@SubscriptionActivity)
        }

        binding.tvPrivayPolicy.setOnClickListener {
            privacyPolicy(this@SubscriptionActivity)
        }

        binding.tvRestore.setOnClickListener {
            howToUnsubscribe(this@SubscriptionActivity)
        }

        // Back presses are routed through nextIntent instead of the default finish, so back and
        // the cross button exit the same way.
        onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                nextIntent()
            }
        })
    }

    /**
     * When fromOnResume is true, it clears AppOpenAdHandler.premiumScreenShowing, shows the resume
     * ad with empty callbacks and finishes, returning to the screen below. Otherwise it starts
     * MainActivity and finishes, whatever isFromSplash holds, since both of those branches do the
     * same thing.
     */
    fun nextIntent() {
        val isSplash = intent.getBooleanExtra("isFromSplash", true)
        Log.d("isFromSplash", "onCreate: $isSplash")
        if (fromOnResume) {
            AppOpenAdHandler.premiumScreenShowing = false
            showInterAdOnResume(this@SubscriptionActivity, {}, {})
            finish()
        } else if (isSplash) {
            startActivity(Intent(this@SubscriptionActivity, MainActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this@SubscriptionActivity, MainActivity::class.java))
            finish()
        }
    }

    private fun setupObserver() {
        // Each emission walks the whole list; models whose sku matches none of the three ids are
        // ignored, and matching models repeat their steps on every emission.
        premiumViewModel.subSkuDetailsModelListLiveData.observe(this) { list ->
            list.forEach { model ->
                when (model.sku) {
                    "sku_weekly_subbigkeyboard" -> {
                        Log.d("premiumSku", "setupObserver:$model ")
                        // Kotlin templates print a null currency code or price as the text "null".
                        val priceWithCurrency = "${model.priceCurrencyCode} ${model.price}"
                        binding.tvPriceWeekly.text = priceWithCurrency

                        // A false canPurchase is handled as the plan already being bought.
                        if (!model.canPurchase) {
                            val currency = model.priceCurrencyCode
                            val rawPrice = model.price?.replace(Regex("[^\\d.]"), "")?.toDouble()
                            if (currency != null && rawPrice != null) {
                                firebaseAnalyticsPurchase("weekly", currency, rawPrice)
                            }
                            // Two separate flags record the purchase: key_subscription through
                            // SharedPreferenceData and InApp in the app preferences.
                            SharedPreferenceData.putBoolean(this, "key_subscription", true)
                            showToast(this, getString(R.string.successfully_purchased))

                            // commit writes synchronously, so the flag is stored before
                            // MainActivity starts.
                            getMyAppPreferences().edit().putBoolean("InApp", true).commit()

                            // This activity is not finished here, so it stays on the back stack
                            // under MainActivity.
                            startActivity(Intent(this@SubscriptionActivity, MainActivity::class.java))
                        }
                    }

                    "sku_monthly_sub_bigkeyboard" -> {
                        Log.d("premiumSku", "setupObserver:$model ")
                        val priceWithCurrency = "${model.priceCurrencyCode} ${model.price}"
                        Log.d("premiumSku", "price monthly:$priceWithCurrency ")
                        binding.tvPriceMonthly.text = priceWithCurrency

                        // Same purchase handling as the weekly case, reported to analytics as
                        // "monthly".
                        if (!model.canPurchase) {
                            val currency = model.priceCurrencyCode
                            val rawPrice = model.price?.replace(Regex("[^\\d.]"), "")?.toDouble()
                            if (currency != null && rawPrice != null) {
                                firebaseAnalyticsPurchase("monthly", currency, rawPrice)
                            }
                            SharedPreferenceData.putBoolean(this, "key_subscription", true)
                            showToast(this, getString(R.string.successfully_purchased))

                            getMyAppPreferences().edit().putBoolean("InApp", true).commit()

                            startActivity(Intent(this@SubscriptionActivity, MainActivity::class.java))
                        }
                    }

                    "sku_yearly_sub_bigkeyboard" -> {
                        Log.d("premiumSku", "setupObserver:$model ")
                        val priceWithCurrency = "${model.priceCurrencyCode} ${model.price}"
                        binding.tvPriceYear.text = priceWithCurrency

                        // Same purchase handling as the weekly case, reported to analytics as
                        // "yearly".
                        if (!model.canPurchase) {
                            val currency = model.priceCurrencyCode
                            val rawPrice = model.price?.replace(Regex("[^\\d.]"), "")?.toDouble()
                            if (currency != null && rawPrice != null) {
                                firebaseAnalyticsPurchase("yearly", currency, rawPrice)
                            }
                            SharedPreferenceData.putBoolean(this, "key_subscription", true)
                            showToast(this, getString(R.string.successfully_purchased))

                            getMyAppPreferences().edit().putBoolean("InApp", true).commit()

                            startActivity(Intent(this@SubscriptionActivity, MainActivity::class.java))
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns early when the tapped card is already selected; otherwise it restyles the old card
     * as normal, the new one as selected, and then records the new card so the next tap resets it.
     */
    private fun selectCard(newSelected: ConstraintLayout) {
        if (newSelected == selectedCard) return

        val normalBg = ContextCompat.getDrawable(this, R.drawable.bg_price_card_normal)
        val selectedBg = ContextCompat.getDrawable(this, R.drawable.bg_price_card_selected)

        // Reset previously selected card
        selectedCard.background = normalBg
        updateCardSelection(selectedCard, false)

        // Apply new selection
        newSelected.background = selectedBg
        updateCardSelection(newSelected, true)

        selectedCard = newSelected
    }

    private fun updateCardSelection(card: ConstraintLayout, isSelected: Boolean) {
        // Selected cards use the larger dimension resources and elevation 12, unselected ones the
        // smaller resources and elevation 4.
        val widthRes = if (isSelected) R.dimen._85sdp else R.dimen._80sdp
        val heightRes = if (isSelected) R.dimen._115sdp else R.dimen._100sdp
        val elevation = if (isSelected) 12f else 4f

        val layoutParams = card.layoutParams
        layoutParams.width = resources.getDimensionPixelSize(widthRes)
        layoutParams.height = resources.getDimensionPixelSize(heightRes)
        // Assigning layoutParams back to the card is what requests a new layout; changing the
        // fields alone would not resize it.
        card.layoutParams = layoutParams

        card.elevation = elevation
    }

}
