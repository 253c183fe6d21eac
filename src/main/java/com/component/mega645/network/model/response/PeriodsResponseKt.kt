package com.component.mega645.network.model.response

import com.component.mega645.presenter.ui.home.model.Game
import extensions.orZero
import com.component.mega645.utils.DateUtils

/**
 * Close and end timestamps fall on gameDate at fixed times of day; a null gameDate skips
 * conversion and leaves orZero to supply the value.
 */
fun PeriodsResponse.toGame(): Game {
    return Game(
        period = period,
        gameDate = gameDate,
        winningNumbers = winningNumbers,
        jackpot = jackpot,
        timeRelease = gameDate?.let { with(DateUtils) { it.convertTimeReleaseToTimestamp("17:50:00") } }.orZero(),
        timeRefresh = gameDate?.let { with(DateUtils) { it.convertTimeReleaseToTimestamp("18:35:00") } }.orZero()
    )
}
