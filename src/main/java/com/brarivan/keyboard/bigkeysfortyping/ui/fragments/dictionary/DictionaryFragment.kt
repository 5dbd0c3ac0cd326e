/*
 * Lets the user type or speak a word, asks DictionaryViewModel for its definition and shows the
 * result as pages of meanings with dot indicators. Submitting from the input calls
 * getDictionaryResult, and the dictionaryResult flow is collected to drive the views: Loading
 * shows progress, Failed shows a toast, and Success loads a native ad and then renders the data
 * once the showInterAd block runs. All view access goes through the nullable binding, so calls
 * made after onDestroyView do nothing. A flag set in onDestroyView and cleared in onStop decides
 * whether onResume wipes the previous search.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.dictionary

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ads.AdLayout
import com.brarivan.keyboard.bigkeysfortyping.ads.NativeAdHandler
import com.brarivan.keyboard.bigkeysfortyping.ads.logFirebaseAnalyticsEvent
import com.brarivan.keyboard.bigkeysfortyping.databinding.FragmentDictionaryBinding
import com.brarivan.keyboard.bigkeysfortyping.models.dictionaryModel.DictionaryModel
import com.brarivan.keyboard.bigkeysfortyping.models.dictionaryModel.Meaning
import com.brarivan.keyboard.bigkeysfortyping.mvvm.DictionaryViewModel
import com.brarivan.keyboard.bigkeysfortyping.mvvm.states.BaseState
import com.brarivan.keyboard.bigkeysfortyping.mvvm.states.DictionaryState
import com.brarivan.keyboard.bigkeysfortyping.remoteConfig.remoteConfig
import com.brarivan.keyboard.bigkeysfortyping.utils.dpToPixels
import com.brarivan.keyboard.bigkeysfortyping.utils.getAdLayoutRemote
import com.brarivan.keyboard.bigkeysfortyping.utils.gone
import com.brarivan.keyboard.bigkeysfortyping.utils.hideKeyboard
import com.brarivan.keyboard.bigkeysfortyping.utils.invisible
import com.brarivan.keyboard.bigkeysfortyping.utils.isAlreadyPurchased
import com.brarivan.keyboard.bigkeysfortyping.utils.isInternetConnected
import com.brarivan.keyboard.bigkeysfortyping.utils.isNotFromMinimize
import com.brarivan.keyboard.bigkeysfortyping.utils.setFragmentNavigateOnKeysClick
import com.brarivan.keyboard.bigkeysfortyping.utils.setNotFromMinimize
import com.brarivan.keyboard.bigkeysfortyping.utils.showInterAd
import com.brarivan.keyboard.bigkeysfortyping.utils.showToast
import com.brarivan.keyboard.bigkeysfortyping.utils.visible
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DictionaryFragment : Hilt_DictionaryFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so every use is written as binding?. and
     * becomes a no-op while the fragment has no view.
     */
    var binding: FragmentDictionaryBinding? = null
    private val dictionaryViewModel: DictionaryViewModel by viewModels()
    /**
     * The page callback registered for the current result, kept so the next result can unregister
     * it first; otherwise an older callback would keep indexing into a previous meanings list.
     */
    private var lastCallback: OnPageChangeCallback? = null
    private val doubleQuote = "\""
    private val singleQuote = "'"
    private var special =
        Pattern.compile("[!@#$%&*()_+=|<>?{}/;:.,$singleQuote$doubleQuote\\[\\]~-]")
    private var digits = Pattern.compile("[0-9]")
    /**
     * Cached native ad reused by loadAndShowNative on later searches; nulled by the refresh timer
     * block below and in onDetach so the next success requests a new one.
     */
    var dictionayNative : NativeAd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDictionaryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInputView()
        setCollector()
        
        // Firebase Analytics for Dictionary Screen Open
        logFirebaseAnalyticsEvent("dictionary_screen", "dictionary_screen_open")
        
        // Connectivity is checked before speech input starts; micClicked checks it again once text
        // comes back.
        binding?.speakWord?.setOnClickListener {
            if (requireContext().isInternetConnected())
                micClicked()
            else
                requireContext().showToast(requireContext().getString(R.string.please_connect_to_internet))
        }

        // The block given to refreshAdTimer drops the cached ad, which makes the next Success load
        // a fresh one instead of reusing it.
        refreshAdTimer{
            dictionayNative = null
        }
    }

    private fun setCollector() {
        // Collection runs in the view lifecycle scope, so it ends with the view and starts again
        // with the next view created for this fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            dictionaryViewModel.dictionaryResult.collect { result ->
                when (result) {
                    is BaseState.Loading -> {
                        // Disables the input while the lookup runs, so the word cannot be changed
                        // mid-request.
                        showProgress()
                    }

                    is BaseState.Failed -> {
                        // invisible rather than gone keeps the ad card's space in the layout; the
                        // toast appears only when the error carries a message.
                        binding?.smallAdCard?.invisible()
                        showProgress(false)
                        result.error?.message?.let {
                            context?.showToast(it)
                        }
                    }


                    is DictionaryState.Success -> {

                        // The ad load starts first, and the result stays hidden behind the
                        // progress bar until the showInterAd block runs; if activity is null, that
                        // block never runs and the result is not shown.
                        loadAndShowNative()

                        // Firebase Analytics for Dictionary Word Searched
                        logFirebaseAnalyticsEvent("dictionary_screen", "dictionary_word_searched")

                        activity?.showInterAd {
                            showProgress(false)
                            setOutputData(result.data)
                        }
                    }

                    else -> Unit
                }
            }
        }
    }


    /**
     * Passing true disables input and always hides the clear icon; passing false re-enables input
     * and shows the clear icon only when the field still has text.
     */
    fun showProgress(show: Boolean = true) {
        binding?.apply {
            etWord.isEnabled = !show
            progressBar.isVisible = show
            if (show)
                ivClear.isVisible = false
            else
                ivClear.isVisible =
                    etWord.text.isNotEmpty()
        }
    }

    /**
     * Only the first entry of the result list is shown. An empty list gives a toast and leaves the
     * earlier output views as they were.
     */
    fun setOutputData(data: DictionaryModel) {
        if (data.isEmpty()) {
            context?.showToast(getString(R.string.no_data_found))
            return
        }
        val meanings = data[0].meanings
        binding?.apply {
            val word = data[0].word
            tvWord.text = word
            // The click listener captures this word, so the speak icon reads the shown word even
            // after the field is edited.
            ivSpeakWord.setOnClickListener { speaker.speakText(word) }
            lastCallback?.let { vpResult.unregisterOnPageChangeCallback(it) }
            // A new adapter for every result makes the pager rebuild its pages from the new
            // meanings list.
            vpResult.adapter = PagerAdapter(this@DictionaryFragment, meanings)
            lastCallback = object : OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The word-type label is set here from the selected meaning, so it changes as
                    // the user swipes.
                    val meaning = meanings[position]
                    tvWordType.text = meaning.partOfSpeech
                    setDots(position, meanings.size)
                }
            }
            vpResult.registerOnPageChangeCallback(lastCallback!!)
            showOutputViews(true)
            // Posting defers drawing the page-0 dots until pending work on vpResult's message
            // queue has run.
            vpResult.post { setDots(0, meanings.size) }
        }
    }

    /**
     * Builds one DictionaryResultFragment per meaning, passing its index and the Meaning through
     * the constructor; the page count is the list size.
     */
    private inner class PagerAdapter(
        fragment: Fragment,
        val list: List<Meaning>
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            return DictionaryResultFragment(
                position, list[position]
            )
        }
    }

    /**
     * Rebuilds the whole row each call: for size 3 and position 1 it adds three 8dp dots with
     * dot_indicator0, then gives the second dot dot_indicator1. The margins of 8 are raw pixels.
     * With size 0 the row stays visible but empty. The position must be below size, because
     * getChildAt returns null otherwise.
     */
    fun setDots(position: Int, size: Int) {
        binding?.apply {
            llDots.isVisible = true
            llDots.removeAllViews()
            if (size <= 0) {
                return
            }
            val context = root.context
            val dot0 = ContextCompat.getDrawable(context, R.drawable.dot_indicator0)
            val dot1 = ContextCompat.getDrawable(context, R.drawable.dot_indicator1)
            for (i in 0 until size) {
                val dot = View(context)
                val layoutParams = LinearLayout.LayoutParams(
                    context.dpToPixels(8f), context.dpToPixels(8f)
                )
                layoutParams.setMargins(8, 8, 8, 8)
                dot.layoutParams = layoutParams
                dot.background = dot0
                llDots.addView(dot)
            }
            llDots.getChildAt(position).background = dot1
        }
    }

    /**
     * The word header and pager use invisible, so they keep their space, while the empty
     * placeholder is removed entirely when output shows. Hiding output never hides the clear icon.
     */
    private fun showOutputViews(show: Boolean = true) {
        binding?.apply {
            clWordLayout.isInvisible = !show
            vpResult.isInvisible = !show
            llDots.isVisible = show
            emptyLayout.isGone = show
            if (etWord.text.isNotEmpty()) ivClear.isVisible = true
        }
    }

    private fun initInputView() {
        binding?.apply {
            // Emptying the text fires afterTextChanged, which then hides the clear icon.
            ivClear.setOnClickListener {
                binding?.smallAdCard?.gone()
                binding?.etWord?.setText("")
            }
            etWord.setOnTouchListener(object : View.OnTouchListener {
                // The 50 is in raw pixels. Returning true consumes that ACTION_UP, so the field
                // ignores it; every other event passes through to the field.
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    return if (event?.action == MotionEvent.ACTION_UP) {
                        // a tap near the right edge submits the word
                        if (event.x >= (etWord.width - 50)) {
                            handleSubmit()
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
            })
            etWord.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(et: Editable?) {
                    // A null Editable counts as non-empty here, but the toast also requires et !=
                    // null. The toast fires on every change while the length is 40 or more, for
                    // example at both 40 and 41 characters.
                    val showClear = et?.isEmpty() != true
                    ivClear.isVisible = showClear
                    // If context is null, the elvis return leaves afterTextChanged without showing
                    // a toast.
                    if (showClear && et != null && et.length >= 40) context?.showToast(
                        context?.getString(R.string.text_limit_reached) ?: return
                    )
                }
            })
            // Submits on the Enter key-down only. Returning false lets the field still handle the
            // key itself.
            etWord.setOnKeyListener { _, keyCode, event ->
                if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    handleSubmit()
                }
                return@setOnKeyListener false
            }
        }
    }

    private fun micClicked() {
        // The block receives the recognised text and runs only while a binding exists.
        launchStt { inputText ->
            binding?.apply {
                val context = root.context
                if (!context.isInternetConnected()) {
                    context.showToast(context.getString(R.string.no_internet_connection))
                } else {
                    // Only the first space-separated word of the spoken text is kept. For example,
                    // "hello world" becomes "hello".
                    val words = if (inputText.trim().contains(" ")) {
                        inputText.trim().split(" ").get(0)
                    } else {
                        inputText.trim()
                    }
                    // Setting the text fires afterTextChanged, and the selection then moves the
                    // cursor to the end before the lookup starts.
                    etWord.setText(words)
                    ivClear.isVisible = true;
                    etWord.setSelection(etWord.text.length)
                    handleSubmit()
                }
            }
        }
    }

    private fun resetViews() {
        speaker.stopSpeaker()
        showOutputViews(false)
    }

    /**
     * Checks run in order: an empty trimmed word gives a toast first, then a missing connection
     * gives another toast. Only when both pass is the keyboard hidden and the lookup requested.
     * The result arrives later through the collector in setCollector.
     */
    private fun handleSubmit() {
        binding?.apply {
            val word = etWord.text.toString().trim()
            val context = root.context
            when {
                word.isEmpty() -> context.showToast(
                    context.getString(R.string.please_enter_word)
                )

                (!context.isInternetConnected()) -> context.showToast(
                    context.getString(R.string.no_internet_connection)
                )

                else -> {
                    activity?.currentFocus?.hideKeyboard()
                    dictionaryViewModel.getDictionaryResult(word = word)
                }
            }
        }
    }

    fun String.hasSpecialOrDigits(): Boolean {
        return special.matcher(this).find() ||
                digits.matcher(this).find() ||
                any { Character.getType(it) == Character.SURROGATE.toInt() || Character.getType(it) == Character.OTHER_SYMBOL.toInt() }
    }

    override fun onResume() {
        super.onResume()
        // The flag is true after onDestroyView and false after onStop. Backgrounding the app runs
        // only onStop, so resuming keeps the current search. Navigating away destroys the view, so
        // coming back clears both the field and the view-model result.
        if (isNotFromMinimize()) {
            binding?.apply {
                ivClear.isVisible = false
                etWord.setText("")
            }
            dictionaryViewModel.clearDictionary()
        }
    }

    override fun onStop() {
        super.onStop()
        // Marks the stop as a plain minimize unless onDestroyView follows and sets the flag back
        // to true.
        setNotFromMinimize(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setNotFromMinimize(true)
        binding = null
    }

    private fun loadAds(frameLayout: FrameLayout, adsId: String) {
        Log.e("adTAG", "loadAds: ")
        NativeAdHandler.getNativeAd(requireActivity(), adsId, { nativeAd ->
                binding?.shimmer?.shimmerContainer?.gone()
                NativeAdHandler.setAdView(requireActivity(), frameLayout, requireContext().getAdLayoutRemote(AdLayout.SMALL) , nativeAd)
        }, {

            NativeAdHandler.getNativeAd(requireActivity(), adsId, { nativeAd ->
                binding?.shimmer?.shimmerContainer?.gone()
                NativeAdHandler.setAdView(requireActivity(), frameLayout, requireContext().getAdLayoutRemote(AdLayout.SMALL) , nativeAd)
            }, {
                binding?.smallAdCard?.gone()
            })
        })
    }

    private fun navigationOnKeyboardClick() {
        setFragmentNavigateOnKeysClick { fragment ->
            when (fragment) {
                "voiceTranslateFragment" -> {
                    if (findNavController().currentDestination?.id != R.id.navigation_voice)
                        findNavController().navigate(R.id.navigation_voice)
                }

                "textTranslateFragment" -> {
                    if (findNavController().currentDestination?.id != R.id.navigation_text)
                        findNavController().navigate(R.id.navigation_text)
                }
                "dictionaryFragment" -> {
                    if(findNavController().currentDestination?.id != R.id.navigation_dictionary) {
                        Log.d("fragStatus", "DictionaryFrag ")
                        findNavController().navigate(R.id.navigation_dictionary)
                    }
                }
            }
        }
    }

    fun loadAndShowNative() {
        // An ad is shown only when connected, not purchased and the remote flag equals 1.
        // Otherwise only the shimmer is hidden, and the ad card keeps whatever visibility it had.
        if (context?.isInternetConnected()==true && context?.isAlreadyPurchased() == false && remoteConfig.dictionary_native.value == 1) {
            binding?.apply {
            binding?.smallAdCard?.visible()
            // With no cached ad, the frame is cleared and a load starts under the shimmer; a
            // cached ad is placed straight into the frame instead.
            if (dictionayNative == null) {
                adFrame.removeAllViews()
            binding?.shimmer?.shimmerContainer?.visible()
            // Tries the same ad id twice: the first failure starts a second request, and a second
            // failure hides the ad card. Each callback stops if the fragment is no longer added,
            // because requireActivity would throw.
            NativeAdHandler.getNativeAd(
                requireActivity(),
                getString(R.string.native_id_Conversation), { nativeAd ->
                    // The screen may have gone while the ad loaded.
                    if (!isAdded) return@getNativeAd
                    // Only the first attempt caches its ad. An ad from the retry is shown but not
                    // stored, so the next search loads again.
                    dictionayNative = nativeAd
                    binding?.shimmer?.shimmerContainer?.gone()
                    NativeAdHandler.setAdView(
                        requireActivity(),
                        adFrame,
                        requireContext().getAdLayoutRemote(AdLayout.MEDIUM),
                        nativeAd
                    )
                    countDownTimer?.start()
                },
                {
                    if (!isAdded) return@getNativeAd
                    NativeAdHandler.getNativeAd(
                        requireActivity(),
                        getString(R.string.native_id_Conversation), { nativeAd ->
                            if (!isAdded) return@getNativeAd
                            binding?.shimmer?.shimmerContainer?.gone()
                            binding?.smallAdCard?.visible()
                            NativeAdHandler.setAdView(
                                requireActivity(),
                                adFrame,
                                requireContext().getAdLayoutRemote(AdLayout.MEDIUM),
                                nativeAd
                            )
                            countDownTimer?.start()
                        },
                        {
                            binding?.smallAdCard?.gone()
                        }
                    )
                }
            )
            }else{
                binding?.shimmer?.shimmerContainer?.gone()
                binding?.smallAdCard?.visible()
                dictionayNative?.let {
                    NativeAdHandler.setAdView(
                        requireActivity(),
                        adFrame,
                        requireContext().getAdLayoutRemote(AdLayout.MEDIUM),
                        it
                    )
                }
            }
            }
        }  else {
            binding?.shimmer?.shimmerContainer?.gone()
        }
    }

    /**
     * Drops the cached ad and cancels countDownTimer when the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        dictionayNative = null
        countDownTimer?.cancel()
    }
}
