/*
 * Hosts the main screen: a side drawer, a bottom navigation bar bound to a NavController, and
 * entry points for premium, notifications and ads. onCreate builds the layout, asks for
 * notification permission when one is set, may preload an app-open ad, loads a collapsible banner
 * and then opens a tab based on the intent extras "bool", "from" and "whichFragment". Tab taps go
 * through navigateToFragment, which reloads the banner and shows an interstitial before it
 * navigates. A back press closes the drawer or returns to home. On home it shows the exit dialog
 * or the rating dialog, depending on isRated, which a coroutine keeps in step with prefs. onResume
 * preloads an interstitial, and onPause and onDestroy clear the foreground flags through
 * setAppForgroundedInterAd and setAppForgrounded.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.brarivan.keyboard.aichatkeyboard.utils.notificationPermission
import com.brarivan.keyboard.aichatkeyboard.utils.permissionUtils
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ads.InterstitialAds
import com.brarivan.keyboard.bigkeysfortyping.ads.destroyCollapsible
import com.brarivan.keyboard.bigkeysfortyping.ads.loadCollapsibleBanner
import com.brarivan.keyboard.bigkeysfortyping.ads.logFirebaseAnalyticsEvent
import com.brarivan.keyboard.bigkeysfortyping.databinding.ActivityMainBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.setAppForgrounded
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.setAppForgroundedInterAd
import com.brarivan.keyboard.bigkeysfortyping.loadAppOpen
import com.brarivan.keyboard.bigkeysfortyping.remoteConfig.remoteConfig
import com.brarivan.keyboard.bigkeysfortyping.ui.dialogs.ExitDialoge
import com.brarivan.keyboard.bigkeysfortyping.ui.dialogs.RatingDialog
import com.brarivan.keyboard.bigkeysfortyping.ui.localization.LanguagesActivity
import com.brarivan.keyboard.bigkeysfortyping.utils.enableEdgeToEdgeViewAdjust
import com.brarivan.keyboard.bigkeysfortyping.utils.isAlreadyPurchased
import com.brarivan.keyboard.bigkeysfortyping.utils.isInternetConnected
import com.brarivan.keyboard.bigkeysfortyping.utils.moreApps
import com.brarivan.keyboard.bigkeysfortyping.utils.privacyPolicy
import com.brarivan.keyboard.bigkeysfortyping.utils.shareApplication
import com.brarivan.keyboard.bigkeysfortyping.utils.showInterAd
import kotlinx.coroutines.launch

class MainActivity : BaseActivity() {

    /**
     * Null until onCreate assigns it from the NavHostFragment; the tab listeners and the intent
     * routing read it only after that.
     */
    var navController: NavController? = null
    /**
     * Time in milliseconds of the last accepted bottom-nav tap, used by the 500 ms debounce in the
     * item-selected listener.
     */
    private var lastClickTime: Long = 0
    /**
     * Starts false and is overwritten by each emission of prefs.isRated(). A back press on home
     * before the first emission therefore shows the rating dialog.
     */
    var isRated = false

    /**
     * Inflated on first access, which happens in setContentView; the back callback and every
     * listener read this same instance.
     */
    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Enabled from construction and registered with this activity as owner, so it replaces the
     * default back behaviour.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                // The drawer comes first: a back press while it is open only closes it and never
                // navigates.
                binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> {
                    closeDrawer()
                }

                else -> {
                    val navController = findNavController(R.id.nav_host_fragment_activity_main)
                    // Any destination other than home goes back to home first. Example: on the
                    // dictionary tab, back opens home, and a second back calls handleExit.
                    if (navController.currentDestination?.id == R.id.navigation_home) {
                        handleExit()
                    } else {
                        navController.navigate(R.id.navigation_home)
                    }
                }

            }

        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdgeViewAdjust(window, binding.root)
        logFirebaseAnalyticsEvent("main_screen", "main_screen_open")
        // The success callback is empty, so a grant changes nothing else on this screen.
        if (notificationPermission.isNotEmpty()) {
            permissionUtils.checkPermission(
                this,
                notificationPermission,
                object : permissionUtils.OnPermissionListener {
                    override fun onPermissionSuccess() {
                    }
                })
        }
        // The app-open ad is preloaded when either remote flag equals 1 and nothing has been
        // purchased.
        if (remoteConfig.appOpenNew.value == 1 ||
            remoteConfig.on_resume_inter.value == 1
        ) {
            if (!isAlreadyPurchased(this))
                loadAppOpen(application)
        }

        loadMainCollapsibleBanner()

        // The hard cast throws if the container does not hold a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment

        navController = navHostFragment.navController

        // setupWithNavController installs its own item-selected listener, and
        // setOnItemSelectedListener below replaces it, so tab taps run the custom handler.
        binding.contentHome.bottomNavView.setupWithNavController(navController!!)

        // A missing intent yields null and a missing extra yields false, so only an explicit true
        // opens the voice tab.
        val openVoiceTab = intent?.getBooleanExtra("bool", false)
        if (openVoiceTab == true) {
            navController?.navigate(R.id.navigation_voice)
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Reselecting a tab pops back to that tab's destination without removing it (inclusive
        // false), which drops anything pushed on top of it.
        binding.contentHome.bottomNavView.setOnItemReselectedListener { item ->
            navController?.popBackStack(item.itemId, false)
        }

        // The "from" checks, the "bool" check and navigationOnKeyboardClick each navigate on their
        // own. If several extras match, every navigate runs in order and the last one ends on top.
        if (intent?.getStringExtra("from") == "voiceTranslate") {
            navController?.navigate(R.id.navigation_voice)

        }
        if (intent?.getStringExtra("from") == "textTranslate") {
            navController?.navigate(R.id.navigation_text)

        }
        if (intent?.getStringExtra("from") == "dictionary") {
            navController?.navigate(R.id.navigation_dictionary)

        }

        // Returning false rejects the selection, so the previous item stays highlighted; returning
        // true marks the tapped item as selected.
        binding.contentHome.bottomNavView.setOnItemSelectedListener { item ->

            // Ignore taps that come within 500 ms of the previous one
            val currentTime = System.currentTimeMillis()
            // Example: taps at 1000 ms and 1300 ms are 300 ms apart, so the second is dropped and
            // lastClickTime stays 1000. A tap at 1600 ms is accepted.
            if (currentTime - lastClickTime < 500) {
                return@setOnItemSelectedListener false
            }
            lastClickTime = currentTime

            val currentDestId = navController?.currentDestination?.id

            when (item.itemId) {
                R.id.navigation_home -> {
                    // Tapping the tab already shown skips navigateToFragment, so the banner reload
                    // and the interstitial do not run either.
                    if (currentDestId != R.id.navigation_home) {
                        navigateToFragment(R.id.navigation_home)
                    }
                }

                R.id.navigation_voice -> {
                    if (currentDestId != R.id.navigation_voice) {
                        navigateToFragment(R.id.navigation_voice)
                    }
                }

                R.id.navigation_text -> {
                    if (currentDestId != R.id.navigation_text) {
                        navigateToFragment(R.id.navigation_text)
                    }
                }

                R.id.navigation_dictionary -> {
                    if (currentDestId != R.id.navigation_dictionary) {
                        navigateToFragment(R.id.navigation_dictionary)
                    }
                }
            }
            // An item id outside the four cases still returns true, but no navigation happens.
            true
        }

        // A literal string, so it changes only when this line is edited.
        binding.navVersion.text = "Version 3.4.9"

        setDrawerClickers()

        // Collection runs until lifecycleScope is cancelled at destroy, and each emission
        // overwrites isRated.
        lifecycleScope.launch {
            prefs.isRated().collect {
                isRated = it
            }
        }

        // Consume long clicks on the bottom navigation items
        for (i in 0 until binding.contentHome.bottomNavView.menu.size()) {
            val item = binding.contentHome.bottomNavView.menu.getItem(i)
            val itemView = binding.contentHome.bottomNavView.findViewById<View>(item.itemId)
            // Returning true consumes the long click, so the item's default long-press handling
            // does not run.
            itemView.setOnLongClickListener {

                true
            }
        }

        // Only the icon is hidden; the click listener below is still attached.
        if (isAlreadyPurchased(this)) {
            binding.contentHome.ivPremium.visibility = View.GONE
        }

        binding.contentHome.ivPremium.setOnClickListener {
            logFirebaseAnalyticsEvent("main_screen", "premium_screen_clicked")
            val b = Bundle().apply {
                putBoolean("isFromSplash", false)
            }
            val i = Intent(this, SubscriptionActivity::class.java)
                .apply {
                    putExtras(b)
                }
            startActivity(i)
        }

        binding.contentHome.ivNotification.setOnClickListener {
            logFirebaseAnalyticsEvent("main_screen", "notification_clicked")
            startActivity(Intent(this, NotificationActivity::class.java))
        }


        // Runs after the "bool" and "from" routing, so its navigation ends on top when extras from
        // both are present.
        navigationOnKeyboardClick()
    }

    /**
     * Steps run in this order: destroy and reload the collapsible banner, show an interstitial,
     * then navigate. setLaunchSingleTop together with setPopUpTo(fragmentId, false) reuses a
     * destination that is already in the stack. Example: with the stack home→voice→text, tapping
     * voice pops text and keeps the existing voice entry. A destination not in the stack is
     * pushed.
     */
    private fun navigateToFragment(fragmentId: Int) {
        destroyCollapsible()
        loadMainCollapsibleBanner()
        showInterAd()
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(fragmentId, false)
            .build()
        navController?.navigate(fragmentId, null, navOptions)
    }


    /**
     * Each drawer item closes the drawer first and posts its action on the clicked view: 300 ms
     * later for most items and 100 ms later for Exit. The action therefore starts after the drawer
     * has begun closing.
     */
    private fun setDrawerClickers() {
        binding.contentHome.toolbar.setNavigationOnClickListener {
            logFirebaseAnalyticsEvent("main_screen", "open_side_drawer")
            openDrawer()
        }
        binding.navLang.setOnClickListener { view ->
            closeDrawer()
            view.postDelayed({
                startActivity(Intent(this, LanguagesActivity::class.java))
            }, 300)
        }
        binding.navRate.setOnClickListener { view ->
            logFirebaseAnalyticsEvent("main_screen", "rate_us_clicked")
            closeDrawer()
            view.postDelayed({
                showRateUsDialog()
            }, 300)
        }
        binding.navShare.setOnClickListener { view ->
            logFirebaseAnalyticsEvent("main_screen", "share_us_clicked")
            closeDrawer()
            view.postDelayed({
                shareApplication(this@MainActivity)
            }, 300)
        }
        binding.navPrivacyPolicy.setOnClickListener { view ->
            closeDrawer()
            view.postDelayed({
                privacyPolicy(this)
            }, 300)
        }
        binding.navMoreApps.setOnClickListener { view ->
            closeDrawer()
            view.postDelayed({
                moreApps(this)
            }, 300)
        }
        binding.navExit.setOnClickListener { view ->
            closeDrawer()
            view.postDelayed({
                showExitDialog()
            }, 100)
        }
    }

    /**
     * Reached only from a back press on home. A user who has already rated sees the exit dialog;
     * anyone else sees the rating dialog in exit mode.
     */
    private fun handleExit() {
        if (isRated) {
            showExitDialog()
        } else {
            showRateUsDialog(isExit = true)
        }
    }

    /**
     * exitCallback is set after show(). When it is called, the task is finished only in exit mode,
     * so the drawer's Rate item never closes the app through it.
     */
    private fun showRateUsDialog(isExit: Boolean = false) {
        val ratingDialog = RatingDialog(this, prefs)
        ratingDialog.show()
        ratingDialog.exitCallback = {
            if (isExit) {
                finishAffinity()
            }
        }
    }

    /**
     * Each call creates a new ExitDialoge under the tag "ExitDialog".
     */
    private fun showExitDialog() {
        val dialog = ExitDialoge()
        dialog.show(supportFragmentManager, "ExitDialog")
    }




    private fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * On every resume, if nothing has been purchased, a connection exists and the interstitial
     * flag is 1, asks the InterstitialAds singleton to load an ad. The onAdLoaded callback is
     * empty.
     */
    override fun onResume() {
        super.onResume()
        if (!isAlreadyPurchased(this) && isInternetConnected(this)) {
            if (remoteConfig.interstitial.value == 1) {
                InterstitialAds.getInstance()
                    .loadInterstitialAd(
                        this, getString(R.string.admob_interistitial),
                        onAdLoaded = {}
                    )
            }
        }
    }

    /**
     * The "whichFragment" extra selects the tab. A missing or unknown value matches no branch and
     * leaves the current destination unchanged.
     */
    private fun navigationOnKeyboardClick() {
        when (intent?.getStringExtra("whichFragment")) {
            "VoiceTranslatorFrag" -> {
                Log.d("fragStatus", "navigationOnKeyboardClick: Voice")
                navController?.navigate(R.id.navigation_voice)
            }

            "DictionaryFrag" -> {
                Log.d("fragStatus", "navigationOnKeyboardClick: Dict")
                navController?.navigate(R.id.navigation_dictionary)
            }

            "TextTranslatorFrag" -> {
                Log.d("fragStatus", "navigationOnKeyboardClick: Text")
                navController?.navigate(R.id.navigation_text)
            }
        }
    }

    /**
     * Clears only the interstitial foreground flag; onDestroy clears both flags.
     */
    override fun onPause() {
        super.onPause()
        setAppForgroundedInterAd(false)
        Log.d("interstitial_ads", "onPause: Main ")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("interstitial_ads", "onDestroy: Main ")
        setAppForgrounded(false)
        setAppForgroundedInterAd(false)
    }

    /**
     * The banner loads only when the remote flag is 1, a connection exists and nothing has been
     * purchased. Otherwise the banner and its divider line are hidden. The lambda passed in hides
     * the same two views whenever loadCollapsibleBanner invokes it.
     */
    private fun loadMainCollapsibleBanner() {
        if (
            remoteConfig.mainCollapsibleBanner.value == 1 &&
            isInternetConnected(this) && !isAlreadyPurchased(this)
        ) {
            val banner = binding.contentHome.mainBanner
            loadCollapsibleBanner(
                this,
                getString(R.string.main_collapsible_banner),
                banner,
                {
                    binding.contentHome.mainBanner.visibility = View.GONE
                    binding.contentHome.line.visibility = View.GONE
                })
        } else {
            binding.contentHome.mainBanner.visibility = View.GONE
            binding.contentHome.line.visibility = View.GONE
        }
    }

}
