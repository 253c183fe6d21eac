package com.component.mega655.network.model.response

import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.utils.DateUtils
import extensions.unbox

/**
 * Both timestamps come from gameDate at fixed times, 17:50:00 and 18:35:00; a null gameDate goes
 * to unbox() as null.
 */
fun PeriodsResponse.toGame() =
    Game(
        period, gameDate, winningNumbers,
        bonusNumber, firstJackpot, secondJackpot,
        gameDate?.let { DateUtils.convertTimeReleaseToTimestamp(it, "17:50:00") }.unbox(),
        gameDate?.let { DateUtils.convertTimeReleaseToTimestamp(it, "18:35:00") }.unbox()
    )
