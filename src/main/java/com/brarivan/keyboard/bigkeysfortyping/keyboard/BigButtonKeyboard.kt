/*
 * Input method service that draws large keys and sends key and emoji presses through one click
 * handler to the current input connection. onCreateInputView inflates the binding, wires the strip
 * and panel buttons and collects the key views into listOfViews. onStartInputView then sizes the
 * key area from the stored preference, labels and themes the keys from LanguagesMapper and decides
 * on a banner. Six panels share one area, and setUpInitialVisibility shows one of them at a time.
 * AI items send the field's text through ApiRepository, keep the pending request in call and place
 * the answer in a panel the user can apply.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedTextRequest
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.recyclerview.widget.GridLayoutManager

import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ads.*
import com.brarivan.keyboard.bigkeysfortyping.databinding.LayoutBigButtonKeyboardNewBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.api.repository.ApiRepository
import com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.translator.TranslatorRepo
import com.brarivan.keyboard.bigkeysfortyping.keyboard.adapter.AIStripAdapter
import com.brarivan.keyboard.bigkeysfortyping.keyboard.adapter.FlagsAdapter
import com.brarivan.keyboard.bigkeysfortyping.keyboard.languages.LanguagesMapper
import com.brarivan.keyboard.bigkeysfortyping.keyboard.listener.AIStripClickListener
import com.brarivan.keyboard.bigkeysfortyping.keyboard.listener.PopupLayerView
import com.brarivan.keyboard.bigkeysfortyping.keyboard.model.ThemeModel
import com.brarivan.keyboard.bigkeysfortyping.keyboard.models.FlagsDataModel
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardPreferences
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.PrefConst
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.*
import com.brarivan.keyboard.bigkeysfortyping.keyboard.view.ViewBindingUtils
import com.brarivan.keyboard.bigkeysfortyping.remoteConfig.*
import com.brarivan.keyboard.bigkeysfortyping.ui.KeyboardInterstitialActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.KeyboardSettingActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.MainActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.StartActivity
import com.brarivan.keyboard.bigkeysfortyping.utils.*
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Set by the constructor so the companion's getters can reach the running keyboard; it stays null
 * until a BigButtonKeyboard has been constructed.
 */
var bigButtonKeyboardInstance: BigButtonKeyboard? = null

@AndroidEntryPoint
class BigButtonKeyboard: Hilt_BigButtonKeyboard(), View.OnClickListener {

    /**
     * The one pending AI request shared by the grammar, reply, tone, expand, paraphrase and
     * summary items; each of them cancels whatever call still holds before replacing it, so only
     * the newest request is meant to fill the panels.
     */
    var call: Call<ResponseBody>? = null
    /**
     * Unicode code points for the smiley panel, read by onClick: tag 1101 maps to index 0, tag
     * 1102 to index 1 and so on, so the order here must follow the tag order of the panel's
     * ImageViews; Character.toChars turns each entry into one or two chars.
     */
    var uniCode = intArrayOf(
        128169, 128123, 128139, 128154, 128155, 128523, 128524, 128525, 128526, 128537, 128586,
        128048, 128148, 128150, 128518, 128519, 128520, 128521, 128530, 128531, 128533, 128536,
        128545, 128547, 128550, 128553, 128560, 128561, 128567, 128584, 10084, 128513, 128514,
        128563, 128564, 128566
    )

    /**
     * Code points for the hand panel, indexed in onClick by the tag minus 1201.
     */
    var uniCodeHand = intArrayOf(
        128170, 128074, 128076, 128077, 128078, 128079, 128070, 128071, 128072, 128073, 128075,
        128080, 9996, 9995, 9994, 128588, 128591, 128640, 128642, 128643, 128646, 128647,
        128648, 128656, 128661, 128011, 128012, 128013, 128562, 128565, 129305, 129311, 128405,
        129307, 129308, 129309
    )

    /**
     * Code points for the food panel, indexed in onClick by the tag minus 1301; that handler only
     * accepts tags 1301 to 1336.
     */
    var uniCodeFood = intArrayOf(
        127473, 127836, 127837, 127839, 127818, 127850, 127820, 127822, 127851, 127853, 127867,
        127843, 127812, 127815, 127817, 127864, 127827, 127826, 127828, 127829, 127830, 127831,
        127832, 127841, 127844, 127845, 127846, 127847, 127849, 127856, 127857, 127858, 127859,
        127861, 127863, 127865, 127874, 127875
    )

    /**
     * Code points for the other panel, indexed in onClick by the tag minus 1601.
     */
    var uniCodeOther = intArrayOf(
        127908, 127913, 127918, 127926, 127931, 127936, 128164, 128165, 128166, 128171, 128175,
        128176, 128181, 128198, 128212, 128226, 128242, 128678, 128684, 128141, 128142, 128064,
        128066, 128067, 128069, 128081, 128083, 128087, 128089, 128096, 128137, 128276, 128293,
        9200, 9203, 9925, 9748, 9749
    )

    /**
     * Code points for the people panel, indexed in onClick by the tag minus 1501.
     */
    var uniCodePeople = intArrayOf(
        127939, 127946, 128692, 128694, 128106, 128107, 128110, 128124, 128143, 128587, 128589,
        128590, 127877, 128102, 128103, 128104, 128102, 128103, 128105, 128112, 128114, 128116,
        128117, 128118, 128119, 128120, 128129, 128130, 128131, 127995, 128132, 128133, 128134,
        128135, 128145, 128581, 128582, 128583
    )


    /**
     * Every view of the key layout, collected once in onCreateInputView. The first five are
     * skipped whenever the zero row is hidden. setHeight, setHeightInc and setHeightDec resize the
     * keys through this list.
     */
    var listOfViews: List<View>? = null
    var popupLayerView: PopupLayerView? = null
    /**
     * Flag strings shown in the flag grid; setupFlagRecyclerView fills this list and hands it to
     * FlagsAdapter by reference.
     */
    val flagsList = ArrayList<FlagsDataModel>()

    @Inject
    lateinit var apiRepo: ApiRepository
    /**
     * Reused label list for the AI strip; getAIMenu clears and refills it, and its order defines
     * the positions that setUpAIMenu handles.
     */
    var aiMenuArray = arrayListOf<String>()
    private var keyboardStyle = KeyboardStyle.SEVEN_ROW
    /**
     * Shift state: NORMAL selects the primary key set and CAPS_LOCK the second one; it is reset to
     * NORMAL on every onStartInputView.
     */
    private var keyboardState = KeyboardState.NORMAL

    @Inject
    lateinit var languagesMapper: LanguagesMapper

    @Inject
    lateinit var kbPref: KeyboardPreferences
    /**
     * Time of the last space press in milliseconds, compared with the next press to detect a
     * double space within 180 ms.
     */
    var lastSpacePressTime = 0L
    var speechRecognition: SpeechRecognition? = null
    /**
     * Null until onCreateInputView inflates it, so every handler reaches views through safe calls;
     * the ones that use !! assume the view has been created.
     */
    var uiBinding: LayoutBigButtonKeyboardNewBinding? = null
    private var emojisImages: ArrayList<ImageView>? = null
    /**
     * Holds only the emoji being inserted; it is cleared and refilled on each emoji click before
     * print_emoji sends it.
     */
    private val mComposing = StringBuilder()
    var mcode1 = 0
    /**
     * Current height of the key area in pixels. setInputViewHeight sets it, the resize keys change
     * it by 20, and the panel and shift switches change it by 10.
     */
    var keyboard_size = 0
    var isDoubleSpace = false
    /**
     * Direction for the panel and key-set switches. When true, the next switch adds 10 pixels
     * through setHeightInc; when false, it removes 10 through setHeightDec. Each switch flips the
     * flag, so two switches bring keyboard_size back to its earlier value, e.g. 300 → 310 → 300.
     */
    var isIncreasing = true
    companion object {
        /**
         * Returns the keyboard set by the latest constructor, or null if none has been
         * constructed.
         */
        @Synchronized
        fun getInstanceOrNull(): BigButtonKeyboard? {
            return bigButtonKeyboardInstance
        }

        /**
         * Same lookup, but the !! throws a NullPointerException when no keyboard has been
         * constructed yet, so callers may only use it while the service exists.
         */
        @Synchronized
        fun getInstance(): BigButtonKeyboard {
            return bigButtonKeyboardInstance!!
        }
    }

