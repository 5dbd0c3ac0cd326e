package com.brarivan.keyboard.bigkeysfortyping.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brarivan.keyboard.bigkeysfortyping.models.SuggestionModel

@Dao
interface RoomDao {

    /**
     * Matches any name containing the word; the CASE puts prefix matches (1) ahead of other
     * matches (2), then sorts by name.
     */
    @Query("SELECT * FROM words WHERE name LIKE '%' || :word || '%'  ORDER BY CASE WHEN name LIKE :word || '%' THEN 1 ELSE 2 END, name LIMIT :limit")
    fun getSuggestions(word: String, limit: Int = 10): List<SuggestionModel>


    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWord(model: SuggestionModel)

    @Query("select * from words where name = (:word)")
    fun getWord(word: String): List<SuggestionModel>

}
