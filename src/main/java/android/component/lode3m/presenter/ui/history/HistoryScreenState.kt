/*
 * Immutable UI state for the history screen: loading flags, page bounds, the chosen date and time
 * zone, and the ticket rows.
 */
package android.component.lode3m.presenter.ui.history

import android.component.lode3m.presenter.ui.history.model.TicketDisplayItem
import java.util.TimeZone

/**
 * selectedDate and selectedTimeZone take the current clock and default zone when each state is
 * built.
 */
data class HistoryScreenState(
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val currentPage: Int = 0,
    val lastPage: Int = 0,
    val selectedDate: Long = System.currentTimeMillis(),
    val selectedTimeZone: TimeZone = TimeZone.getDefault(),
    val tickets: List<TicketDisplayItem> = emptyList()
)
