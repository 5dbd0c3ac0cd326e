package dev.patrickgold.florisboard.ime.translator

import com.brarivan.keyboard.bigkeysfortyping.repositories.translateWithApertium
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The keyboard translator's entry point; it asks the same translation service as the app's
 * TranslationRepository. Only the "manual" mode exists; "" means the translation failed.
 */
object Translation {
    suspend fun execute(mode: String, text: String, targetCode: String, sourceCode: String): String =
        withContext(Dispatchers.IO) { translateWithApertium(text, sourceCode, targetCode) }
}
