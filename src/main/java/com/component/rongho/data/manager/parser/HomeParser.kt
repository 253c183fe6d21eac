/*
 * Converts network responses for the dragon-tiger game into the app's domain models. It parses
 * round results, cards, table bet totals and a player's per-round bet history. Results come in two
 * string formats: history entries pack the result word and both cards into one string, which
 * parseHistoryResult and parseCardHistory unpack. Live and finished rounds send the result word
 * plus a map of card strings keyed "tiger" and "dragon", which parseCard reads. The public mappers
 * only copy fields and fill defaults, and they call these parsers for any result field.
 */
package com.component.rongho.data.manager.parser

import com.component.common.data.model.Card
import com.component.common.data.model.Rank
import com.component.common.data.model.RoundState
import com.component.common.data.model.Suit
import com.component.common.network.model.response.HistoriesResponse
import com.component.common.network.model.response.HistoryResponse
import com.component.common.utils.NumberExt.toCurrencyFormat
import com.component.common.utils.StringExt.toFormattedDate
import com.component.rongho.data.manager.model.BeHistory
import com.component.rongho.data.manager.model.BeHistoryPerRound
import com.component.rongho.data.manager.model.BeItem
import com.component.rongho.data.manager.model.BeType
import com.component.rongho.data.manager.model.GameResult
import com.component.rongho.data.manager.model.Histories
import com.component.rongho.data.manager.model.History
import com.component.rongho.data.manager.model.RHRound
import com.component.rongho.data.manager.model.Status
import com.component.rongho.data.manager.model.TableBets
import com.component.rongho.network.response.BeHistoriesResponse
import com.component.rongho.network.response.FinishRoundResponse
import com.component.rongho.network.response.Round
import com.component.rongho.network.response.RoundResponse
import com.component.rongho.network.response.TableBetsResponse
import kotlin.math.absoluteValue

object HomeParser {
    // Card code: suit digit at index 1, rank value from index 3 on
    private fun parseCardHistory(cardCode: String): Card {
        // digitToInt throws on a non-digit. Digits 1 to 3 pick spades, hearts or diamonds, and any
        // other digit falls through to clubs.
        val symbol = cardCode[1].digitToInt()
        val value = cardCode.substring(3).toInt()
        val suit = when (symbol) {
            1 -> Suit.SPADES
            2 -> Suit.HEARTS
            3 -> Suit.DIAMONDS
            else -> Suit.CLUBS
        }
        val rank = Rank.fromValue(value)
        return Card(suit, rank)
    }

    private fun parseHistoryResult(history: String?): RHRound {
        // A null or empty string yields a round with no result and no cards rather than an
        // exception.
        if (history == null || history.isEmpty()) return RHRound(null, null, null, false)
        // With limit 2, only the first dash separates the result word, so the hand part keeps any
        // later dashes.
        val splits = history.split("-", limit = 2)
        val resultString = splits[0]
        val handString = splits[1]
        // Matching ignores case, and any unrecognised word is treated as a suited tie.
        val result = when (resultString.lowercase()) {
            "tie" -> GameResult.TIE
            "dragon" -> GameResult.DRAGON
            "tiger" -> GameResult.TIGER
            else -> GameResult.SUITED_TIE
        }
        // The first card before the colon is tiger and the second is dragon.
        val handSplits = handString.split(":", limit = 2)
        val tigerCardString = handSplits[0]
        val dragonCardString = handSplits[1]
        val tigerCard = parseCardHistory(tigerCardString)
        val dragonCard = parseCardHistory(dragonCardString)
        return RHRound(result, dragonCard, tigerCard)
    }

    fun parseUpdatedResult(roundResponse: FinishRoundResponse): RHRound? {
        val resultString = roundResponse.result
        // Null also lands in the SUITED_TIE branch here, but that value is discarded because a
        // null result returns null below.
        val result = when (resultString?.lowercase()) {
            "tie" -> GameResult.TIE
            "dragon" -> GameResult.DRAGON
            "tiger" -> GameResult.TIGER
            else -> GameResult.SUITED_TIE
        }
        return if (resultString != null) {
            // A missing "tiger" or "dragon" key gives a null card, so a result can exist without
            // its cards.
            RHRound(
                result,
                tigerCard = parseCard(roundResponse.cards?.get("tiger")),
                dragonCard = parseCard(roundResponse.cards?.get("dragon"))
            )
        } else {
            null
        }
    }

