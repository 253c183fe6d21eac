/*
 * Defines the fixed set of ticket statuses, each carrying a string resource for its label plus
 * text and background colours taken from the theme's status palette.
 */
package com.component.lodemd5.presenter.ui.history.model

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.component.lodemd5.R
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor

sealed class TicketStatus(
    @StringRes val nameRes: Int,
    val color: Color,
    val bgColor: Color
) {
    /**
     * All uses the same informative colours as Running, and neither getStatusType nor getStatus
     * maps it to a string.
     */
    object All : TicketStatus(
        R.string.ldmd5_all,
        ThemeColor.text.statusInformative.toColor(),
        ThemeColor.background.statusInformative.toColor()
    )

    object Win : TicketStatus(
        R.string.ldmd5_lottery_win,
        ThemeColor.text.statusPositive.toColor(),
        ThemeColor.background.statusPositive.toColor()
    )

    object Lose : TicketStatus(
        R.string.ldmd5_lottery_lose,
        ThemeColor.text.statusNegative.toColor(),
        ThemeColor.background.statusNegative.toColor()
    )

    /**
     * Running is also what getStatusType returns for any status string it does not recognise.
     */
    object Running : TicketStatus(
        R.string.ldmd5_lottery_pending,
        ThemeColor.text.statusInformative.toColor(),
        ThemeColor.background.statusInformative.toColor()
    )
}
