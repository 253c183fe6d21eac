/*
 * Maps a game part code to a theme text color. Extra-time halves and RT halves get the positive
 * color, RT pause gets the warning color, and every other code gets the normal color.
 */
package com.component.sb.presenter.ui.home.model

import androidx.compose.ui.graphics.Color
import com.component.sb.data.model.event.GamePart
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils

fun toDisplayColor(colorManager: ThemeManager, part: Int): Color =
    when (part) {
        // Each branch lists several part values, and any unlisted int falls through to else.
        GamePart.FirstHalfExtraTime.value,
        GamePart.HaflTimeOfExtraTime.value,
        GamePart.SecondHalfExtraTime.value,
        GamePart.RTFirstHalf.value,
        GamePart.RTSecondHalf.value,
        -> ThemeUtils.positiveStatusTextColor(colorManager)

        GamePart.RTPause.value,
        -> colorManager.text.status.warning

        else -> ThemeUtils.normalTextColor(colorManager)
    }
