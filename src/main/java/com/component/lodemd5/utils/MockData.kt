/*
 * Fixed sample values for previews, built once when MockData is first used: prize results, three
 * bet tickets, one round with its result, lottery details, sub-categories and statistics rows. The
 * ticket builder fills every shared field itself, so the history entries differ only in id, bet
 * id, bet details and status. Some values line up across samples, such as the round code shared by
 * the tickets and the round.
 */
package com.component.lodemd5.utils

import com.component.lodemd5.data.model.Result
import com.component.lodemd5.data.model.Round
import com.component.lodemd5.presenter.ui.history.model.BeDetail
import com.component.lodemd5.presenter.ui.history.model.TicketDisplayItem
import com.component.lodemd5.presenter.ui.history.model.TicketStatus
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory
import com.component.lodemd5.presenter.ui.result.model.PrizeType
import com.component.lodemd5.presenter.ui.result.model.TicketResult
import com.component.lodemd5.presenter.ui.statistic.model.StatisticDisplayItem
import com.component.lodemd5.presenter.ui.statistic.model.StatisticDisplayType
import java.time.Duration
import java.time.Instant

/**
 * Fixed sample data for the previews.
 */
internal object MockData {

    /**
     * One TicketResult per tier from Special down to Seventh, 27 numbers in all. Special to Third
     * hold five-digit numbers, Fourth and Fifth four digits, Sixth three and Seventh two.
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
     * Both dates are read from the clock when this is called, in epoch seconds, with the lottery
     * date one day after creation. MOCK_HISTORY calls it during object initialization, so those
     * times stay fixed afterwards.
     */
    private fun mockTicket(id: String, betId: Long, bes: List<BeDetail>, status: TicketStatus) = TicketDisplayItem(
        id = id,
        betId = betId,
        betTypeId = 1,
        catName = "",
        betName = "",
        roundCode = "20250809-0308",
        createdDate = Instant.now().epochSecond,
        lotteryDate = Instant.now().plus(Duration.ofDays(1L)).epochSecond,
        winAmount = 5000000L,
        beAmount = 5000.0,
        rate = 9.5,
        winNumbers = listOf("1", "2"),
        bes = bes,
        status = status,
    )

    /**
     * Holds one ticket each for Running, Win and Lose, and each bets "1", "2" and "3" at 5000.0.
     * Only the Win ticket's "2" carries 5E06, the same amount as winAmount (5000000).
     */
    val MOCK_HISTORY = listOf(
        mockTicket("XM28AN194", 4755126L, listOf("1", "2", "3").map { BeDetail(it, 5000.0, 0.0) }, TicketStatus.Running),
        mockTicket("XM28AN193", 4755127L, listOf("1", "2", "3").map { BeDetail(it, 5000.0, if (it == "2") 5E06 else 0.0) }, TicketStatus.Win),
        mockTicket("XM28AN192", 4755128L, listOf("1", "2", "3").map { BeDetail(it, 5000.0, 0.0) }, TicketStatus.Lose),
    )

    /**
     * The round code matches mockTicket's roundCode, and origin equals the special prize. Each
     * prize string joins its numbers with dashes, in the same count per tier as MOCK_RESULT: four
     * for prize7, six for prize3.
     */
    val ROUND = Round(
        c = 200,
        md5 = "4b8afd54b2730935b3cf0fd924e83d76",
        no = "20250809-0308",
        origin = "16391",
        time = 30,
        result = Result(
            date = "2025-08-09 15:21:01",
            prize7 = "20-62-91-19",
            prize6 = "471-942-176",
            prize5 = "6246-7554-3036-3559-1983-1363",
            prize4 = "0395-1103-5458-2494",
            prize3 = "84525-05457-19698-69652-90696-24749",
            prize2 = "06173-75834",
            prize1 = "82434",
            special = "16391",
        ),
    )

    /**
     * The four details differ in their labels and numeric arguments, and MOCK_LOTTERIES below uses
     * only the two-number and three-number ones.
     */
    val MOCK_LOTTERY_SINGLE_NUMBER = LDMD5LotteryDetail(3, 1, 1, "Đầu", "dau", "", 9.5f, 1, 1000L, 10000000000L, 9, 1)
    val MOCK_LOTTERY_TWO_NUMBER = LDMD5LotteryDetail(1, 1, 1, "Lô 2 số", "lo2", "", 99.0f, 27, 1000L, 10000000000L, 99, 0)
    val MOCK_LOTTERY_THREE_NUMBER = LDMD5LotteryDetail(2, 1, 1, "Lô 3 số", "lo3", "", 900.0f, 23, 1000L, 10000000000L, 999, 0)
    val MOCK_LOTTERY_PARLAY_TWO_NUMBER = LDMD5LotteryDetail(3, 1, 1, "Xiên 2", "xien2", "", 17.0f, 1, 1000L, 10000000000L, 99, 2)

    val MOCK_LOTTERIES = listOf(MOCK_LOTTERY_TWO_NUMBER, MOCK_LOTTERY_THREE_NUMBER)

    /**
     * This sub-category holds one detail and the next holds two, so previews show both a
     * single-item and a multi-item category.
     */
    val MOCK_SUB_CATEGORY_FIRST_NUMBER = SubLotteryCategory(
        1, "Số đầu", listOf(LDMD5LotteryDetail(1, 7, 1, "Số đầu", "dau", "", 9.5f, 1, 1000L, 10000000000L, 9, 0))
    )
    val MOCK_SUB_CATEGORY_SECOND_NUMBER = SubLotteryCategory(
        2, "Số hai", listOf(
            LDMD5LotteryDetail(1, 7, 1, "Kèo đôi", "doi", "", 1.95f, 1, 1000L, 10000000000L, 9, 0),
            LDMD5LotteryDetail(2, 7, 1, "Số hai", "so_hai", "", 9.5f, 1, 1000L, 10000000000L, 9, 0),
        )
    )
    val MOCK_SUB_CATEGORIES = listOf(MOCK_SUB_CATEGORY_FIRST_NUMBER, MOCK_SUB_CATEGORY_SECOND_NUMBER)

    /**
     * Holds two rows for each StatisticDisplayType. The NotAppear rows pass null as their third
     * value, and one AppearLess row passes -1.
     */
    val MOCK_STATISTICS = listOf(
        StatisticDisplayItem(21, 27, 10, StatisticDisplayType.AppearMore),
        StatisticDisplayItem(47, 21, 13, StatisticDisplayType.AppearMore),
        StatisticDisplayItem(46, 9, 2, StatisticDisplayType.AppearLess),
        StatisticDisplayItem(93, 8, -1, StatisticDisplayType.AppearLess),
        StatisticDisplayItem(38, 19, null, StatisticDisplayType.NotAppear),
        StatisticDisplayItem(34, 16, null, StatisticDisplayType.NotAppear),
    )
}
