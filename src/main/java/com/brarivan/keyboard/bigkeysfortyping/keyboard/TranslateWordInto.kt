/*
 * Suspends while TranslatorRepo translates inputText into langCode, then stores the result in the
 * shared reference's element.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard

import com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.translator.TranslatorRepo
import kotlin.jvm.internal.Ref

 suspend fun translateWordInto(translationResult: Ref.ObjectRef<String?>, translatorRepo: TranslatorRepo,inputText: String,langCode: String) {
    translationResult.element = translatorRepo.getTranslatedWord(inputText,langCode)
}