    /**
     * Runs at construction, before onCreate. The speech wrapper is therefore built with
     * themeContext while that still resolves to the service itself, and the global instance is set
     * before any lifecycle callback runs.
     */
    init {
        initSpeechRecognition()
        tagE("init")
        try {
            bigButtonKeyboardInstance = this
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Backing value for themeContext; while it is null, themeContext is the service.
     */
    private var _themeContext: Context? = null

    /**
     * Context used for inflating views, toasts and the microphone permission check.
     */
    val themeContext: Context
        get() = _themeContext ?: this

    /**
     * Builds the recognizer wrapper whose callbacks drive the listening animation. The animation
     * appears when speech begins. It is hidden and cancelled on end of speech, on error and on
     * results, and results are committed to the current field.
     */
    private fun initSpeechRecognition() {
        speechRecognition = object : SpeechRecognition(themeContext) {
            override fun onBeginningOfSpeech() {
                uiBinding?.animationView?.visibility = View.VISIBLE
                uiBinding?.animationView?.playAnimation()
            }

            override fun onResults(results: Bundle?) {
                // Commits the first recognised phrase, or an empty string when the bundle holds
                // none; the translation flag and language codes passed here do not change what
                // getResultFromBundle hands back.
                speechRecognition?.getResultFromBundle(results,false,"en","bn") {
                    currentInputConnection.commitText(it, it.length)
                    uiBinding?.animationView?.visibility = View.INVISIBLE
                    uiBinding?.animationView?.cancelAnimation()
                }
            }

            override fun onEndOfSpeech() {
                uiBinding?.animationView?.visibility = View.INVISIBLE
                speechRecognition?.stopListen()
                uiBinding?.animationView?.cancelAnimation()
            }

            override fun onError(error: Int) {
                uiBinding?.animationView?.visibility = View.INVISIBLE
                uiBinding?.animationView?.cancelAnimation()
                speechRecognition?.stopListen()
            }
        }
    }


    override fun onInitializeInterface() {
        super.onInitializeInterface()
        tagE("onInitializeInterface")
    }

    /**
     * Loads the stored language's key data before any input view exists.
     * dispatchCurrentStateToInputUi and dispatchKeysToInputUi read that data and dereference its
     * arrangement size with !!, so the data must be loaded first.
     */
    override fun onCreate() {
        super.onCreate()
        tagE("onCreate")
        val selectedLang = kbPref.keyboardLanguage
        val langName = getFullNameFromLngShortForm(selectedLang)

        languagesMapper.loadLanguageData(langName)
    }

    /**
     * Builds the keyboard view for the window. It adds the popup layer on top of the window
     * content, inflates the binding and wires every button listener. Last, it collects the key
     * views into listOfViews, which onStartInputView needs in order to size, label and theme the
     * keys. inputWindowView is the root handed to the framework.
     */
    override fun onCreateInputView(): View {
        tagE("onCreateInputView")
        popupLayerView = PopupLayerView(themeContext)
        (window?.window?.findViewById<View>(android.R.id.content) as? ViewGroup)?.addView(popupLayerView)

        uiBinding = LayoutBigButtonKeyboardNewBinding.inflate(LayoutInflater.from(themeContext))
        window?.window?.apply {
            // Adjusts the IME window for edge-to-edge drawing around the binding's root view.
            enableEdgeToEdgeViewAdjust(this, uiBinding?.root?.rootView!!)
        }

        // All strip buttons follow one pattern. When isAppForgrounded is true, the target activity
        // opens directly with a "from" extra. Otherwise setMoveToActivity records the target and
        // StartActivity opens with a "fromSplash" extra naming the feature. FLAG_ACTIVITY_NEW_TASK
        // is required because a service, not an activity, starts them.
        uiBinding?.stripLayout?.voiceTranslatorBtn?.setOnClickListener {

            if (isAppForgrounded()) {
                Log.d("fragStatus", "onCreateInputView: Voice")
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("from", "voiceTranslate")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                setMoveToActivity("MainActivity")
                val intent = Intent(this, StartActivity::class.java)

                intent.putExtra("fromSplash", "voiceTranslator")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }

        uiBinding?.stripLayout?.textTranslateBtn?.setOnClickListener {
            if (isAppForgrounded()) {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("from", "textTranslate")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                setMoveToActivity("MainActivity")
                val intent = Intent(this, StartActivity::class.java)

                intent.putExtra("fromSplash", "textTranslator")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }

        uiBinding?.stripLayout?.dictionaryBtn?.setOnClickListener {
            if (isAppForgrounded()) {
                Log.d("KbTestt", "onCreateInputView: Dic-In")
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("from", "dictionary")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                Log.d("KbTestt", "onCreateInputView: Dic-Out")
                setMoveToActivity("MainActivity")
                val intent = Intent(this, StartActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("fromSplash", "Dictionary")
                startActivity(intent)
            }
        }

        // Listening starts only when RECORD_AUDIO is already granted; this button never requests
        // the permission and only shows a toast when it is missing. The animation is shown before
        // listenSpeech, and the recognizer callbacks hide it again.
        uiBinding?.inputMicBtn?.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    themeContext,
                    Manifest.permission.RECORD_AUDIO
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                Log.e("!!!!TAG", "onCreateInputView: ")
                uiBinding?.animationView?.visibility = View.VISIBLE
                uiBinding?.animationView?.playAnimation()
                speechRecognition?.listenSpeech(true) {

                }
                Toast.makeText(themeContext, "say something", Toast.LENGTH_SHORT).show()

            } else {
                Toast.makeText(themeContext, "Required Permission", Toast.LENGTH_SHORT).show()
            }
        }

        // Emoji ImageViews are found by string tags, and each panel uses its own block of 36
        // numbers starting at 1101, 1201, 1301, 1401, 1501 and 1601. onClick parses the same tag
        // back to an Int to pick a code point. A tag that the layout lacks gives null and is
        // skipped.
        val emojiArray = (1101..1136).toList()
        emojiArray.forEach {
            val view: View? = uiBinding?.emojis?.emojiView?.findViewWithTag(it.toString())
            (view as ImageView?)?.setOnClickListener(this)
        }

        val emojiArrayhand = (1201..1236).toList()
        emojiArrayhand.forEach {
            val view: View? = uiBinding?.emojis?.emojiView?.findViewWithTag(it.toString())
            (view as ImageView?)?.setOnClickListener(this)
        }

        val emojiArrayfood = (1301..1336).toList()
        emojiArrayfood.forEach {
            val view: View? = uiBinding?.emojis?.emojiView?.findViewWithTag(it.toString())
            (view as ImageView?)?.setOnClickListener(this)
        }

        val emojiArrayflag = (1401..1436).toList()
        emojiArrayflag.forEach {
            Log.e("FlagEmojies", (it).toString())
            val view: View? = uiBinding?.emojis?.emojiView?.findViewWithTag(it.toString())
            (view as ImageView?)?.setOnClickListener(this)
        }

        val emojiArraypeople = (1501..1536).toList()
        emojiArraypeople.forEach {
            val view: View? = uiBinding?.emojis?.emojiView?.findViewWithTag(it.toString())
            (view as ImageView?)?.setOnClickListener(this)
        }

        val emojiArrayother = (1601..1636).toList()
        emojiArrayother.forEach {
            val view: View? = uiBinding?.emojis?.emojiView?.findViewWithTag(it.toString())
            (view as ImageView?)?.setOnClickListener(this)
        }

        // Shows only the emoji panel, hiding the keys and every other panel.
        uiBinding?.emojiBtn?.setOnClickListener {
            setUpInitialVisibility(uiBinding?.emojis?.emojiView!!)
        }

        // The icon's tag holds its state. "AI_Icon" opens the AI item list in place of its label
        // and rebuilds the menu with no item selected. Any other tag goes back to the keys,
        // restores the icon and applies one size toggle (see isIncreasing). setDefaultUISettings
        // writes the same tag strings, so both places must agree.
        uiBinding?.aiStartIcon?.setOnClickListener {
            uiBinding?.let {
                if (it.aiStartIcon.tag == "AI_Icon") {
                    it.aiStartIcon.tag = "Cancel"
                    it.aiStartIcon.setImageResource(R.drawable.cancel_subscrip_screen)
                    setSelectedItem(-1)
                    // The list and the label share a slot: one is visible, the other INVISIBLE, so
                    // the strip keeps its layout while they swap.
                    it.rvAI.visibility = View.VISIBLE
                    it.aiText.visibility = View.INVISIBLE
                    setUpAIMenu()
                } else {
                    setUpInitialVisibility(it.layoutInclude.root)

                    it.rvAI.visibility = View.INVISIBLE
                    it.aiText.visibility = View.VISIBLE
                    it.aiStartIcon.tag = "AI_Icon"
                    it.aiStartIcon.setImageResource(R.drawable.ai_icon)
                    if(isIncreasing) {
                        isIncreasing = false
                        keyboard_size += 10
                        setHeightInc(keyboard_size)
                    } else {
                        isIncreasing = true
                        keyboard_size -= 10
                        setHeightDec(keyboard_size)
                    }
                }
            }
        }

        // The apply buttons replace the field's text with the panel result. With the cursor at the
        // end of a five-letter field, selectionStart and selectionEnd are both 5.
        // deleteSurroundingText(5, 5) then removes the five characters before the cursor and none
        // after. The result is committed, and the keyboard goes back to its default layout.
        uiBinding?.aiResponceLayout?.btnApply?.setOnClickListener {
            val ic = currentInputConnection
            val selection = ic?.getExtractedText(ExtractedTextRequest(), Int.MAX_VALUE)

            if (selection != null) {
                val start = selection.selectionStart
                val end = selection.selectionEnd
                ic.deleteSurroundingText(start, end)

            }

            val finalText = uiBinding?.aiResponceLayout?.generatedText?.text
            if (finalText != null && !finalText.isBlank()) {
                ic?.commitText(finalText, finalText.length)
                setDefaultUISettings()
            }
        }


        // Same replacement as the AI apply button, using the translator's output text.
        uiBinding?.translatorLayout?.btnApplyTranslation?.setOnClickListener {
            val ic = currentInputConnection
            val selection = ic?.getExtractedText(ExtractedTextRequest(), Int.MAX_VALUE)

            if (selection != null) {
                val start = selection.selectionStart
                val end = selection.selectionEnd
                ic.deleteSurroundingText(start, end)

            }

            val finalText = uiBinding?.translatorLayout?.outputText?.text
            if (finalText != null && !finalText.isBlank()) {
                ic?.commitText(finalText, finalText.length)
                setDefaultUISettings()
            }
        }

        // Same replacement again, using the tone panel's output text.
        uiBinding?.toneLayout?.btnApplyReply?.setOnClickListener {
            val ic = currentInputConnection
            val selection = ic?.getExtractedText(ExtractedTextRequest(), Int.MAX_VALUE)

            if (selection != null) {
                val start = selection.selectionStart
                val end = selection.selectionEnd
                ic.deleteSurroundingText(start, end)

            }
            val finalText = uiBinding?.toneLayout?.outputText?.text
            if (finalText != null && !finalText.isBlank()) {
                ic?.commitText(finalText, finalText.length)
                setDefaultUISettings()
            }
        }

        // Leaves the emoji panel for the keys and applies one size toggle.
        uiBinding?.emojis?.imgBackTheme?.setOnClickListener {
            uiBinding?.emojis?.emojiView?.visibility = View.GONE
            uiBinding?.layoutInclude?.root?.visibility = View.VISIBLE

            if(isIncreasing) {
                isIncreasing = false
                keyboard_size += 10
                setHeightInc(keyboard_size)
            } else {
                isIncreasing = true
                keyboard_size -= 10
                setHeightDec(keyboard_size)
            }
        }
        // Each category icon shows its own emoji grid and hides the other five through
        // handleVisibilityEmojis.
        uiBinding?.emojis?.ivSmiley?.setOnClickListener {
            handleVisibilityEmojis("smiley")
        }

        uiBinding?.emojis?.ivHand?.setOnClickListener {
            handleVisibilityEmojis("hand")
        }

        uiBinding?.emojis?.ivFood?.setOnClickListener {
            handleVisibilityEmojis("food")
        }

        uiBinding?.emojis?.ivFlag?.setOnClickListener {
            handleVisibilityEmojis("flag")
        }

        uiBinding?.emojis?.ivPeople?.setOnClickListener {
            handleVisibilityEmojis("people")
        }

        uiBinding?.emojis?.ivOther?.setOnClickListener {
            handleVisibilityEmojis("other")
        }

        // The emoji delete icon sends the same DEL key event as the keyboard's backspace key.
        uiBinding?.emojis?.ivDelete?.setOnClickListener {
            handleBackspace()
        }

        // The theme and settings buttons open KeyboardSettingActivity directly when the app is in
        // front, with an extra telling which part was asked for. Otherwise they go through
        // StartActivity like the other strip buttons.
        uiBinding?.stripLayout?.themesBtn?.setOnClickListener {
            if (isAppForgrounded()) {
                val intent = Intent(this, KeyboardSettingActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("DirectFromThemes", true)
                startActivity(intent)
            } else {

                setMoveToActivity("KeyboardSettingActivity")

                val intent = Intent(this, StartActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("fromSplash", "KeyboardThemes")
                startActivity(intent)
            }

        }

        uiBinding?.stripLayout?.settingsBtn?.setOnClickListener {
            if (isAppForgrounded()) {
                val intent = Intent(this, KeyboardSettingActivity::class.java)
                intent.putExtra("from", "setting")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {

                setMoveToActivity("KeyboardSettingActivity")

                val intent = Intent(this, StartActivity::class.java)

                intent.putExtra("fromSplash", "KeyboardSettings")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }

        // Toggles between the strip panel and the keys through the icon's tag. "MenuIcon" opens
        // the strip. Any other tag goes back to the keys, restores the menu icon and applies one
        // size toggle.
        uiBinding?.menuBtn?.setOnClickListener {
            uiBinding?.let {
                if (it.menuBtn.tag == "MenuIcon") {
                    setUpInitialVisibility(it.stripLayout.stripView)
                    it.menuBtn.tag = "CroseIcon"
                    it.menuBtn.setImageResource(R.drawable.cancel_subscrip_screen)
                } else {
                    setUpInitialVisibility(it.layoutInclude.root)
                    it.menuBtn.tag = "MenuIcon"
                    it.menuBtn.setImageResource(R.drawable.kb_strip_menu_ic)
                    if(isIncreasing) {
                        isIncreasing = false
                        keyboard_size += 10
                        setHeightInc(keyboard_size)
                    } else {
                        isIncreasing = true
                        keyboard_size -= 10
                        setHeightDec(keyboard_size)
                    }
                }
            }
        }

        // Setup Emoji RV


        setupFlagRecyclerView()
        // The order returned here is what the subList(5, …) calls and assignDataToViews depend on,
        // and the resize methods walk the same list.
        listOfViews = ViewBindingUtils.getAllViewsFromViewBinding(uiBinding?.layoutInclude!!)
        return uiBinding!!.inputWindowView
    }

    /**
     * Builds the AI strip adapter. The click position indexes the labels from getAIMenu (0
     * Grammar, 1 Translator, 2 Reply, 3 Tone, 4 Expand, 5 Paraphrase, 6 Summarize), so reordering
     * that list changes which branch runs. Each branch needs a connection and non-empty field
     * text. Otherwise it clears the selected item, mostly with a toast.
     */
    private fun setUpAIMenu() {

        uiBinding?.let {
            val aiAdapter = AIStripAdapter(
                object : AIStripClickListener {
                    override fun onItemClick(position: Int) {
                        when (position) {
                            0 -> {
                                val ic = currentInputConnection


                                // The extracted text is the whole field, not just the selection,
                                // so the full content is what gets sent; a null result means no
                                // editor text could be read.
                                val selection = ic?.getExtractedText(ExtractedTextRequest(), 0)


                                // The connection is checked first, so an offline user gets the
                                // connection toast even when the field is empty.
                                if (isInternetConnected(this@BigButtonKeyboard)) {
                                    if (selection?.text != null) {
                                        if (selection.text.isNotEmpty()) {
                                            // Cancels any earlier AI request and shows the loading
                                            // animation with the previous result cleared before
                                            // the grammar request goes out.
                                            call?.cancel()
                                            playGenerate()
                                            uiBinding?.aiResponceLayout?.animationLayout?.visibility =
                                                View.VISIBLE
                                            uiBinding?.aiResponceLayout?.aiResultLayout?.visibility =
                                                View.GONE
                                            uiBinding?.aiResponceLayout?.generatedText?.text = ""
                                            // The request fills the AI result panel when it
                                            // answers; the panel itself is made visible right
                                            // after sending.
                                            generateAIGrammerResponce(selection.text.toString())

                                            //show strip panel

                                            setUpInitialVisibility(uiBinding?.aiResponceLayout?.root!!)

                                        } else {
                                            setSelectedItem(-1)
                                            showToast(
                                                this@BigButtonKeyboard,
                                                getString(R.string.text_should_not_be_empty)
                                            )
                                        }
                                    } else {
                                        setSelectedItem(-1)
                                        showToast(
                                            this@BigButtonKeyboard,
                                            getString(R.string.text_should_not_be_empty)
                                        )
                                    }
                                } else {
                                    setSelectedItem(-1)
                                    showToast(
                                        this@BigButtonKeyboard,
                                        getString(R.string.please_connect_to_internet)
                                    )
                                }

                            }

                            1 -> {
                                //translator

                                val ic = currentInputConnection
                                // The translator does not use call, so a reply request still
                                // pending keeps running while a language is picked.
                                val selection = ic?.getExtractedText(ExtractedTextRequest(), 0)
                                if (isInternetConnected(this@BigButtonKeyboard)) {
                                    if (selection?.text != null) {
                                        if (selection.text.isNotEmpty()) {
                                            // Shows the translator panel. If an earlier
                                            // translation is still on screen, the panel is
                                            // switched back to the language list so a language can
                                            // be picked again.
                                            setUpInitialVisibility(uiBinding?.translatorLayout?.root!!)
                                            if (it.translatorLayout.resultLayout.visibility == View.VISIBLE) {
                                                it.translatorLayout.resultLayout.visibility = View.GONE
                                                it.translatorLayout.languagesLayout.visibility =
                                                    View.VISIBLE
                                            }
                                            // The text captured now is what gets translated, into
                                            // whichever language the user taps later; the tapped
                                            // flag is shown with the result.
                                            setOnLangClick { flag, langCode ->
                                                setUpTranslation(
                                                    selection.text.toString(), langCode, flag
                                                )
                                            }
                                        } else {
                                            setSelectedItem(-1)
                                        }


                                    } else {
                                        setSelectedItem(-1)
                                    }
                                } else {
                                    // With no text, the translator resets the selection without a
                                    // toast; with no connection it says so, like the other items.
                                    setSelectedItem(-1)
                                    showToast(
                                        this@BigButtonKeyboard,
                                        getString(R.string.please_connect_to_internet)
                                    )
                                }

                            }

                            2 -> {
                                //reply

                                val ic = currentInputConnection
                                val selection = ic?.getExtractedText(ExtractedTextRequest(), 0)

                                if (isInternetConnected(this@BigButtonKeyboard)) {
                                    if (selection?.text != null) {
                                        if (selection.text.isNotEmpty()) {
                                            // Reply cancels any earlier request, shows the loading
                                            // animation and clears the last result, then sends
                                            // option 10 with the field text.
                                            call?.cancel()
                                            playGenerate()
                                            setUpInitialVisibility(uiBinding?.aiResponceLayout?.root!!)
                                            uiBinding?.aiResponceLayout?.animationLayout?.visibility =
                                                View.VISIBLE
                                            uiBinding?.aiResponceLayout?.aiResultLayout?.visibility =
                                                View.GONE
                                            uiBinding?.aiResponceLayout?.generatedText?.text = ""
                                            generateReplyResponse(10, selection.text.toString())


                                        } else {
                                            setSelectedItem(-1)
                                            showToast(
                                                this@BigButtonKeyboard,
                                                getString(R.string.no_text_found)
                                            )
                                        }

                                    } else {
                                        setSelectedItem(-1)
                                        showToast(
                                            this@BigButtonKeyboard,
                                            getString(R.string.no_text_found)
                                        )
                                    }
                                } else {
                                    setSelectedItem(-1)
                                    showToast(
                                        this@BigButtonKeyboard,
                                        getString(R.string.please_connect_to_internet)
                                    )
                                }
                            }

                            // Tone waits for the user to pick a tone. The input container is
                            // shown, the result and animation are hidden, and nothing is sent
                            // until setOnToneSelected fires.
                            3 -> {
                                //tone

                                val ic = currentInputConnection
                                val selection = ic?.getExtractedText(ExtractedTextRequest(), 0)
                                if (isInternetConnected(this@BigButtonKeyboard)) {
                                    if (selection?.text != null) {
                                        if (selection.text.isNotEmpty()) {
                                            call?.cancel()
                                            setUpInitialVisibility(uiBinding?.toneLayout?.root!!)
                                            uiBinding?.toneLayout?.toneResultLayout?.visibility =
                                                View.GONE
                                            uiBinding?.toneLayout?.toneAnimLayout?.visibility =
                                                View.GONE
                                            uiBinding?.toneLayout?.inputContainer?.visibility =
                                                View.VISIBLE

                                            Log.d("ToneSpecific", "onStart: ${getSelectedTone()}")
                                            // Maps the tone index picked in the panel to the
                                            // option number sent to getReplyService: 0 and 4 both
                                            // send 1, 1 sends 4, 2 sends 2, 3 sends 5 and 5 sends
                                            // 6. Any other index sends nothing.
                                            setOnToneSelected { selectedTone ->
                                                when (selectedTone) {
                                                    0 -> {
                                                        generateReplyResponse(
                                                            1,
                                                            selection.text.toString()
                                                        )
                                                    }

                                                    1 -> {
                                                        generateReplyResponse(
                                                            4,
                                                            selection.text.toString()
                                                        )

                                                    }

                                                    2 -> {
                                                        generateReplyResponse(
                                                            2,
                                                            selection.text.toString()
                                                        )
                                                    }

                                                    3 -> {
                                                        generateReplyResponse(
                                                            5,
                                                            selection.text.toString()
                                                        )
                                                    }

                                                    4 -> {
                                                        generateReplyResponse(
                                                            1,
                                                            selection.text.toString()
                                                        )
                                                    }

                                                    5 -> {
                                                        generateReplyResponse(
                                                            6,
                                                            selection.text.toString()
                                                        )
                                                    }
                                                }
                                            }

                                        } else {
                                            setSelectedItem(-1)
                                            showToast(
                                                this@BigButtonKeyboard,
                                                getString(R.string.no_text_found)
                                            )
                                        }
                                    } else {
                                        setSelectedItem(-1)
                                        showToast(
                                            this@BigButtonKeyboard,
                                            getString(R.string.no_text_found)
                                        )
                                    }
                                } else {
                                    setSelectedItem(-1)
                                    showToast(
                                        this@BigButtonKeyboard,
                                        getString(R.string.please_connect_to_internet)
                                    )
                                }

                            }

                            // Expand, Paraphrase and Summarize follow the Reply branch and differ
                            // only in the option number given to generateReplyResponse: 7, 8 and
                            // 9.
                            4 -> {
                                //expand

                                val ic = currentInputConnection
                                val selection = ic?.getExtractedText(ExtractedTextRequest(), 0)
                                if (isInternetConnected(this@BigButtonKeyboard)) {
                                    if (selection?.text != null) {
                                        if (selection.text.isNotEmpty()) {
                                            call?.cancel()
                                            playGenerate()
                                            setUpInitialVisibility(uiBinding?.aiResponceLayout?.root!!)
                                            uiBinding?.aiResponceLayout?.animationLayout?.visibility =
                                                View.VISIBLE
                                            uiBinding?.aiResponceLayout?.aiResultLayout?.visibility =
                                                View.GONE
                                            uiBinding?.aiResponceLayout?.generatedText?.text = ""
                                            generateReplyResponse(7, selection.text.toString())


                                        } else {
                                            setSelectedItem(-1)
                                            showToast(
                                                this@BigButtonKeyboard,
                                                getString(R.string.no_text_found)
                                            )
                                        }
                                    } else {
                                        setSelectedItem(-1)
                                        showToast(
                                            this@BigButtonKeyboard,
                                            getString(R.string.no_text_found)
                                        )
                                    }
                                } else {
                                    setSelectedItem(-1)
                                    showToast(
                                        this@BigButtonKeyboard,
                                        getString(R.string.please_connect_to_internet)
                                    )
                                }

                            }

                            5 -> {
                                //paraphrase

                                val ic = currentInputConnection
                                val selection = ic?.getExtractedText(ExtractedTextRequest(), 0)
                                if (isInternetConnected(this@BigButtonKeyboard)) {
                                    if (selection?.text != null) {
                                        if (selection.text.isNotEmpty()) {
                                            call?.cancel()
                                            playGenerate()
                                            setUpInitialVisibility(uiBinding?.aiResponceLayout?.root!!)
                                            uiBinding?.aiResponceLayout?.animationLayout?.visibility =
                                                View.VISIBLE
                                            uiBinding?.aiResponceLayout?.aiResultLayout?.visibility =
                                                View.GONE
                                            uiBinding?.aiResponceLayout?.generatedText?.text = ""
                                            generateReplyResponse(8, selection.text.toString())


                                        } else {
                                            setSelectedItem(-1)
                                            showToast(
                                                this@BigButtonKeyboard,
                                                getString(R.string.no_text_found)
                                            )
                                        }
                                    } else {
                                        setSelectedItem(-1)
                                        showToast(
                                            this@BigButtonKeyboard,
                                            getString(R.string.no_text_found)
                                        )
                                    }
                                } else {
                                    setSelectedItem(-1)
                                    showToast(
                                        this@BigButtonKeyboard,
                                        getString(R.string.please_connect_to_internet)
                                    )
                                }

                            }

                            6 -> {
                                //summary

                                val ic = currentInputConnection
                                val selection = ic?.getExtractedText(ExtractedTextRequest(), 0)
                                if (isInternetConnected(this@BigButtonKeyboard)) {
                                    if (selection?.text != null) {
                                        if (selection.text.isNotEmpty()) {
                                            call?.cancel()
                                            playGenerate()
                                            Log.d("AbcdEf", "onItemClick: $position")
                                            setUpInitialVisibility(uiBinding?.aiResponceLayout?.root!!)
                                            uiBinding?.aiResponceLayout?.animationLayout?.visibility =
                                                View.VISIBLE
                                            uiBinding?.aiResponceLayout?.aiResultLayout?.visibility =
                                                View.GONE
                                            uiBinding?.aiResponceLayout?.generatedText?.text = ""
                                            generateReplyResponse(9, selection.text.toString())
                                        } else {
                                            setSelectedItem(-1)
                                            showToast(
                                                this@BigButtonKeyboard,
                                                getString(R.string.no_text_found)
                                            )
                                        }
                                    } else {
                                        setSelectedItem(-1)
                                        showToast(
                                            this@BigButtonKeyboard,
                                            getString(R.string.no_text_found)
                                        )
                                    }

                                } else {
                                    setSelectedItem(-1)
                                    showToast(
                                        this@BigButtonKeyboard,
                                        getString(R.string.please_connect_to_internet)
                                    )
                                }
                            }
                        }
                    }
                })
            // A new adapter is built each time the AI list opens, and setData receives the freshly
            // refilled aiMenuArray.
            it.rvAI.adapter = aiAdapter
            aiAdapter.setData(getAIMenu())
        }
    }

    /**
     * Translates on an IO coroutine and shows the result on the main thread once the job ends. The
     * chosen flag is shown before the translation arrives. translationResult starts empty, so if
     * getTranslatedWord throws or the job is cancelled, the completion handler still runs and the
     * panel shows an empty result. An empty inputText only updates the flag.
     */
    private fun setUpTranslation(inputText: String, langCode: String, langFlag: Int) {
        uiBinding?.translatorLayout?.let { translatorLayout ->
            Log.d("TranslationScene", "OnTop: $langCode,$langFlag")
            // A new repository is made for every translation; nothing is kept between calls.
            val translatorRepo = TranslatorRepo()
            var translationResult = ""
            translatorLayout.selectedFlagImage.setImageResource(langFlag)

            if (inputText.isNotEmpty()) {
                CoroutineScope(Dispatchers.IO).launch {
                    translationResult = translatorRepo.getTranslatedWord(inputText, langCode)
                }.invokeOnCompletion {
                    // Results are shown on the main thread once the background work ends
                    CoroutineScope(Dispatchers.Main).launch {
                        translatorLayout.outputText.text = translationResult
                        translatorLayout.languagesLayout.visibility = View.GONE
                        translatorLayout.resultLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


    /**
     * Sends one numbered reply-style request and keeps it in call so the next AI request can
     * cancel it. Retrofit delivers these callbacks on the Android main thread, so they update
     * views directly. The answer goes to the tone panel when getSelectedItem() is 3, the Tone
     * position, and to the AI result panel otherwise.
     */
    private fun generateReplyResponse(option: Int, input: String) {

        uiBinding?.let { mainView ->
            call = apiRepo.getReplyService(option, input)
            call?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>, response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {

                        // The body stream can be read only once, so it is turned into a string
                        // here and parsed from that; a null or blank body changes nothing on
                        // screen.
                        val myResponse: String? = response.body()?.string()
                        if (!myResponse.isNullOrBlank()) {
                            Log.d("replyResponce", "onResponse: Success")

                            try {
                                // Parse JSON response as a JsonElement to handle both array-like strings and others
                                val jsonElement: JsonElement = JsonParser.parseString(myResponse)

                                // Check if it's a JSON object with a key (standard case)
                                if (jsonElement.isJsonObject) {
                                    // An object answer uses only the value of its first entry,
                                    // whatever its key: {"text":"Hi"} gives Hi. A JSON array or
                                    // null matches neither branch and changes nothing.
                                    val firstEntry =
                                        jsonElement.asJsonObject.entrySet()
                                            .firstOrNull() // Get the first entry

                                    firstEntry?.let { entry ->
                                        val value = entry.value.asString // Value of the entry

                                        if (getSelectedItem() == 3) // It means its tone case
                                        {
                                            // removeSurrounding strips quotes only when the value
                                            // both starts and ends with one: "Hi" (quoted) becomes
                                            // Hi, while a value with only a leading quote stays
                                            // unchanged.
                                            mainView.toneLayout.outputText.text =
                                                value
                                                    .removeSurrounding("\"")

                                            // The input and animation are hidden before the result
                                            // is shown, so the tone panel ends in its result
                                            // state.
                                            mainView.toneLayout.inputContainer.visibility = View.GONE
                                            mainView.toneLayout.toneAnimLayout.visibility =
                                                View.GONE
                                            mainView.toneLayout.toneResultLayout.visibility =
                                                View.VISIBLE
                                        } else {
                                            mainView.aiResponceLayout.animationLayout.visibility =
                                                View.GONE
                                            mainView.aiResponceLayout.aiResultLayout.visibility =
                                                View.VISIBLE
                                            // Scrolls the result view back to the top before the
                                            // new text replaces the old one; these views scroll
                                            // through ScrollingMovementMethod.
                                            mainView.aiResponceLayout.generatedText.scrollTo(0, 0)
                                            mainView.aiResponceLayout.generatedText.text = value
                                        }


                                    }
                                } else if (jsonElement.isJsonPrimitive) {
                                    // Handle the case where the JSON is an array-like string or primitive value
                                    val value = jsonElement.asString

                                    if (getSelectedItem() == 3) // It means its tone case
                                    {
                                        // Clears the stored tone choice to -1 once a result for it
                                        // arrives, so the next pick starts fresh.
                                        setSelectedTone(-1)
                                        mainView.toneLayout.outputText.text =
                                            value
                                                .removeSurrounding("\"")
                                        mainView.toneLayout.inputContainer.visibility = View.GONE
                                        mainView.toneLayout.toneAnimLayout.visibility = View.GONE
                                        mainView.toneLayout.toneResultLayout.visibility =
                                            View.VISIBLE
                                    } else {
                                        mainView.aiResponceLayout.animationLayout.visibility =
                                            View.GONE
                                        mainView.aiResponceLayout.aiResultLayout.visibility =
                                            View.VISIBLE
                                        mainView.aiResponceLayout.generatedText.scrollTo(0, 0)
                                        mainView.aiResponceLayout.generatedText.text = value
                                    }

                                }
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                            }
                        }

                    } else {
                        // A non-2xx answer shows a retry toast and resets the panel. The tone
                        // panel returns to its input, and the AI panel hides both its animation
                        // and its result.
                        showToast(this@BigButtonKeyboard, getString(R.string.try_again))

                        if (getSelectedItem() == 3) // It means its tone case
                        {
                            setSelectedTone(-1)
                            mainView.toneLayout.inputContainer.visibility = View.VISIBLE
                            mainView.toneLayout.toneAnimLayout.visibility = View.GONE
                            mainView.toneLayout.toneResultLayout.visibility = View.GONE
                        } else {
                            mainView.aiResponceLayout.animationLayout.visibility = View.GONE
                            mainView.aiResponceLayout.aiResultLayout.visibility = View.GONE
                        }

                    }
                }

                // With no connection, a failure only shows the toast and leaves the panels as they
                // are. With a connection, the panels are reset as for an error answer, without a
                // toast.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Log.d("replyResponce", "onResponse: NotCome ${t.message}")

                    if (!isInternetConnected(this@BigButtonKeyboard)) {
                        showToast(
                            this@BigButtonKeyboard, getString(R.string.please_connect_to_internet)
                        )

                    } else {

                        if (getSelectedItem() == 3) // It means its tone case
                        {
                            setSelectedTone(-1)
                            uiBinding?.toneLayout?.inputContainer?.visibility = View.VISIBLE
                            uiBinding?.toneLayout?.toneAnimLayout?.visibility = View.GONE
                            uiBinding?.toneLayout?.toneResultLayout?.visibility = View.GONE
                        } else {
                            uiBinding?.aiResponceLayout?.animationLayout?.visibility = View.GONE
                            uiBinding?.aiResponceLayout?.aiResultLayout?.visibility = View.GONE
                        }
                    }
                }
            })
        }
    }


    /**
     * Sends the text as a text/plain request body to the grammar and spelling service and shows
     * the answer in the AI result panel. The answer is parsed as in generateReplyResponse, with no
     * tone routing.
     */
    private fun generateAIGrammerResponce(inputText: String) {
        uiBinding?.let { mainView ->
            call = apiRepo.getGrammarAndSpellService(
                inputText.toRequestBody(
                    "text/plain".toMediaType()
                )
            )
            call?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>, response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        Log.d("onGrammerResponce", "onResponse: ABC")
                        val myResponse: String? = response.body()?.string()

                        // As in generateReplyResponse, a null or blank successful body leaves the
                        // panel as it is.
                        if (!myResponse.isNullOrBlank()) {

                            try {
                                // Parse JSON response as a JsonElement to handle both array-like strings and others
                                val jsonElement: JsonElement = JsonParser.parseString(myResponse)

                                // Check if it's a JSON object with a key (standard case)
                                if (jsonElement.isJsonObject) {
                                    val firstEntry =
                                        jsonElement.asJsonObject.entrySet()
                                            .firstOrNull() // Get the first entry

                                    firstEntry?.let { entry ->
                                        val value = entry.value.asString // Value of the entry


                                        mainView.aiResponceLayout.animationLayout.visibility =
                                            View.GONE
                                        mainView.aiResponceLayout.aiResultLayout.visibility =
                                            View.VISIBLE
                                        mainView.aiResponceLayout.generatedText.scrollTo(0, 0)
                                        mainView.aiResponceLayout.generatedText.text = value
                                    }
                                } else if (jsonElement.isJsonPrimitive) {
                                    // Handle the case where the JSON is an array-like string or primitive value
                                    val value = jsonElement.asString

                                    mainView.aiResponceLayout.animationLayout.visibility =
                                        View.GONE
                                    mainView.aiResponceLayout.aiResultLayout.visibility =
                                        View.VISIBLE
                                    mainView.aiResponceLayout.generatedText.scrollTo(0, 0)
                                    mainView.aiResponceLayout.generatedText.text = value

                                    // Print or use the value as needed
                                    Log.e("myResponse", "onResponse: $value")
                                }
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                            }
                        }

                    } else {
                        showToast(this@BigButtonKeyboard, getString(R.string.try_again))
                        uiBinding?.aiResponceLayout?.animationLayout?.visibility = View.GONE
                        uiBinding?.aiResponceLayout?.aiResultLayout?.visibility = View.GONE
                    }
                }

                // Both paths hide the panel's animation and result; only the toast depends on the
                // connection.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Log.e("spellcheckerTAG", "onFailure     " + t.message)

                    if (!isInternetConnected(this@BigButtonKeyboard)) {
                        showToast(
                            this@BigButtonKeyboard, getString(R.string.please_connect_to_internet)
                        )
                        uiBinding?.aiResponceLayout?.animationLayout?.visibility = View.GONE
                        uiBinding?.aiResponceLayout?.aiResultLayout?.visibility = View.GONE
                    } else {
                        uiBinding?.aiResponceLayout?.animationLayout?.visibility = View.GONE
                        uiBinding?.aiResponceLayout?.aiResultLayout?.visibility = View.GONE
                    }
                }
            })
        }
    }

    /**
     * Clears and refills the shared label list and returns that same instance, so aiMenuArray and
     * the adapter's data are one list.
     */
    private fun getAIMenu(): ArrayList<String> {
        aiMenuArray.clear()
        aiMenuArray.add("Grammar")
        aiMenuArray.add("Translator")
        aiMenuArray.add("Reply")
        aiMenuArray.add("Tone")
        aiMenuArray.add("Expand")
        aiMenuArray.add("Paraphrase")
        aiMenuArray.add("Summarize")

        return aiMenuArray
    }

    /**
     * Builds one flag string per ISO country code by shifting each letter into the regional
     * indicator block. A (0x41) maps to 0x1F1E6, so "IN" gives 0x1F1EE and 0x1F1F3, which
     * String(IntArray, …) joins as code points. Codes must be uppercase A–Z for the shift to land
     * in that block. An OutOfMemoryError while building is caught and reported with a toast.
     */
    private fun setupFlagRecyclerView() {

        uiBinding?.emojis?.let { emojisView ->
            try {
                val asciOffset = 0x41
                val regionalOffset = 0x1F1E6
                for (countryCode in getIsoCountryCodes()) {
                    val flag =
                        countryCode.toCharArray().map { it.code - asciOffset + regionalOffset }
                            .toIntArray().let { String(it, 0, it.size) }
                    // flagsList is a field and is never cleared here, so each call appends
                    // another full set of flags.
                    flagsList.add(FlagsDataModel(flag))
                }

                // Six flags per row.
                val gridLayoutManager = GridLayoutManager(emojisView.root.context, 6)
                // A tapped flag is committed as plain text, like a key label.
                val flagsAdapter = FlagsAdapter(flagsList) { flag ->
                    addTextKb(flag)
                }
                emojisView.flagsRV.layoutManager = gridLayoutManager

                emojisView.flagsRV.adapter = flagsAdapter
                flagsAdapter.setData(flagsList)
            } catch (e: OutOfMemoryError) {
                showToast(
                    this, getString(R.string.low_ram_memory_detected)
                )
                e.printStackTrace()
            }

        }
    }

    /**
     * Returns null, so no separate candidates view is shown.
     */
    override fun onCreateCandidatesView(): View? {
        tagE("onCreateCandidatesView")
        return null
    }

    /**
     * Runs each time input starts in a field. Shift is reset to NORMAL, and the key height is
     * rebuilt from the stored size, which also restores the default panel. Then the keys are
     * relabelled and themed, and the banner is decided for the target app. listOfViews must
     * already be set by onCreateInputView for the keys to be filled.
     */
    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        tagE("onStartInputView")
        super.onStartInputView(info, restarting)
        keyboardState = KeyboardState.NORMAL
        Log.e("Keybbb", "setInputViewHeight: key size $keyboardState")

        setInputViewHeight()

        dispatchCurrentStateToInputUi()
        handleBanner()
    }

    /**
     * Turns the stored size preference into pixels. keyboard_size starts at the default height
     * truncated to Int, and the do-while subtracts 20 at least once. Each 5 preference units above
     * 30 then add 20 pixels until the default is reached. With a 300 px default and a stored 35:
     * 300 → 280, then 30 < 35 adds 20 to reach 300. A stored 30 or less keeps 280, and with that
     * default no stored value goes past 300.
     */
    private fun setInputViewHeight() {
        val keyboardStoredHeightPreference = kbPref.keyboardSize
        keyboard_size = getKeyboardDefaultSize()
        do {
            keyboard_size -= 20
        } while (keyboard_size > resources.getDimension(R.dimen.keyBoard_Height_default))

        var count = 30
        while (count < keyboardStoredHeightPreference && keyboard_size < resources.getDimension(
                R.dimen.keyBoard_Height_default
            )
        ) {
            keyboard_size += 20
            count += 5
        }

        // Restores the key panel and the default strip icons before the height is applied.
        setDefaultUISettings()
        setHeight(keyboard_size)
    }

    /**
     * Puts the keyboard back at rest: keys visible, the AI list hidden behind its label, and both
     * toggle icons carrying the tags their click handlers test for.
     */
    private fun setDefaultUISettings() {
        uiBinding?.let {
            setUpInitialVisibility(it.layoutInclude.root)

            it.rvAI.visibility = View.INVISIBLE
            it.aiText.visibility = View.VISIBLE
            it.menuBtn.setImageResource(R.drawable.kb_strip_menu_ic)
            it.aiStartIcon.setImageResource(R.drawable.ai_icon)
            it.menuBtn.tag = "MenuIcon"
            it.aiStartIcon.tag = "AI_Icon"
        }
    }


    /**
     * Shows the given panel and hides the other five. Views are compared by reference, so a view
     * that is not one of these six roots leaves every panel hidden.
     */
    private fun setUpInitialVisibility(selectedLayout: View) {
        val groups = arrayOf<ViewGroup?>(
            uiBinding?.layoutInclude?.root,
            uiBinding?.emojis?.root,
            uiBinding?.aiResponceLayout?.root,
            uiBinding?.stripLayout?.root,
            uiBinding?.translatorLayout?.root,
            uiBinding?.toneLayout?.root,
        )

        for (group in groups) {
            group?.visibility = if (group == selectedLayout) View.VISIBLE else View.GONE
        }
    }


    /**
     * Applies a height to the key container and resets the AI item selection. Image keys get 14 px
     * padding. Text keys other than row7_view1 get a 42 sp text size, because setTextSize(Float)
     * uses scaled pixels.
     */
    private fun setHeight(height: Int) {
        val layoutParams = uiBinding?.layoutInclude?.keyContainerView?.layoutParams!!
        layoutParams.height = height
        setSelectedItem(-1)
        listOfViews?.forEach { view ->
            if (view is ImageView) {
                view.setPadding(14, 14, 14, 14)
            }
            if (view is TextView) {
                if (view.id == R.id.row7_view1) {
                    view.height = 0
                    view.width = 0
                } else {
                    view.textSize = 42f
                    view.height = 0
                    view.width = 0
                }

            }
        }
        // Setting the layout params back requests a new layout, so the container takes the new
        // height.
        uiBinding?.layoutInclude?.keyContainerView?.layoutParams = layoutParams

    }

    /**
     * Grows the key area to the given height and scales each text key by the ratio of that height
     * to the default. With height 330, a 300 px default and 1sdp = 2 px, the ratio is 1.1. Each
     * key then gains 2.2 px in height and width and (2.2 + 2.2) / 4 = 1.1 px of text size. Every
     * key gets 4sdp padding, and the row7 keys keep their text size.
     */
    private fun setHeightInc(height: Int) {
        val layoutParams = uiBinding?.layoutInclude?.keyContainerView?.layoutParams!!
        layoutParams.height = height

        val padding = resources.getDimension(com.intuit.sdp.R.dimen._4sdp)
        val heightRatio =
            height.toFloat() / resources.getDimension(R.dimen.keyBoard_Height_default)

        val heightIncrease: Float =
            heightRatio * resources.getDimension(com.intuit.sdp.R.dimen._1sdp)
        val widthIncrease: Float =
            heightRatio * resources.getDimension(com.intuit.sdp.R.dimen._1sdp)

        // The increases are added to each view's current height, width and text size, so repeated
        // calls accumulate rather than set absolute values.
        listOfViews?.forEach { view ->
            view.setPadding(padding.toInt())
            if (view is AppCompatTextView) {
                if (view.id == R.id.row7_view1 || view.id == R.id.row7_view2) {
                    view.height = (view.height + heightIncrease).toInt()
                    view.width = (view.width + widthIncrease).toInt()
                } else {
                    val textSizeIncrease = (heightIncrease + widthIncrease)/4
                    val fontSizeCh = view.textSize + textSizeIncrease
                    Log.d("KeyFontSize", "setHeightInc: $fontSizeCh")

                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSizeCh)
                    view.height = (view.height + heightIncrease).toInt()
                    view.width = (view.width + widthIncrease).toInt()
                }
            }
        }
        Log.d("ViewsHightNew", "OKKKKKKKKKKKKKKK")


        uiBinding?.layoutInclude?.keyContainerView?.layoutParams = layoutParams
    }

    /**
     * Shrinks the key area to the given height. It mirrors setHeightInc but scales by height over
     * defaultKBHeight, uses IncHeight as the step and padding as the key padding. The amounts are
     * subtracted from each text key's current height, width and text size.
     */
    private fun setHeightDec(height: Int) {
        val layoutParams = uiBinding?.layoutInclude?.keyContainerView?.layoutParams!!
        layoutParams.height = height

        val heightRatio =
            height.toFloat() / resources.getDimension(R.dimen.defaultKBHeight)

        val heightDecrease: Float =
            heightRatio * resources.getDimension(R.dimen.IncHeight)
        val widthDecrease: Float =
            heightRatio * resources.getDimension(R.dimen.IncHeight)
        val padding = resources.getDimension(R.dimen.padding)

        listOfViews?.forEach { view ->
            view.setPadding(padding.toInt())
            if (view is AppCompatTextView) {
                if (view.id == R.id.row7_view1 || view.id == R.id.row7_view2) {
                    view.height = (view.height - heightDecrease).toInt()
                    view.width = (view.width - widthDecrease).toInt()
                } else {

                    val textSizeIncrease = (heightDecrease + widthDecrease)/4
                    val fontSizeCh = view.textSize - textSizeIncrease
                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSizeCh)

                    view.height = (view.height - heightDecrease).toInt()
                    view.width = (view.width - widthDecrease).toInt()
                }
            }
        }
        Log.d("ViewsHightNew", "NOOOOOOOOOOOO")

        uiBinding?.layoutInclude?.keyContainerView?.layoutParams = layoutParams
    }

