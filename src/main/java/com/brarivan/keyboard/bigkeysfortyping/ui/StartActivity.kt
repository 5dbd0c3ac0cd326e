/*
 * Runs the splash screen and works on three things at once: it keeps an "InApp" preference in step
 * with subscription state from ViewModelPremium, runs the consent flow, and starts a countdown
 * that reveals the Start button when it ends. Once consent allows ad requests, remote config flags
 * choose which splash ads to load (interstitial, native, collapsible banner, app open). Their
 * callbacks cancel the countdown and reveal Start earlier. The fields countDownTimer, isTimerEnds
 * and appOpenAd are shared by the timer, the ad callbacks and showAdIfAvailable. Pressing Start
 * routes through nextActivity, which picks a screen from intent extras, moveToActivity, stored
 * preferences and keyboard state.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ads.AdLayout
import com.brarivan.keyboard.bigkeysfortyping.ads.InterstitialAds
import com.brarivan.keyboard.bigkeysfortyping.ads.NativeAdHandler
import com.brarivan.keyboard.bigkeysfortyping.ads.loadCollapsibleBannerTop
import com.brarivan.keyboard.bigkeysfortyping.ads.logFirebaseAnalyticsEvent
import com.brarivan.keyboard.bigkeysfortyping.databinding.ActivityStartBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.moveToActivity
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.openActivityWithExtra
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.setAppForgrounded
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.setAppForgroundedInterAd
import com.brarivan.keyboard.bigkeysfortyping.remoteConfig.RemoteConfigData
import com.brarivan.keyboard.bigkeysfortyping.subscription.ViewModelPremium
import com.brarivan.keyboard.bigkeysfortyping.ui.localization.LanguagesActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.localization.utils.PreferencesLocale
import com.brarivan.keyboard.bigkeysfortyping.utils.dismissAdLoadingDialog
import com.brarivan.keyboard.bigkeysfortyping.utils.enableEdgeToEdgeViewAdjust
import com.brarivan.keyboard.bigkeysfortyping.utils.getAdLayoutRemote
import com.brarivan.keyboard.bigkeysfortyping.utils.isAlreadyPurchased
import com.brarivan.keyboard.bigkeysfortyping.utils.isInputMethodEnabled
import com.brarivan.keyboard.bigkeysfortyping.utils.isInputMethodInEnabledList
import com.brarivan.keyboard.bigkeysfortyping.utils.isInternetConnected
import com.brarivan.keyboard.bigkeysfortyping.utils.logI
import com.brarivan.keyboard.bigkeysfortyping.utils.showAdLoadingDialog
import com.brarivan.keyboard.bigkeysfortyping.utils.showInterAdSplash
import com.example.myapplication.my_helper.extensions.getMyAppPreferences
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartActivity : BaseActivity() {
    /**
     * Holds the loaded app open ad. While it is non-null, fetchSplashAppOpenAd requests no other
     * ad. Only a dismissed ad clears it back to null.
     */
    var appOpenAd: AppOpenAd? = null
    /**
     * Assigned in startSplashing. Ad callbacks cancel it so that onFinish does not reveal Start a
     * second time.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Set to true by the timer's onFinish and by the interstitial callback. onAdLoaded reads it:
     * when true, the app open ad is stored but not shown, and the flag is reset to false.
     */
    var isTimerEnds = false

    private val binding by lazy { ActivityStartBinding.inflate(layoutInflater) }
    /**
     * getConsentForm can reach initializeMobileAdsSdk twice, once from the synchronous check and
     * once from the form callback. This flag lets only the first call initialize.
     */
    private var isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * The subscriber flags are only ever set to true, never back to false. Once a SKU is seen as
     * owned, it counts for the rest of this activity's life.
     */
    var isWeeklySubscriberNew = false
    var isWeeklySubscriber = false
    protected val viewModelPremium: ViewModelPremium by viewModels()
    var isMonthlySubscriber = false
    var isYearlySubscriber = false
    /**
     * Assigned in getConsentForm before requestConsentInfoUpdate. The callbacks read it, so it
     * must be set first.
     */
    private lateinit var consentInformation: ConsentInformation

    private val prefLocale: PreferencesLocale by lazy { PreferencesLocale(this) }
    /**
     * Filled from the prefs flow. Until the first value arrives it is false, so a tap before then
     * skips the subscription branch of nextActivity.
     */
    private var notFirstTime = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        enableEdgeToEdgeViewAdjust(window, binding.root)

        Log.d("splashCalling", "onCreate: ")
        // Order matters here: the billing observer is registered first, then the consent request
        // starts, then the countdown begins, so the timer runs while consent is pending.
        checkBillingStatus()
        getConsentForm()
        startSplashing()
        // Both collectors run for as long as lifecycleScope lives. This one only logs each emitted
        // notification body.
        lifecycleScope.launch {
            prefs.getNotificationBody().collect { body ->
                Log.d("NotTDATA", "body: $body")
            }
        }
        lifecycleScope.launch {
            prefs.notFirstTime().collect { value ->
                notFirstTime = value
            }
        }

        binding.btnStart.setOnClickListener {
            logFirebaseAnalyticsEvent("splash_screen", "next_button_clicked")
            nextActivity()
        }
    }

    private fun startSplashing() {
        // Only onFinish matters, because onTick is empty. Online, with no ad callback, Start
        // appears after 12 s; offline it appears after 4 s.
        val maxTime: Long = if (isInternetConnected(this)) 12000 else 4000

        countDownTimer = object : CountDownTimer(maxTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Ad callbacks read isTimerEnds to decide whether an ad that arrives late may
                // still be shown. The Start button shows now whether or not an ad revealed it.
                isTimerEnds = true
                showStartButton()
            }
        }.start()
    }

    /**
     * Sets the same three visibilities every time, so repeated calls from the timer and several ad
     * callbacks leave the same screen.
     */
    private fun showStartButton() {
        binding.btnStart.visibility = View.VISIBLE
        binding.loadingView.visibility = View.GONE
        binding.llLoading.visibility = View.GONE
    }

    /**
     * The first matching branch wins. Only the "title" branch starts its screen inside the
     * showInterAdSplash completion. Every other branch starts its screen first and calls
     * showInterAdSplash without a callback. The subscription, onboarding and one-time keyboard
     * setup branches do not call finish, so this activity stays on the back stack.
     */
    private fun nextActivity() {
        if (intent?.getStringExtra("title") != null) {
            showInterAdSplash(this) {
                startActivity(Intent(this, NotificationActivity::class.java))
                finish()
            }
        } else if (moveToActivity == "MainActivity" && intent?.getStringExtra("fromSplash") == "voiceTranslator") {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("whichFragment", "VoiceTranslatorFrag")
            startActivity(intent)
            showInterAdSplash(this)
            finish()
        } else if (moveToActivity == "MainActivity" && intent?.getStringExtra("fromSplash") == "textTranslator") {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("whichFragment", "TextTranslatorFrag")
            startActivity(intent)
            showInterAdSplash(this)
            finish()
        } else if (moveToActivity == "MainActivity" && intent?.getStringExtra("fromSplash") == "Dictionary") {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("whichFragment", "DictionaryFrag")
            startActivity(intent)
            showInterAdSplash(this)
            finish()
        } else if (moveToActivity == "KeyboardSettingActivity" && intent?.getStringExtra("fromSplash") == "KeyboardThemes") {
            val intent = Intent(this, KeyboardSettingActivity::class.java)
            intent.putExtra("DirectFromThemes", true)
            startActivity(intent)
            showInterAdSplash(this)
            finish()
        } else if (moveToActivity == "KeyboardSettingActivity" && intent?.getStringExtra("fromSplash") == "KeyboardSettings") {
            val intent = Intent(this, KeyboardSettingActivity::class.java)
            intent.putExtra("from", "setting")
            startActivity(intent)
            showInterAdSplash(this)
            finish()
        } else if (notFirstTime && !isAlreadyPurchased(this)) {
            val extras = Bundle().apply {
                putBoolean("isFromSplash", true)
            }
            val intent = Intent(this, SubscriptionActivity::class.java)
            intent.putExtras(extras)
            startActivity(intent)
            showInterAdSplash(this)
        } else if (!prefLocale.localeSettings.isLanguageSelected) {
            openActivityWithExtra(this, LanguagesActivity::class.java) {
                putBoolean("fromSplash", true)
            }
            showInterAdSplash(this)
            finish()
        } else if (!prefLocale.localeSettings.isOnboardingDone) {
            startActivity(Intent(this, OnBoardingActivity::class.java))
            showInterAdSplash(this)
        }else {
            // Both checks must pass to go straight to MainActivity. Otherwise the user is sent to
            // the one-time keyboard setup screen.
            if (isInputMethodEnabled(this) && isInputMethodInEnabledList(this)) {
                startActivity(Intent(this, MainActivity::class.java))
                showInterAdSplash(this)
                finish()
            } else {
                startActivity(Intent(this, KeyBoardSettingOneTime::class.java))
                showInterAdSplash(this)
            }
        }
    }

    /**
     * Runs on every LiveData emission. For each of the three SKUs, canPurchase false is taken to
     * mean the SKU is owned. The per-SKU writes are overwritten by the final block, which stores
     * the OR of the three flags. For example, weekly purchasable and yearly owned writes false,
     * then true, and ends as true. A null list throws at the !! operator.
     */
    private fun checkBillingStatus() {
        viewModelPremium.subSkuDetailsModelListLiveData.observe(
            this@StartActivity, Observer { augmentedSkuDetails ->
                augmentedSkuDetails!!.forEach {
                    Log.d("splash", "augmentedSkuDetails: $it ")
                    if (it.sku == "sku_weekly_subbigkeyboard") {
                        if (!it.canPurchase) {
                            isWeeklySubscriberNew = true
                            // commit() writes synchronously on the main thread, so the value is on
                            // disk before the next line runs.
                            getMyAppPreferences(this).edit().apply {
                                putBoolean("InApp", true)
                                commit()
                            }
                        } else {
                            getMyAppPreferences(this).edit().apply {
                                putBoolean("InApp", false)
                                commit()
                            }
                        }
                    }
                    if (it.sku == "sku_monthly_sub_bigkeyboard") {
                        if (!it.canPurchase) {
                            isMonthlySubscriber = true
                            getMyAppPreferences(this).edit().apply {
                                putBoolean("InApp", true)
                                commit()
                            }
                        } else {
                            getMyAppPreferences(this).edit().apply {
                                putBoolean("InApp", false)
                                commit()
                            }
                        }
                    }
                    if (it.sku == "sku_yearly_sub_bigkeyboard") {
                        if (!it.canPurchase) {
                            isYearlySubscriber = true
                            getMyAppPreferences(this).edit().apply {
                                putBoolean("InApp", true)
                                commit()
                            }
                        } else {
                            getMyAppPreferences(this).edit().apply {
                                putBoolean("InApp", false)
                                commit()
                            }
                        }
                    }
                }
                // This final write decides the stored "InApp" value, whatever the per-SKU writes
                // left behind.
                if (isWeeklySubscriberNew || this.isMonthlySubscriber || this.isYearlySubscriber) {
                    logI("isWeeklySubscriberNew:: $isWeeklySubscriberNew")
                    logI("isMonthlySubscriberNew:: $isMonthlySubscriber")
                    logI("isYearlySubscriberNew:: $isYearlySubscriber")
                    getMyAppPreferences(this).edit().apply {
                        putBoolean("InApp", true)
                        commit()
                    }
                } else {
                    logI("isWeeklySubscriberNew:: $isWeeklySubscriberNew")
                    logI("isMonthlySubscriberNew:: $isMonthlySubscriber")
                    logI("isYearlySubscriberNew:: $isYearlySubscriber")

                    getMyAppPreferences(this).edit().apply {
                        putBoolean("InApp", false)
                        commit()
                    }
                }
            })
    }


    /**
     * On the first success, the shimmer is hidden, the native ad is bound into adFrame with the
     * remote MEDIUM layout, and Start is revealed 1500 ms later. On failure it retries once. A
     * retry success reveals Start at once. A retry failure hides the ad card and reveals Start.
     */
    private fun loadAds(adFrame: FrameLayout, adUnitId: String) {
        Log.e("adTAG", "loadAds: ")
        NativeAdHandler.getNativeAd(this, adUnitId, {

            binding.shimmer.shimmerContainer.visibility = View.GONE

            NativeAdHandler.setAdView(
                this,
                adFrame,
                getAdLayoutRemote(this, AdLayout.MEDIUM),
                it
            )

            CoroutineScope(Dispatchers.Main).launch {
                delay(1500)
                showStartButton()
            }

        }, {
            // retry once before giving up on the native ad
            NativeAdHandler.getNativeAd(this, adUnitId, {

                binding.shimmer.shimmerContainer.visibility = View.GONE

                NativeAdHandler.setAdView(
                    this,
                    adFrame,
                    getAdLayoutRemote(this, AdLayout.MEDIUM),
                    it
                )
                showStartButton()

            }, {

                binding.smallAdCard.visibility = View.GONE
                showStartButton()
            })


        })
    }


    /**
     * Clears the interstitial foreground flag whenever the screen leaves the foreground, for
     * example while an ad or the next activity covers it.
     */
    override fun onPause() {
        super.onPause()
        Log.d("interstitial_ads", "onPause: Start ")
        setAppForgroundedInterAd(false)
    }

    /**
     * Clears both foreground flags when the splash screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("interstitial_ads", "onDestroy: Start ")
        setAppForgrounded(false)
        setAppForgroundedInterAd(false)
    }


    /**
     * Returns early when offline or when an ad is already held. When the ad loads it is stored. If
     * the countdown already ended, or the interstitial callback set isTimerEnds, the ad is not
     * shown and the flag is reset; otherwise it is shown now. Both outcomes cancel the timer. A
     * failed load cancels the timer and reveals Start.
     */
    private fun fetchSplashAppOpenAd() {
        if (!isInternetConnected(this)) {
            return
        }
        if (appOpenAd != null) {
            return
        }
        val loadCallback: AppOpenAd.AppOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                appOpenAd = ad
                if (isTimerEnds) {
                    isTimerEnds = false
                } else {
                    showAdIfAvailable()
                }

                countDownTimer?.cancel()
                Log.d("onAdLoaded", "onAdLoaded: ")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                countDownTimer?.cancel()
                showStartButton()
            }
        }
        val request = AdRequest.Builder().build()
        // An IllegalArgumentException thrown by AppOpenAd.load is caught and printed, so the
        // splash continues. The timer is still running and will reveal Start.
        try {
            AppOpenAd.load(
                this,
                this@StartActivity.getString(R.string.admob_app_open_id),
                request,
                loadCallback
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when no ad is held. The callback is attached before show() so that the dismiss
     * and failure events reach it. The loading dialog opened before show() is closed in both
     * paths. A failed show leaves appOpenAd set, so a later fetch returns early.
     */
    fun showAdIfAvailable() {
        if (appOpenAd != null) {
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        dismissAdLoadingDialog()
                        countDownTimer?.cancel()
                        appOpenAd = null

                        showStartButton()

                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        dismissAdLoadingDialog()

                        countDownTimer?.cancel()
                        showStartButton()


                    }

                    override fun onAdShowedFullScreenContent() {

                    }
                }
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            showAdLoadingDialog(this)

            appOpenAd?.show(this)
        }
    }


    private fun getConsentForm() {
        val debugSettings = ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("839ED8A38DAFFC7C4856C47DD2C4DA78")
            .build()
        // Consent is requested with the under-age-of-consent tag set to false.
        val params =
            ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The success path loads ads only when canRequestAds() is true after the form closes, and
        // otherwise shows the Start button at once. The failure path calls splashAdsCalls()
        // anyway, possibly before MobileAds.initialize has run.
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    this
                ) { loadAndShowError ->
                    Log.w(
                        "TAG",
                        String.format(
                            "%s: %s",
                            loadAndShowError?.errorCode,
                            loadAndShowError?.message
                        )
                    )
                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk()
                        Log.d("consentAds", " consent given ")
                        splashAdsCalls()
                    } else {
                        // No ads may be requested, so none will reveal the Start button.
                        showStartButton()
                    }
                }
            },
            {
                Log.w("TAG", String.format("%s: %s", it.errorCode, it.message))
                splashAdsCalls()
                Log.d("consentAds", " consent not given ")
            })
        // This check uses consent stored from an earlier session. It can start SDK initialization
        // before the update callback runs, and the AtomicBoolean stops a second initialization.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller sees false and
        // initializes.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        MobileAds.initialize(this)
    }

    /**
     * When offline or already purchased, no ads load: the native card and shimmer are hidden, the
     * timer is cancelled and Start is revealed. Otherwise each remote flag equal to 1 enables one
     * ad type. The banner callbacks are empty, so a banner never reveals Start.
     */
    private fun splashAdsCalls() {
        if (isInternetConnected(this)) {
            if (!isAlreadyPurchased(this)) {

                RemoteConfigData.loadRemoteConfigSettings(this) { remoteValues ->

                    if (remoteValues.splash_inter.value == 1) {
                        Log.d("RemoteValue", "Inter: 1")
                        // The lambda passed here sets isTimerEnds and reveals Start. After it
                        // runs, a later app open load is stored rather than shown.
                        InterstitialAds.getInstance().loadInterstitialAd(
                            this,
                            this.getString(R.string.splash_interistitial),
                            { isTimerEnds = true; showStartButton() }
                        )
                    }
                    if (remoteValues.splash_native.value == 1) {
                        Log.d("RemoteValue", "native: 1")
                        binding.smallAdCard.visibility = View.VISIBLE
                        loadAds(
                            binding.adFrame,
                            this.getString(R.string.native_id_splash)
                        )
                    } else {
                        binding.smallAdCard.visibility = View.GONE
                        binding.shimmer.shimmerContainer.visibility = View.GONE
                    }
                    if (remoteValues.splash_banner.value == 1) {
                        loadCollapsibleBannerTop(
                            this,
                            this.getString(R.string.splash_collapsible_banner),
                            binding.mainBanner,
                            { // On Banner Loaded
                            },
                            {// failed to load banner

                            })

                    }
                    // The app open fetch is the last request made here, and only when its remote
                    // flag is 1.
                    if (remoteValues.splash_appOpen.value == 1) {
                        fetchSplashAppOpenAd()
                    }

                }
            } else {
                binding.smallAdCard.visibility = View.GONE
                binding.shimmer.shimmerContainer.visibility = View.GONE
                countDownTimer?.cancel()
                showStartButton()
            }

        } else {
            binding.smallAdCard.visibility = View.GONE
            binding.shimmer.shimmerContainer.visibility = View.GONE
            countDownTimer?.cancel()
            showStartButton()
        }
    }


}
