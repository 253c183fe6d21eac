package com.component.common.data.manager.sound

/**
 * effect is a plain float read and written without suspending, unlike SettingManager.setEffect.
 */
interface PlayerEffectManager {
    var effect: Float

    suspend fun playSoundEffect(resource: SoundResource)

    fun release()
}
