/*
 * Maps rows of the Room table "words" to an Int primary key and a nullable name.
 */
package com.brarivan.keyboard.bigkeysfortyping.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "words")
class SuggestionModel(
    @PrimaryKey val id: Int,
    val name: String? = ""
)
