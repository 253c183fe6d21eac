/*
 * Holds fixed sample values shaped like the app's display models: a prize table, ticket history, a
 * drawn result, lottery details, sub-categories, statistics and a list of round codes. All are
 * plain vals on one object, so every reader shares the same instances. Only the tickets' lottery
 * date depends on the clock at load time.
 */
package com.component.ldst.utils

import com.component.ldst.data.model.Result
import com.component.ldst.presenter.ui.history.model.BeDetail
import com.component.ldst.presenter.ui.history.model.TicketDisplayItem
import com.component.ldst.presenter.ui.history.model.TicketStatus
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory
import com.component.ldst.presenter.ui.result.model.PrizeType
import com.component.ldst.presenter.ui.result.model.TicketResult
import com.component.ldst.presenter.ui.statistic.model.StatisticDisplayItem
import com.component.ldst.presenter.ui.statistic.model.StatisticDisplayType
import java.time.Duration
import java.time.Instant

/**
 * Fixed sample data for the previews, built once when the object loads.
 */
object MockData {

    /**
     * Eight prize tiers run from Special down to Seventh, with 1, 1, 2, 6, 4, 6, 3 and 4 numbers,
     * 27 in all. Numbers have five digits through Third, then four, three and two.
     */
    val MOCK_RESULT = listOf(
        TicketResult(listOf("61196"), PrizeType.Special),
        TicketResult(listOf("48237"), PrizeType.First),
        TicketResult(listOf("27563", "63492"), PrizeType.Second),
        TicketResult(listOf("75329", "19684", "83912", "56478", "30215", "91847"), PrizeType.Third),
        TicketResult(listOf("4823", "7591", "2368", "4876"), PrizeType.Fourth),
        TicketResult(listOf("9140", "3745", "6289", "1502", "8037", "2954"), PrizeType.Fifth),
        TicketResult(listOf("482", "237", "915"), PrizeType.Sixth),
        TicketResult(listOf("37", "82", "54", "19"), PrizeType.Seventh),
    )

    /**
     * Fills every ticket field except the four passed in with the same values. lotteryDate is the
     * load time plus one day in epoch seconds, so it changes from run to run.
     */
    private fun mockTicket(id: String, betId: Long, bes: List<BeDetail>, status: TicketStatus) = TicketDisplayItem(
        id = id,
        betId = betId,
        betTypeId = 1,
        catName = "",
        betName = "",
        roundCode = "20250809-0308",
        createdDate = "2025-08-09 15:21:01",
        lotteryDate = Instant.now().plus(Duration.ofDays(1L)).epochSecond,
        winAmount = 5000000L,
        beAmount = 5000.0,
        amountOne = 100000.0,
        rate = 9.5f,
        winNumbers = listOf("1", "2"),
        bes = bes,
        status = status,
    )

    // The three tickets differ only in code, id, bet details and status; even-numbered bets win
    // in the winning one.
    val MOCK_HISTORY = listOf(
        mockTicket("XM28AN194", 4755126L, listOf("1", "2", "3", "4", "5", "6").map { BeDetail(it, 5000.0, 0.0) }, TicketStatus.Running),
        mockTicket("XM28AN193", 4755127L, listOf("1", "2", "3", "4", "5", "6").map { BeDetail(it, 5000.0, if (it.toInt() % 2 == 0) 5E06 else 0.0) }, TicketStatus.Win),
        mockTicket("XM28AN192", 4755128L, listOf("1", "2", "3", "4", "5", "6").map { BeDetail(it, 5000.0, 0.0) }, TicketStatus.Lose),
    )

    /**
     * Each prize list holds one string of hyphen-joined numbers, unlike MOCK_RESULT. twoOfLast is
     * the last two digits of every prize number, Special first and then prize1 down to prize7:
     * 16391 gives 91, 82434 gives 34, and so on to 19, 27 pairs in all. The times value is the
     * second entry of TIMES_LIST.
     */
    val RESULT = Result(
        date = "2025-08-09 15:21:01",
        times = "202506150868",
        prize7 = listOf("20-62-91-19"),
        prize6 = listOf("471-942-176"),
        prize5 = listOf("6246-7554-3036-3559-1983-1363"),
        prize4 = listOf("0395-1103-5458-2494"),
        prize3 = listOf("84525-05457-19698-69652-90696-24749"),
        prize2 = listOf("06173-75834"),
        prize1 = listOf("82434"),
        special = listOf("16391"),
        twoOfLast = "91-34-73-34-25-57-98-52-96-49-95-03-58-94-46-54-36-59-83-63-71-42-76-20-62-91-19",
    )

    /**
     * These four details differ only in the first, fourth, sixth, seventh, tenth and eleventh
     * arguments; the others are shared. This one and the Xiên 2 detail both use 3 as the first
     * argument.
     */
    val MOCK_LOTTERY_SINGLE_NUMBER = LotteryDetail(3, 1, 1, "Đầu", "", 10.0f, 1, 1000L, 10000000000L, 9, 1)
    val MOCK_LOTTERY_TWO_NUMBER = LotteryDetail(1, 1, 1, "Lô 2 số", "", 99.0f, 27, 1000L, 10000000000L, 99, 0)
    val MOCK_LOTTERY_THREE_NUMBER = LotteryDetail(2, 1, 1, "Lô 3 số", "", 900.0f, 23, 1000L, 10000000000L, 999, 0)
    val MOCK_LOTTERY_PARLAY_TWO_NUMBER = LotteryDetail(3, 1, 1, "Xiên 2", "", 900.0f, 23, 1000L, 10000000000L, 2, 2)

