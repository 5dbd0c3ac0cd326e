package com.brarivan.keyboard.bigkeysfortyping.ui

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.brarivan.keyboard.bigkeysfortyping.AppComponent
import com.brarivan.keyboard.bigkeysfortyping.keyboard.languages.LanguagesMapper
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardPreferences
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.setAppForgrounded
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.setAppForgroundedInterAd
import com.brarivan.keyboard.bigkeysfortyping.ui.localization.utils.ContextUtils
import com.brarivan.keyboard.bigkeysfortyping.ui.localization.utils.PreferencesLocale
import com.brarivan.keyboard.bigkeysfortyping.utils.PrefStore
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.util.Locale
import javax.inject.Inject

/**
 * Base of the app's screens: injects its fields once the context is available (the Hilt_* subclasses
 * override inject()), applies the chosen app language, and routes back presses to backPressed().
 */
@AndroidEntryPoint
open class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    @Inject
    lateinit var prefs: PrefStore

    @Inject
    lateinit var languages: LanguagesMapper

    @Inject
    lateinit var kbPrefs: KeyboardPreferences

    /**
     * One flag per activity instance, so inject() runs its body at most once.
     */
    private var injected = false

    /**
     * The listener fires inside super.onCreate, so subclass code after super.onCreate() finds the
     * fields injected.
     */
    init {
        addOnContextAvailableListener { inject() }
    }

    protected open fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as BaseActivity_GeneratedInjector).injectBaseActivity(this)
        }
    }

    override fun componentManager(): GeneratedComponentManager<*> =
        (application as GeneratedComponentManagerHolder).componentManager()

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * ViewModels are built by the app component's factory instead of the default one.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        (generatedComponent() as AppComponent).viewModelFactory

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped with the stored language before anything reads resources, so
        // strings on every screen follow it.
        val locale = Locale(PreferencesLocale(newBase).localeSettings.locale)
        super.attachBaseContext(ContextUtils.updateLocale(newBase, locale))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added before the subclasses' own callbacks, so theirs take priority.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The keyboard reads these to open screens directly and to hold back its interstitial
        // while the app is in front; StartActivity and MainActivity clear them when they pause.
        setAppForgrounded(true)
        // Only set to true here; clearing them is left to the screens that do it on pause.
        setAppForgroundedInterAd(true)
    }

    /**
     * By default back closes the screen; subclasses override this to change it.
     */
    open fun backPressed() {
        finish()
    }
}
