/*
 * A LinearLayout that, once inflated from XML, binds its child views, fills a two-column grid with
 * the language list from TranslatorRepo, and makes the output text scrollable. Tapping a language
 * hands its flag and code to the shared onLangClick callback and logs the current
 * selectedLanguaegsCode and selectedLangFlag values.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.translator

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.util.Log
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.brarivan.keyboard.bigkeysfortyping.databinding.AiTranslatorContainerBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.onLangClick
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.selectedLangFlag
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.selectedLanguaegsCode

import dev.patrickgold.florisboard.ime.translator.TranslationInterface

class TranslatorInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until onFinishInflate binds it, so anything reading it earlier gets null.
     */
    var binding: AiTranslatorContainerBinding? = null

    var translationResult: String? = null
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    private fun setUpLanguages() {

        // If binding is still null the grid is never filled, which is why this must run after the
        // bind in onFinishInflate.
        binding?.let { binding ->
            val languagesRepo = TranslatorRepo()
            val adapter = TranslatorAdapter(object : TranslationInterface {
                // The adapter supplies code first, then flag, but onLangClick takes them in the
                // reverse order, flag then code.
                override fun onItemClick(outputCode: String, selectedFlag: Int) {
                    // onLangClick is nullable, so a tap made before it is assigned is dropped and
                    // only the log line runs.
                    onLangClick?.invoke(selectedFlag, outputCode)
                    Log.d(
                        "TranslationScene",
                        "Bigininig: $selectedLanguaegsCode,$selectedLangFlag"
                    )
                }

            })
            // Two columns, so a language's row is its list position divided by two; for example,
            // position 5 sits in row 2, column 1.
            binding.languagesRV.layoutManager = GridLayoutManager(this.binding?.root?.context,2)
            binding.languagesRV.adapter = adapter
            // The repo builds a new list on each call, so this adapter owns its own copy.
            adapter.setData(languagesRepo.loadTranslatorLanguages())
        }


    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after super so the child views from the layout exist; it must also come before
        // setUpLanguages, which reads binding.
        binding = AiTranslatorContainerBinding.bind(this)
        setUpLanguages()
        // Lets the output text view scroll its own content when the text is longer than the view.
        binding?.outputText?.movementMethod = ScrollingMovementMethod.getInstance()
    }

}
