package com.component.taixiujp.presenter.home

import com.component.common.data.manager.sound.SoundResource

/**
 * [HomeViewModel.handleFinishRoundSound]. Plays the jackpot sound when the finished round won the jackpot,
 * otherwise the win sound followed by the coin sound.
 */
internal suspend fun HomeViewModel.handleFinishRoundSound(action: HomeAction) {
    // Throws ClassCastException for any action other than FinishRound, so only that action may be
    // routed here.
    val finishAction = action as HomeAction.Internal.FinishRound
    when {
        finishAction.isWinJackpot -> playerEffectManager.playSoundEffect(
            SoundResource.Jackpot,
        )

        else -> {
            // Win is requested before Coin, and only for non-jackpot rounds.
            playerEffectManager.playSoundEffect(
                SoundResource.Win,
            )
            playerEffectManager.playSoundEffect(
                SoundResource.Coin,
            )
        }
    }
}
