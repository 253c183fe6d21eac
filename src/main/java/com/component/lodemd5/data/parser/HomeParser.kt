/*
 * Maps network response objects into the UI models for lottery results, bet history and the
 * lottery menu. Result pages become lists of prize rows split from dash-joined number strings.
 * History rows are flattened so that a dash-joined bet yields one entry per number. Category
 * responses nest lottery details and subcategories. The functions hold no state and build on one
 * another: toHistoriesModel uses toTicketDisplayItem, toCategory uses toLottery and toSubCategory,
 * and result mapping goes through toTicketResults and splitNumbersToStringList.
 */
package com.component.lodemd5.data.parser

import com.component.lodemd5.data.model.GameType
import com.component.lodemd5.data.model.Result
import com.component.lodemd5.network.model.response.GameResponse
import com.component.lodemd5.network.model.response.GameSubCategoryResponse
import com.component.lodemd5.network.model.response.HistoriesResponse
import com.component.lodemd5.network.model.response.HistoryResponse
import com.component.lodemd5.network.model.response.LotteryCategoryResponse
import com.component.lodemd5.network.model.response.LotteryDetailResponse
import com.component.lodemd5.network.model.response.ResultsResponse
import com.component.lodemd5.presenter.ui.history.model.BeDetail
import com.component.lodemd5.presenter.ui.history.model.HistoriesModel
import com.component.lodemd5.presenter.ui.history.model.TicketDisplayItem
import com.component.lodemd5.presenter.ui.history.model.getStatusType
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.home.model.LotteryCategory
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory
import com.component.lodemd5.presenter.ui.result.model.AllTicketsResult
import com.component.lodemd5.presenter.ui.result.model.PrizeType
import com.component.lodemd5.presenter.ui.result.model.TicketResult
import com.component.lodemd5.presenter.ui.result.model.TicketsResult
import com.component.lodemd5.utils.DateUtils

object HomeParser {
    /**
     * Copies the paging fields unchanged and maps each record to its code plus prize rows; a
     * record whose result is null gets an empty ticket list rather than failing.
     */
    fun ResultsResponse.toAllTicketsResult(): AllTicketsResult {
        return AllTicketsResult(
            currentPage = this.attrs.currentPage,
            lastPage = this.attrs.lastPage,
            ticketsResults =  this.records.map {
                TicketsResult(
                    codes = it.code, tickets =  it.result?.let { result -> result.toTicketResults() } ?: emptyList()
                )
            }
        )


    }

    /**
     * Builds the prize rows in fixed order: Special, then First through Seventh, then Eighth.
     * Because prize8 is nullable, its slot is null when it is absent and filterNotNull drops it,
     * which gives eight rows instead of nine.
     */
    fun Result.toTicketResults(): List<TicketResult> {
        return listOf(
            TicketResult(
                numbers = this.special.splitNumbersToStringList(),
                prizeType = PrizeType.Special
            ),
            TicketResult(
                numbers = this.prize1.splitNumbersToStringList(),
                prizeType = PrizeType.First
            ),
            TicketResult(
                numbers = this.prize2.splitNumbersToStringList(),
                prizeType = PrizeType.Second
            ),
            TicketResult(
                numbers = this.prize3.splitNumbersToStringList(),
                prizeType = PrizeType.Third
            ),
            TicketResult(
                numbers = this.prize4.splitNumbersToStringList(),
                prizeType = PrizeType.Fourth
            ),
            TicketResult(
                numbers = this.prize5.splitNumbersToStringList(),
                prizeType = PrizeType.Fifth
            ),
            TicketResult(
                numbers = this.prize6.splitNumbersToStringList(),
                prizeType = PrizeType.Sixth
            ),
            TicketResult(
                numbers = this.prize7.splitNumbersToStringList(),
                prizeType = PrizeType.Seventh
            ),
            this.prize8?.let {
                TicketResult(
                    numbers = it.splitNumbersToStringList(),
                    prizeType = PrizeType.Eighth
                )
            }
        ).filterNotNull()
    }

    /**
     * Splits on every dash and trims each piece, so "12 - 34-5" gives ["12", "34", "5"]; an empty
     * string gives one empty element, not an empty list.
     */
    fun String.splitNumbersToStringList(): List<String> {
        return this.split("-").map { it.trim() }
    }

