/*
 * Stores a few app flags and notification texts in one Preferences DataStore file and exposes them
 * as setter/getter pairs that share a key name. Each setter starts a coroutine and returns at
 * once, so a write may not yet be visible when the caller continues. Each getter is a cold Flow
 * that follows the store's data stream, reads its own key, and emits a default when the key has
 * never been written.
 */
package com.brarivan.keyboard.bigkeysfortyping.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@Singleton
class PrefStore @Inject constructor(
    @ApplicationContext val context: Context,
) {
    /**
     * Every method reads and writes through this one delegate, so all keys live in the same file
     * named here.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "big_button_voice_text_db")

    /**
     * Writes are launched in this scope and nothing waits for them, so setters never suspend or
     * report failure.
     */
    private val runOnDefault = CoroutineScope(Dispatchers.Default)

    /**
     * The data stream emits after a change to any key, so collectors may get the same value again
     * when another setting is written.
     */
    fun isRated(): Flow<Boolean> = flow<Boolean> {
        val rateKey = booleanPreferencesKey("rate_us_db_key")
        context.dataStore.data.collect { preferences ->
            val isRated = preferences[rateKey] ?: false
            this.emit(isRated)
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Uses the same "notification" key that isNotification reads; calling it with no argument
     * stores false.
     */
    fun setNotification(isNotification: Boolean = false) {
        runOnDefault.launch {
            val notificationKey = booleanPreferencesKey("notification")
            context.dataStore.edit { preferences ->
                preferences[notificationKey] = isNotification
            }
        }
    }


    /**
     * A key that has never been written reads as false.
     */
    fun isNotification(): Flow<Boolean> = flow<Boolean> {
        val notificationKey = booleanPreferencesKey("notification")
        context.dataStore.data.collect { preferences ->
            val notification = preferences[notificationKey] ?: false
            this.emit(notification)
        }
    }.flowOn(Dispatchers.IO)

    fun setNotificationTitle(title: String) {
        runOnDefault.launch {
            val titleKey = stringPreferencesKey("notificationTitle")
            context.dataStore.edit { preferences ->
                preferences[titleKey] = title
            }
        }

    }

    /**
     * A missing title reads as an empty string.
     */
    fun getNotificationTitle(): Flow<String> = flow<String> {
        val titleKey = stringPreferencesKey("notificationTitle")
        context.dataStore.data.collect { preferences ->
            this.emit(preferences[titleKey] ?: "")
        }
    }.flowOn(Dispatchers.IO)

    fun setNotificationBody(body: String) {
        runOnDefault.launch {
            val bodyKey = stringPreferencesKey("notificationBody")
            context.dataStore.edit { preferences ->
                preferences[bodyKey] = body
            }
        }
    }

    fun getNotificationBody(): Flow<String> = flow<String> {
        val bodyKey = stringPreferencesKey("notificationBody")
        context.dataStore.data.collect { preferences ->
            this.emit(preferences[bodyKey] ?: "")
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Calling it with no argument stores true, which isRated then emits.
     */
    fun setRated(rated: Boolean = true) {
        runOnDefault.launch {
            val rateKey = booleanPreferencesKey("rate_us_db_key")
            context.dataStore.edit { preferences ->
                preferences[rateKey] = rated
            }
        }
    }

    /**
     * Emits false until setNotFirstTime has stored a value under "first_time".
     */
    fun notFirstTime(): Flow<Boolean> = flow<Boolean> {
        val firstTimeKey = booleanPreferencesKey("first_time")
        context.dataStore.data.collect { preferences ->
            this.emit(preferences[firstTimeKey] ?: false)
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Shares the "first_time" key with notFirstTime, so both names must stay identical.
     */
    fun setNotFirstTime(notFirstTime: Boolean) {
        runOnDefault.launch {
            val firstTimeKey = booleanPreferencesKey("first_time")
            context.dataStore.edit { preferences ->
                preferences[firstTimeKey] = notFirstTime
            }
        }

    }
}
