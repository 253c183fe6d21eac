package android.component.lode3m.presenter.ui.history.model

import android.component.lode3m.R
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

/**
 * Closed set of ticket outcomes; each pairs a string resource label with its display colour.
 */
sealed class TicketStatus(@param:StringRes val nameRes: Int, val color: Color) {
    object Win : TicketStatus(R.string.lottery_win, Color(0xFF06F947))
    object Lose : TicketStatus(R.string.lottery_lose, Color(0xFFFF0038))
    object Pending : TicketStatus(R.string.lottery_pending, Color(0xFF4689F9))
}

/**
 * The ticket status code of the history: 1 won, 2 lost, anything else (0) not yet drawn.
 */
fun Int.getStatusType(): TicketStatus {
    return when (this) {
        1 -> TicketStatus.Win
        2 -> TicketStatus.Lose
        else -> TicketStatus.Pending
    }
}
