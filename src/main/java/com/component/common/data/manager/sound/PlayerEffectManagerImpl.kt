/*
 * Plays short sound effects through a SoundPool whose volume follows a stored setting.
 * Construction registers for process lifecycle events, reads and then observes the effect volume,
 * and preloads every SoundResource from app files on a background scope. playSoundEffect retries
 * missing or failed loads before playing, and release undoes the registration, the pool and the
 * scope.
 */
package com.component.common.data.manager.sound

import android.content.Context
import android.media.SoundPool
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.component.common.data.manager.setting.SettingManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@StabilityInferred(parameters = 0)
class PlayerEffectManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val settingManager: SettingManager
) : PlayerEffectManager, DefaultLifecycleObserver {
    private var soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(MAX_SIMULTANEOUS_SOUNDS)
        .build()

    /**
     * Maps each resource to the sound ID that SoundPool.load returned for it.
     */
    private val soundMap: MutableMap<SoundResource, Int> = ConcurrentHashMap()
    /**
     * Resources whose last load threw IOException, so a later play retries them.
     */
    private val failedSounds: MutableSet<SoundResource> = ConcurrentHashMap.newKeySet()
    private var isAppInForeground = true

    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private var currentEffect = 0.5f

    override var effect: Float
        get() = currentEffect
        set(value) {
            // The setter does not touch currentEffect; the new value comes back through the
            // settingManager.currentEffect flow collected in init.
            coroutineScope.launch(Dispatchers.IO) {
                settingManager.setEffect(value)
            }
        }

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        coroutineScope.launch {
            currentEffect = settingManager.getCurrentEffect()
        }

        coroutineScope.launch {
            settingManager.currentEffect.collect {
                currentEffect = it
            }
        }

        coroutineScope.launch(Dispatchers.IO) {
            preloadSounds()
        }
    }

    /**
     * Synchronized so the background preload and a retry from playSoundEffect cannot load the same
     * resource at once.
     */
    @Synchronized
    private fun loadSound(resource: SoundResource): Boolean {
        if (soundMap.containsKey(resource) && !failedSounds.contains(resource)) return true
        return try {
            val file = File(context.filesDir, "assets/livestream_common/assets/sounds/${resource.name}")
            FileInputStream(file).use { inputStream ->
                val afd = inputStream.fd
                soundMap[resource] = soundPool.load(
                    afd,
                    0,
                    file.length(),
                    1
                )
            }
            // Clears an earlier failure so playSoundEffect stops retrying this resource.
            failedSounds.remove(resource)
            true
        } catch (e: IOException) {
            Timber.e(e, "Failed to load sound: ${resource.name}")
            failedSounds.add(resource)
            false
        }
    }

    private fun preloadSounds() {
        SoundResource.entries.forEach { loadSound(it) }
    }

    override fun onStart(owner: LifecycleOwner) {
        isAppInForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isAppInForeground = false
        // Pauses streams that are playing while the app is in the background.
        soundPool.autoPause()
    }

    override suspend fun playSoundEffect(resource: SoundResource) {
        // Skips playback while the app is in the background.
        if (!isAppInForeground) return

        // Retry loading sounds that are missing or previously failed
        if (!soundMap.containsKey(resource) || failedSounds.contains(resource)) {
            withContext(Dispatchers.IO) {
                loadSound(resource)
            }
        }
        // Plays at currentEffect on both left and right channels, with priority 1, no loop and
        // normal rate.
        soundMap[resource]?.let { soundId ->
            soundPool.play(soundId, currentEffect, currentEffect, 1, 0, 1f)
        }
    }

    override fun release() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        soundPool.release()
        // Cancelling the scope also ends the collection of the effect flow started in init.
        coroutineScope.cancel()
    }

    companion object {
        private const val MAX_SIMULTANEOUS_SOUNDS = 5
    }
}