    /**
     * Only the two- and three-number details are listed; the single-number and parlay details are
     * read on their own.
     */
    val MOCK_LOTTERIES = listOf(MOCK_LOTTERY_TWO_NUMBER, MOCK_LOTTERY_THREE_NUMBER)

    /**
     * Both sample sub-categories carry id 1, and their details use 7 as the second argument where
     * the lottery samples above use 1.
     */
    val MOCK_SUB_CATEGORY_FIRST_NUMBER = SubLotteryCategory(
        1, "Số đầu", listOf(LotteryDetail(1, 7, 1, "Số đầu", "", 900.0f, 23, 1000L, 10000000000L, 9, 0))
    )
    /**
     * The one sample sub-category with two details, which differ only in name.
     */
    val MOCK_SUB_CATEGORY_SECOND_NUMBER = SubLotteryCategory(
        1, "Số hai", listOf(
            LotteryDetail(1, 7, 1, "Kèo đôi", "", 900.0f, 23, 1000L, 10000000000L, 9, 0),
            LotteryDetail(1, 7, 1, "Số hai", "", 900.0f, 23, 1000L, 10000000000L, 9, 0),
        )
    )
    val MOCK_SUB_CATEGORIES = listOf(MOCK_SUB_CATEGORY_FIRST_NUMBER, MOCK_SUB_CATEGORY_SECOND_NUMBER)

    /**
     * Thirty entries, ten per type in the order AppearMore, AppearLess, NotAppear. Each block is
     * sorted by its second argument from high to low: 27 to 18, 9 to 6, and 19 to 7. Only
     * NotAppear passes null as the third argument, AppearLess may pass negatives, and codes such
     * as 38 and 73 occur in two blocks.
     */
    val MOCK_STATISTICS = listOf(
        StatisticDisplayItem("21", 27, 100, StatisticDisplayType.AppearMore),
        StatisticDisplayItem("47", 21, 13, StatisticDisplayType.AppearMore),
        StatisticDisplayItem("56", 21, 6, StatisticDisplayType.AppearMore),
        StatisticDisplayItem("15", 20, 9, StatisticDisplayType.AppearMore),
        StatisticDisplayItem("67", 20, 9, StatisticDisplayType.AppearMore),
        StatisticDisplayItem("94", 19, 3, StatisticDisplayType.AppearMore),
        StatisticDisplayItem("39", 19, 6, StatisticDisplayType.AppearMore),
        StatisticDisplayItem("48", 19, 7, StatisticDisplayType.AppearMore),
        StatisticDisplayItem("72", 19, 6, StatisticDisplayType.AppearMore),
        StatisticDisplayItem("16", 18, 9, StatisticDisplayType.AppearMore),
        StatisticDisplayItem("46", 9, 2, StatisticDisplayType.AppearLess),
        StatisticDisplayItem("93", 8, -1, StatisticDisplayType.AppearLess),
        StatisticDisplayItem("17", 8, 3, StatisticDisplayType.AppearLess),
        StatisticDisplayItem("37", 8, -4, StatisticDisplayType.AppearLess),
        StatisticDisplayItem("38", 8, -7, StatisticDisplayType.AppearLess),
        StatisticDisplayItem("73", 8, -3, StatisticDisplayType.AppearLess),
        StatisticDisplayItem("83", 8, -1, StatisticDisplayType.AppearLess),
        StatisticDisplayItem("23", 7, -6, StatisticDisplayType.AppearLess),
        StatisticDisplayItem("84", 7, -3, StatisticDisplayType.AppearLess),
        StatisticDisplayItem("28", 6, -7, StatisticDisplayType.AppearLess),
        StatisticDisplayItem("38", 19, null, StatisticDisplayType.NotAppear),
        StatisticDisplayItem("34", 16, null, StatisticDisplayType.NotAppear),
        StatisticDisplayItem("82", 15, null, StatisticDisplayType.NotAppear),
        StatisticDisplayItem("73", 11, null, StatisticDisplayType.NotAppear),
        StatisticDisplayItem("65", 10, null, StatisticDisplayType.NotAppear),
        StatisticDisplayItem("78", 9, null, StatisticDisplayType.NotAppear),
        StatisticDisplayItem("1", 8, null, StatisticDisplayType.NotAppear),
        StatisticDisplayItem("8", 8, null, StatisticDisplayType.NotAppear),
        StatisticDisplayItem("59", 8, null, StatisticDisplayType.NotAppear),
        StatisticDisplayItem("95", 7, null, StatisticDisplayType.NotAppear),
    )

    /**
     * Five codes, newest first, differing only in the last digit.
     */
    val TIMES_LIST = listOf("202506150869", "202506150868", "202506150867", "202506150866", "202506150865")
}