    /**
     * Labels the keys with the current language's primary set and the active theme, then makes
     * this service their click listener. An arrangement of more than seven rows uses every view
     * and shows the zero row. Seven rows or fewer hide it and skip the first five views. The
     * arrangement size is read with !!, so language data must be loaded already, which onCreate
     * does.
     */
    private fun dispatchCurrentStateToInputUi() {
        val data = languagesMapper.getSelectedLangFonts()

        if (uiBinding != null) {
            tagE("${data?.arrangement?.size}")
            val list = listOfViews

            if (list != null) {
                val keyboardViewKeys = ArrayList<View>()

                if (data?.arrangement?.size!! > 7) {
                    keyboardStyle = KeyboardStyle.EIGHT_ROW
                    uiBinding?.layoutInclude?.llZeroRow?.visibility = View.VISIBLE
                    keyboardViewKeys.clear()
                    keyboardViewKeys.addAll(list)
                } else {
                    keyboardStyle = KeyboardStyle.SEVEN_ROW
                    uiBinding?.layoutInclude?.llZeroRow?.visibility = View.GONE
                    keyboardViewKeys.clear()
                    keyboardViewKeys.addAll(list.subList(5, list.size))
                }

                // The theme is read from preferences on every call, so a theme change shows the
                // next time input starts.
                val mColorTheme = getKeyBoardThemeStyle(this, kbPref)

                setThemeToLayouts(mColorTheme)
                ViewBindingUtils.assignDataToViews(
                    keyboardViewKeys, data.arrangement, mColorTheme
                )
                // Only this path registers the key click listeners; dispatchKeysToInputUi relabels
                // the same views and relies on these listeners staying in place.
                ViewBindingUtils.setClickListenerForAllViews(keyboardViewKeys, this)
            }

        }
    }


