/*
 * Names the sound effect files, and entries lists all seven objects for the effect manager to
 * preload.
 */
package com.component.common.data.manager.sound

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class SoundResource(val name: String) {
    data object Be : SoundResource("chip.mp3")
    data object Win : SoundResource("win.mp3")
    data object Tip : SoundResource("tip.mp3")
    data object Tap : SoundResource("tap.mp3")
    data object Coin : SoundResource("coin.mp3")
    data object Start : SoundResource("start.mp3")
    data object Jackpot: SoundResource("jackpot.mp3")

    companion object {
        /**
         * A new subclass must be added here by hand, or it is never preloaded.
         */
        val entries: List<SoundResource> = listOf(Be, Win, Tip, Tap, Coin, Start, Jackpot)
    }
}
