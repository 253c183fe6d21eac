/*
 * Converts network responses and stored game records into the result, lottery, time-left and
 * history models that the screens use, all through extension functions on one stateless object.
 * Lottery categories map down through sub-categories to lottery details. Time-left responses turn
 * their records into game records. Record lists become paged ticket results by way of Result and
 * toTicketResults. History responses become ticket display items and then a paged histories model.
 * No state is kept between calls, so the functions can be called in any order.
 */
package com.component.ldst.data.parser

import com.component.ldst.data.model.GameType
import extensions.orZero
import extensions.toIntOrZero
import com.component.ldst.data.model.Result
import com.component.ldst.data.model.UserInfo
import com.component.ldst.network.model.response.GameResponse
import com.component.ldst.network.model.response.GameSubCategoryResponse
import com.component.ldst.network.model.response.HistoryResponse
import com.component.ldst.network.model.response.LotteryCategoryResponse
import com.component.ldst.network.model.response.LotteryDetailResponse
import com.component.ldst.network.model.response.RecordResponse
import com.component.ldst.network.model.response.TimeLeftResponse
import com.component.ldst.presenter.ui.history.model.BeDetail
import com.component.ldst.presenter.ui.history.model.HistoriesModel
import com.component.ldst.presenter.ui.history.model.TicketDisplayItem
import com.component.ldst.presenter.ui.history.model.getStatusType
import com.component.ldst.presenter.ui.home.model.LotteryCategory
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory
import com.component.ldst.presenter.ui.result.model.AllTicketsResult
import com.component.ldst.presenter.ui.result.model.PrizeType
import com.component.ldst.presenter.ui.result.model.TicketResult
import com.component.ldst.presenter.ui.result.model.TicketsResult
import com.component.ldst.presenter.ui.root.model.GameRecord
import com.component.ldst.presenter.ui.root.model.TimeLeft
import com.component.ldst.presenter.ui.root.model.UserInfoModel
import com.component.ldst.utils.DateUtils

object HomeParser {

    /**
     * Keeps only the draw date and prize lists. The record's id, times, status, note and
     * timestamps are dropped.
     */
    fun GameRecord.toResult(): Result {
        return Result(
            date = date,
            prize8 = prize8,
            prize7 = prize7,
            prize6 = prize6,
            prize5 = prize5,
            prize4 = prize4,
            prize3 = prize3,
            prize2 = prize2,
            prize1 = prize1,
            special = special,
            twoOfLast = twoOfLast
        )
    }

    /**
     * Copies every field across one to one, including the nullable username and rates.
     */
    fun UserInfo.toUserInfoModel(): UserInfoModel {
        return UserInfoModel(
            id = id,
            avatar = avatar,
            username = username,
            rates = rates,
            balance = balance
        )
    }

    /**
     * Each lottery goes through toLottery, so the same max-digit rule applies to lotteries inside
     * sub-categories.
     */
    fun GameSubCategoryResponse.toSubCategory(): SubLotteryCategory {
        return SubLotteryCategory(
            id = id,
            name = name,
            lotteries = lotteries.map {
                it.toLottery()
            },
        )
    }

    fun LotteryDetailResponse.toLottery(): LotteryDetail {
        // max is a count of possible numbers, and it is turned into the highest value a user can
        // pick. Any other count, such as 50 or 10000, falls back to 99, the two-digit ceiling.
        val maxDigit = when (max) {
            10 -> 9  // 0 to 9 is 10 numbers -> 1 digit
            100 -> 99 // 00 to 99 is 100 numbers -> 2 digits
            1000 -> 999 // 000 to 999 is 1000 numbers -> 3 digits
            else -> 99
        }
        // gameId takes the lottery's own id, not categoryId. The derived digit limit goes into
        // maxNumber, while the response's maxNumber becomes maxSelection. A null values list
        // becomes an empty list.
        return LotteryDetail(
            id = id,
            categoryId = categoryId,
            gameId = id,
            name = name,
            guide = guide,
            rate = rate,
            payNumber = payNumber,
            minAmount = minAmount,
            maxAmount = maxAmount,
            maxNumber = maxDigit,
            maxSelection = maxNumber,
            values = values ?: listOf(),
        )
    }

    /**
     * Null lotteries or subCategories become empty lists, so LotteryCategory never holds a null
     * list. Direct lotteries and those inside sub-categories both pass through toLottery.
     */
    fun LotteryCategoryResponse.toCategory(): LotteryCategory {
        return LotteryCategory(
            name = name,
            lotteries = lotteries?.map {
                it.toLottery()
            } ?: emptyList(),
            subCategories = subCategories?.map {
                it.toSubCategory()
            } ?: emptyList(),
        )
    }

    fun GameResponse.toGame(): GameType {
        return GameType(
            id = id,
            name = name
        )
    }

    /**
     * Maps the same prize fields as GameRecord.toResult, so a result built from a response matches
     * one built from a stored record.
     */
    fun RecordResponse.toResult(): Result {
        return Result(
            date = date,
            prize8 = prize8,
            prize7 = prize7,
            prize6 = prize6,
            prize5 = prize5,
            prize4 = prize4,
            prize3 = prize3,
            prize2 = prize2,
            prize1 = prize1,
            special = special,
            twoOfLast = twoOfLast
        )
    }