    /**
     * Paints every panel with the keyboard background. Labels take the theme's text colour, except
     * under themes 4, 5, 7 and 9, which force white. Buttons are skipped because AppCompatButton
     * is itself a TextView. The result views get scrolling movement so long answers can be
     * scrolled.
     */
    private fun setThemeToLayouts(mTheme: ThemeModel) {
        if (uiBinding == null) return
        uiBinding?.layoutInclude?.keyContainerView?.setBackgroundColor(mTheme.kbBg)
        uiBinding?.emojis?.emojiView?.setBackgroundColor(mTheme.kbBg)
        uiBinding?.stripLayout?.root?.setBackgroundColor(mTheme.kbBg)
        uiBinding?.aiResponceLayout?.root?.setBackgroundColor(mTheme.kbBg)
        uiBinding?.translatorLayout?.root?.setBackgroundColor(mTheme.kbBg)
        uiBinding?.toneLayout?.root?.setBackgroundColor(mTheme.kbBg)


        uiBinding?.aiResponceLayout?.generatedText?.movementMethod =
            ScrollingMovementMethod.getInstance()
        uiBinding?.translatorLayout?.outputText?.movementMethod = ScrollingMovementMethod.getInstance()
        uiBinding?.toneLayout?.outputText?.movementMethod = ScrollingMovementMethod.getInstance()

        val stripViews = ViewBindingUtils.getAllViewsFromViewBinding(uiBinding?.stripLayout!!)
        val aiResVews = ViewBindingUtils.getAllViewsFromViewBinding(uiBinding?.aiResponceLayout!!)
        val translatorVews = ViewBindingUtils.getAllViewsFromViewBinding(uiBinding?.translatorLayout!!)
        val toneVews = ViewBindingUtils.getAllViewsFromViewBinding(uiBinding?.toneLayout!!)

        stripViews.forEach { strip ->

            if (strip is TextView && strip !is AppCompatButton) {
                if (kbPref.keyboardTheme == 4 || kbPref.keyboardTheme == 5 || kbPref.keyboardTheme == 7 || kbPref.keyboardTheme == 9) {
                    strip.setTextColor(ContextCompat.getColor(themeContext, R.color.white))
                } else {
                    strip.setTextColor(mTheme.txtColor)
                }
            }
        }
        aiResVews.forEach { ai ->

            if (ai is TextView && ai !is AppCompatButton) {
                if (kbPref.keyboardTheme == 4 || kbPref.keyboardTheme == 5 || kbPref.keyboardTheme == 7 || kbPref.keyboardTheme == 9) {
                    ai.setTextColor(ContextCompat.getColor(themeContext, R.color.white))
                } else {
                    ai.setTextColor(mTheme.txtColor)
                }
            }
        }
        translatorVews.forEach { strip ->

            if (strip is TextView && strip !is AppCompatButton) {
                if (kbPref.keyboardTheme == 4 || kbPref.keyboardTheme == 5 || kbPref.keyboardTheme == 7 || kbPref.keyboardTheme == 9) {
                    strip.setTextColor(ContextCompat.getColor(themeContext, R.color.white))
                } else {
                    strip.setTextColor(mTheme.txtColor)
                }
            }
        }
        toneVews.forEach { tone ->

            if (tone is TextView && tone !is AppCompatButton) {
                if (kbPref.keyboardTheme == 4 || kbPref.keyboardTheme == 5 || kbPref.keyboardTheme == 7 || kbPref.keyboardTheme == 9) {
                    tone.setTextColor(ContextCompat.getColor(themeContext, R.color.white))
                } else {
                    tone.setTextColor(mTheme.txtColor)
                }
            }
        }
    }


