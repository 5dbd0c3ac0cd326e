package com.brarivan.keyboard.bigkeysfortyping.keyboard.languages

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "type" is read into type and "label_false" into labelShift.
 */
data class Arrangement(
    @SerializedName("type") var type: String? = null,
    @SerializedName("code") var code: Int? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("label_false") var labelShift: String? = null
)
