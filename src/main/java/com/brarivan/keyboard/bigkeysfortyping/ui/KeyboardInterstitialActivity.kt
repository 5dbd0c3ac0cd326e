package com.brarivan.keyboard.bigkeysfortyping.ui

import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ads.InterstitialAds
import com.brarivan.keyboard.bigkeysfortyping.databinding.ActivityKeyboardInterstitialBinding
import com.brarivan.keyboard.bigkeysfortyping.utils.enableEdgeToEdgeViewAdjust
import com.brarivan.keyboard.bigkeysfortyping.utils.showInterAdKeyboard

class KeyboardInterstitialActivity : AppCompatActivity() {
    private val binding by lazy {
        ActivityKeyboardInterstitialBinding.inflate(layoutInflater)
    }
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.enableEdgeToEdgeViewAdjust(binding.root)

        // The load callback is empty; showing is driven by the timer below, not by load
        // completion.
        InterstitialAds.getInstance().loadInterstitialAd(
            this@KeyboardInterstitialActivity,
            getString(R.string.keyboard_view_interstitial)
        ) {
        }
        // The close controls start disabled and only become clickable when this delayed task runs,
        // 8000 ms after creation, so the user cannot leave before the ad is offered. Leaving by
        // system back before then removes it in onDestroy.
        handler.postDelayed({
            binding.btnClose.isEnabled = true
            binding.icCrossIcon.isEnabled = true

            // Whether or not the ad shows, the callback closes the whole task with finishAffinity,
            // so no earlier screen is returned to.
            this.showInterAdKeyboard {
                finishAffinity()
            }
            // Runs after 8000 milliseconds (8 seconds)
        }, 8000)

        binding.btnClose.isEnabled = false
        binding.icCrossIcon.isEnabled = false
        binding.btnClose.setOnClickListener {
            finishAffinity()
        }
        binding.icCrossIcon.setOnClickListener {
            finishAffinity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
}
