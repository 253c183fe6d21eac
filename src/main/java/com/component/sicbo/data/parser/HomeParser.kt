/*
 * Converts sic bo network responses into the app's display models, using extension functions
 * gathered in one object that holds no state. For bet history, a page of rounds maps to BeHistory.
 * Each round's bets become BeItems with currency-formatted amounts and a BeType parsed from the
 * option string. Those items are then split into per-category lists, and the round's net win or
 * loss is computed from the raw amounts. For live rounds, RoundResponse maps to Round: table bets
 * turn missing values into 0, and multipliers come from one of two toMultipliers overloads that
 * emit the same 52 bet types in the same order. Result values are parsed element by element into
 * integers.
 */
package com.component.sicbo.data.parser

import com.component.common.data.model.RoundState
import com.component.common.network.model.response.HistoriesResponse
import com.component.common.network.model.response.HistoryResponse
import com.component.common.utils.NumberExt.toCurrencyFormat
import com.component.common.utils.StringExt.toFormattedDate
import com.component.sicbo.data.model.BeHistory
import com.component.sicbo.data.model.BeHistoryPerRound
import com.component.sicbo.data.model.BeItem
import com.component.sicbo.data.model.BeType
import com.component.sicbo.data.model.BeType.Companion.getBeTypeFromString
import com.component.sicbo.data.model.Histories
import com.component.sicbo.data.model.History
import com.component.sicbo.data.model.Multiplier
import com.component.sicbo.data.model.Round
import com.component.sicbo.data.model.Status
import com.component.sicbo.data.model.TableBets
import com.component.sicbo.network.response.BeHistoriesResponse
import com.component.sicbo.network.response.MultipliersResponse
import com.component.sicbo.network.response.RoundData
import com.component.sicbo.network.response.RoundResponse
import com.component.sicbo.network.response.TableBetsResponse

import kotlin.math.absoluteValue

/**
 * Members are extensions declared inside the object, so they call one another directly here. For
 * example, toBeHistories uses toBeHistoryPerRound, and toRound uses toTableBets and toMultipliers.
 * Outside code needs HomeParser in scope, through an import or a with block, to use them.
 */
object HomeParser {

    /**
     * Paging fields are copied from rounds unchanged. Each RoundData is mapped in order, so the
     * output list has the same size and order as rounds.data, and an empty page gives an empty
     * list.
     */
    fun BeHistoriesResponse.toBeHistories(): BeHistory {
        return BeHistory(
            page = rounds.page,
            total = rounds.total,
            pageSize = rounds.pageSize,
            listBeHistoryPerRound = rounds.data.map {
                // Each round is converted on its own; nothing is carried between rounds.
                it.toBeHistoryPerRound()
            }
        )
    }//toBeHistories

