/*
 * Room database over the SuggestionModel entity at schema version 3; roomDao() gives the word
 * lookup and insert queries.
 */
package com.brarivan.keyboard.bigkeysfortyping.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.brarivan.keyboard.bigkeysfortyping.models.SuggestionModel

@Database(entities = [SuggestionModel::class], version = 3, exportSchema = true)
abstract class RoomDb : RoomDatabase() {
    abstract fun roomDao():RoomDao

}
