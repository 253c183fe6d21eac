/*
 * Owns a SoundPool capped at five simultaneous streams and exposes the SettingsPreferences that
 * SoundViewModel reaches through it to write volumes. Callers must call release when done so that
 * the pool's native resources are freed.
 */
package com.solbenix.management.core.sound

import android.content.Context
import android.media.SoundPool

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.prefs.SettingsPreferences

class SoundPlayerManager(
    context: Context,
    val preferencesStorage: SettingsPreferences,
) {
    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(5)
        .build()

    init {

        // Observes the stored volume settings for the lifetime of the manager.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            preferencesStorage.musicVolumeFlow.collect { }
        }

        scope.launch {
            preferencesStorage.soundVolumeFlow.collect { }
        }
    }

    fun release() {
        soundPool.release()
    }
}
