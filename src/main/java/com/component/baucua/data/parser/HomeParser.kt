/*
 * Converts network response objects for the game screen into the app's data models, with no state
 * of its own. Page-level builders hand each element to the per-item builders: toBeHistories maps
 * every RoundData through toBeHistoryPerRound, and toHistories maps every HistoryResponse through
 * toHistory. toBeHistoryPerRound, toHistory and toRound all use toMultipliers to read the
 * multiplier map. Dash-separated result strings and single option strings both pass through
 * BeType.getBeTypeFromString.
 */
package com.component.baucua.data.parser

import com.component.baucua.data.model.BeHistory
import extensions.orZero
import com.component.baucua.data.model.BeHistoryPerRound
import com.component.baucua.data.model.BeItem
import com.component.baucua.data.model.BeType
import com.component.baucua.data.model.Histories
import com.component.baucua.data.model.History
import com.component.baucua.data.model.Multiplier
import com.component.baucua.data.model.Round
import com.component.baucua.data.model.Status
import com.component.baucua.data.model.TableBets
import com.component.baucua.network.model.response.BeHistoriesResponse
import com.component.baucua.network.model.response.Bet
import com.component.baucua.network.model.response.RoundData
import com.component.baucua.network.model.response.RoundResponse
import com.component.baucua.network.model.response.TableBetsResponse
import com.component.common.data.model.RoundState
import com.component.common.network.model.response.HistoriesResponse
import com.component.common.network.model.response.HistoryResponse
import com.component.common.utils.NumberExt.toCurrencyFormat
import com.component.common.utils.StringExt.toFormattedDate
import kotlin.math.absoluteValue

object HomeParser {

    fun toBeHistories(response: BeHistoriesResponse): BeHistory {
        return BeHistory(
            page = response.rounds.page,
            total = response.rounds.total,
            pageSize = response.rounds.pageSize,
            listBeHistoryPerRound = response.rounds.data.map { data ->
                toBeHistoryPerRound(data)
            }
        )
    }

    fun toBeHistoryPerRound(data: RoundData): BeHistoryPerRound {
        // A bet with no winAmount counts as winning nothing.
        val sumWinAmount = data.bets.sumOf { it.winAmount ?: 0L }
        val sumBeAmount = data.bets.sumOf { it.beAmount }
        val rateAmount = sumWinAmount - sumBeAmount
        // The net result is total winnings minus total stake, and zero counts as a win: stakes 100
        // and 200 with wins 0 and 300 give 0, so WIN.
        val status = if (rateAmount >= 0) Status.WIN else Status.LOSE
        val session = data.roundNumber.toString()
        // Time of the earliest bet in the round
        val time = data.bets.minByOrNull { it.createdAt }?.createdAt?.toFormattedDate() ?: ""
        // This is the same total stake as sumBeAmount, formatted for display.
        val betAmount = data.bets.sumOf { it.beAmount }.toCurrencyFormat()
        // The empty check is needed because splitting "" yields one empty element, which would
        // otherwise become a bogus result entry.
        val result = if (data.roundResult.isNotEmpty()) data.roundResult
            .split("-")
            .map {
                BeType.getBeTypeFromString(it)
            }
        else emptyList()

        // The sign is written by hand and the absolute value is formatted, so -150 shows as "-"
        // followed by the formatted 150.
        val benefitAmount = if (rateAmount >= 0) "+${rateAmount.absoluteValue.toCurrencyFormat()}"
        else "-${rateAmount.absoluteValue.toCurrencyFormat()}"
        // Each bet becomes its own item, so two bets on the same option are listed separately
        // rather than merged.
        val beItems = data.bets.map { item ->
            BeItem(
                beType = BeType.getBeTypeFromString(item.beOption),
                amount = item.beAmount.toCurrencyFormat()
            )
        }
        val multiplierItems = toMultipliers(data.multipliers)
        return BeHistoryPerRound(
            status = status,
            roundNumber = session,
            time = time,
            listBe = beItems,
            total = betAmount,
            result = result,
            payment = benefitAmount,
            multiplier = multiplierItems
        )
    }

    fun toHistories(response: HistoriesResponse): Histories {
        return Histories(
            code = response.code,
            players = response.players,
            roundNumber = response.roundNumber,
            balance = response.balance.toLong(),
            chatRoomId = response.chatRoomId,
            user = response.user ?: "",
            userUuid = response.userUuid ?: "",
            histories = response.histories.map { history ->
                toHistory(history)
            }
        )
    }

    fun toHistory(response: HistoryResponse): History {
        // As in toBeHistoryPerRound, an empty result string maps to an empty list instead of a
        // single unparsed entry.
        return History(
            roundId = response.roundId,
            roundNumber = response.roundNumber,
            result = if (response.result.isEmpty()) emptyList() else response.result.split("-").map { result ->
                BeType.getBeTypeFromString(result)
            },
            multipliers = toMultipliers(response.multipliers)
        )
    }

    fun toRound(response: RoundResponse): Round {
        return Round(
            code = response.code,
            roundNumber = response.roundNumber,
            roundId = response.roundId,
            state = RoundState.fromString(response.state),
            tableId = response.tableId,
            dealerName = response.dealerName,
            lastRoundId = response.lastRoundId,
            players = response.players,
            timer = response.timer,
            multipliers = toMultipliers(response.multipliers),
            tableBets = response.tableBetsResponse?.let {
                toTableBets(it)
            },
            results = response.result?.map {
                BeType.getBeTypeFromString(it)
            } ?: emptyList()
        )
    }

    fun toTableBets(response: TableBetsResponse): TableBets {
        // Each field that is absent from the response becomes zero.
        return TableBets(
            deer = response.deer.orZero(),
            chicken = response.chicken.orZero(),
            crab = response.crab.orZero(),
            shrimp = response.shrimp.orZero(),
            gourd = response.gourd.orZero(),
            fish = response.fish.orZero()
        )
    }

    // Keys have the form "<type>:<multiplier>"; malformed keys are skipped
    fun toMultipliers(response: Map<String, Int>?): List<Multiplier> {
        // A null map gives an empty list. A key with more or fewer than one colon is dropped, and
        // a non-numeric multiplier part becomes 0: "crab:3" with count 5 gives type parsed from
        // "crab", value 3, count 5.
        return response?.mapNotNull { (key, value) ->
            val split = key.split(":")
            if (split.size == 2) {
                Multiplier(
                    beType = BeType.getBeTypeFromString(split[0]),
                    value = split[1].toIntOrNull() ?: 0,
                    count = value
                )
            } else null
        } ?: emptyList()
    }

}
