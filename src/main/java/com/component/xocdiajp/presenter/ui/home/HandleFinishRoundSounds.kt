/*
 * Plays the sound effects for a finished round: only the jackpot sound when the jackpot is won,
 * otherwise the win sound and then the coin sound, one call after the other.
 */
package com.component.xocdiajp.presenter.ui.home

import com.component.common.data.manager.sound.SoundResource

private suspend fun HomeViewModel.playFinishRoundSounds(action: HomeAction.Internal.FinishRound) {
    if (action.isWinningJackpot) {
        playerEffectManager.playSoundEffect(SoundResource.Jackpot)
    } else {
        // Play win sound
        playerEffectManager.playSoundEffect(SoundResource.Win)
        // Play coin sound after win sound
        playerEffectManager.playSoundEffect(SoundResource.Coin)
    }
}
