/*
 * Converts this game's network responses into the data and UI models the home screen uses. Paged
 * bet histories go through toBeHistories, which maps each round with toBeHistoryPerRound. Round
 * lists, live rounds and table bets have their own converters. Every multiplier map passes through
 * toMultipliers, and BeType helpers turn option and result strings into BeType values.
 */
package com.component.xocdia.data.parser

import com.component.common.data.model.RoundState
import com.component.common.network.model.response.HistoriesResponse
import com.component.common.network.model.response.HistoryResponse
import com.component.common.utils.NumberExt.toCurrencyFormat
import com.component.common.utils.StringExt.toFormattedDate
import com.component.xocdia.data.model.BeHistory
import com.component.xocdia.data.model.BeType
import com.component.xocdia.data.model.Histories
import com.component.xocdia.data.model.History
import com.component.xocdia.data.model.Multiplier
import com.component.xocdia.data.model.Round
import com.component.xocdia.data.model.TableBets
import com.component.xocdia.network.response.BeHistoriesResponse
import com.component.xocdia.network.response.RoundData
import com.component.xocdia.network.response.RoundResponse
import com.component.xocdia.network.response.TableBetsResponse
import com.component.xocdia.presenter.ui.home.fixed_view.model.BeHistoryPerRound
import com.component.xocdia.presenter.ui.home.fixed_view.model.BeItem
import com.component.xocdia.presenter.ui.home.fixed_view.model.Status
import kotlin.math.abs

object HomeParser {
    /**
     * Copies the paging fields unchanged and converts each round in the order the response gives.
     */
    fun BeHistoriesResponse.toBeHistories(): BeHistory {
        return BeHistory(
            page = rounds.page,
            total = rounds.total,
            pageSize = rounds.pageSize,
            listBeHistoryPerRound = rounds.data.map {
                it.toBeHistoryPerRound()
            }
        )
    }

    fun RoundData.toBeHistoryPerRound(): BeHistoryPerRound {
        val beItems = bets.map {
            BeItem(
                beType = BeType.getBeTypeFromString(it.beOption),
                amount = it.beAmount.toCurrencyFormat()
            )
        }
        // This is the net result of the round: a missing winAmount counts as 0, and every stake is
        // subtracted. For stakes of 100 and 50 with win amounts of 200 and null, totalAmount is
        // 200 - 150 = 50.
        val winAmount = bets.sumOf { it.winAmount ?: 0L }
        val loseAmount = bets.sumOf { it.beAmount }
        val totalAmount = winAmount - loseAmount
        // An empty roundResult means the round is pending, whatever the amounts are. Once the
        // round is settled, a net of exactly 0 counts as a win.
        val status =
            if (roundResult.isEmpty()) Status.PENDING
            else if (totalAmount < 0) Status.LOSE
            else Status.WIN
        // The round's date is taken from its earliest bet
        val betEarliest =
            bets.minByOrNull { it.createdAt }
        val createAt = betEarliest?.createdAt?.toFormattedDate() ?: ""
        val totalBetAmount = bets.sumOf { it.beAmount }
        // Only a settled round reaches getBeTypeResult, so an empty roundResult leaves result
        // null.
        val resultValue = if (roundResult.isNotEmpty()) BeType.getBeTypeResult(roundResult) else null
        // The sign is added by hand and the magnitude comes from abs, so -30 shows as "-" plus the
        // formatted 30, and 0 shows as "+0".
        val win =
            if (totalAmount >= 0) "+${abs(totalAmount).toCurrencyFormat()}" else "-${abs(totalAmount).toCurrencyFormat()}"
        return BeHistoryPerRound(
            status = status,
            roundNumber = roundNumber.toString(),
            time = createAt,
            listBe = beItems,
            total = totalBetAmount.toCurrencyFormat(),
            result = resultValue,
            payment = win,
            multiplier = multipliers.toMultipliers()
        )
    }

    /**
     * A null user or userUuid becomes an empty string.
     */
    fun HistoriesResponse.toHistories(): Histories {
        return Histories(
            code = code,
            players = players,
            roundNumber = roundNumber,
            balance = balance.toLong(),
            chatRoomId = chatRoomId,
            user = user ?: "",
            userUuid = userUuid ?: "",
            histories = histories.map {
                it.toHistory()
            }
        )
    }

    fun HistoryResponse.toHistory(): History {
        return History(
            roundId = roundId,
            roundNumber = roundNumber,
            result = BeType.getBeTypeResult(result),
            multipliers = multipliers.toMultipliers()
        )
    }

    /**
     * A null map gives an empty list. Otherwise there is one Multiplier per entry, in the map's
     * iteration order.
     */
    fun Map<String, Int>?.toMultipliers() = this?.map {
        Multiplier(
            beType = BeType.getBeTypeFromString(it.key),
            value = it.value
        )
    } ?: emptyList()

    /**
     * Unlike toBeHistoryPerRound, this passes the result string to getBeTypeResult without
     * checking whether it is empty.
     */
    fun RoundResponse.toRound() = Round(
        code = code,
        roundNumber = roundNumber,
        roundId = roundId,
        dealerName = dealerName,
        lastRoundId = lastRoundId,
        tableBets = tableBetsResponse.toTableBets(),
        multipliers = multipliers.toMultipliers(),
        players = players,
        timer = timer,
        state = RoundState.fromString(state),
        result = BeType.getBeTypeResult(result)
    )

    fun TableBetsResponse.toTableBets() = TableBets(
        zeroRed = zeroRed,
        oneRed = oneRed,
        twoRed = twoRed,
        threeRed = threeRed,
        fourRed = fourRed,
        even = even,
        odd = odd
    )

}
