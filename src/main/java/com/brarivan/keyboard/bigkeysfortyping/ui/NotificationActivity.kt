/*
 * Shows one stored notification message with share, copy and delete actions, and an optional
 * native ad below it. In onCreate the activity starts observing a stored flag. While the flag is
 * true, it swaps the placeholder for the message card, starts collectors that fill the title and
 * body views, and requests an ad. The body collector stores the latest body in a field that the
 * share and copy buttons read. Deleting clears the views and writes the flag back to false.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ads.AdLayout
import com.brarivan.keyboard.bigkeysfortyping.ads.NativeAdHandler
import com.brarivan.keyboard.bigkeysfortyping.databinding.ActivityNotificationBinding
import com.brarivan.keyboard.bigkeysfortyping.remoteConfig.getRemoteConfig
import com.brarivan.keyboard.bigkeysfortyping.utils.copyText
import com.brarivan.keyboard.bigkeysfortyping.utils.enableEdgeToEdgeViewAdjust
import com.brarivan.keyboard.bigkeysfortyping.utils.getAdLayoutRemote
import com.brarivan.keyboard.bigkeysfortyping.utils.isAlreadyPurchased
import com.brarivan.keyboard.bigkeysfortyping.utils.isInternetConnected
import com.brarivan.keyboard.bigkeysfortyping.utils.shareText
import com.brarivan.keyboard.bigkeysfortyping.utils.showToast
import kotlinx.coroutines.launch

class NotificationActivity : BaseActivity() {
    val binding: ActivityNotificationBinding by lazy {
        ActivityNotificationBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Set only by the body collector, so it stays null until the first body arrives; until then
     * share and copy do nothing with it.
     */
    var notificationBody:String? = null
    var notificationTitle:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdgeViewAdjust(window, binding.root)
        setNotification()

        binding.toolbarIncluded.apply {
            tvTitle1.text = getString(R.string.notification)
            tvTitle2.text = ""
            toolbar.setNavigationOnClickListener { backPressed() }
        }
        setUpClicks()

    }

    private fun setNotification() {
        // Launched in lifecycleScope, so this collector and the nested ones are cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            prefs.isNotification().collect { isNotification ->
                if (isNotification) {
                    binding.placeHolder.visibility = View.GONE
                    binding.notificationCard.visibility = View.VISIBLE

                    // Title and body each get their own coroutine because collect suspends for as
                    // long as the flow lives; collecting them inline would keep the flag collector
                    // from ever seeing its next value.
                    lifecycleScope.launch {
                        prefs.getNotificationTitle().collect{
                            Log.d("NotTDATA", "title: ${it}")
                            binding.txtTitle.text = it
                        }
                    }
                    lifecycleScope.launch {
                        prefs.getNotificationBody().collect{
                            Log.d("NotTDATA", "body: ${it}")
                            binding.txtBody.text = it
                            notificationBody = it
                        }
                    }

                    loadAndShowNative()

                } else {
                    binding.placeHolder.visibility = View.VISIBLE
                    binding.notificationCard.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Shows the ad card with its shimmer only when all three gates pass. A failed load is retried
     * once with the same unit id. A success hides the shimmer and attaches the medium layout to
     * adFrame, while a second failure hides both the shimmer and the card.
     */
    fun loadAndShowNative() {
        // The remote value must be exactly 1; for example, 0 or 2 both take the hidden branch.
        if (isInternetConnected() && !isAlreadyPurchased() && getRemoteConfig().notification_native.value==1) {
            binding.smallAdCard.visibility = View.VISIBLE

            NativeAdHandler.getNativeAd(
                activity = this,
                nativeId = getString(R.string.native_id_pronounceChecker),
                onLoaded = { nativeAd ->
                    binding.shimmer.shimmerContainer.visibility = View.GONE
                    NativeAdHandler.setAdView(this, binding.adFrame, getAdLayoutRemote(this,
                        AdLayout.MEDIUM), nativeAd)
                },
                onFailed = {
                    // Retry once with the same ad unit
                    NativeAdHandler.getNativeAd(
                        activity = this,
                        nativeId = getString(R.string.native_id_pronounceChecker),
                        onLoaded = { nativeAd ->
                            binding.shimmer.shimmerContainer.visibility = View.GONE
                            binding.smallAdCard.visibility = View.VISIBLE
                            NativeAdHandler.setAdView(this, binding.adFrame, getAdLayoutRemote(this,
                                AdLayout.MEDIUM), nativeAd)
                        },
                        onFailed = {
                            // Hide ad card on failure
                            binding.shimmer.shimmerContainer.visibility = View.GONE
                            binding.smallAdCard.visibility = View.GONE
                        }
                    )
                }
            )



        } else {
            // Ads should be hidden due to internet, purchase, or remote config
            binding.smallAdCard.visibility = View.GONE
            // The shimmer is hidden here too, so a loading animation is not left showing for an ad
            // that will never be requested.
            binding.shimmer.shimmerContainer.visibility = View.GONE
        }
    }

    private fun setUpClicks(){
        binding.apply {
            share.setOnClickListener {
                notificationBody?.let { body -> shareText(this@NotificationActivity,  body) }
            }

            copy.setOnClickListener {
                notificationBody?.let { body -> copyText(this@NotificationActivity,  body) }
                showToast(this@NotificationActivity,getString(R.string.text_copied))
            }

            // Resets the views directly and persists the flag as false, so the next time the
            // screen opens it shows the placeholder.
            delete.setOnClickListener {
                binding.txtBody.text = ""
                binding.txtTitle.text = ""
                binding.notificationCard.visibility = View.GONE
                binding.placeHolder.visibility = View.VISIBLE
                prefs.setNotification(isNotification = false)
            }
        }
    }
}
