/*
 * Shows a translated conversation that arrives as a serialized ConversationModel under the
 * "result" extra: both texts, their language names and flags, and copy and speak buttons for each
 * side. If the extra is missing, the screen cancels at once. Back and toolbar navigation both set
 * RESULT_CANCELED and finish.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui

import android.app.Activity
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.databinding.ActivityTextResultBinding
import com.brarivan.keyboard.bigkeysfortyping.models.ConversationModel
import com.brarivan.keyboard.bigkeysfortyping.utils.Speaker
import com.brarivan.keyboard.bigkeysfortyping.utils.copyText
import com.brarivan.keyboard.bigkeysfortyping.utils.enableEdgeToEdgeViewAdjust
import com.brarivan.keyboard.bigkeysfortyping.utils.getLanguageFlag
import com.brarivan.keyboard.bigkeysfortyping.utils.getSerializable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TextResultActivity : Hilt_TextResultActivity() {

    @Inject
    lateinit var speaker: Speaker


    private val binding : ActivityTextResultBinding by lazy{
        ActivityTextResultBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.enableEdgeToEdgeViewAdjust(binding.root)
        setSupportActionBar(binding.toolbarIncluded.toolbar)

        with(binding) {
            toolbarIncluded.tvTitle1.setText(R.string.text)
            toolbarIncluded.tvTitle2.setText(R.string.translation)
        }
        // A null result comes from a missing or unreadable extra and leads straight to
        // resultCancelled, so setOutputViews always gets a model.
        var conversation: ConversationModel? =
            getSerializable(this@TextResultActivity, "result", ConversationModel::class.java)
        conversation?.let {
            setOutputViews(it)
        } ?: run{
            backPressed()
        }
        binding.toolbarIncluded.toolbar.setNavigationOnClickListener {
            backPressed()
        }

    }
    private fun setOutputViews(conversation: ConversationModel) {
        binding.tvInput.text = conversation.inputText
        // Lets long text scroll inside the TextView. The same is set on the output view.
        binding.tvInput.movementMethod = ScrollingMovementMethod()
        binding.tvOutput.text = conversation.outputText
        binding.tvOutput.movementMethod = ScrollingMovementMethod()
        binding.tvInputLanguage.text = conversation.inputLanguage
        binding.tvOutputLanguage.text = conversation.outputLanguage

        // The flag arrives as a drawable resource id through the callback, looked up by the
        // language name, not the code.
        this@TextResultActivity.getLanguageFlag(conversation.inputLanguage) {
            binding.ivInputFlag.setImageResource(it)
        }
        this@TextResultActivity.getLanguageFlag(conversation.outputLanguage) {
            binding.ivOutputFlag.setImageResource(it)
        }

        binding.ivCopy.setOnClickListener {
            copyText(this@TextResultActivity,conversation.outputText)
        }
        binding.ivSpeak.setOnClickListener {
            // Speaks the output text with outputLanguageCode. The input button below uses
            // inputLanguageCode, so each side is read in its own language.
            speaker.speakText(conversation.outputText,conversation.outputLanguageCode)
        }
        binding.ivCopyInput.setOnClickListener {
            copyText(this@TextResultActivity,conversation.inputText)
        }
        binding.ivSpeakInput.setOnClickListener {
            speaker.speakText(conversation.inputText,conversation.inputLanguageCode)
        }

    }

    /**
     * Viewing a result always ends with RESULT_CANCELED. This screen never sends RESULT_OK.
     */
    override fun backPressed() {
        resultCancelled()
    }

    override fun onPause() {
        // Stops any speech in progress so it does not go on after the screen leaves the
        // foreground.
        speaker.stopSpeaker()
        super.onPause()
    }

    private fun resultCancelled() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