    /**
     * Builds one BeItem per bet, then filters that list into one list per bet category, each
     * keeping the original bet order. Two bets of the same type stay as two items. A bet whose
     * type fits none of the filters, and is not Triple, shows in no list. It still counts toward
     * total and the win or loss, because those sums read bets directly.
     */
    fun RoundData.toBeHistoryPerRound(): BeHistoryPerRound {
        // Item amounts are formatted text and cannot be summed. So every numeric result below,
        // winLoss and total, is computed from the raw beAmount and winAmount fields of bets
        // instead of from beItems.
        val beItems: MutableList<BeItem> = bets.map {
            // Formatting happens per bet, so each listed item shows its own stake, not a combined
            // figure.
            val beAmount = it.beAmount.toCurrencyFormat()
            BeItem(
                beType = it.beOption.getBeTypeFromString(),
                amount = beAmount
            )
        }.toMutableList()

        // Even and Odd bets go here, and this list fills listEvenOdd. Big and Small bets are kept
        // separately in bigOrSmallBet below.
        val bigSmall = beItems.filter {
            it.beType == BeType.Even || it.beType == BeType.Odd
        }

        // The fourteen sum-of-dice bets, Point4 through Point17, fill listSumPoint.
        val points =
            beItems.filter {
                it.beType == BeType.Point4
                        || it.beType == BeType.Point5
                        || it.beType == BeType.Point6
                        || it.beType == BeType.Point7
                        || it.beType == BeType.Point8
                        || it.beType == BeType.Point9
                        || it.beType == BeType.Point10
                        || it.beType == BeType.Point11
                        || it.beType == BeType.Point12
                        || it.beType == BeType.Point13
                        || it.beType == BeType.Point14
                        || it.beType == BeType.Point15
                        || it.beType == BeType.Point16
                        || it.beType == BeType.Point17
            }

        // The six single-number bets, Dice1 through Dice6, fill listOneDice.
        val dices =
            beItems.filter { it ->
                it.beType == BeType.Dice1
                        || it.beType == BeType.Dice2
                        || it.beType == BeType.Dice3
                        || it.beType == BeType.Dice4
                        || it.beType == BeType.Dice5
                        || it.beType == BeType.Dice6
            }

        // The fifteen two-different-number bets, Pair12 through Pair56, always with the lower
        // digit first, fill listTwoDice. Same-number pairs are Spair types, handled separately.
        val doubleDice =
            beItems.filter { it ->
                it.beType == BeType.Pair12
                        || it.beType == BeType.Pair13
                        || it.beType == BeType.Pair14
                        || it.beType == BeType.Pair15
                        || it.beType == BeType.Pair16

                        || it.beType == BeType.Pair23
                        || it.beType == BeType.Pair24
                        || it.beType == BeType.Pair25
                        || it.beType == BeType.Pair26

                        || it.beType == BeType.Pair34
                        || it.beType == BeType.Pair35
                        || it.beType == BeType.Pair36

                        || it.beType == BeType.Pair45
                        || it.beType == BeType.Pair46

                        || it.beType == BeType.Pair56
            }

        // Big and Small bets fill listBigSmall.
        val bigOrSmallBet =
            beItems.filter {
                it.beType == BeType.Big
                        || it.beType == BeType.Small
            }

        // The six same-number pair bets, Spair1 through Spair6, fill listPair.
        val sameDice =
            beItems.filter {
                it.beType == BeType.Spair1
                        || it.beType == BeType.Spair2
                        || it.beType == BeType.Spair3
                        || it.beType == BeType.Spair4
                        || it.beType == BeType.Spair5
                        || it.beType == BeType.Spair6
            }

        // The six specific-triple bets, Striple1 through Striple6, fill listTriple. The generic
        // Triple bet is not among them and is picked up separately as anyTriple.
        val tripleDice =
            beItems.filter {
                it.beType == BeType.Striple1
                        || it.beType == BeType.Striple2
                        || it.beType == BeType.Striple3
                        || it.beType == BeType.Striple4
                        || it.beType == BeType.Striple5
                        || it.beType == BeType.Striple6
            }

        // Net result is the sum of win amounts, with a missing winAmount counted as 0, minus the
        // sum of all stakes. For example, stakes of 100 and 50 with win amounts 300 and null give
        // 300 − 150 = 150. Stakes of 100 and 50 with no wins give −150.
        val winLoss = bets.map { bet ->
            bet.winAmount
        }.sumOf { amount ->
            amount ?: 0L
        } - bets.sumOf { bet ->
            bet.beAmount
        }

        // A winLoss of exactly 0 counts as WIN, and payment then reads "+" followed by the
        // formatted 0. Only a negative value gives LOSE with a "-" sign before the formatted
        // absolute value. For example, −150 becomes "-" plus the formatted 150.
        return BeHistoryPerRound(
            status = if (winLoss < 0) Status.LOSE else Status.WIN,
            roundNumber = roundNumber.toString(),
            time = bets.minByOrNull {
                // The round time is taken from the bet with the earliest createdAt. The !! throws
                // if a bet's createdAt it compares is null. An empty bets list makes minByOrNull
                // return null, so time falls back to an empty string.
                it.createdAt!!
            }?.createdAt?.toFormattedDate() ?: "",
            listEvenOdd = bigSmall,
            anyTriple = beItems.firstOrNull {
                // Only the first Triple bet fills anyTriple; it is null when there is none. Any
                // further Triple bets are left out of every list, but their amounts still count in
                // total and winLoss.
                it.beType == BeType.Triple
            },
            listSumPoint = points,
            listOneDice = dices,
            listTwoDice = doubleDice,
            listBigSmall = bigOrSmallBet,
            listPair = sameDice,
            listTriple = tripleDice,
            total = run {
                // The stake total covers every bet in the round, including bets whose type fits no
                // category list. It is summed before formatting, so the displayed total is exact
                // rather than built from formatted strings.
                val beAmount = bets.sumOf { bet -> bet.beAmount }
                beAmount.toCurrencyFormat()
            },
            result = roundResult.map {
                // Each element of roundResult is turned into text and parsed as an Int. A digit
                // character '4' becomes 4, and an element that is not numeric makes toInt throw
                // NumberFormatException.
                it.toString().toInt()
            },

            payment = if (winLoss >= 0) {
                "+${winLoss.absoluteValue.toCurrencyFormat()}"
            } else {
                "-${winLoss.absoluteValue.toCurrencyFormat()}"
            },
            multiplier = multipliers?.toMultipliers() ?: emptyList()
        )
    }

