/*
 * Every call is a no-op and effect is only a stored field, so nothing is loaded and nothing needs
 * releasing.
 */
package com.component.common.utils

import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.data.manager.sound.SoundResource

/**
 * A silent PlayerEffectManager for previews.
 */
class FakePlayerEffectManager : PlayerEffectManager {
    /**
     * A plain field: writes are kept and read back, and nothing else reacts to them.
     */
    override var effect: Float = 0.5f

    override suspend fun playSoundEffect(resource: SoundResource) {}

    override fun release() {}
}
