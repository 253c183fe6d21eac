/*
 * Defines four ticket statuses, each bundling a string resource id with a text colour and a
 * background colour taken from theme values.
 */
package com.component.ldst.presenter.ui.history.model

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.component.ldst.R
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor

/**
 * Colours are resolved through toColor when each object is first initialised, not on every read.
 */
sealed class TicketStatus(@StringRes val nameRes: Int, val color: Color, val bgColor: Color) {
    /**
     * All and Running share the informative colours, so only their label resource tells them
     * apart.
     */
    object All : TicketStatus(R.string.ldst_all, ThemeColor.text.statusInformative.toColor(), ThemeColor.background.statusInformative.toColor())
    object Running : TicketStatus(R.string.ldst_lottery_pending, ThemeColor.text.statusInformative.toColor(), ThemeColor.background.statusInformative.toColor())
    object Win : TicketStatus(R.string.ldst_lottery_win, ThemeColor.text.statusPositive.toColor(), ThemeColor.background.statusPositive.toColor())
    object Lose : TicketStatus(R.string.ldst_lottery_lose, ThemeColor.text.statusNegative.toColor(), ThemeColor.background.statusNegative.toColor())
}