    /**
     * Fields are copied across. Balance is converted with toLong, and a null user or userUuid
     * becomes an empty string, so the model never carries null for them. Each history entry is
     * mapped in order with toHistory.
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
            histories = histories.map { response ->
                response.toHistory()
            }
        )
    }

    /**
     * Each element of result is turned into text and parsed as an Int. A value reading "235" would
     * give [2, 3, 5], and a non-numeric element makes toInt throw NumberFormatException.
     */
    fun HistoryResponse.toHistory(): History {
        return History(
            roundId = roundId,
            roundNumber = roundNumber,
            result = this.result.map { char ->
                char.toString().toInt()
            }
        )
    }

    /**
     * Wraps each of the 52 TableBets values in a Multiplier tagged with its BeType. The order is
     * Big, Dice1 to Dice6, Even, Odd, the fifteen pairs, Point4 to Point17, Spair1 to Spair6,
     * Striple1 to Striple6, Small, then Triple, the same as the MultipliersResponse overload.
     * overAllNumbers is not passed here, so only the MultipliersResponse overload sets it.
     */
    fun TableBets.toMultipliers(): List<Multiplier> {
        return listOf(
            Multiplier(official = BeType.Big, multiplier = big),
            Multiplier(official = BeType.Dice1, multiplier = dice1),
            Multiplier(official = BeType.Dice2, multiplier = dice2),
            Multiplier(official = BeType.Dice3, multiplier = dice3),
            Multiplier(official = BeType.Dice4, multiplier = dice4),
            Multiplier(official = BeType.Dice5, multiplier = dice5),
            Multiplier(official = BeType.Dice6, multiplier = dice6),
            Multiplier(official = BeType.Even, multiplier = even),
            Multiplier(official = BeType.Odd, multiplier = odd),
            Multiplier(official = BeType.Pair12, multiplier = pair12),
            Multiplier(official = BeType.Pair13, multiplier = pair13),
            Multiplier(official = BeType.Pair14, multiplier = pair14),
            Multiplier(official = BeType.Pair15, multiplier = pair15),
            Multiplier(official = BeType.Pair16, multiplier = pair16),
            Multiplier(official = BeType.Pair23, multiplier = pair23),
            Multiplier(official = BeType.Pair24, multiplier = pair24),
            Multiplier(official = BeType.Pair25, multiplier = pair25),
            Multiplier(official = BeType.Pair26, multiplier = pair26),
            Multiplier(official = BeType.Pair34, multiplier = pair34),
            Multiplier(official = BeType.Pair35, multiplier = pair35),
            Multiplier(official = BeType.Pair36, multiplier = pair36),
            Multiplier(official = BeType.Pair45, multiplier = pair45),
            Multiplier(official = BeType.Pair46, multiplier = pair46),
            Multiplier(official = BeType.Pair56, multiplier = pair56),
            Multiplier(official = BeType.Point4, multiplier = point4),
            Multiplier(official = BeType.Point5, multiplier = point5),
            Multiplier(official = BeType.Point6, multiplier = point6),
            Multiplier(official = BeType.Point7, multiplier = point7),
            Multiplier(official = BeType.Point8, multiplier = point8),
            Multiplier(official = BeType.Point9, multiplier = point9),
            Multiplier(official = BeType.Point10, multiplier = point10),
            Multiplier(official = BeType.Point11, multiplier = point11),
            Multiplier(official = BeType.Point12, multiplier = point12),
            Multiplier(official = BeType.Point13, multiplier = point13),
            Multiplier(official = BeType.Point14, multiplier = point14),
            Multiplier(official = BeType.Point15, multiplier = point15),
            Multiplier(official = BeType.Point16, multiplier = point16),
            Multiplier(official = BeType.Point17, multiplier = point17),
            Multiplier(official = BeType.Spair1, multiplier = spair1),
            Multiplier(official = BeType.Spair2, multiplier = spair2),
            Multiplier(official = BeType.Spair3, multiplier = spair3),
            Multiplier(official = BeType.Spair4, multiplier = spair4),
            Multiplier(official = BeType.Spair5, multiplier = spair5),
            Multiplier(official = BeType.Spair6, multiplier = spair6),
            Multiplier(official = BeType.Striple1, multiplier = striple1),
            Multiplier(official = BeType.Striple2, multiplier = striple2),
            Multiplier(official = BeType.Striple3, multiplier = striple3),
            Multiplier(official = BeType.Striple4, multiplier = striple4),
            Multiplier(official = BeType.Striple5, multiplier = striple5),
            Multiplier(official = BeType.Striple6, multiplier = striple6),
            Multiplier(official = BeType.Small, multiplier = small),
            Multiplier(official = BeType.Triple, multiplier = triple)
        )
    }//toMultipliers

