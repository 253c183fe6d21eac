/*
 * Converts nullable network responses for the home screen into the models used by data and UI
 * code: the current round, table bets, jackpot amounts, bet history, jackpot history, winners and
 * result history. Every function is a stateless extension, so they can be called in any order.
 * Missing scalar fields fall back to zero or an empty string instead of failing. Nested
 * conversions reuse each other: toRound uses the table-bet, jackpot and multiplier mappers, and
 * toBeHistoryPerRound uses toMultipliers and toMinislot.
 */
package com.component.xocdiajp.data.parser

import com.component.common.data.model.RoundState
import extensions.orZero
import com.component.common.data.model.Winner
import com.component.common.data.model.Winners
import com.component.common.network.model.response.HistoriesResponse
import com.component.common.network.model.response.HistoryResponse
import com.component.common.utils.NumberExt
import com.component.common.utils.NumberExt.toCurrencyFormat
import com.component.common.utils.StringExt.toFormattedDate
import com.component.xocdiajp.data.model.BeHistory
import com.component.xocdiajp.data.model.BeHistoryJackpotPerRound
import com.component.xocdiajp.data.model.BeJackpotHistory
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.data.model.Histories
import com.component.xocdiajp.data.model.History
import com.component.xocdiajp.data.model.JackpotAmounts
import com.component.xocdiajp.data.model.Multiplier
import com.component.xocdiajp.data.model.Round
import com.component.xocdiajp.data.model.TableBets
import com.component.xocdiajp.network.response.BeHistoriesResponse
import com.component.xocdiajp.network.response.JackpotAmountsResponse
import com.component.xocdiajp.network.response.JackpotDoc
import com.component.xocdiajp.network.response.JackpotHistoryResponse
import com.component.xocdiajp.network.response.RoundData
import com.component.xocdiajp.network.response.RoundResponse
import com.component.xocdiajp.network.response.TableBetsResponse
import com.component.xocdiajp.network.response.WinnersResponse
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeHistoryPerRound
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeItem
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.Status
import kotlin.math.abs

object HomeParser {
    /**
     * The nested tableBets and jackpotAmounts stay null when the response omits them, rather than
     * becoming zero-filled objects. The raw state and result are passed on as they are, possibly
     * null.
     */
    fun RoundResponse.toRound(): Round {
        return Round(
            code = code ?: 0,
            roundNumber = roundNumber ?: 0L,
            roundId = roundId ?: "",
            dealerName = dealerName ?: "",
            lastRoundId = lastRoundId ?: "",
            tableBets = tableBetsResponse?.toTableBets(),
            jackpotAmounts = jackpotAmounts?.toJackpotAmount(),
            jackpot = jackpot ?: emptyList(),
            players = players ?: 0,
            multipliers = multipliers.toMultipliers(),
            timer = timer ?: 0,
            state = RoundState.fromString(state),
            result = BeType.getBeTypeResult(result)
        )
    }

    fun TableBetsResponse.toTableBets() = TableBets(
        zeroRed = zeroRed.orZero(),
        oneRed = oneRed.orZero(),
        twoRed = twoRed.orZero(),
        threeRed = threeRed.orZero(),
        fourRed = fourRed.orZero(),
        even = even.orZero(),
        odd = odd.orZero(),
        minorJP = minorJP.orZero(),
        grandJP = grandJP.orZero()
    )

    fun JackpotAmountsResponse.toJackpotAmount() = JackpotAmounts(
        grandJP = grandJP ?: 0L,
        minorJP = minorJP ?: 0L
    )

    /**
     * The receiver is nullable so callers can pass an absent map straight through and get an empty
     * list. Each entry becomes one Multiplier in the map's iteration order.
     */
    fun Map<String, Int>?.toMultipliers(): List<Multiplier> {
        return this?.map {
            Multiplier(
                beType = BeType.getBeTypeFromString(it.key),
                value = it.value
            )
        } ?: emptyList()
    }

