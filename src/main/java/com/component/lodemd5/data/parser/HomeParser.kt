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
     * Pagination fields are copied as given. A record with a null result gets an empty prize list
     * rather than being dropped.
     */
    fun ResultsResponse.toAllTicketsResult(): AllTicketsResult {
        return AllTicketsResult(
            currentPage = this.attrs.currentPage,
            lastPate = this.attrs.lastPage,
            results =  this.records.map {
                TicketsResult(
                    milliSeconds = it.code, ticketResults =  it.result?.let { result -> result.toTicketResults() } ?: emptyList()
                )
            }
        )


    }

    /**
     * Output order is fixed: Special, then First to Seventh, then Eighth. Eighth is present only
     * when prize8 is non-null, because filterNotNull removes the null entry.
     */
    fun Result.toTicketResults(): List<TicketResult> {
        return listOf(
            TicketResult(
                ticketNumber = this.special.splitNumbersToStringList(),
                prizeType = PrizeType.Special
            ),
            TicketResult(
                ticketNumber = this.prize1.splitNumbersToStringList(),
                prizeType = PrizeType.First
            ),
            TicketResult(
                ticketNumber = this.prize2.splitNumbersToStringList(),
                prizeType = PrizeType.Second
            ),
            TicketResult(
                ticketNumber = this.prize3.splitNumbersToStringList(),
                prizeType = PrizeType.Third
            ),
            TicketResult(
                ticketNumber = this.prize4.splitNumbersToStringList(),
                prizeType = PrizeType.Fourth
            ),
            TicketResult(
                ticketNumber = this.prize5.splitNumbersToStringList(),
                prizeType = PrizeType.Fifth
            ),
            TicketResult(
                ticketNumber = this.prize6.splitNumbersToStringList(),
                prizeType = PrizeType.Sixth
            ),
            TicketResult(
                ticketNumber = this.prize7.splitNumbersToStringList(),
                prizeType = PrizeType.Seventh
            ),
            this.prize8?.let {
                TicketResult(
                    ticketNumber = it.splitNumbersToStringList(),
                    prizeType = PrizeType.Eighth
                )
            }
        ).filterNotNull()
    }

    /**
     * Splits on "-" and trims each piece, so "12 - 34" gives ["12", "34"]. An empty string gives
     * one empty element.
     */
    fun String.splitNumbersToStringList(): List<String> {
        return this.split("-").map { it.trim() }
    }

    fun HistoryResponse.toTicketDisplayItem(): TicketDisplayItem {
        // This flag is true when at least one bet number holds a dash-joined group.
        val hasExtraBet = this.bets.any { bet ->
            bet.number?.contains("-") == true
        }
        val betDetails = this.bets
        val bets: MutableList<BeDetail> = mutableListOf()
        betDetails.forEach {
            // A grouped number such as "12-34" becomes one BeDetail per piece, with no trimming.
            // Every piece repeats the group's full amount and amountWin.
            if (it.number?.contains("-") == true) {
                val numbers = it.number.split("-")
                numbers.forEach { number ->
                    bets.add(BeDetail(number, it.amount, it.amountWin))
                }
            } else {
                // A null number is kept as a bet with an empty string.
                bets.add(BeDetail(it.number ?: "", it.amount, it.amountWin))
            }
        }
        val numberResults: MutableList<String> = mutableListOf()
        // Winning numbers keep the original unsplit text, so a group stays "12-34". Bets with a
        // null number are skipped here.
        betDetails.filter { it.amountWin > 0 }.forEach {
            it.number?.let { number -> numberResults.add(number) }
        }

        return TicketDisplayItem(
            hasExtraBands = hasExtraBet,
            id = this.id.toString(),
            betId = this.betId,
            betTypeId = this.betTypeId,
            categoryName = this.catName ?: "",
            betName = this.betName ?: "",
            lotteryCode = this.roundCode ?: "",
            timeStamp = this.time?.let { DateUtils.convertToTimestamp(it) } ?: 0,
            drawTimeStamp = this.drawTime?.let { DateUtils.convertToTimestamp(it) } ?: 0,
            totalAmountWin = this.amountWin.toLong(),
            betAmount = this.amount,
            betRate = this.rate,
            numbersResults = numberResults,
            bets = bets,
            statusType = getStatusType(this.status ?: "")
        )
    }

    fun GameResponse.toGame():GameType{
        return GameType(
            this.id, this.name
        )
    }

    fun GameSubCategoryResponse.toSubCategory(): SubLotteryCategory {
        return SubLotteryCategory(
            id = this.id, name = this.name,
            lotteries = this.lotteries.map {
                // Passing null keeps each lottery's own categoryId.
                it.toLottery(null)
            })
    }

    /**
     * A non-null categoryId argument overrides the response's value. groupId is always 1, and a
     * null code or null values become empty.
     */
    fun LotteryDetailResponse.toLottery(
        categoryId: Int?
    ): LDMD5LotteryDetail {
        return LDMD5LotteryDetail(
            id = this.id,
            categoryId = categoryId ?: this.categoryId,
            groupId = 1,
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
                // Lotteries listed directly under a category take that category's id. A null list
                // becomes empty.
                it.toLottery(this.id)
            }?: emptyList(),
            subCategories = this.subCategories?.map {
                it.toSubCategory()
            }?: emptyList()
        )
    }

    fun HistoriesResponse.toHistoriesModel(): HistoriesModel {
        return HistoriesModel(
            totalTickets = this.attrs.total,
            currentPage = this.attrs.currentPage,
            lastPate = this.attrs.lastPage,
            tickets = this.rows.map {
                it.toTicketDisplayItem()
            }
        )

    }

}
