/*
 * Converts network response objects into the app's data models, written as extension functions
 * inside a stateless object so callers import them by name. toRound passes nested bet totals
 * through toTableBets and toTableBetsPlayer, and the list responses map each element through the
 * matching per-item converter. Comma-separated result strings are split and parsed to Ints, and
 * money values are turned into display text with toCurrencyFormat. Each function reads only its
 * receiver.
 */
package com.component.taixiujp.data.parser

import com.component.common.data.model.RoundState
import com.component.common.data.model.Winner
import com.component.common.data.model.Winners
import com.component.common.network.model.response.HistoriesResponse
import com.component.common.network.model.response.HistoryResponse
import com.component.common.utils.NumberExt.toCurrencyFormat
import com.component.common.utils.StringExt.toFormattedDate
import com.component.taixiujp.data.model.BeHistory
import com.component.taixiujp.data.model.BeHistoryJackpotPerRound
import com.component.taixiujp.data.model.BeHistoryPerRound
import com.component.taixiujp.data.model.BeItem
import com.component.taixiujp.data.model.BeJackpotHistory
import com.component.taixiujp.data.model.BeType
import com.component.taixiujp.data.model.Histories
import com.component.taixiujp.data.model.Status
import com.component.taixiujp.network.response.BeHistoriesResponse
import com.component.taixiujp.network.response.JackpotDoc
import com.component.taixiujp.network.response.JackpotHistoryResponse
import com.component.taixiujp.network.response.Round
import com.component.taixiujp.network.response.RoundResponse
import com.component.taixiujp.network.response.TableBets
import com.component.taixiujp.network.response.TableBetsPlayers
import com.component.taixiujp.network.response.WinnersResponse
import kotlin.math.abs

object HomeParser {

    /**
     * Model types are fully qualified because the network package imports the same simple names. A
     * null or empty result gives null rather than an empty list, and "2,5,6" gives [2, 5, 6]. A
     * missing player count becomes 0.
     */
    fun RoundResponse.toRound(): com.component.taixiujp.data.model.Round {
        return com.component.taixiujp.data.model.Round(
            code = code,
            roundNumber = roundNumber,
            roundId = roundId,
            roundState = RoundState.fromString(state),
            results = result?.takeIf { it.isNotEmpty() }?.split(",")?.map { it.toInt() }?.toMutableList(),
            jackpot = jackpot?.map { it.toInt() }?.toMutableList(),
            jackpotAmounts = com.component.taixiujp.data.model.JackpotAmounts(jackpotAmounts?.jackpot),
            tableBets = tableBets?.let { it.toTableBets() },
            tableBetsPlayers = tableBetsPlayers?.let { it.toTableBetsPlayer() },
            dealerName = dealerName,
            players = players ?: 0,
            timer = timer,
            lastRoundId = lastRoundId
        )
    }

    /**
     * Arguments are positional, so the order big, odd, small, even, jackpot must match the model
     * constructor's parameter order.
     */
    fun TableBets.toTableBets(): com.component.taixiujp.data.model.TableBets {
        return com.component.taixiujp.data.model.TableBets(
            big,
            odd,
            small,
            even,
            jackpot,
        )
    }

    /**
     * Same positional mapping as toTableBets, without the jackpot field.
     */
    fun TableBetsPlayers.toTableBetsPlayer(): com.component.taixiujp.data.model.TableBetsPlayers {
        return com.component.taixiujp.data.model.TableBetsPlayers(
            big,
            odd,
            small,
            even,
        )
    }

    /**
     * Missing user and userUuid become empty strings.
     */
    fun HistoriesResponse.toHistories(): Histories {
        return Histories(
            code = code,
            players = players,
            roundNumber = roundNumber,
            balance = balance.toLong(),
            chatRoomId = chatRoomId,
            user = user.orEmpty(),
            userUuid = userUuid.orEmpty(),
            histories = histories.map { it.toHistory() }
        )
    }

    /**
     * Unlike toRound, there is no empty check here, so result must hold at least one number. For
     * example, "1,3,4" becomes [1, 3, 4].
     */
    fun HistoryResponse.toHistory(): com.component.taixiujp.data.model.History {
        return com.component.taixiujp.data.model.History(
            roundId = roundId,
            roundNumber = roundNumber,
            result = result.split(",").map { res -> res.toInt() },
        )
    }