    /**
     * Paging fields are copied from rounds as they are. Each round keeps its position in the list.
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

    /**
     * Status stays PENDING while roundResult is null or empty. Otherwise it is WIN when total
     * winnings are at least the total stake, so breaking even counts as a win. Example: two bets
     * of 100 and 50 with winAmount 120 and null give 120 - 150 = -30, so the status is LOSE and
     * payment is "-" plus 30 formatted. payment is computed even for a pending round, where
     * missing win amounts make it the negative total stake.
     */
    fun RoundData.toBeHistoryPerRound(): BeHistoryPerRound {
        val beItems = bets.map { bet ->
            BeItem(
                beType = BeType.getBeTypeFromString(bet.beOption),
                amount = bet.beAmount.toCurrencyFormat()
            )
        }
        // A bet with no winAmount contributes 0 to the winnings.
        val totalWinAmount = bets.sumOf { it.winAmount ?: 0L }
        val totalBeAmount = bets.sumOf { it.beAmount }
        var status = Status.PENDING
        if (roundResult.isNullOrEmpty().not()) {
            val isWin = totalWinAmount - totalBeAmount >= 0
            status = if (isWin) Status.WIN else Status.LOSE
        }
        // With no bets, the time falls back to an empty string.
        return BeHistoryPerRound(
            status = status,
            roundNumber = roundNumber.toString(),
            // time of the earliest bet in the round
            time = bets.minByOrNull { it.createdAt }?.createdAt?.toFormattedDate() ?: "",
            listBe = beItems,
            total = bets.sumOf { it.beAmount }.toCurrencyFormat(),
            result = if (roundResult.isNullOrEmpty()) null else BeType.getBeTypeResult(roundResult),
            payment = if (totalWinAmount - totalBeAmount >= 0) {
                "+${abs(totalWinAmount - totalBeAmount).toCurrencyFormat()}"
            } else "-${abs(totalWinAmount - totalBeAmount).toCurrencyFormat()}",
            multiplier = multipliers.toMultipliers(),
            minisLot = minislot?.toMinislot()
        )
    }

    /**
     * countHistory comes from the response's count, not from the size of docs.
     */
    fun JackpotHistoryResponse.toBeJackpotHistory(): BeJackpotHistory {
        return BeJackpotHistory(
            countHistory = history.count,
            listBeJackpotHistoryPerRound = history.docs.map { it.toBeHistoryJackpotPerRound() }
        )
    }

    fun JackpotDoc.toBeHistoryJackpotPerRound(): BeHistoryJackpotPerRound {
        // The shown amount starts as the progressive grand jackpot.
        var amount = jackpotProgressiveAmounts.grandJP
        val minorAmount = jackpotProgressiveAmounts.minorJP
        var isMintJP = false

        // A grand win is flagged when the result's grand amount differs from the progressive grand
        // amount. Example: progressive 5000 and result 5000 are equal, so the minor amount is
        // shown and isGrandWin is false.
        if (jackpotResultAmounts.grandJP - amount != 0L) {
            isMintJP = true
        } else {
            amount = minorAmount
        }
        return BeHistoryJackpotPerRound(
            roundId = id,
            roundNumber = number.toString(),
            time = createdAt.toFormattedDate(),
            totalAmount = NumberExt.formatCurrency(amount),
            winResult = BeType.getBeTypeFromString(jackpot.betType),
            isGrandWin = isMintJP,
            honor = jackpotWinnerCount
        )
    }

    /**
     * roundId is the round number as text, and totalWinner is the reported player count rather
     * than the number of docs.
     */
    fun WinnersResponse.toWinnerList(): Winners {
        return Winners(
            roundId = detail.number.toString(),
            totalWinner = detail.players.count,
            winners = detail.players.docs.map {
                Winner(
                    username = it.displayName,
                    beAmount = it.betAmount,
                    winAmount = it.winJpAmount.toLong()
                )
            }
        )
    }

    /**
     * balance is narrowed to Long, and a null user or userUuid becomes an empty string.
     */
    fun HistoriesResponse.toHistories() = Histories(
        code = code,
        players = players,
        roundNumber = roundNumber,
        balance = balance.toLong(),
        chatRoomId = chatRoomId,
        user = user.orEmpty(),
        userUuid = userUuid.orEmpty(),
        histories = histories.map { it.toHistory() }
    )

    fun HistoryResponse.toHistory(): History {
        return History(
            roundId = roundId,
            roundNumber = roundNumber,
            result = BeType.getBeTypeResult(result),
            multipliers = multipliers.toMultipliers()
        )
    }

    /**
     * An empty list yields null. Otherwise the first part drops the last three elements and the
     * type is read from the last element, so ["a","b","c","d","e"] gives (["a","b"], type of "e").
     * Lists of one to three elements give an empty first part. The isEmpty check guarantees that
     * takeLast(1)[0] exists.
     */
    fun List<String>.toMinislot(): Pair<List<String>, BeType>? {
        if (isEmpty()) return null
        return Pair(
            dropLast(3),
            BeType.getBeTypeFromString((takeLast(1)[0]))
        )
    }
}
