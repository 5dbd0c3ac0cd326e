/*
 * Lets the user pick an app language from a searchable list and then applies it. Tapping a row
 * only updates languageCode and langPosition. Nothing is saved until Done stores both, switches
 * the locale and marks a language as chosen. Done then opens onboarding if the screen was launched
 * with the fromSplash extra, or the main screen otherwise. A native ad card is shown only when the
 * user has not purchased, is online and the remote flag is 1, with one fallback to a medium
 * layout.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.localization

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ads.AdLayout
import com.brarivan.keyboard.bigkeysfortyping.ads.logFirebaseAnalyticsEvent
import com.brarivan.keyboard.bigkeysfortyping.ads.NativeAdHandler
import com.brarivan.keyboard.bigkeysfortyping.databinding.ActivityLanguagesBinding
import com.brarivan.keyboard.bigkeysfortyping.remoteConfig.getRemoteConfig
import com.brarivan.keyboard.bigkeysfortyping.ui.BaseActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.MainActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.OnBoardingActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.localization.utils.ContextUtils
import com.brarivan.keyboard.bigkeysfortyping.ui.localization.utils.PreferencesLocale
import com.brarivan.keyboard.bigkeysfortyping.ui.localization.utils.localizationLanguages
import com.brarivan.keyboard.bigkeysfortyping.utils.enableEdgeToEdgeViewAdjust
import com.brarivan.keyboard.bigkeysfortyping.utils.getAdLayoutRemote
import com.brarivan.keyboard.bigkeysfortyping.utils.isAlreadyPurchased
import com.brarivan.keyboard.bigkeysfortyping.utils.isInternetConnected
import com.brarivan.keyboard.bigkeysfortyping.utils.showInterAdSplash
import java.util.Locale

class LanguagesActivity : BaseActivity() {
    /**
     * Lazy, so the edge-to-edge setup can use binding.root before setContentView attaches it.
     */
    val binding: ActivityLanguagesBinding by lazy {
        ActivityLanguagesBinding.inflate(layoutInflater)
    }

    private val preferencesLocale: PreferencesLocale by lazy {
        PreferencesLocale(this)
    }
    private var localizationAdapter: LocalizationAdapter? = null
    private var isFromSplash = false
    /**
     * These defaults are replaced in onCreate by the saved locale and position, before any tap can
     * change them.
     */
    private var languageCode = "en"
    private var langPosition = 0
    private var localTag = "localizationActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeViewAdjust(
            window,
            binding.root
        )
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // Only when the flag reads false does the first back press mark a language as
                // chosen and open onboarding without finishing this screen. Any later back press
                // finishes it.
                if (preferencesLocale.localeSettings.isLanguageSelected == false) {
                    preferencesLocale.localeSettings.isLanguageSelected = true
                    startActivity(Intent(this@LanguagesActivity,OnBoardingActivity::class.java))
                }else{
                    finish()
                }
            }

        })
        // Maps locale codes to display names; its key order is also what turns adapter positions
        // into codes.
        val localeNames = ContextUtils.getLocalesList(resources)
        setContentView(binding.root)
        isFromSplash = intent.getBooleanExtra("fromSplash", false)
        initRecyclerView(localeNames)
        setupSearchFunctionality()
        clickEvents()
        languageCode = preferencesLocale.localeSettings.locale
        langPosition = preferencesLocale.localeSettings.languagePosition
        // The saved code is looked up in the map; a code missing from the map leaves the label
        // empty.
        binding.langNameSelected.text = localeNames[preferencesLocale.localeSettings.locale]
        binding.flagCVSelected.setImageResource(getLanguageFlag())

        loadAds(binding.adFrame, getString(R.string.native_id_Languages))
    }

    private fun clickEvents() {
        binding.doneBtn.setOnClickListener {
            logFirebaseAnalyticsEvent("lang_screen","done_btn_lang_selected")
            // Persisting happens only here, so leaving the screen by Back keeps the previous
            // locale and position.
            preferencesLocale.localeSettings.locale = languageCode
            preferencesLocale.localeSettings.languagePosition = langPosition
            ContextUtils.updateLocale(this, Locale.forLanguageTag(languageCode))
            preferencesLocale.localeSettings.isLanguageSelected = true
            // Coming from splash, the onboarding screen is started and the interstitial is shown,
            // but this activity is not finished.
            if (isFromSplash) {
                startActivity(Intent(this, OnBoardingActivity::class.java))
                showInterAdSplash(this)
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                this.finish()
            }
        }
    }

    private fun initRecyclerView(languagesMap: Map<String, String>) {
        val layoutManager = LinearLayoutManager(this)
        binding.languagesRV.layoutManager = layoutManager
        localizationAdapter = LocalizationAdapter(
            appPreference = preferencesLocale,
            languageList = localizationLanguages(),
            languageSelected = { position ->
                langPosition = position
                languageCode = languagesMap.keys.elementAt(position)
            }
        )
        binding.languagesRV.adapter = localizationAdapter
        // The callback receives the filtered count; 0 shows the "no language" message and any
        // other count hides it.
        localizationAdapter?.setFilterCallback { size ->
            binding.txvNoLanguageAvailable.visibility = if (size == 0)  View.VISIBLE else View.GONE
        }
    }

    private fun setupSearchFunctionality() {
        binding.etSearchLanguage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke re-runs the adapter's filter on the full current text.
                localizationAdapter?.filter?.filter(s)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun getLanguageFlag(): Int {
        val selectedLanguageCode = preferencesLocale.localeSettings.locale
        // The flag is matched by the saved code, not by the pending selection, and falls back to
        // the English drawable when no entry matches.
        return localizationLanguages().find { it.languageCode == selectedLanguageCode }?.flagCode
            ?: R.drawable.english
    }

    private fun loadAds(
        adsFrameLarge: FrameLayout,
        nativeId: String
    ) {
        // Both conditions are required; failing either one hides the ad card without making a
        // request.
        if (!isAlreadyPurchased(this) && isInternetConnected(this)) {
            if (getRemoteConfig().nativeLanguage.value == 1) {
                // The card is made visible before the request, so the shimmer shows until a load
                // callback hides it.
                binding.smallAdCard.visibility = View.VISIBLE

                // Load ad without media
                NativeAdHandler.getNativeAd(
                    this@LanguagesActivity, nativeId,
                    onLoaded = { loadedLargeAd ->
                        binding.shimmer.shimmerContainer.visibility = View.GONE
                        NativeAdHandler.setAdView( this@LanguagesActivity, adsFrameLarge,getAdLayoutRemote(this@LanguagesActivity,AdLayout.WITHOUT_MEDIA), loadedLargeAd ) },
                    onFailed = {
                        // Fallback to medium ad
                        NativeAdHandler.getNativeAd(
                            this@LanguagesActivity, nativeId,
                            onLoaded = { loadedSmallAd ->
                                binding.shimmer.shimmerContainer.visibility = View.GONE
                                NativeAdHandler.setAdView( this@LanguagesActivity, adsFrameLarge,getAdLayoutRemote(this@LanguagesActivity,AdLayout.MEDIUM), loadedSmallAd )
                            },
                            onFailed = { binding.smallAdCard.visibility = View.GONE }
                        )
                    }
                )
            } else {
                // Any remote value other than 1 hides the card.
                binding.smallAdCard.visibility = View.GONE
            }
        } else {
            binding.smallAdCard.visibility = View.GONE
        }
    }
}
