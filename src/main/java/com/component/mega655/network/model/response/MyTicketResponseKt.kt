/*
 * Turns a page of ticket results into a MyTicketDisplayItem in one of two ways. Both filter
 * tickets by payment status, sort them with DateUtils.sortDatesAscending, log the paging fields
 * and pass those fields through unchanged. The version without arguments keeps paid and pending
 * tickets as they are. The version that takes history games keeps rewarded and reward_failed
 * tickets and copies each one with a result timestamp, its matched numbers and the bonus number of
 * the game for the same period.
 */
@file:JvmName("MyTicketResponseKt")

package com.component.mega655.network.model.response

import com.component.mega655.presenter.ui.home.model.Game
import extensions.orZero
import com.component.mega655.presenter.ui.myticket.model.MyTicketDisplayItem
import com.component.mega655.presenter.ui.myticket.model.Ticket
import com.component.mega655.utils.DateUtils
import timber.log.Timber

fun MyTicketResponse.toMyTicketDisplayItem(): MyTicketDisplayItem {
    val list = mutableListOf<Ticket>()
    this.data?.tickets.orEmpty().let {
        if (it.isNotEmpty()) {
            it.forEach {ticket ->
                val ticketStatus = ticket.paymentStatus ?: ""
                // Case is ignored, so PAID or Pending also pass, while a null status becomes empty
                // and never matches.
                if (ticketStatus.lowercase() == "paid".lowercase() ||
                    ticketStatus.lowercase() == "pending".lowercase()) {
                    list.add(ticket)
                }
            }
        }
    }
    val sortList = DateUtils.sortDatesAscending(list)
    Timber.i("load MyTickets sortList: ${sortList.size}")

    Timber.i("load MyTickets pageNumber: $pageNumber")
    Timber.i("load MyTickets totalRecords: $totalRecords")
    Timber.i("load MyTickets totalPages: $totalPages")
    // Paging values come from the response, so the totals also count tickets that this filter
    // dropped.
    return MyTicketDisplayItem(sortList, pageNumber, pageSize, totalRecords, totalPages)
}

fun MyTicketResponse.toMyTicketDisplayItem(historyGames: List<Game>): MyTicketDisplayItem {
    val list = mutableListOf<Ticket>()
    this.data?.tickets.orEmpty().let {
        it.forEach {ticket ->
            val ticketStatus = ticket.paymentStatus ?: ""
            if (ticketStatus.lowercase() == "rewarded".lowercase() ||
                ticketStatus.lowercase() == "reward_failed".lowercase()) {
                val matchedNumbers = mutableListOf<Int>()
                // Result time is 18:00:00 on the result date; a missing date falls back to
                // orZero's default.
                val resultTimestamp = ticket.resultDate?.let { resultDate ->
                    DateUtils.convertTimeReleaseToTimestamp(
                        dateStr = resultDate,
                        timeStr = "18:00:00",
                    )
                }.orZero()
                val winningNumbers = mutableListOf<Int>()
                // Only the first history game with the same period is used, and if none matches
                // the list stays empty, which leaves matchedNumbers empty.
                winningNumbers.addAll(historyGames.find { game -> ticket.period == game.period }?.winningNumber ?: emptyList())
                if (winningNumbers.isNotEmpty()) {
                    // For example, picks 3, 7 and 12 checked against winning numbers 7, 12 and 40
                    // give matchedNumbers [7, 12].
                    ticket.numbers?.forEach { n ->
                        val number = n.toInt()
                        if (winningNumbers.contains(number)) {
                            matchedNumbers.add(number)
                        }
                    }
                }
                // The second lookup is independent, so bonusNumber is null when no game shares the
                // period, even if other fields are set.
                val bonusNumber = historyGames.find { game -> ticket.period == game.period }?.bonusNumber
                // winningNumbers on the copy holds only the ticket's matched picks, not the draw's
                // full winning list.
                list.add(ticket.copy(
                    timeRelease = resultTimestamp,
                    winningNumbers = matchedNumbers,
                    bonusNumber = bonusNumber
                ))
            }
        }
    }
    val sortList = DateUtils.sortDatesAscending(list)
    Timber.i("load MyTickets win sortList: ${sortList.size}")

    Timber.i("load MyTickets win pageNumber: $pageNumber")
    Timber.i("load MyTickets win totalRecords: $totalRecords")
    Timber.i("load MyTickets win totalPages: $totalPages")
    return MyTicketDisplayItem(sortList, pageNumber, pageSize, totalRecords, totalPages)
}