    /**
     * state is parsed by RoundState.fromString, and missing multipliers become an empty list.
     * tableBets always goes through toTableBets, which zero-fills its fields. result stays
     * nullable: a null response result gives a null Round.result, not an empty list. A present
     * result is parsed element by element into Ints, as in toHistory.
     */
    fun RoundResponse.toRound(): Round {
        return Round(
            code = code,
            roundNumber = roundNumber,
            roundId = roundId,
            dealerName = dealerName,
            lastRoundId = lastRoundId,
            players = players,
            timer = timer,
            state = RoundState.fromString(this.state),
            multipliers = this.multipliers?.toMultipliers() ?: emptyList(),
            tableBets = this.tableBets.toTableBets(),
            result = this.result?.map { char ->
                char.toString().toInt()
            }
        )
    }//toRound

    /**
     * Each of the 52 nullable response fields becomes 0 when absent. After this step a bet type
     * the server left out cannot be told apart from one it reported as 0.
     */
    fun TableBetsResponse.toTableBets(): TableBets {
        return TableBets(
            big = this.big ?: 0,
            dice1 = this.dice1 ?: 0,
            dice2 = this.dice2 ?: 0,
            dice3 = this.dice3 ?: 0,
            dice4 = this.dice4 ?: 0,
            dice5 = this.dice5 ?: 0,
            dice6 = this.dice6 ?: 0,
            even = this.even ?: 0,
            odd = this.odd ?: 0,
            pair12 = this.pair12 ?: 0,
            pair13 = this.pair13 ?: 0,
            pair14 = this.pair14 ?: 0,
            pair15 = this.pair15 ?: 0,
            pair16 = this.pair16 ?: 0,
            pair23 = this.pair23 ?: 0,
            pair24 = this.pair24 ?: 0,
            pair25 = this.pair25 ?: 0,
            pair26 = this.pair26 ?: 0,
            pair34 = this.pair34 ?: 0,
            pair35 = this.pair35 ?: 0,
            pair36 = this.pair36 ?: 0,
            pair45 = this.pair45 ?: 0,
            pair46 = this.pair46 ?: 0,
            pair56 = this.pair56 ?: 0,
            point4 = this.point4 ?: 0,
            point5 = this.point5 ?: 0,
            point6 = this.point6 ?: 0,
            point7 = this.point7 ?: 0,
            point8 = this.point8 ?: 0,
            point9 = this.point9 ?: 0,
            point10 = this.point10 ?: 0,
            point11 = this.point11 ?: 0,
            point12 = this.point12 ?: 0,
            point13 = this.point13 ?: 0,
            point14 = this.point14 ?: 0,
            point15 = this.point15 ?: 0,
            point16 = this.point16 ?: 0,
            point17 = this.point17 ?: 0,
            spair1 = this.spair1 ?: 0,
            spair2 = this.spair2 ?: 0,
            spair3 = this.spair3 ?: 0,
            spair4 = this.spair4 ?: 0,
            spair5 = this.spair5 ?: 0,
            spair6 = this.spair6 ?: 0,
            striple1 = this.striple1 ?: 0,
            striple2 = this.striple2 ?: 0,
            striple3 = this.striple3 ?: 0,
            striple4 = this.striple4 ?: 0,
            striple5 = this.striple5 ?: 0,
            striple6 = this.striple6 ?: 0,
            small = this.small ?: 0,
            triple = this.triple ?: 0
        )
    }//toTableBets