    fun HistoryResponse.toTicketDisplayItem(): TicketDisplayItem {
        // A ticket counts as parlay when any of its bets holds a dash-joined number.
        val hasExtraBet = this.bets.any { bet ->
            bet.number?.contains("-") == true
        }
        val betDetails = this.bets
        val bets: MutableList<BeDetail> = mutableListOf()
        betDetails.forEach {
            if (it.number?.contains("-") == true) {
                // Each number of a dash-joined bet becomes its own BeDetail carrying the whole
                // bet's amount and amountWin, and the pieces are not trimmed; for example, "12-34"
                // with amount 10 gives 12 and 34, each with amount 10.
                val numbers = it.number.split("-")
                numbers.forEach { number ->
                    bets.add(BeDetail(number, it.amount, it.amountWin))
                }
            } else {
                // A bet with a null number still appears, with an empty number.
                bets.add(BeDetail(it.number ?: "", it.amount, it.amountWin))
            }
        }
        val numberResults: MutableList<String> = mutableListOf()
        // Winning numbers come from bets with amountWin above zero and are kept unsplit, so a
        // winning "12-34" stays one entry; null numbers are skipped.
        betDetails.filter { it.amountWin > 0 }.forEach {
            it.number?.let { number -> numberResults.add(number) }
        }

        // Null text fields become empty strings and null times become 0, with DateUtils.run
        // bringing convertToTimestamp into scope. A null status is passed to getStatusType as an
        // empty string.
        return TicketDisplayItem(
            isParlay = hasExtraBet,
            id = this.id.toString(),
            betId = this.betId,
            betTypeId = this.betTypeId,
            catName = this.catName ?: "",
            betName = this.betName ?: "",
            roundCode = this.roundCode ?: "",
            createdDate = this.time?.let { DateUtils.run { it.convertToTimestamp() } } ?: 0,
            lotteryDate = this.drawTime?.let { DateUtils.run { it.convertToTimestamp() } } ?: 0,
            winAmount = this.amountWin.toLong(),
            beAmount = this.amount,
            rate = this.rate,
            winNumbers = numberResults,
            bes = bets,
            status = getStatusType(this.status ?: "")
        )
    }

    fun GameResponse.toGame():GameType{
        // Passes id and name positionally, so their order must match GameType's constructor.
        return GameType(
            this.id, this.name
        )
    }

    fun GameSubCategoryResponse.toSubCategory(): SubLotteryCategory {
        return SubLotteryCategory(
            id = this.id, name = this.name,
            lotteries = this.lotteries.map {
                // Passing null keeps each lottery's own categoryId from the response.
                it.toLottery(null)
            })
    }

    /**
     * A non-null categoryId argument overrides the response's value. gameId is always 1, and a
     * null code or null values become empty.
     */
    fun LotteryDetailResponse.toLottery(
        categoryId: Int?
    ): LDMD5LotteryDetail {
        return LDMD5LotteryDetail(
            id = this.id,
            categoryId = categoryId ?: this.categoryId,
            gameId = 1,
            name = this.name,
            code = this.code ?: "",
            guide = this.guide,
            rate = this.rate,
            payNumber = this.payNumber,
            minAmount = this.minAmount,
            maxAmount = this.maxAmount,
            maxNumber = this.maxNumber,
            maxSelection = this.maxSelection,
            values = this.values ?: emptyList()
        )
    }

    fun LotteryCategoryResponse.toCategory(): LotteryCategory {
        return LotteryCategory(
            name = this.name,
            lotteries = this.lotteries?.map {
                // Direct lotteries take this category's id, while lotteries inside subcategories
                // keep their own; null lists become empty.
                it.toLottery(this.id)
            }?: emptyList(),
            subCategories = this.subCategories?.map {
                it.toSubCategory()
            }?: emptyList()
        )
    }

    fun HistoriesResponse.toHistoriesModel(): HistoriesModel {
        return HistoriesModel(
            total = this.attrs.total,
            currentPage = this.attrs.currentPage,
            lastPage = this.attrs.lastPage,
            tickets = this.rows.map {
                // Each row is converted by toTicketDisplayItem, and total and paging come from
                // attrs as they are.
                it.toTicketDisplayItem()
            }
        )

    }

}
