/*
 * Reads a JSON string from Firebase Remote Config under a key taken from string resources, parses
 * it with Gson into a RemoteConfigModel and keeps it in one shared object field. Each call to
 * loadRemoteConfigSettings builds the client, fetches and activates values, stores the parsed
 * model and then passes it to the listener. getRemoteConfig returns whatever is stored, which is a
 * default model until the first fetch completes.
 */
package com.brarivan.keyboard.bigkeysfortyping.remoteConfig

import android.app.Activity
import android.content.Context
import android.util.Log
import com.brarivan.keyboard.bigkeysfortyping.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import java.util.concurrent.TimeUnit

object RemoteConfigData {
    /**
     * Shared by every caller, and replaced on each completed fetch.
     */
    var remoteAdSettings: RemoteConfigModel = RemoteConfigModel()

    private fun init(context: Context): FirebaseRemoteConfig {
        // With a one-hour minimum interval, a fetch made within an hour of the last one reuses
        // cached values.
        val cacheExpiration = TimeUnit.HOURS.toSeconds(1L)
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(cacheExpiration).build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        val defaultMap = mutableMapOf<String, String>()
        // The default is the JSON of a default model, so parsing the key without fetched values
        // still gives a default model.
        defaultMap[getRemoteTopic(context = context)] = Gson().toJson(RemoteConfigModel())

        firebaseRemoteConfig.setDefaultsAsync(defaultMap as Map<String, Any>?)
        return firebaseRemoteConfig
    }

    private fun getFirebaseConfig(
        context: Context,
        firebaseRemoteConfig: FirebaseRemoteConfig
    ): RemoteConfigModel {
        val json = firebaseRemoteConfig
            .getString(getRemoteTopic(context))
        Log.d("RemoteConfiggg", "getFirebaseConfig: $json")
        return Gson().fromJson(json, RemoteConfigModel::class.java)
    }

    fun loadRemoteConfigSettings(context: Activity, listener: (RemoteConfigModel) -> Unit) {
        val firebaseRemoteConfig = init(context)
        // The complete listener runs on success and on failure, so the stored model is refreshed
        // either way from the active or default values. Because it is bound to the activity, it is
        // dropped if the activity stops first.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(context) { task ->
                remoteAdSettings = getFirebaseConfig(context, firebaseRemoteConfig)
                listener(getRemoteConfig())
            }
            .addOnFailureListener { e ->

            }
    }


    private fun getRemoteTopic(context: Context): String {
        return context.getString(R.string.remote_topic)
    }
}

fun getRemoteConfig(): RemoteConfigModel {
    return RemoteConfigData.remoteAdSettings
}