    /**
     * Produces the same 52 entries in the same order as the TableBets overload, with a missing
     * value becoming 0. Each DiceN entry has three optional sources: the first non-null one
     * supplies the value, and its position is stored. For example, dice21 null and dice22 = 3
     * gives multiplier 3 with overAllNumbers 2. All three null gives multiplier 0 with
     * overAllNumbers null.
     */
    fun MultipliersResponse.toMultipliers(): List<Multiplier> {
        // Precedence always runs 1, then 2, then 3. If dice11 and dice13 are both set, dice11
        // supplies the value and overAllNumbers is 1, and dice13 is ignored entirely.
        return listOf(
            Multiplier(
                official = BeType.Big,
                multiplier = this.big ?: 0
            ),

            // overAllNumbers tells which of the three fields (1, 2 or 3) supplied the value
            Multiplier(
                official = BeType.Dice1,
                multiplier = this.dice11
                    ?: this.dice12 ?: this.dice13 ?: 0,
                overAllNumbers = if (this.dice11 != null) 1
                else if (this.dice12 != null) 2
                else if (this.dice13 != null) 3
                else null
            ),

            Multiplier(
                official = BeType.Dice2,
                multiplier = this.dice21
                    ?: this.dice22 ?: this.dice23 ?: 0,
                overAllNumbers = if (this.dice21 != null) 1
                else if (this.dice22 != null) 2
                else if (this.dice23 != null) 3
                else null
            ),

            Multiplier(
                official = BeType.Dice3,
                multiplier = this.dice31
                    ?: this.dice32 ?: this.dice33 ?: 0,
                overAllNumbers = if (this.dice31 != null) 1
                else if (this.dice32 != null) 2
                else if (this.dice33 != null) 3
                else null
            ),

            Multiplier(
                official = BeType.Dice4,
                multiplier = this.dice41
                    ?: this.dice42 ?: this.dice43 ?: 0,
                overAllNumbers = if (this.dice41 != null) 1
                else if (this.dice42 != null) 2
                else if (this.dice43 != null) 3
                else null
            ),

            Multiplier(
                official = BeType.Dice5,
                multiplier = this.dice51
                    ?: this.dice52 ?: this.dice53 ?: 0,
                overAllNumbers = if (this.dice51 != null) 1
                else if (this.dice52 != null) 2
                else if (this.dice53 != null) 3
                else null
            ),

            Multiplier(
                official = BeType.Dice6,
                multiplier = this.dice61
                    ?: this.dice62 ?: this.dice63 ?: 0,
                overAllNumbers = if (this.dice61 != null) 1
                else if (this.dice62 != null) 2
                else if (this.dice63 != null) 3
                else null
            ),

            Multiplier(
                official = BeType.Even,
                multiplier = this.even ?: 0
            ),

            Multiplier(
                official = BeType.Odd,
                multiplier = this.odd ?: 0
            ),

            Multiplier(
                official = BeType.Pair12,
                multiplier = this.pair12 ?: 0
            ),

            Multiplier(
                official = BeType.Pair13,
                multiplier = this.pair13 ?: 0
            ),

            Multiplier(
                official = BeType.Pair14,
                multiplier = this.pair14 ?: 0
            ),

            Multiplier(
                official = BeType.Pair15,
                multiplier = this.pair15 ?: 0
            ),

            Multiplier(
                official = BeType.Pair16,
                multiplier = this.pair16 ?: 0
            ),

            Multiplier(
                official = BeType.Pair23,
                multiplier = this.pair23 ?: 0
            ),

            Multiplier(
                official = BeType.Pair24,
                multiplier = this.pair24 ?: 0
            ),

            Multiplier(
                official = BeType.Pair25,
                multiplier = this.pair25 ?: 0
            ),

            Multiplier(
                official = BeType.Pair26,
                multiplier = this.pair26 ?: 0
            ),

            Multiplier(
                official = BeType.Pair34,
                multiplier = this.pair34 ?: 0
            ),

            Multiplier(
                official = BeType.Pair35,
                multiplier = this.pair35 ?: 0
            ),

            Multiplier(
                official = BeType.Pair36,
                multiplier = this.pair36 ?: 0
            ),

            Multiplier(
                official = BeType.Pair45,
                multiplier = this.pair45 ?: 0
            ),

            Multiplier(
                official = BeType.Pair46,
                multiplier = this.pair46 ?: 0
            ),

            Multiplier(
                official = BeType.Pair56,
                multiplier = this.pair56 ?: 0
            ),

            Multiplier(
                official = BeType.Point4,
                multiplier = this.point4 ?: 0
            ),

            Multiplier(
                official = BeType.Point5,
                multiplier = this.point5 ?: 0
            ),

            Multiplier(
                official = BeType.Point6,
                multiplier = this.point6 ?: 0
            ),

            Multiplier(
                official = BeType.Point7,
                multiplier = this.point7 ?: 0
            ),


            Multiplier(
                official = BeType.Point8,
                multiplier = this.point8 ?: 0
            ),

            Multiplier(
                official = BeType.Point9,
                multiplier = this.point9 ?: 0
            ),

            Multiplier(
                official = BeType.Point10,
                multiplier = this.point10 ?: 0
            ),

            Multiplier(
                official = BeType.Point11,
                multiplier = this.point11 ?: 0
            ),

            Multiplier(
                official = BeType.Point12,
                multiplier = this.point12 ?: 0
            ),

            Multiplier(
                official = BeType.Point13,
                multiplier = this.point13 ?: 0
            ),

            Multiplier(
                official = BeType.Point14,
                multiplier = this.point14 ?: 0
            ),

            Multiplier(
                official = BeType.Point15,
                multiplier = this.point15 ?: 0
            ),

            Multiplier(
                official = BeType.Point16,
                multiplier = this.point16 ?: 0
            ),

            Multiplier(
                official = BeType.Point17,
                multiplier = this.point17 ?: 0
            ),

            Multiplier(
                official = BeType.Spair1,
                multiplier = this.spair1 ?: 0
            ),

            Multiplier(
                official = BeType.Spair2,
                multiplier = this.spair2 ?: 0
            ),

            Multiplier(
                official = BeType.Spair3,
                multiplier = this.spair3 ?: 0
            ),

            Multiplier(
                official = BeType.Spair4,
                multiplier = this.spair4 ?: 0
            ),

            Multiplier(
                official = BeType.Spair5,
                multiplier = this.spair5 ?: 0
            ),

            Multiplier(
                official = BeType.Spair6,
                multiplier = this.spair6 ?: 0
            ),

            Multiplier(
                official = BeType.Striple1,
                multiplier = this.striple1 ?: 0
            ),

            Multiplier(
                official = BeType.Striple2,
                multiplier = this.striple2 ?: 0
            ),

            Multiplier(
                official = BeType.Striple3,
                multiplier = this.striple3 ?: 0
            ),

            Multiplier(
                official = BeType.Striple4,
                multiplier = this.striple4 ?: 0
            ),

            Multiplier(
                official = BeType.Striple5,
                multiplier = this.striple5 ?: 0
            ),

            Multiplier(
                official = BeType.Striple6,
                multiplier = this.striple6 ?: 0
            ),

            Multiplier(
                official = BeType.Small,
                multiplier = this.small ?: 0
            ),

            Multiplier(
                official = BeType.Triple,
                multiplier = this.triple ?: 0
            )
        )
    }//toMultipliers
}
