/*
 * Turns a ticket page into a MyTicketDisplayItem in two ways. Without arguments it keeps paid or
 * pending tickets. Given history games, it keeps rewarded or reward_failed tickets and fills in
 * their matched numbers and result time. Both forms then sort the list and log the paging fields.
 */
package com.component.mega645.network.model.response

import com.component.mega645.presenter.ui.home.model.Game
import extensions.orZero
import com.component.mega645.presenter.ui.myticket.model.MyTicketDisplayItem
import com.component.mega645.presenter.ui.myticket.model.Ticket
import com.component.mega645.utils.DateUtils
import timber.log.Timber

fun MyTicketResponse.toMyTicketDisplayItem(): MyTicketDisplayItem {
    var listData: MutableList<Ticket> = mutableListOf()

    // lọc và sắp xếp theo thời gian
    (data?.tickets ?: emptyList<Ticket>()).forEach ticket@{
        // The status is lowercased first, so "PAID" is kept, while a null status becomes empty and
        // the ticket is dropped.
        if (it.paymentStatus?.lowercase().orEmpty() != "paid" && it.paymentStatus?.lowercase()
                .orEmpty() != "pending"
        ) {
            return@ticket
        }
        listData.add(it)
    }

    // Paging counters are not recomputed after filtering, so totalRecords can exceed the list
    // size.
    listData = DateUtils.sortDatesAscending(listData).toMutableList()

    Timber.i("load MyTickets pageNumber: $pageNumber")
    Timber.i("load MyTickets totalRecords: $totalRecords")
    Timber.i("load MyTickets totalPages: $totalPages")

    return MyTicketDisplayItem(listData, pageNumber, pageSize, totalRecords, totalPages)
}

fun MyTicketResponse.toMyTicketDisplayItem(historyGames: List<Game>): MyTicketDisplayItem {
    var listData: MutableList<Ticket> = mutableListOf()

    // lọc và sắp xếp theo thời gian
    (data?.tickets ?: emptyList<Ticket>()).forEach ticket@{
        if (it.paymentStatus?.lowercase().orEmpty() != "rewarded" && it.paymentStatus?.lowercase()
                .orEmpty() != "reward_failed"
        ) {
            return@ticket
        }

        // Joins the result date with the fixed time 18:00:00 into a timestamp, using the orZero
        // fallback when resultDate is null.
        val resultTimestamp = it.resultDate?.let { date ->
            with(DateUtils) { date.convertTimeReleaseToTimestamp("18:00:00") }
        }.orZero()

        val winningNumberInTicket: MutableList<Int> = mutableListOf()

        // Finds the draw by period; with no match or no winning numbers, the matched list stays
        // empty.
        val selectedHistoryGame: Game? = historyGames.find { game -> it.period == game.period }
        val winningNumbers = selectedHistoryGame?.winningNumber

        val numbers = it.numbers
        if (!winningNumbers.isNullOrEmpty() && numbers != null) {
            // Keeps ticket numbers found in the draw in ticket order: [3, 10, 25] against [10, 25,
            // 40] gives [10, 25].
            for (number in numbers) {
                if (winningNumbers.contains(number)) {
                    winningNumberInTicket.add(number)
                }
            }
        }

        listData.add(it.copy(winningNumbers = winningNumberInTicket, timeRelease = resultTimestamp))
    }

    listData = DateUtils.sortDatesAscending(listData).toMutableList()

    Timber.i("load MyTickets win pageNumber: $pageNumber")
    Timber.i("load MyTickets win totalRecords: $totalRecords")
    Timber.i("load MyTickets win totalPages: $totalPages")

    return MyTicketDisplayItem(listData, pageNumber, pageSize, totalRecords, totalPages)
}
