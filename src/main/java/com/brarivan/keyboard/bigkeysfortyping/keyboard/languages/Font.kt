/*
 * Holds one keyboard layout as Gson reads it from a JSON asset. Besides its descriptive strings,
 * arrangement is a list of rows, and each inner list holds that row's Arrangement keys.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.languages

import com.google.gson.annotations.SerializedName

data class Font(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("authors")
    var authors: ArrayList<String> = ArrayList(),
    @SerializedName("direction")
    var direction: String? = null,
    @SerializedName("arrangement")
    var arrangement: ArrayList<ArrayList<Arrangement>> = ArrayList()
)
