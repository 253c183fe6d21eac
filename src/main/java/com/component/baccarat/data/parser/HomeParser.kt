/*
 * Turns raw network responses for the baccarat table into app models, and decodes the compact
 * round-result string into a BaccaratRound. parseResult splits that string into the outcome, the
 * pairs code and two card lists, and hands the card lists to parseCards. The extension converters
 * for rounds, histories and bet histories all call parseResult for their result field.
 * toBeHistories maps each page entry through toBeHistoryPerRound, which also totals bets against
 * winnings to pick a status and a signed payout string.
 */
package com.component.baccarat.data.parser

import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.data.model.BeHistory
import com.component.baccarat.data.model.BeHistoryPerRound
import com.component.baccarat.data.model.BeItem
import com.component.baccarat.data.model.BeType
import com.component.baccarat.data.model.GameResult
import com.component.baccarat.data.model.Histories
import com.component.baccarat.data.model.History
import com.component.baccarat.data.model.PairsResult
import com.component.baccarat.data.model.Status
import com.component.baccarat.data.model.TableBets
import com.component.baccarat.network.response.BeHistoriesResponse
import com.component.baccarat.network.response.Round
import com.component.baccarat.network.response.RoundResponse
import com.component.baccarat.network.response.TableBetsResponse
import com.component.common.data.model.Card
import com.component.common.data.model.Rank
import com.component.common.data.model.RoundState
import com.component.common.data.model.Suit
import com.component.common.network.model.response.HistoriesResponse
import com.component.common.network.model.response.HistoryResponse
import com.component.common.utils.NumberExt.toCurrencyFormat
import com.component.common.utils.StringExt.toFormattedDate

import kotlin.math.absoluteValue

object HomeParser {
    private val suitMap = mapOf(
        "s1" to Suit.SPADES,     // black spade
        "s2" to Suit.HEARTS,     // red heart
        "s3" to Suit.DIAMONDS,   // red diamond
        "s4" to Suit.CLUBS       // black club
    )

    // Cards are colon-separated tokens: a two-character suit key, 'v', then the rank value.
    private fun parseCards(cards: String): List<Card> {
        if (cards.isBlank()) return emptyList()

        // Bad tokens are dropped rather than failing the whole list, so "s1v1:s9v5:s3v14" yields
        // one card: "s9" has no suit and 14 is out of range.
        return cards.split(":").mapNotNull { card ->
            if (card.length < 3 || !card.startsWith("s") || !card[2].equals('v', ignoreCase = true)) return@mapNotNull null
            val suitKey = card.substring(0, 2)
            val value = card.substring(3).toIntOrNull() ?: return@mapNotNull null
            if (value !in 1..13) return@mapNotNull null
            val suit = suitMap[suitKey] ?: return@mapNotNull null
            val rank = Rank.fromValue(value)
            Card(suit = suit, rank = rank)
        }
    }

    // Expected form: "result-pairs-playerCards-bankerCards-".
    fun parseResult(roundResult: String?): BaccaratRound? {
        if (roundResult == null || !roundResult.endsWith("-")) return null
        // Only one trailing dash is removed. "1-0--" splits into ["1","0","",""], which passes the
        // size check and gives two empty card lists. Segments past the fourth are ignored.
        val parts = roundResult.removeSuffix("-").split("-")
        if (parts.size < 4) return null

        // Any code outside 1..3 here, or outside 0..3 for pairs, rejects the whole round as null
        // rather than defaulting.
        val mainResult = when (parts[0]) {
            "1" -> GameResult.PLAYER
            "2" -> GameResult.BANKER
            "3" -> GameResult.TIE
            else -> return null
        }

        val pairsResult = when (parts[1]) {
            "0" -> PairsResult.NO
            "1" -> PairsResult.PLAYER
            "2" -> PairsResult.BANKER
            "3" -> PairsResult.BOTH
            else -> return null
        }

        val playerCards = parseCards(parts[2])
        val bankerCards = parseCards(parts[3])

        return BaccaratRound(
            gameResult = mainResult,
            pairsResult = pairsResult,
            playerCards = playerCards,
            bankerCards = bankerCards
        )
    }

    /**
     * The model type is written fully qualified because the imported network Round would otherwise
     * shadow it.
     */
    fun RoundResponse.toRound(): com.component.baccarat.data.model.Round = com.component.baccarat.data.model.Round(
        code = code,
        roundNumber = roundNumber,
        roundId = roundId,
        dealerName = dealerName,
        lastRoundId = lastRoundId,
        players = players,
        timer = timer,
        state = RoundState.fromString(state),
        tableBets = tableBetsResponse.toTableBets(),
        result = parseResult(result)
    )

    fun HistoryResponse.toHistory(): History = History(
        roundId = roundId,
        roundNumber = roundNumber,
        result = parseResult(result)
    )

    /**
     * A null user or userUuid becomes an empty string, and balance is narrowed or widened to Long.
     */
    fun HistoriesResponse.toHistories(): Histories = Histories(
        code = code,
        players = players,
        roundNumber = roundNumber,
        balance = balance.toLong(),
        chatRoomId = chatRoomId,
        user = user.orEmpty(),
        userUuid = userUuid.orEmpty(),
        histories = histories.map { it.toHistory() }
    )

    fun TableBetsResponse.toTableBets() = TableBets(
        player = player,
        banker = banker,
        playerPair = playerPair,
        tie = tie,
        bankerPair = bankerPair
    )

    fun BeHistoriesResponse.toBeHistories(): BeHistory {

        return BeHistory(
            page = rounds.page,
            total = rounds.total,
            pageSize = rounds.pageSize,
            listBeHistoryPerRound = rounds.data?.map {
                it.toBeHistoryPerRound()
            } ?: emptyList()
        )

    }

    fun Round.toBeHistoryPerRound(): BeHistoryPerRound {
        val beItems = bes.map { bet ->
            BeItem(
                beType = BeType.getBeTypeFromString(bet.beOption.orEmpty()),
                amount = bet.beAmount.toCurrencyFormat()
            )
        }
        // A bet with no winAmount counts as zero. So bets of 100 and 50 with wins of 300 and null
        // give net 300 - 150 = 150.
        val winTotal = bes.sumOf { it.winAmount ?: 0L }
        val betTotal = bes.sumOf { it.beAmount }
        val netResult = winTotal - betTotal

        // An empty roundResult means PENDING whatever the sums are. A net of exactly zero,
        // including a round with no bets, counts as WIN.
        val status = when {
            this.roundResult.isEmpty() -> Status.PENDING
            netResult >= 0 -> Status.WIN
            else -> Status.LOSE
        }

        // The round number is passed as text in the roundNumber field.
        val roundId = roundNumber.toString()
        // Time of the earliest bet in the round
        val earliestTime = bes.minByOrNull { it.createdAt }?.createdAt?.toFormattedDate().orEmpty()
        val beTotal = bes.sumOf { it.beAmount }.toCurrencyFormat()
        val roundResult = parseResult(this.roundResult)

        // The sign is added by hand and the magnitude is formatted, so a net of -100 becomes "-"
        // followed by the formatted 100, and 150 becomes "+" followed by the formatted 150.
        val netStr = if (netResult >= 0) "+" + netResult.absoluteValue.toCurrencyFormat()
        else "-" + netResult.absoluteValue.toCurrencyFormat()

        return BeHistoryPerRound(
            status = status,
            roundNumber = roundId,
            time = earliestTime,
            listBe = beItems,
            total = beTotal,
            result = roundResult,
            payment = netStr
        )
    }
}