    /**
     * Swaps the key labels without touching theme or listeners; assignDataToViews gets a null
     * theme. -111 loads the second numeric set, -11 and -2 the first, and -1 the second letter
     * set. Any other code, such as -211, follows keyboardState, so once shift is back to NORMAL,
     * -211 loads the primary set. The row count then picks seven or eight rows as in
     * dispatchCurrentStateToInputUi.
     */
    private fun dispatchKeysToInputUi(keyCode: Int) {

        val data = when (keyCode) {

            -111 -> languagesMapper.getNumericFontsTwo()
            -11 -> languagesMapper.getNumericFontsOne()
            -2 -> languagesMapper.getNumericFontsOne()
            -1 -> languagesMapper.getSelectedLangSecondFonts()
            else -> {
                if (keyboardState == KeyboardState.NORMAL) {
                    Log.d("ShiftSEC", "dispatchKeysToInputUi: Normal")
                    languagesMapper.getSelectedLangFonts()
                } else {
                    Log.d("ShiftSEC", "dispatchKeysToInputUi: Not Norm")
                    languagesMapper.getSelectedLangSecondFonts()
                }
            }

        }


        if (uiBinding != null) {
            tagE("${data?.arrangement?.size}")
            val list = listOfViews
            if (list != null) {
                val keyboardViewKeys = ArrayList<View>()
                if (data?.arrangement?.size!! > 7) {
                    keyboardStyle = KeyboardStyle.EIGHT_ROW
                    uiBinding?.layoutInclude?.llZeroRow?.visibility = View.VISIBLE
                    keyboardViewKeys.clear()
                    keyboardViewKeys.addAll(list)

                } else {
                    keyboardStyle = KeyboardStyle.SEVEN_ROW
                    uiBinding?.layoutInclude?.llZeroRow?.visibility = View.GONE
                    keyboardViewKeys.clear()
                    keyboardViewKeys.addAll(list.subList(5, list.size))

                }

                ViewBindingUtils.assignDataToViews(keyboardViewKeys, data.arrangement, null)
            }
        }

    }