    private fun parseCard(string: String?): Card? {
        if (string == null || string.isNullOrBlank()) return null
        // The expected format is "rank:suit". For example, "12:2" takes Rank.fromValue(12) and
        // Suit.entries[1]. Fewer than two parts throws, and extra parts are ignored.
        val (str1, str2) = string.split(":")
        val rank = Rank.fromValue(str1.toInt())
        // Unlike parseCardHistory, the suit here is a 1-based position in the Suit enum's
        // declaration order.
        val suit = Suit.entries[(str2.toInt() - 1)]
        return Card(suit, rank)
    }

    /**
     * A missing user name or UUID becomes an empty string, and the balance is converted to Long.
     */
    fun toHistories(response: HistoriesResponse) = Histories(
        code = response.code,
        players = response.players,
        roundNumber = response.roundNumber,
        balance = response.balance.toLong(),
        chatRoomId = response.chatRoomId,
        user = response.user ?: "",
        userUuid = response.userUuid ?: "",
        histories = response.histories.map {
            toHistory(it)
        }
    )


    fun toHistory(response: HistoryResponse) = History(
        roundId = response.roundId,
        roundNumber = response.roundNumber,
        result = parseHistoryResult(
            response.result
        )
    )

    /**
     * The model Round is written out in full because the name Round already refers to the imported
     * network class.
     */
    fun toRound(response: RoundResponse) = com.component.rongho.data.manager.model.Round(
        code = response.code,
        roundNumber = response.roundNumber,
        roundId = response.roundId,
        dealerName = response.dealerName,
        lastRoundId = response.lastRoundId,
        players = response.players,
        timer = response.timer,
        state = RoundState.fromString(response.state),
        tableBets = response.tableBetsResponse?.let { toTableBets(it) },
        result = parseUpdatedResult(response)
    )

    /**
     * Each missing total defaults to 0.
     */
    fun toTableBets(response: TableBetsResponse) = TableBets(
        tiger = response.tiger ?: 0,
        tie = response.tie ?: 0,
        dragon = response.dragon ?: 0,
        suitedTie = response.suitedTie ?: 0
    )

    /**
     * This overload applies the same result-and-cards logic as the FinishRoundResponse version, to
     * a live round response.
     */
    fun parseUpdatedResult(roundResponse: com.component.rongho.network.response.RoundResponse): RHRound? {
        val resultString = roundResponse.result
        val result = when (resultString?.lowercase()) {
            "tie" -> GameResult.TIE
            "dragon" -> GameResult.DRAGON
            "tiger" -> GameResult.TIGER
            else -> GameResult.SUITED_TIE
        }
        return if (resultString != null) {
            RHRound(
                result,
                tigerCard = parseCard(roundResponse.cards?.get("tiger")),
                dragonCard = parseCard(roundResponse.cards?.get("dragon"))
            )
        } else {
            null
        }
    }

    fun toBeHistories(res: BeHistoriesResponse): BeHistory {
        val page = res.rounds.page
        val total = res.rounds.total
        val pageSize = res.rounds.pageSize
        val data = res.rounds.data?.map {
            toBeHistoryPerRound(it)
        }
        // A null data list becomes an empty list, and the paging values pass through unchanged.
        return BeHistory(page, total, pageSize, data ?: emptyList())
    }

    fun toBeHistoryPerRound(round: Round): BeHistoryPerRound {
        val items = round.bes.map {
            BeItem(
                beType = BeType.getBeTypeFromString(it.beOption ?: ""), amount = it.beAmount.toCurrencyFormat()
            )
        }
        // A missing win amount counts as 0.
        val winMoney = round.bes.sumOf {
            it.winAmount ?: 0
        }
        val beMoney = round.bes.sumOf {
            it.beAmount
        }
        // This is the net result, despite the name. For example, bets of 100 and 50 with wins of
        // 200 give 50, so the round shows WIN and "+50" formatted. Bets of 150 with no wins give
        // -150, so it shows LOSE.
        val lose = winMoney - beMoney
        // A round with no result is PENDING whatever the amounts, and a net of exactly 0 counts as
        // WIN.
        val status = if (round.roundResult.isNullOrEmpty()) {
            Status.PENDING
        } else if (lose >= 0) {
            Status.WIN
        } else {
            Status.LOSE
        }
        val sessionId = round.roundNumber.toString()
        val time =
            round.bes.minByOrNull { it.createdAt }?.createdAt?.toFormattedDate() ?: ""
        val beAmount = round.bes.sumOf {
            it.beAmount
        }.toCurrencyFormat()
        return BeHistoryPerRound(
            status = status,
            roundNumber = sessionId,
            time = time,
            listBe = items,
            total = beAmount,
            result = parseHistoryResult(round.roundResult),
            payment = if (lose >= 0) "+${lose.absoluteValue.toCurrencyFormat()}" else "-${lose.absoluteValue.toCurrencyFormat()}"
        )
    }
}