    /**
     * Unlike toResult, this keeps the record's id, times, status, note and timestamps along with
     * the prizes.
     */
    fun RecordResponse.toGameRecord(): GameRecord {
        return GameRecord(
            id = id,
            times = times,
            status = status,
            note = note,
            createdAt = createdAt,
            updatedAt = updatedAt,
            date = date,
            prize8 = prize8,
            prize7 = prize7,
            prize6 = prize6,
            prize5 = prize5,
            prize4 = prize4,
            prize3 = prize3,
            prize2 = prize2,
            prize1 = prize1,
            special = special,
            twoOfLast = twoOfLast
        )
    }

    /**
     * Every record in result is mapped through toGameRecord, and its order is kept.
     */
    fun TimeLeftResponse.toTimeLeft(): TimeLeft {
        return TimeLeft(
            gameId = gameId,
            timeLeft = timeLeft,
            next = next,
            current = current,
            result = result.map { it.toGameRecord() },
            last = last
        )
    }

    /**
     * Paging values pass through unchanged. Each record becomes one TicketsResult in input order:
     * its times value becomes the code string, and its prizes go through toResult and then
     * toTicketResults.
     */
    fun List<RecordResponse>.toAllTicketsResults(
        currentPage: Int,
        lastPage: Int
    ): AllTicketsResult {
        return AllTicketsResult(
            currentPage = currentPage,
            lastPage = lastPage,
            ticketsResults = this.map {
                val result = it.toResult()
                TicketsResult(
                    codes = it.times.toString(),
                    tickets = result.toTicketResults()
                )
            }
        )
    }

    /**
     * A ticket counts as a parlay only when it has more than one number. A null category gives a
     * bet type of 0, and a missing drawTime gives a lottery date of 0. Each bet detail carries the
     * whole ticket amount. Example: numbers ["12","34"], numbersWin ["34"], amountWin 50.0 gives
     * details 12 with 0.0 and 34 with 50.0. winNumbers keeps only entries that parse to a
     * non-negative int, so "07" stays as "07" while "x" or "-1" are dropped.
     */
    fun HistoryResponse.toTicketDisplayItem(): TicketDisplayItem {
        return TicketDisplayItem(
            isParlay = numbers.size > 1,
            id = id.toString(),
            betId = id.toLong(),
            betTypeId = category?.id.orZero(),
            rate = rate,
            catName = cate ?: "",
            betName = betName ?: "",
            roundCode = DateUtils.run { times.toString().formatTimes() },
            createdDate = createdAt ?: "",
            winAmount = amountWin?.toLong().orZero(),
            beAmount = amount,
            amountOne = amountOne.orZero(),
            lotteryDate = drawTime?.let { DateUtils.run { it.convertToTimestamp() } }.orZero(),
            status = getStatusType(status ?: ""),
            bes = numbers.map { num ->
                BeDetail(
                    number = num,
                    amount = amount,
                    // A winning number pays out the ticket's win amount
                    amountWin = if (numbersWin.find { it == num } != null) amountWin.orZero() else 0.0
                )
            },
            winNumbers = numbersWin.filter { (it.toIntOrNull() ?: -1) >= 0 }.map { it }
        )
    }

    /**
     * Passes the paging values and total through unchanged, and maps every history entry with
     * toTicketDisplayItem in order.
     */
    fun List<HistoryResponse>.toHistoriesModel(
        currentPage: Int,
        lastPage: Int,
        total: Int,
    ): HistoriesModel {
        return HistoriesModel(
            currentPage = currentPage,
            lastPage = lastPage,
            total = total,
            tickets = map { it.toTicketDisplayItem() }
        )
    }

    // Extension to map API Result to UI TicketResults
    fun Result.toTicketResults(): List<TicketResult> {
        // Builds the tiers from Special down to Seventh. Null prize lists become empty lists, so
        // these eight entries are always present in the same order.
        val list = mutableListOf<TicketResult>()
        list.add(TicketResult(numbers = special ?: emptyList(), prizeType = PrizeType.Special))
        list.add(TicketResult(numbers = prize1 ?: emptyList(), prizeType = PrizeType.First))
        list.add(TicketResult(numbers = prize2 ?: emptyList(), prizeType = PrizeType.Second))
        list.add(TicketResult(numbers = prize3 ?: emptyList(), prizeType = PrizeType.Third))
        list.add(TicketResult(numbers = prize4 ?: emptyList(), prizeType = PrizeType.Fourth))
        list.add(TicketResult(numbers = prize5 ?: emptyList(), prizeType = PrizeType.Fifth))
        list.add(TicketResult(numbers = prize6 ?: emptyList(), prizeType = PrizeType.Sixth))
        list.add(TicketResult(numbers = prize7 ?: emptyList(), prizeType = PrizeType.Seventh))
        // Eighth prize is added only when the result has one, so the list holds either eight or
        // nine entries.
        if (prize8 != null) {
            list.add(TicketResult(numbers = prize8, prizeType = PrizeType.Eighth))
        }
        return list
    }

    fun String.splitNumbersToStringList(): List<String> {
        // Splits on every hyphen and trims each piece, so "12 - 34-56" gives ["12", "34", "56"].
        // An empty string gives a one-element list holding an empty string.
        return this.split("-").map { it.trim() }
    }
}
