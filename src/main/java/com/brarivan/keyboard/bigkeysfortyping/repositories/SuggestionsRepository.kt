/*
 * Reads word suggestions from the Room DAO. getWord returns the DAO lookup directly, while
 * getSuggestionsByCharacters joins the results of several prefix queries into one list and emits
 * it once from a flow running on the IO dispatcher.
 */
package com.brarivan.keyboard.bigkeysfortyping.repositories

import com.brarivan.keyboard.bigkeysfortyping.database.RoomDao
import com.brarivan.keyboard.bigkeysfortyping.models.SuggestionModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class SuggestionsRepository @Inject constructor(private val dao: RoomDao) {

    fun getWord(word: String): List<SuggestionModel> {
        return dao.getWord(word)
    }

    fun getSuggestionsByCharacters(word: String): Flow<List<SuggestionModel>> = flow {
        val wordsList = ArrayList<SuggestionModel>()
        val chars = word.trim().toCharArray()

        // Start with the longest substring and get shorter each time
        for (i in chars.size - 1 downTo 0) {
            // For "cat" the loop queries "ca" and then "c". The empty prefix at i = 0 is skipped,
            // and the full word is never queried. Results are appended in that order, and
            // duplicates are kept.
            val sub = word.substring(0, i)
            if (sub.isNotEmpty()) {
                wordsList.addAll(dao.getSuggestions(sub))
            }
        }
        emit(wordsList)
    }.flowOn(Dispatchers.IO)
}
