/*
 * Holds one integer that Gson reads from the JSON key "value", with a default of 0.
 */
package com.brarivan.keyboard.bigkeysfortyping.remoteConfig

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(
    @SerializedName("value")
    val value: Int = 0
)
