/*
 * Shows a finished translation in the translator panel: the language list is made invisible but
 * keeps its space, the result layout is shown and the reference's current string becomes the
 * output text.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard

import android.util.Log
import android.view.View
import com.brarivan.keyboard.bigkeysfortyping.databinding.AiTranslatorContainerBinding
import kotlin.jvm.internal.Ref

fun showTranslationResult(langCode:String, langFlag:Int,binding: AiTranslatorContainerBinding,translationResult: Ref.ObjectRef<String?>) {
    Log.d("TranslationScene", "Success: $langCode,$langFlag")
    binding.languagesLayout.visibility = View.INVISIBLE
    binding.resultLayout.visibility = View.VISIBLE
    binding.outputText.text = translationResult.element
}
