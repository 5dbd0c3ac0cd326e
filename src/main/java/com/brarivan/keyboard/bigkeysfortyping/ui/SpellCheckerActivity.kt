/*
 * Spell-checks text typed into an input field word by word, shows unknown words red and
 * underlined, and offers replacements for the word under the cursor. A full check splits the text
 * on spaces and line breaks off the main thread and looks up each token through
 * SuggestionsViewModel.findWord. It then rebuilds the text as HTML, keeping the same pieces in
 * textWithErrorsList so that a chosen suggestion can replace a word. Tapping the field finds the
 * word at the cursor; if that word is unknown, suggestions come from the view model's flow when no
 * system spell checker session could be opened, or from that session otherwise. Each onResume
 * opens a session and onPause closes it, and the native ad shown after a check is cached until a
 * 30 second timer clears it.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.textservice.SentenceSuggestionsInfo
import android.view.textservice.SpellCheckerSession
import android.view.textservice.SuggestionsInfo
import android.view.textservice.TextInfo
import android.view.textservice.TextServicesManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.adapters.SuggestionsAdapter
import com.brarivan.keyboard.bigkeysfortyping.ads.AdLayout
import com.brarivan.keyboard.bigkeysfortyping.ads.NativeAdHandler
import com.brarivan.keyboard.bigkeysfortyping.ads.logFirebaseAnalyticsEvent
import com.brarivan.keyboard.bigkeysfortyping.databinding.ActivitySpellCheckerBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.delayClickable
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.getClickable
import com.brarivan.keyboard.bigkeysfortyping.models.SuggestionModel
import com.brarivan.keyboard.bigkeysfortyping.mvvm.SuggestionsViewModel
import com.brarivan.keyboard.bigkeysfortyping.mvvm.states.BaseState
import com.brarivan.keyboard.bigkeysfortyping.mvvm.states.SuggestionState
import com.brarivan.keyboard.bigkeysfortyping.remoteConfig.getRemoteConfig
import com.brarivan.keyboard.bigkeysfortyping.ui.dialogs.CustomProgressDialog
import com.brarivan.keyboard.bigkeysfortyping.utils.Speaker
import com.brarivan.keyboard.bigkeysfortyping.utils.copyText
import com.brarivan.keyboard.bigkeysfortyping.utils.enableEdgeToEdgeViewAdjust
import com.brarivan.keyboard.bigkeysfortyping.utils.getAdLayoutRemote
import com.brarivan.keyboard.bigkeysfortyping.utils.hideKeyboard
import com.brarivan.keyboard.bigkeysfortyping.utils.isAlreadyPurchased
import com.brarivan.keyboard.bigkeysfortyping.utils.isInternetConnected
import com.brarivan.keyboard.bigkeysfortyping.utils.log
import com.brarivan.keyboard.bigkeysfortyping.utils.showInterAd
import com.brarivan.keyboard.bigkeysfortyping.utils.showToast
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SpellCheckerActivity : Hilt_SpellCheckerActivity(), SpellCheckerSession.SpellCheckerSessionListener {
    /**
     * Inflated once on first access, which is setContentView in onCreate; every later reference
     * reuses the same views.
     */
    internal val binding: ActivitySpellCheckerBinding by lazy {
        ActivitySpellCheckerBinding.inflate(layoutInflater)
    }

    /**
     * Created in setUpTimerForAd and started only after a native ad loads; when it runs out the
     * cached ad is dropped, so the next check requests a new one.
     */
    var refreshAdTimer: CountDownTimer? = null

    @Inject
    lateinit var sAdapter: SuggestionsAdapter

    @Inject
    lateinit var speaker: Speaker

    private val suggestionsViewModel: SuggestionsViewModel by viewModels()

    private var spellCheckerSession: SpellCheckerSession? = null
    /**
     * The word last found at the cursor; empty means none. replaceErrorWord and setWordSelected
     * reset it to empty after each replacement.
     */
    internal var currentClickedWord = ""
    /**
     * Offset of currentClickedWord's first character in the input, set by getCurrentWord; -1 means
     * no word has been found.
     */
    internal var currentClickedWordStartIndex = -1
    private var progressDialog: CustomProgressDialog? = null
    /**
     * Recomputed in each onResume: true when no spell checker session could be opened, which sends
     * word suggestions to the view model instead of the session.
     */
    private var systemSpellCheckerDisabled = true // variable to check system spell checker is disabled or enabled

    /**
     * Holds the HTML of the last full check or replacement; it is cleared and refilled before each
     * use, so only its latest contents matter.
     */
    internal val errorStringBuilder = StringBuilder()
    /**
     * One entry per word or separator of the last full check; empty until a check has run.
     */
    private var textWithErrorsList = ArrayList<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdgeViewAdjust(window, binding.root)
        setSupportActionBar(binding.toolbarIncluded.toolbar)
        logFirebaseAnalyticsEvent("spell_checker_screen", "spell_checker_screen_open")
        binding.toolbarIncluded.tvTitle1.setText(R.string.spell)
        binding.toolbarIncluded.tvTitle2.setText(R.string.checker)

        binding.toolbarIncluded.toolbar.setNavigationOnClickListener { backPressed() }

        //set up timer to refresh ad after given time interval
        setUpTimerForAd()
        initViews()
        initRecycler()
        setSuggestionsCollector()
    }


    private fun setUpTimerForAd() {
        // Ticks once a second for 30 seconds; only onFinish does anything.
        refreshAdTimer = object : CountDownTimer(30000, 1000) {
            override fun onFinish() {
                refreshAdTimer?.cancel()
                // With the cached ad cleared, loadAndShowNative requests a fresh ad on the next
                // check instead of showing the old one again.
                spellCheckerNativeAd = null
            }

            override fun onTick(millisUntilFinished: Long) {}
        }
    }


    private fun initSuggestionService() {
        val textServicesManager = this.getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE) as TextServicesManager
        // Results from this session arrive in this activity's onGetSuggestions; a null return,
        // when no spell checker service is available, is what makes the flag below true.
        spellCheckerSession = textServicesManager.newSpellCheckerSession(null, null, this, true)

        systemSpellCheckerDisabled = spellCheckerSession == null

        // if system spell checker is enabled so show alert dialog to disabled it
        if (!systemSpellCheckerDisabled) {
            showDisableServiceDialog()
        }

        log("initService: $systemSpellCheckerDisabled")
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the activity comes back to the foreground, including a return from the
        // settings screen the dialog opens, so the flag follows the current system setting.
        initSuggestionService()
    }

    private var serviceDialog: Dialog? = null
    private fun showDisableServiceDialog() {
        // onResume can call this again and again; the check keeps a second dialog from stacking on
        // one that is already showing.
        if (serviceDialog?.isShowing == true) return
        serviceDialog = AlertDialog.Builder(this)
            .setTitle(R.string.system_spell_checker_enabled)
            .setMessage(R.string.please_disable_system_spell_checker)
            .setPositiveButton(R.string._ok) { _, _ ->
                try {
                    // Targets the system settings screen that lists spell checkers, by explicit
                    // component name.
                    val componentToLaunch = ComponentName(
                        "com.android.settings",
                        "com.android.settings.Settings\$SpellCheckersSettingsActivity"
                    )
                    val intent = Intent()
                    // Below Android 13 (API 33) the launcher category is added; from 33 on the
                    // component alone is used.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    }
                    intent.component = componentToLaunch
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } catch (e: Exception) {

                }
            }
            .setNegativeButton(R.string.cancel) { _, _ ->

                backPressed()
            }
            .setCancelable(false)
            .create()

        serviceDialog?.show()
    }

    private fun initRecycler() {
        val mLayoutManager = LinearLayoutManager(this)
        // Suggestions scroll sideways in a single row, with dividers drawn between items in the
        // same direction.
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvSuggestions.addItemDecoration(
            DividerItemDecoration(
                binding.rvSuggestions.context,
                mLayoutManager.orientation
            )
        )
        binding.rvSuggestions.apply {
            layoutManager = mLayoutManager
            adapter = sAdapter
        }
        // Tapping a suggestion replaces the clicked word with it through setWordSelected.
        sAdapter.onItemClicked = { setWordSelected(it) }
    }

    private fun initViews() {
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter follows the length only up to the limit, and the toast fires at or
                // above it. At exactly the limit both happen, and every further change repeats the
                // toast.
                if ((s?.length ?: 0) <= resources.getInteger(R.integer.textTranslatorMaxLength)) {
                    binding.textleft.text = s?.length.toString()
                }
                if ((s?.length ?: 0) >= resources.getInteger(R.integer.textTranslatorMaxLength)) {
                    showToast(this@SpellCheckerActivity, getString(R.string.limit_exceed))
                }
                // Clearing the field hides the ad card but keeps its space, since isInvisible is
                // used rather than isGone.
                if (s != null && s.isEmpty()) {
                    if (binding.smallAdCard.isVisible) {
                        binding.smallAdCard.isInvisible = true
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field also stops any speech and hides suggestions, which belonged to
                // words that are gone.
                if (s.toString().isEmpty()) {
                    speaker.stopSpeaker()
                    binding.rvSuggestions.isVisible = false
                }

            }
        })
        // getCurrentWord reads the word around selectionStart and also records its start in
        // currentClickedWordStartIndex for the later replacement.
        binding.etInput.setOnClickListener {
            //get the clicked word
            currentClickedWord = getCurrentWord()

            // The lookup runs on a background dispatcher and the callback comes back on the main
            // thread, so suggestions are requested only once it ends; a known word just hides the
            // suggestion row.
            checkErrorsInWord(currentClickedWord) { errors ->
                if (errors > 0) {
                    if (currentClickedWord.contains("'")) {
                        currentClickedWord = currentClickedWord.replace("'", "''")
                    }
                    log("checkErrorsInWord: $systemSpellCheckerDisabled")
                    //init and load suggestions
                    if (systemSpellCheckerDisabled) {
                        // Without a session, the view model loads suggestions and publishes them
                        // through the flow collected in setSuggestionsCollector; with one, the
                        // session answers in onGetSuggestions.
                        suggestionsViewModel.getSuggestionsByCharacters(currentClickedWord)
                    } else {
                        getSuggestionsFromService(currentClickedWord)
                    }
                } else {
                    binding.rvSuggestions.isVisible = false
                }
            }


        }

        binding.ivCopy.setOnClickListener {
            val text = binding.etInput.text.toString().trim()
            if (text.isNotEmpty()) {
                if (getClickable()) {
                    delayClickable()
                    copyText(this, text)
                }
            } else {
                showEmptyTextToast()
            }
        }
        binding.ivSpeak.setOnClickListener {
            val text = binding.etInput.text.toString().trim()
            if (text.isNotEmpty()) {
                if (getClickable()) {
                    delayClickable()
                    speaker.stopSpeaker()
                    speaker.speakText(text)
                }
            } else {
                showEmptyTextToast()
            }
        }
        binding.btnCheck.setOnClickListener {
            if (getClickable()) {
                delayClickable()
                // Without a connection the check does not start, and only a toast is shown.
                if (isInternetConnected()) {
                    checkSpellingClicked()
                } else {
                    showToast(this, getString(R.string.please_connect_to_internet))
                }
            }
        }
    }

    private fun showEmptyTextToast() {
        showToast(this, getString(R.string.please_enter_text))
    }

    private fun getSuggestionsFromService(text: String) {
        log("getSuggestionsFromService: $text")
        //get suggestions for incorrectly clicked words
        if (text.isNotEmpty()) {
            // Asks the session for up to 50 suggestions for the single word; the reply comes
            // asynchronously in onGetSuggestions, and an empty word sends no request.
            spellCheckerSession?.getSuggestions(TextInfo(text), 50)
        }
    }

    private fun checkSpellingClicked() {
        // Old suggestions are hidden because the check rewrites the whole text. Trimming means
        // leading or trailing spaces and line breaks produce no tokens.
        binding.rvSuggestions.isVisible = false
        val text = binding.etInput.text.toString().trim()

        if (text.isEmpty()) {
            speaker.stopSpeaker()
            showToast(this, getString(R.string.no_text_found))
            return
        }
        // Everything after the interstitial step runs in its callback: the native ad, hiding the
        // keyboard and the check itself.
        showInterAd {
            loadAndShowNative()
            currentFocus?.let {
                hideKeyboard(it)
            }
            checkSpellingFromLocalDb(text)
        }
    }

    private fun checkSpellingFromLocalDb(text: String) {
        // Both outcomes replace the field with the colored span and move the cursor to its end;
        // only the toast differs, reporting the error count when it is above zero.
        checkErrorsAndReturnTextWithUnderline(text) { resultSpan, errors ->
            if (errors > 0) {
                binding.etInput.setText(resultSpan)
                binding.etInput.setSelection(binding.etInput.text.length)
                showToast(this, getString(R.string.there_are_mistakes, errors))
            } else {
                binding.etInput.setText(resultSpan)
                binding.etInput.setSelection(binding.etInput.text.length)
                showToast(this, getString(R.string.no_mistakes_found))
            }
        }

    }


    private fun checkErrorsAndReturnTextWithUnderline(text: String, callback: (Spanned, Int) -> Unit) {
        // The dialog is shown on the main thread before the background work begins, and hidden on
        // the main thread when that work ends.
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.Default) {
            var errors = 0

            var isFirstToken= true
            // Both shared collections are cleared first, so each full check replaces the result of
            // the one before.
            errorStringBuilder.clear()
            textWithErrorsList.clear()
            // Splitting on a single space or line break means consecutive ones give empty tokens.
            // Each token still gets its own separator, so the original spacing is rebuilt exactly.
            val tokens = text.split(" ", "\n")
            // end is the position just past the current token, and the character there is the
            // separator that follows it. For "hi  there\nyou" the tokens are hi, empty, there and
            // you, and the separators read at 2, 3 and 9 are " ", " " and "<br>". end finishes at
            // 13, the text length.
            var end = 0
            tokens.forEachIndexed { index, s ->
                log("Checking word: $s, Correct: ${suggestionsViewModel.findWord(s.trim().lowercase())}")
                // separate every word after the first one with the space or line break (<br> in
                // the HTML) that followed the word before it
                if (!isFirstToken){
                    val separator = if (text[end++] == '\n') "<br>" else " "
                    errorStringBuilder.append(separator)
                    textWithErrorsList.add(separator)
                }
                isFirstToken = false
                end += s.length

                // The lookup is case-insensitive and ignores surrounding whitespace, but the
                // displayed token keeps its original form, escaped so the HTML shows it as typed.
                val textElement = if (suggestionsViewModel.findWord(s.trim().lowercase())) {
                    "<font color='black'>${Html.escapeHtml(s)}</font>"
                } else {
                    // Every token that findWord rejects is counted, repeats included.
                    errors++
                    "<font color='red'><u>${Html.escapeHtml(s)}</u></font>"
                }
                // textWithErrorsList mirrors errorStringBuilder entry by entry (tagged words and " "
                // or <br> separators), so a single entry can later be swapped for a chosen suggestion.
                textWithErrorsList.add(textElement)
                errorStringBuilder.append(textElement)

                // Progress is the share of tokens done; with 4 tokens it reads 25, 50, 75 and 100.
                calculateAndUpdateProgress(index + 1, tokens.size)
            }
            withContext(Dispatchers.Main) {
                hideProgressDialog()
                // The whole string is turned into a Spanned, so the font colors and underlines
                // show in the EditText.
                callback(getHtmlSpan(errorStringBuilder.toString()), errors)
            }
        }
    }


    internal fun getHtmlSpan(textWithTags: String): Spanned {
        // From API 24 the overload taking a mode is used; the single-argument call, deprecated
        // since then, serves earlier versions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                textWithTags,
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(textWithTags)
        }
    }


    /**
     * The count is only ever 0 or 1, since the loop stops at the first word findWord rejects; the
     * caller uses it as a yes or no answer.
     */
    private fun checkErrorsInWord(text: String, callback: (Int) -> Unit) {
        lifecycleScope.launch(Dispatchers.Default) {
            var errors = 0
            // Splits on spaces only; a word from getCurrentWord holds no spaces, so it yields one
            // item.
            val words = text.split(" ")
            for (s in words) {
                if (!suggestionsViewModel.findWord(s.trim().lowercase())) {
                    errors++
                    break
                }
            }

            withContext(Dispatchers.Main) {
                callback(errors)
            }
        }
    }

    private fun calculateAndUpdateProgress(currentIndex: Int, totalItems: Int) {
        // Gives a percentage from 0 to 100; 3 of 8 gives 37.5. The only caller passes the token
        // count, and split always returns at least one token.
        val progress = (currentIndex.toFloat() / totalItems) * 100
        progressDialog?.let {
            // Updates are skipped once the dialog is no longer showing.
            if (it.isShowing) {
                it.updateProgress(progress)
            }
        }
    }

    private fun setWordSelected(word: String) {
        binding.apply {
            speaker.stopSpeaker()
            rvSuggestions.isVisible = false
            // The tagged list exists only after a full check, and is used only while it still
            // gives the text as it stands (no edit since). Otherwise the raw text is split again
            // on spaces and line breaks into the same word/separator layout before the replacement.
            if (textWithErrorsList.isNotEmpty() &&
                getHtmlSpan(textWithErrorsList.joinToString("")).toString() == etInput.text.toString()
            ) {
                // The stored check result still matches the field, so the replacement works on its
                // tagged entries.
                replaceErrorWord(word)
            } else {
                // Built the same way the check builds textWithErrorsList, but without color tags,
                // so each word entry is just its escaped text.
                val stringList = ArrayList<String>()
                lifecycleScope.launch(Dispatchers.Default) {
                    // Trimmed as in checkSpellingClicked, so end stays aligned with the tokens.
                    val text = etInput.text.toString().trim()
                    var end = 0
                    text.split(" ", "\n").forEachIndexed { index, string ->
                        if (index != 0) stringList.add(if (text[end++] == '\n') "<br>" else " ")
                        stringList.add(Html.escapeHtml(string))
                        end += string.length
                    }
                    // If the tap found no word, the word at the cursor is looked up now; when that
                    // is empty too, nothing matches and the text is only rebuilt.
                    if (currentClickedWord.isEmpty()) {
                        currentClickedWord = getCurrentWord()
                    }
                    // Every matching entry is swapped, not just the first; removeAt followed by
                    // add at the same index keeps the size, so the loop's indexes stay valid.
                    for (index in 0 until stringList.size) {
                        val s = stringList[index]
                        if (holdsClickedWord(s)) {
                            stringList.removeAt(index)
                            stringList.add(index, word)
                        }
                    }

                    errorStringBuilder.clear()
                    stringList.forEach { errorStringBuilder.append(it) }

                    withContext(Dispatchers.Main) {
                        binding.etInput.setText(getHtmlSpan(errorStringBuilder.toString()))
                        // The start index is clamped as in replaceErrorWord, so the cursor lands
                        // at the replaced word's start whenever that still fits in the new text.
                        while (currentClickedWordStartIndex > binding.etInput.text.length) {
                            currentClickedWordStartIndex -= 1
                        }
                        binding.etInput.setSelection(maxOf(currentClickedWordStartIndex, 0))
                    }
                    // Reset after the main-thread update, so the next tap starts with no
                    // remembered word.
                    currentClickedWord = ""
                    currentClickedWordStartIndex = -1
                }
            }
        }
    }

    /**
     * Every entry whose untagged text holds the clicked word as a whole word (a \w+ run, as
     * getCurrentWord finds it) is replaced by the suggestion, not only the first. An empty clicked
     * word matches no entry.
     */
    private fun replaceErrorWord(word: String) {
        lifecycleScope.launch(Dispatchers.Default) {
            // When the tap found no word, the word at the cursor is looked up at this point.
            if (currentClickedWord.isEmpty()) {
                currentClickedWord = getCurrentWord()
            }
            // removeAt and add at the same index keep the list size, so the loop's indexes stay
            // valid while entries are swapped.
            for (index in 0 until textWithErrorsList.size) {
                val string = textWithErrorsList[index]
                if (holdsClickedWord(string)) {
                    textWithErrorsList.removeAt(index)
                    textWithErrorsList.add(index, word)
                }
            }
            // The rebuilt string mixes tagged entries with plain suggestion words, so a replaced
            // word loses its red underline while other flagged words keep theirs.
            errorStringBuilder.clear()
            textWithErrorsList.forEach { errorStringBuilder.append(it) }

            withContext(Dispatchers.Main) {
                binding.etInput.setText(getHtmlSpan(errorStringBuilder.toString()))
                    // The start index is pulled back to at most the new text length, and up to 0
                    // when no word was found (-1), so setSelection stays in range. For example, an
                    // index of 12 becomes 9 on a 9-character text.
                    while (currentClickedWordStartIndex > binding.etInput.text.length) {
                        currentClickedWordStartIndex -= 1
                    }
                    binding.etInput.setSelection(maxOf(currentClickedWordStartIndex, 0))
            }
            // Cleared after the text is set, so the next replacement has to find its word again.
            currentClickedWord = ""
            currentClickedWordStartIndex = -1
        }
    }


    /**
     * This strips exactly the tags that the full check wraps around words, leaving the word as the
     * check wrote it (HTML-escaped).
     */
    internal fun getTextWithoutTags(word: String): String {
        // For example <font color='red'><u>teh</u></font> becomes teh; separators and suggestion
        // words carry no tags and come back unchanged.
        return word.replace("<font color='black'>", "")
            .replace("<font color='red'><u>", "")
            .replace("</font>", "")
            .replace("</u>", "")
    }

    /** True when the entry's untagged text holds the clicked word as a whole \w+ run. */
    private fun holdsClickedWord(entry: String): Boolean =
        Regex("\\w+").findAll(getTextWithoutTags(entry)).any { it.value == currentClickedWord }

    /**
     * Returns the \w+ run that holds the cursor and records its start; when no run does, it
     * returns an empty string and leaves currentClickedWordStartIndex as it was.
     */
    internal fun getCurrentWord(): String {
        val edt = binding.etInput
        val text = edt.text


        val pattern = Pattern.compile("\\w+")
        val matcher = pattern.matcher(text)

        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()

            // Both ends are inclusive, so a cursor just after a word still picks it. In "hello
            // world" a cursor at 5 gives hello with start 0, and a cursor at 6 gives world with
            // start 6.
            if (start <= edt.selectionStart && edt.selectionStart <= end) {
                currentClickedWordStartIndex = start
                return text.subSequence(start, end).toString()
            }
        }
        return ""
    }


    internal fun hideProgressDialog() {
        progressDialog?.let {
            if (it.isShowing) {
                progressDialog?.dismiss()
            }
        }
    }

    private fun showProgressDialog() {
        // One dialog is created lazily and reused for every check.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog(this)
        }
        progressDialog?.show()
        // Reset to 0, so a reused dialog does not start from the last check's value.
        progressDialog?.updateProgress(0f)
    }

    private fun setTextColor(color: Int) {
        binding.etInput.setTextColor(
            ResourcesCompat.getColor(resources, color, theme)
        )
    }

    private fun clearText() {
        speaker.stopSpeaker()
        setTextColor(R.color.black)
        binding.apply {
            etInput.setText("")
            rvSuggestions.isVisible = false
        }

    }

    private fun setSuggestionsCollector() {
        lifecycleScope.launch {
            // Each state from the view model toggles the progress bar; only Success shows
            // suggestions.
            suggestionsViewModel.suggestions.collect { state ->
                when (state) {
                    is BaseState.Loading -> {
                        showProgress()
                    }

                    is SuggestionState.Success -> {
                        showProgress(false)
                        showSuggestions(state.suggestions)
                    }

                    is BaseState.Failed -> {
                        showProgress(false)
                        // A failure is only logged, and the suggestion row keeps whatever it
                        // showed.
                        log("SuggestionsState Error: ${state.error?.message}")
                    }

                    else -> {
                        showProgress(false)
                    }
                }
            }
        }
    }

    internal fun showProgress(show: Boolean = true) {
        binding.progressBar.isVisible = show
        // The button is made invisible rather than gone, so the layout keeps its place while the
        // progress bar shows.
        binding.btnCheck.isInvisible = show
    }

    internal fun showSuggestions(suggestions: List<SuggestionModel>) {
        // The adapter receives a mutable copy of the list.
        sAdapter.submit(suggestions.toMutableList())
        binding.rvSuggestions.isVisible = true
    }

    override fun onGetSuggestions(results: Array<out SuggestionsInfo>?) {
        log("onGetSuggestions: ${results?.size}")
        if (results != null) {
            val suggestionsList = ArrayList<SuggestionModel>()
            // Suggestions from every returned SuggestionsInfo are merged into one list, empty
            // strings skipped, each with id 0.
            results.forEach { info ->
                for (i in 0 until info.suggestionsCount) {
                    val suggestion = info.getSuggestionAt(i)
                    if (suggestion.isNotEmpty()) {
                        suggestionsList.add(SuggestionModel(0, suggestion))
                    }
                }
            }

            // If the session offers nothing, the view model is asked instead, so the word can
            // still get suggestions.
            if (suggestionsList.isEmpty()) {
                if (currentClickedWord.isEmpty()) {
                    currentClickedWord = getCurrentWord()
                }
                suggestionsViewModel.getSuggestionsByCharacters(currentClickedWord)
            } else {
                showSuggestions(suggestionsList)
            }

        }
    }

    override fun onGetSentenceSuggestions(results: Array<out SentenceSuggestionsInfo>?) {
    }


    override fun onPause() {
        super.onPause()
        speaker.stopSpeaker()
        // onResume opens a new spell checker session, so this one is closed.
        spellCheckerSession?.close()
        // With the cached ad dropped and the timer cancelled, the first check after returning
        // loads a fresh ad.
        spellCheckerNativeAd = null
        refreshAdTimer?.cancel()

    }


    /**
     * Cached native ad; while it is set, loadAndShowNative shows it again without a new request.
     */
    var spellCheckerNativeAd: NativeAd? = null

    private fun loadAds(nativeAdFrame: FrameLayout, adUnitId: String) {
        Log.e("adTAG", "loadAds: ")
        NativeAdHandler.getNativeAd(this,adUnitId,  { nativeAd ->
            binding.shimmer.shimmerContainer.isGone = true
            NativeAdHandler.setAdView(this,nativeAdFrame, getAdLayoutRemote(this,AdLayout.LARGE), nativeAd)
        }) {
            NativeAdHandler.getNativeAd(this,adUnitId, { nativeAd ->
                binding.shimmer.shimmerContainer.isGone = true
                NativeAdHandler.setAdView(this,nativeAdFrame, getAdLayoutRemote(this,AdLayout.LARGE), nativeAd)
            }) {
                binding.smallAdCard.isGone = true
            }
        }
    }
    fun loadAndShowNative() {
        // Ads load only with a connection and no purchase; otherwise the card and shimmer are
        // hidden.
        if (this@SpellCheckerActivity.isInternetConnected() && !this@SpellCheckerActivity.isAlreadyPurchased()) {
            // The remote config value must be exactly 1 for the ad to show.
            if (getRemoteConfig().nativeSpellChecker.value != 1) {
                binding?.apply {
                    smallAdCard?.isGone = true
                    shimmer?.shimmerContainer?.isGone = true
                }
                return
            }
            binding?.let { binding ->

                binding.smallAdCard?.isVisible = true

                // On a successful load the ad is cached, the shimmer hidden and the 30 second
                // timer started; if the retry fails as well, the card is hidden.
                if (spellCheckerNativeAd == null) {
                    NativeAdHandler.getNativeAd(this, getString(R.string.native_id_spellChecker), { natAd ->
                        spellCheckerNativeAd = natAd
                        binding.shimmer?.shimmerContainer?.isGone = true
                        NativeAdHandler.setAdView(this, binding.adFrame, getAdLayoutRemote(this, AdLayout.LARGE), natAd)
                        refreshAdTimer?.start()
                    }) {
                        // retry once with the same ad unit
                        NativeAdHandler.getNativeAd(this, getString(R.string.native_id_spellChecker), { nativeAd ->
                            spellCheckerNativeAd = nativeAd
                            binding.shimmer?.shimmerContainer?.isGone = true
                            binding.smallAdCard?.isVisible = true
                            NativeAdHandler.setAdView(this, binding.adFrame, getAdLayoutRemote(this, AdLayout.LARGE), nativeAd)
                            refreshAdTimer?.start()
                        }) {
                            binding.smallAdCard?.isGone = true
                        }
                    }
                } else {
                    // A cached ad is shown again without a request, and the timer is not
                    // restarted.
                    binding.shimmer.shimmerContainer.isGone = true
                    binding.smallAdCard?.isVisible = true
                    spellCheckerNativeAd?.let { nativeAd ->
                        NativeAdHandler.setAdView(this,binding.adFrame, getAdLayoutRemote(this,AdLayout.LARGE), nativeAd)
                    }
                }

            }
        } else {
            binding?.apply {
                smallAdCard?.isGone = true
                shimmer?.shimmerContainer?.isGone = true
            }
        }
    }


}
