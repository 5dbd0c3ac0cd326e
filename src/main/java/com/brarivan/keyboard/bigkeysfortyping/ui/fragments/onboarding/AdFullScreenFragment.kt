/*
 * Shows a full-screen native ad as one onboarding page. When the view is created, the fragment
 * checks three things through its host activity: the device must be online, no purchase may be
 * recorded, and the remote config flag must equal 1. Only then does it request an ad. A loaded ad
 * hides the placeholder text and is drawn into the frame with the large video layout. A first
 * failure triggers one identical retry, and a second failure hides the ad frame.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ads.NativeAdHandler
import com.brarivan.keyboard.bigkeysfortyping.databinding.FragmentAdFullScreenBinding
import com.brarivan.keyboard.bigkeysfortyping.remoteConfig.getRemoteConfig
import com.brarivan.keyboard.bigkeysfortyping.utils.isAlreadyPurchased
import com.brarivan.keyboard.bigkeysfortyping.utils.isInternetConnected

class AdFullScreenFragment : Fragment() {

    /**
     * Inflated lazily without a parent, so every onCreateView call on this instance returns the
     * same root view.
     */
    private val binding: FragmentAdFullScreenBinding by lazy {
        FragmentAdFullScreenBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString below needs the fragment attached to a context, so the request is skipped
        // otherwise.
        if (isAdded && !isDetached) {
            loadFullScreenNative(
                binding.adsFrameFullScreen,
                getString(R.string.native_id_full_screen)
            )
        }
    }

    private fun loadFullScreenNative(
        adsFrameFullScreen: FrameLayout,
        nativeId: String
    ) {
        // A null activity means no host is available, so nothing is requested and the layout stays
        // as inflated.
        activity?.let {act->
            if (isInternetConnected(act)) {
                if (!isAlreadyPurchased(act)) {
                    // Only the exact value 1 enables the ad; any other value leaves both the
                    // placeholder and the frame visible.
                    if (getRemoteConfig().full_screen_native.value == 1) {
                        NativeAdHandler.getNativeAd(act, nativeId, onLoaded = { ad ->
                            binding.tvAdsSpace.visibility = View.GONE
                            NativeAdHandler.setAdView(act, adsFrameFullScreen, R.layout.native_ads_video_large, ad )

                        }, onFailed = {
                            NativeAdHandler.getNativeAd(act, nativeId, onLoaded = { ad ->
                                binding.tvAdsSpace.visibility = View.GONE
                                NativeAdHandler.setAdView(act, adsFrameFullScreen, R.layout.native_ads_video_large, ad )

                            }, onFailed = {
                                binding.adsFrameFullScreen.visibility = View.GONE
                            })
                        })
                    }
                }
            }
        }
    }
    companion object {

        /**
         * Takes no arguments, because the ad unit id is read from resources in onViewCreated.
         */
        fun newInstance() :AdFullScreenFragment {
            return AdFullScreenFragment()
        }
    }
}