    override fun onFinishInput() {
        tagE("onFinishInput")
        super.onFinishInput()
    }

    override fun onDestroy() {
        tagE("onDestroy")
        super.onDestroy()
    }

    /**
     * Click handler for the keys and the emoji. Haptic feedback and key sound follow the
     * preferences before dispatch. Text keys must carry Int tags, or the cast throws. Negative
     * tags are control keys, and any other tag commits the key's label. Image keys carry numeric
     * tags in string form: -5 backspace, 32 space, 10 enter, plus the emoji blocks.
     */
    override fun onClick(view: View?) {

        if (kbPref.keyVibration && view != null) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
        if (kbPref.keySound) {
            val audioManager =
                this.getSystemService(AUDIO_SERVICE) as AudioManager
            // The 10f volume is passed on to the platform's click sound.
            audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK, 10f)
        }

        Log.e("EmojiTag", "onClick: 22222")
        when (view) {
            is AppCompatTextView -> {

                val tag = view.tag as Int
                when (tag) {

                    -999 -> {
                        // Shrinks the keys by 20 px while above the minimum height; getClickable
                        // and delayClickable gate quick repeated presses. The stored preference
                        // drops by 5 per step, which matches the 5-units-per-20-px scale in
                        // setInputViewHeight, but only while it is at least keyboardMinSize.
                        if (getClickable()) {
                            delayClickable()
                            if (keyboard_size > resources.getDimension(R.dimen.keyBoard_Height_Min)) {
                                keyboard_size -= 20

                                setHeightDec(keyboard_size)
                                var storedKbHeight: Int = kbPref.keyboardSize
                                if (storedKbHeight >= PrefConst.keyboardMinSize) {
                                    storedKbHeight -= 5
                                    kbPref.keyboardSize = storedKbHeight
                                }
                            }
                        }
                    }

                    -888 -> {
                        // The reverse: grows by 20 px while below the maximum height and adds 5 to
                        // the stored size while it is at most keyboardMaxSize.
                        if (getClickable()) {
                            delayClickable()
                            Log.d("KeyboardSizzzeeee", "onClick: $keyboard_size")
                            if (keyboard_size < resources.getDimension(R.dimen.keyBoard_Height_Max)) {
                                keyboard_size += 20

                                setHeightInc(keyboard_size)
                                var storedKbHeight: Int = kbPref.keyboardSize
                                if (storedKbHeight <= PrefConst.keyboardMaxSize) {
                                    storedKbHeight += 5
                                    kbPref.keyboardSize = storedKbHeight
                                }
                            }
                        }

                    }

                    -11 -> {
                        // This key loads the second numeric set by passing -111, while the -111
                        // and -2 keys load the first set by passing -11; each switch also applies
                        // one size toggle.
                        dispatchKeysToInputUi(-111)
                        if(isIncreasing) {
                            isIncreasing = false
                            keyboard_size += 10
                            setHeightInc(keyboard_size)
                        } else {
                            isIncreasing = true
                            keyboard_size -= 10
                            setHeightDec(keyboard_size)
                        }

                    }

                    -1 -> {

                        // Shift alternates. NORMAL goes to CAPS_LOCK and shows the second letter
                        // set. CAPS_LOCK goes back to NORMAL and passes -211, which
                        // dispatchKeysToInputUi resolves, through the state just reset, to the
                        // primary set.
                        when (keyboardState) {
                            KeyboardState.NORMAL -> {
                                Log.d("Shift", "Normal: ")
                                keyboardState = KeyboardState.CAPS_LOCK
                                dispatchKeysToInputUi(-1)
                                if(isIncreasing) {
                                    isIncreasing = false
                                    keyboard_size += 10
                                    setHeightInc(keyboard_size)
                                } else {
                                    isIncreasing = true
                                    keyboard_size -= 10
                                    setHeightDec(keyboard_size)
                                }

                            }

                            KeyboardState.CAPS_LOCK -> {
                                Log.d("Shift", "Ca: ")
                                keyboardState = KeyboardState.NORMAL
                                dispatchKeysToInputUi(-211)
                                if(isIncreasing) {
                                    isIncreasing = false
                                    keyboard_size += 10
                                    setHeightInc(keyboard_size)
                                } else {
                                    isIncreasing = true
                                    keyboard_size -= 10
                                    setHeightDec(keyboard_size)
                                }

                            }
                        }

                    }

                    -211 -> {
                        // This key reloads the letter set for the current shift state, leaving the
                        // numeric sets.
                        dispatchKeysToInputUi(-211)
                        if(isIncreasing) {
                            isIncreasing = false
                            keyboard_size += 10
                            setHeightInc(keyboard_size)
                        } else {
                            isIncreasing = true
                            keyboard_size -= 10
                            setHeightDec(keyboard_size)
                        }



                    }

                    -111 -> {
                        dispatchKeysToInputUi(-11)
                        if(isIncreasing) {
                            isIncreasing = false
                            keyboard_size += 10
                            setHeightInc(keyboard_size)
                        } else {
                            isIncreasing = true
                            keyboard_size -= 10
                            setHeightDec(keyboard_size)
                        }

                    }

                    -2 -> {
                        dispatchKeysToInputUi(-11)
                        if(isIncreasing) {
                            isIncreasing = false
                            keyboard_size += 10
                            setHeightInc(keyboard_size)
                        } else {
                            isIncreasing = true
                            keyboard_size -= 10
                            setHeightDec(keyboard_size)
                        }

                    }

                    else -> {
                        // Any other tag commits the visible key label, so a key types exactly the
                        // text it shows.
                        val text = view.text.toString()

                        addTextKb(text)
                    }
                }


            }

            is ImageView -> {
                // Image keys keep numeric strings as tags, so a non-numeric tag throws
                // NumberFormatException here.
                val code = view.tag.toString().toInt()
                when (code) {
                    -5 -> {
                        handleBackspace()
                    }

                    -1 -> {
                    }

                    // Space counts presses while the app is not in front. An interstitial opens
                    // when the count is exactly 6, or when it is 6 or more and 2 × 60 × 60 × 1000
                    // = 7,200,000 ms (two hours) have passed since the last one. Both cases need a
                    // connection and no purchase, and each showing stores the current time.
                    32 -> {
                        if (!isAppForgroundedInterAd()) {
                            val counter = KeyboardPreferences(this).spaceCounterInter
                            KeyboardPreferences(this).spaceCounterInter = counter + 1
                        }

                        val context: Context = this
                        val showCounter = KeyboardPreferences(context).spaceCounterInter
                        if (showCounter == 6 && !isAppForgroundedInterAd() && isInternetConnected(
                                context
                            ) && !isAlreadyPurchased(
                                context
                            )
                        ) {
                            Log.d(
                                "interstitial_ads", "KeyCode.SPACE If: ${
                                    KeyboardPreferences(context).spaceCounterInter
                                } "
                            )
                            val intent = Intent(context, KeyboardInterstitialActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)

                            KeyboardPreferences(context).showInterTimer = System.currentTimeMillis()
                        } else if (KeyboardPreferences(context).spaceCounterInter >= 6 && !isAppForgroundedInterAd() && isInternetConnected(
                                context
                            ) && System.currentTimeMillis() - KeyboardPreferences(
                                context
                            ).showInterTimer >= (2 * 60 * 60 * 1000L) && !isAlreadyPurchased(
                                context
                            )
                        ) {
                            Log.d(
                                "interstitial_ads",
                                "KeyCode.SPACE Else: ${KeyboardPreferences(context).spaceCounterInter} "
                            )

                            val intent = Intent(context, KeyboardInterstitialActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)

                            KeyboardPreferences(context).showInterTimer = System.currentTimeMillis()
                        }

                        // Double space: a press within 180 ms of the previous one deletes the
                        // space just typed and commits ". ", so "hi " followed by a quick space
                        // becomes "hi. ". If the two characters before the cursor are end
                        // punctuation or whitespace followed by whitespace, as in "hi. ", the
                        // quick press inserts nothing. Every press updates lastSpacePressTime, so
                        // each press is timed against the one before.
                        currentInputConnection?.let {
                            val currentTime = System.currentTimeMillis()
                            var lastChar = it.getTextBeforeCursor(2, 0) ?: ""
                            val regex = Regex("[.!?‽\\s][\\s]")
                            if (currentTime - lastSpacePressTime <= 180) { // checking for double space
                                if (!regex.matches(lastChar)) {
                                    it.deleteSurroundingText(1, 0)
                                    it.commitText(". ", 1)
                                }
                            } else {
                                it.commitText(" ", 1)
                            }
                            lastSpacePressTime = currentTime
                        }
                    }

                    // Enter is sent as a down and up key event pair rather than committed as text.
                    10 -> keyDownUp(KeyEvent.KEYCODE_ENTER)

                    in 1101..1136 -> {
                        // Tag 1101 gives index 0; the bounds check skips any tag past the end of
                        // the array.
                        val index = code - 1101 // Adjust index to match the range
                        if (index in uniCode.indices) { // Check if the index is within bounds
                            Log.d("UniCodeIndex", "onClick: $index")
                            // mComposing is emptied first so only this emoji is sent; print_emoji
                            // then ends the composing region, so the next emoji does not replace
                            // it.
                            mComposing.setLength(0)
                            mComposing.append(Character.toChars(uniCode[index]))
                            print_emoji()
                        }
                    }

                    in 1201..1236 -> {
                        val index = code - 1201 // Adjust index to match the range
                        if (index in uniCodeHand.indices) { // Check if the index is within bounds
                            Log.d("UniCodeIndex", "onClick: $index")
                            mComposing.setLength(0)
                            mComposing.append(Character.toChars(uniCodeHand[index]))
                            print_emoji()
                        }
                    }

                    in 1301..1336 -> {
                        val index = code - 1301 // Adjust index to match the range
                        if (index in uniCodeFood.indices) { // Check if the index is within bounds
                            mComposing.setLength(0)
                            mComposing.append(Character.toChars(uniCodeFood[index]))
                            print_emoji()
                        }
                    }

                    in 1501..1536 -> {
                        val index = code - 1501 // Adjust index to match the range
                        if (index in uniCodePeople.indices) { // Check if the index is within bounds
                            mComposing.setLength(0)
                            mComposing.append(Character.toChars(uniCodePeople[index]))
                            print_emoji()
                        }
                    }

                    in 1601..1636 -> {
                        val index = code - 1601 // Adjust index to match the range
                        if (index in uniCodeOther.indices) { // Check if the index is within bounds
                            mComposing.setLength(0)
                            mComposing.append(Character.toChars(uniCodeOther[index]))
                            print_emoji()
                        }
                    }
                }
            }
        }
    }

    /**
     * Commits text inside a batch edit so the editor applies it as one change; nothing happens
     * when no field is connected.
     */
    private fun addTextKb(value: String) {
        currentInputConnection?.run {
            beginBatchEdit()
            commitText(value, 1)
            endBatchEdit()
        }
    }

    /**
     * Simulates a full key press by sending DOWN then UP for the same code; with no connected
     * field, nothing is sent.
     */
    private fun keyDownUp(keyEventCode: Int) {
        currentInputConnection?.apply {
            sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode))
            sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyEventCode))
        }
    }

    private fun handleBackspace() {
        keyDownUp(KeyEvent.KEYCODE_DEL)
    }

    @Suppress("DEPRECATION")
    private fun getScreenHeight(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)

        return metrics.heightPixels
    }

    enum class KeyboardStyle {
        SEVEN_ROW, EIGHT_ROW
    }

    /**
     * Shift state, used by the -1 key and by the default branch of dispatchKeysToInputUi.
     */
    enum class KeyboardState {
        CAPS_LOCK, NORMAL
    }

    /**
     * Default key-area height in pixels, truncated to Int.
     */
    private fun getKeyboardDefaultSize(): Int {

        return resources.getDimension(R.dimen.keyBoard_Height_default).toInt()

    }

    /**
     * Hides all six emoji grids, then shows the one named; an unknown name leaves them all hidden.
     */
    private fun handleVisibilityEmojis(emojiType: String) {
        uiBinding?.emojis?.let { mainView ->
            mainView.smileyLayout.visibility = View.GONE
            mainView.handLayout.visibility = View.GONE
            mainView.foodLayout.visibility = View.GONE
            mainView.flagLayout.visibility = View.GONE
            mainView.peopleLayout.visibility = View.GONE
            mainView.otherLayout.visibility = View.GONE
            when (emojiType) {
                "smiley" -> {
                    mainView.smileyLayout.visibility = View.VISIBLE
                }

                "hand" -> {
                    mainView.handLayout.visibility = View.VISIBLE
                }

                "food" -> {
                    mainView.foodLayout.visibility = View.VISIBLE
                }

                "flag" -> {
                    mainView.flagLayout.visibility = View.VISIBLE
                }

                "people" -> {
                    mainView.peopleLayout.visibility = View.VISIBLE
                }

                "other" -> {
                    mainView.otherLayout.visibility = View.VISIBLE
                }
            }

        }
    }

    /**
     * Sends mComposing as composing text, then calls onFinishInput, whose default implementation
     * finishes the active composing text, so the emoji stays in the field.
     */
    fun print_emoji() {
        currentInputConnection.setComposingText(mComposing, 1)
        onFinishInput()
    }

    /**
     * Banner Code Start
     * */
    private fun handleBanner() {
        // Shows a banner only when all of these hold: typing into another app, in portrait,
        // outside a fixed list of package names, with a connection, no purchase and
        // keyboard_banner set to 1 in remote config. Every other case hides the ad layout.
        uiBinding?.let { mainView ->
            val editorInfo = currentInputEditorInfo
            val packageName: String? = editorInfo.packageName
            if (packageName != null && packageName != this.packageName && !isLandscaped()) {
                when (packageName) {
                    "com.google.android.youtube", "com.google.android.googlequicksearchbox", "com.android.vending", "com.google.android.gm", "", "com.google.android.apps.docs", "com.google.android.apps.maps", "com.android.chrome", "com.google.android.talk" -> {
                        //Do not allow ads to appear in these apps.
                        mainView.adsLayout.visibility = View.GONE
                    }

                    else -> {

                        val context: Context = this
                        if (isInternetConnected(context) && !isAlreadyPurchased(
                                context
                            ) && getRemoteConfig().keyboard_banner.value == 1
                        ) {
                            uiBinding?.adsLayout?.visibility = View.VISIBLE
                            val adContainer = uiBinding?.adContainerView
                            // An AdView is added only while the container is empty, so repeated
                            // onStartInputView calls keep the banner already loaded.
                            if (adContainer?.childCount!! <= 0) {
                                uiBinding?.root?.context?.showBanner(
                                    uiBinding?.adContainerView!!, uiBinding?.adsLayout!!
                                )
                            }
                        } else {
                            uiBinding?.adsLayout?.visibility = View.GONE
                        }
                    }
                }
            } else {
                uiBinding?.adsLayout?.visibility = View.GONE
            }
        }

    }

    /**
     * Fixed at portrait, so isLandscaped depends only on the current configuration.
     */
    private val orientation: Int = Configuration.ORIENTATION_PORTRAIT
    private fun isLandscaped(): Boolean {
        return orientation == Configuration.ORIENTATION_LANDSCAPE || resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    fun Context.getBannerId(): String {
        return getString(R.string.admob_banner_id)
    }

    /**
     * Loads an adaptive banner into bannerLayout, with the ad unit id and size set before loadAd;
     * without a connection, the ad layout is hidden instead.
     */
    fun Context.showBanner(bannerLayout: FrameLayout, adLayout: LinearLayout) {
        if (isInternetConnected(this)) {

            val adaptiveAds: AdaptiveAds = AdaptiveAds(this)
            val adView = AdView(this)
            adView.adUnitId = getBannerId()

            adView.sendAdRevenueToServer("banner_ad")
            bannerLayout.addView(adView)
            adView.setAdSize(adaptiveAds.adSize)
            adView.loadAd(AdRequest.Builder().build())
        } else {

            adLayout.visibility = View.GONE
        }

    }

    /**
     * Banner Code End
     * */

    private fun playGenerate() {
        // Shows and starts the generating animation in the AI result panel.
        uiBinding?.let {
            it.aiResponceLayout.lottieAnimationView.visibility = View.VISIBLE
            it.aiResponceLayout.lottieAnimationView.setAnimation(R.raw.generate_reply_anim)
            it.aiResponceLayout.lottieAnimationView.playAnimation()
        }
    }

    fun initWindow() {}

}
