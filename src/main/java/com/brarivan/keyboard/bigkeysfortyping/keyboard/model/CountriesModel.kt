/*
 * Describes one selectable language or country entry: names, short form, selection flag and flag
 * resource, which defaults to 0.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.model

data class CountriesModel(
    val id: Int,
    val engName: String,
    val nativeName: String,
    val nativeFullName : String,
    val shortFrm: String,
    var isSelected: Boolean = false,
    var flag: Int = 0
)
