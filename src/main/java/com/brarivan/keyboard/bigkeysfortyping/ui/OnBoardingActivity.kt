/*
 * Runs the onboarding flow as a ViewPager2 of pages with a dot indicator, a Next/Done button and
 * optional banner and small native ads. onCreate decides once whether the full-screen native page
 * applies. It passes that flag to both the pager adapter and the page-change listener, so page
 * content and bottom-bar visibility agree. initEvents must attach the adapter before clickEvents
 * runs, because the listener and the button read the adapter's itemCount. Finishing records
 * onboarding as done in the locale preferences, opens the keyboard settings screen, tries the
 * splash interstitial and closes this activity.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.adapters.ViewPagerAdapter
import com.brarivan.keyboard.bigkeysfortyping.ads.AdLayout
import com.brarivan.keyboard.bigkeysfortyping.ads.AdaptiveAds
import com.brarivan.keyboard.bigkeysfortyping.ads.NativeAdHandler
import com.brarivan.keyboard.bigkeysfortyping.ads.logFirebaseAnalyticsEvent
import com.brarivan.keyboard.bigkeysfortyping.ads.sendAdRevenueToServer
import com.brarivan.keyboard.bigkeysfortyping.databinding.ActivityOnBoardingBinding
import com.brarivan.keyboard.bigkeysfortyping.remoteConfig.getRemoteConfig
import com.brarivan.keyboard.bigkeysfortyping.ui.localization.utils.PreferencesLocale
import com.brarivan.keyboard.bigkeysfortyping.utils.enableEdgeToEdgeViewAdjust
import com.brarivan.keyboard.bigkeysfortyping.utils.getAdLayoutRemote
import com.brarivan.keyboard.bigkeysfortyping.utils.isAlreadyPurchased
import com.brarivan.keyboard.bigkeysfortyping.utils.isInternetConnected
import com.brarivan.keyboard.bigkeysfortyping.utils.showInterAdSplash
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import android.widget.FrameLayout
import android.widget.LinearLayout

class OnBoardingActivity : BaseActivity() {
    val binding by lazy {
        ActivityOnBoardingBinding.inflate(layoutInflater)
    }

    /**
     * Set only once in onCreate, so a later change in connectivity or purchase state does not
     * update it.
     */
    private var shouldShowFullScreenAd = false

    private val prefLocale by lazy {PreferencesLocale(this)}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        enableEdgeToEdgeViewAdjust(window,binding.root)

        // Back navigation is disabled during onboarding
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is created enabled, so this empty body consumes every back press.
            override fun handleOnBackPressed() {}

        })

        // All three conditions must hold. For example, when offline the result is false whatever
        // the remote value is.
        shouldShowFullScreenAd = isInternetConnected() && !isAlreadyPurchased() && getRemoteConfig().full_screen_native.value == 1

        initEvents(shouldShowFullScreenAd)
        clickEvents(shouldShowFullScreenAd)

        // The banner and native blocks each check connectivity and purchase again, each against
        // its own remote flag.
        if(isInternetConnected() && !isAlreadyPurchased() && getRemoteConfig().onboarding_banner.value == 1){
            binding.adsLayout.visibility = View.VISIBLE
            showBanner(binding.adContainerView, binding.adsLayout)
        }else{
            binding.adsLayout.visibility = View.GONE
        }

        if(isInternetConnected() && !isAlreadyPurchased() && getRemoteConfig().onboarding_native.value == 1){
            binding.smallNativeAdCard.visibility = View.VISIBLE
            loadSmallNative(binding.adFrame,getString(R.string.native_id_onboarding))
        }
        else
            binding.smallNativeAdCard.visibility = View.INVISIBLE

    }

    private fun clickEvents(shouldShowFullScreenAd: Boolean) {
        binding.apply {
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    updateButton(position)

                    // Only when the full-screen flag is true does page index 3 hide the bottom
                    // bar. With the flag false, index 3 leaves the visibility as it was, and every
                    // other page shows the bar.
                    if(position == 3){
                        if (shouldShowFullScreenAd) {
                            onBoardingBottomContainer.visibility = View.GONE
                        }
                    } else {
                        onBoardingBottomContainer.visibility = View.VISIBLE
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            nextDone.setOnClickListener {
                // The last index is itemCount minus 1; with 4 pages it is 3. A null adapter gives
                // 0 - 1 = -1, which currentItem never equals, so the button only advances.
                if (viewPager.currentItem == (viewPager.adapter?.itemCount ?: 0) - 1) {
                    // Done button clicked, finish onboarding
                    prefLocale.localeSettings.isOnboardingDone = true
                    logFirebaseAnalyticsEvent("onboarding_screen", "next_btn_clicked_goto_kb_settings")
                    startActivity(Intent(this@OnBoardingActivity, KeyBoardSettingOneTime::class.java))
                    // The settings screen starts first and the interstitial is requested next,
                    // before this activity finishes.
                    this@OnBoardingActivity.showInterAdSplash()
                    finish()
                } else {
                    // Changing currentItem fires onPageSelected, which refreshes the button label
                    // via updateButton.
                    viewPager.currentItem++
                }
            }
        }
    }

    private fun updateButton(position: Int) {
        binding.apply {
            // Uses the same last-index rule as the click handler, so the label reads Done exactly
            // when a click would finish onboarding.
            if (position == (viewPager.adapter?.itemCount ?: 0) - 1) {
                // Last page, show "Done" button
                nextDone.text = getString(R.string.done)
            } else {
                // Not last page, show "Next" button
                nextDone.text = getString(R.string.next)
            }
        }
    }

    private fun initEvents(shouldShowFullScreenAd: Boolean) {
        binding.apply {
            // setViewPager2 binds the dots to the pager's adapter, so the adapter is assigned
            // first.
            viewPager.adapter = ViewPagerAdapter(shouldShowFullScreenAd,supportFragmentManager, lifecycle)
            dotsIndicator.setViewPager2(viewPager)
        }
    }

    private fun loadSmallNative(container: FrameLayout, id: String) {
        // On success the shimmer is hidden and the ad is rendered without media into the
        // container. The first failure makes exactly one more request, and a second failure hides
        // the card.
        NativeAdHandler.getNativeAd(this@OnBoardingActivity,id,{ nativeAd->

            binding.shimmer.shimmerContainer.visibility = View.GONE


            NativeAdHandler.setAdView(this@OnBoardingActivity,container, getAdLayoutRemote(this@OnBoardingActivity, AdLayout.WITHOUT_MEDIA),nativeAd)

        }
        ,{
            // Retry once before hiding the ad card
            NativeAdHandler.getNativeAd(this@OnBoardingActivity, id, { nativeAd->
                binding.shimmer.shimmerContainer.visibility = View.GONE
                NativeAdHandler.setAdView(this@OnBoardingActivity, container, getAdLayoutRemote(this@OnBoardingActivity, AdLayout.WITHOUT_MEDIA),nativeAd)

            }
            ,{
                binding.smallNativeAdCard.visibility = View.INVISIBLE
            })
        })
    }

    private fun showBanner(bannerLayout: FrameLayout, adLayout: LinearLayout) {
        // Connectivity is checked again here; when offline the whole ads layout is hidden instead.
        if (isInternetConnected()) {
            val adaptiveAds = AdaptiveAds(this)
            val mAdView = AdView(this)
            mAdView.adUnitId = getString(R.string.onboarding_banner)
            // The revenue reporter is attached under the tag "banner_ad" before the ad is loaded.
            mAdView.sendAdRevenueToServer("banner_ad")
            bannerLayout.addView(mAdView)
            // The adaptive size is set before loadAd, which the Mobile Ads SDK requires for a
            // banner.
            mAdView.adSize = adaptiveAds.adSize
            val adRequestBanner = AdRequest.Builder().build()
            mAdView.loadAd(adRequestBanner)
        } else {
            adLayout.visibility = View.GONE
        }
    }
}