    /**
     * totalWinner comes from the reported count, not from the size of docs.
     */
    fun WinnersResponse.toWinnerList(): Winners {
        return Winners(
            roundId = detail.number.toString(),
            totalWinner = detail.players.count,
            winners = detail.players.docs.map {
                Winner(it.displayName, it.betAmount, it.winJpAmount)
            }
        )
    }

    /**
     * A null data list gives an empty list, while the paging fields are copied unchanged.
     */
    fun BeHistoriesResponse.toBeHistories(): BeHistory {
        return BeHistory(
            page = rounds.page,
            total = rounds.total,
            pageSize = rounds.pageSize,
            listBeHistoryPerRound = rounds.data?.map {
                it.toBeHistoryPerRound()
            }.orEmpty()
        )
    }

    /**
     * With no history, the count is 0 and the list is empty.
     */
    fun JackpotHistoryResponse.toBeJackpotHistory(): BeJackpotHistory {
        return BeJackpotHistory(
            countHistory = history?.count ?: 0,
            listBeJackpotHistoryPerRound = history?.docs?.map { doc ->
                doc.toBeHistoryJackpotPerRound()
            }.orEmpty()
        )
    }

    fun JackpotDoc.toBeHistoryJackpotPerRound(): BeHistoryJackpotPerRound {
        // True only when the last of jackpot's values is "1". An empty collection gives false,
        // which selects Big and Even below.
        val jackpotStatus = jackpot.values.lastOrNull() == "1"
        return BeHistoryJackpotPerRound(
            roundId = id,
            roundNumber = number.toString(),
            time = createdAt.toFormattedDate(),
            totalAmount = jackpotProgressiveAmounts.jackpot.toCurrencyFormat(),
            winResult = Pair(
                if (jackpotStatus) BeType.Small else BeType.Big,
                if (jackpotStatus) BeType.Odd else BeType.Even
            ),
            honor = jackpotWinnerCount
        )
    }

    /**
     * Net result is the sum of winAmount, with null counted as 0, minus the sum of beAmount. For
     * example, bets of 100 and 50 with one win of 300 give 300 − 150 = 150, so the status is WIN
     * and the text is "+" followed by 150 formatted.
     */
    fun Round.toBeHistoryPerRound(): BeHistoryPerRound {
        val word = bes.map { item ->
            BeItem(
                beType = BeType.getBeTypeFromString(item.beOption.orEmpty()),
                amount = item.beAmount.toCurrencyFormat()
            )
        }
        var moneyWin = 0L
        bes.forEach {
            moneyWin += (it.winAmount ?: 0L)
        }
        // subtract the total amount bet
        bes.forEach {
            moneyWin -= it.beAmount
        }
        // A break-even round, with a net of 0, counts as WIN.
        val status: Status = if (moneyWin >= 0) Status.WIN else Status.LOSE
        val roundNumber: String = this.roundNumber.toString()
        // This is the time of the earliest bet. With no bets it is an empty string.
        val befor: String =
            bes.minByOrNull { it.createdAt!! }?.createdAt?.toFormattedDate().orEmpty()
        val totalMoney: String = bes.sumOf { it.beAmount }.toCurrencyFormat()
        // A missing or empty roundResult gives an empty list, whereas pickerResult stays null when
        // minislot is null.
        val slotResult: List<Int> = if (roundResult.isNullOrEmpty()) {
            listOf()
        } else {
            roundResult!!.split(",").map { it.toInt() }
        }
        val pickerResult: List<Int>? =
            minislot?.map { it.toInt() }
        // The sign is added by hand around the absolute value, so −150 becomes "-" followed by 150
        // formatted.
        val totalCurrentMoney: String =
            if (moneyWin >= 0) (abs(moneyWin)).toCurrencyFormat()
                .let { "+$it" } else (abs(moneyWin)).toCurrencyFormat().let { "-$it" }
        // Arguments are positional, so this order must match the BeHistoryPerRound constructor.
        return BeHistoryPerRound(
            status,
            roundNumber,
            befor,
            word,
            totalMoney,
            pickerResult,
            slotResult,
            totalCurrentMoney
        )
    }
}
