package com.component.mega655.network.model.response

import com.component.mega655.presenter.ui.home.model.Game
import extensions.orZero
import com.component.mega655.utils.DateUtils

/**
 * Both timestamps come from gameDate at fixed times, 17:50:00 and 18:35:00; a null gameDate goes
 * to orZero() as null.
 */
fun PeriodsResponse.toGame() =
    Game(
        period, gameDate, winningNumbers,
        bonusNumber, firstJackpot, secondJackpot,
        gameDate?.let { DateUtils.convertTimeReleaseToTimestamp(it, "17:50:00") }.orZero(),
        gameDate?.let { DateUtils.convertTimeReleaseToTimestamp(it, "18:35:00") }.orZero()
    )
