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
    fun RoundResponse.toRound(): Round {
        // Missing fields fall back to zero or an empty string, so a partial response still builds
        // a Round.
        return Round(
            code = code ?: 0,
            roundNumber = roundNumber ?: 0L,
            roundId = roundId ?: "",
            dealerName = dealerName ?: "",
            lastRoundId = lastRoundId ?: "",
            bets = tableBetsResponse?.toTableBets(),
            jackpotAmounts = jackpotAmounts?.toJackpotAmount(),
            jackpots = jackpot ?: emptyList(),
            players = players ?: 0,
            multipliers = multipliers.toMultipliers(),
            timer = timer ?: 0,
            roundState = RoundState.fromString(state),
            betType = BeType.getBeTypeResult(result)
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
        minorJp = minorJP.orZero(),
        grandJp = grandJP.orZero()
    )

    fun JackpotAmountsResponse.toJackpotAmount() = JackpotAmounts(
        grandJP = grandJP ?: 0L,
        mintJP = minorJP ?: 0L
    )

    /**
     * A null map gives an empty list, and entries keep the map's iteration order.
     */
    fun Map<String, Int>?.toMultipliers(): List<Multiplier> {
        return this?.map {
            Multiplier(
                betType = BeType.getBeTypeFromString(it.key),
                multiplier = it.value
            )
        } ?: emptyList()
    }

    fun BeHistoriesResponse.toBeHistories(): BeHistory {
        return BeHistory(
            page = rounds.page,
            total = rounds.total,
            pageSize = rounds.pageSize,
            perRound = rounds.data.map {
                it.toBeHistoryPerRound()
            }
        )
    }

    fun RoundData.toBeHistoryPerRound(): BeHistoryPerRound {
        val beItems = bets.map { bet ->
            BeItem(
                beType = BeType.getBeTypeFromString(bet.beOption),
                amount = bet.beAmount.toCurrencyFormat()
            )
        }
        // A bet with no win amount counts as zero, so unsettled bets only add to the stake side.
        val totalWinAmount = bets.sumOf { it.winAmount ?: 0L }
        val totalBeAmount = bets.sumOf { it.beAmount }
        // Status stays PENDING until the round has a non-empty result; the outcome amount below is
        // computed either way.
        var status = Status.PENDING
        if (roundResult.isNullOrEmpty().not()) {
            // Breaking even counts as a win. For example, a stake of 100 and a win of 100 gives
            // WIN and the outcome "+0".
            val isWin = totalWinAmount - totalBeAmount >= 0
            status = if (isWin) Status.WIN else Status.LOSE
        }
        return BeHistoryPerRound(
            status = status,
            date = roundNumber.toString(),
            // time of the earliest bet in the round
            time = bets.minByOrNull { it.createdAt }?.createdAt?.toFormattedDate() ?: "",
            beOption = beItems,
            totalBeAmount = bets.sumOf { it.beAmount }.toCurrencyFormat(),
            result = if (roundResult.isNullOrEmpty()) null else BeType.getBeTypeResult(roundResult),
            outcomeAmount = if (totalWinAmount - totalBeAmount >= 0) {
                "+${abs(totalWinAmount - totalBeAmount).toCurrencyFormat()}"
            } else "-${abs(totalWinAmount - totalBeAmount).toCurrencyFormat()}",
            multipliers = multipliers.toMultipliers(),
            miniSlot = minislot?.toMinislot()
        )
    }

    /**
     * The total is the server's count, not the size of this page of docs.
     */
    fun JackpotHistoryResponse.toBeJackpotHistory(): BeJackpotHistory {
        return BeJackpotHistory(
            ceil = history.count,
            perRound = history.docs.map { it.toBeHistoryJackpotPerRound() }
        )
    }

    fun JackpotDoc.toBeHistoryJackpotPerRound(): BeHistoryJackpotPerRound {
        var amount = jackpotProgressiveAmounts.grandJP
        val minorAmount = jackpotProgressiveAmounts.minorJP
        var isMintJP = false

        // If the grand result differs from the grand progressive amount, the flag is set and the
        // grand amount is kept. Otherwise the minor progressive amount is shown with the flag
        // unset.
        if (jackpotResultAmounts.grandJP - amount != 0L) {
            isMintJP = true
        } else {
            amount = minorAmount
        }
        return BeHistoryJackpotPerRound(
            id = id,
            roundNumber = number.toString(),
            time = createdAt.toFormattedDate(),
            amount = NumberExt.formatCurrency(amount),
            beType = BeType.getBeTypeFromString(jackpot.betType),
            isMinor = isMintJP,
            winnerCount = jackpotWinnerCount
        )
    }

    fun WinnersResponse.toWinnerList(): Winners {
        return Winners(
            roundNumber = detail.number.toString(),
            count = detail.players.count,
            docs = detail.players.docs.map {
                Winner(
                    user = it.displayName,
                    betAmount = it.betAmount,
                    winAmount = it.winJpAmount.toLong()
                )
            }
        )
    }

    /**
     * A missing user or UUID becomes an empty string.
     */
    fun HistoriesResponse.toHistories() = Histories(
        code = code,
        players = players,
        roundNumber = roundNumber,
        balance = balance.toLong(),
        chatRoomId = chatRoomId,
        user = user.orEmpty(),
        userUuid = userUuid.orEmpty(),
        history = histories.map { it.toHistory() }
    )

    fun HistoryResponse.toHistory(): History {
        return History(
            roundId = roundId,
            roundNumber = roundNumber,
            betType = BeType.getBeTypeResult(result),
            multiplier = multipliers.toMultipliers()
        )
    }

    fun List<String>.toMinislot(): Pair<List<String>, BeType>? {
        // An empty list yields null. Otherwise the last entry gives the bet type, and everything
        // but the last three entries is kept. For example, 5 entries keep the first 2; 3 or fewer
        // keep none.
        if (isEmpty()) return null
        return Pair(
            dropLast(3),
            BeType.getBeTypeFromString((takeLast(1)[0]))
        )
    }
}
