package android.component.lode3m.utils

import android.component.lode3m.presenter.ui.history.model.TicketDisplayItem
import android.component.lode3m.presenter.ui.history.model.TicketStatus
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.presenter.ui.region.model.Region
import android.component.lode3m.presenter.ui.result.model.PrizeType
import android.component.lode3m.presenter.ui.result.model.TicketResult
import android.component.lode3m.presenter.ui.statistic.model.StatisticDisplayItem
import android.component.lode3m.presenter.ui.statistic.model.StatisticDisplayType
import java.time.Duration
import java.time.Instant

/**
 * Fixed sample data, all built once on first use of the class. Each time field reads the clock
 * separately at load, so entries can differ by a few milliseconds. City times of now plus 60,000
 * ms fall into the past one minute after loading.
 */
object MockData {

    /**
     * 131,430,000 ms is 36 h 30 min 30 s. The sum is taken once when the class loads. The getter
     * therefore returns the same instant for the whole process, not a time that moves forward.
     */
    val MOCK_TIMESTAMP = System.currentTimeMillis() + 131430000;
    /**
     * {{ODDS}} stays in the text as a literal placeholder, and nothing in this class fills it in.
     * The 27 in the text's example is the same value passed as the seventh argument.
     */
    val MOCK_LOTTERY_TWO_NUMBER = LD3MLotteryDetail(
            1,
            "Lô 2 số",
            Region.North,
            "loto",
            "Đánh 2 chữ số cuối trong lô 27 giải. Thắng gấp {{ODDS}} lần, nếu số đó về N lần thì tính kết quả x N lần." +
                    "<br/>Ví dụ: đánh lô 79 - 1 con 1K, Tổng thanh toán: 1K x 27 = 27K. Nếu trong lô có 2 chữ số cuối là 79 thì Tiền thắng: 1K x {{ODDS}} = {{ODDS}}K, nếu có N lần 2 chữ số cuối là 79 thì Tiền thắng là: 1K x {{ODDS}} x N.",
            99.0f,
            27,
            1000L,
            10000000000L,
            true,
            "loto_2so",
            100,
            0,
            true,
            0
    )
    val MOCK_LOTTERY_THREE_NUMBER = LD3MLotteryDetail(
            2,
            "Lô 3 số",
            Region.North,
            "loto",
            "",
            900.0f,
            23,
            1000L,
            10000000000L,
            true,
            "loto_3so",
            1000,
            0,
            true,
            0
    )
    val MOCK_LOTTERY_PARLAY_TWO_NUMBER = LD3MLotteryDetail(
            3,
            "Xiên 2",
            Region.North,
            "loto",
            "",
            900.0f,
            23,
            1000L,
            10000000000L,
            false,
            "xien_2so",
            100,
            0,
            true,
            2
    )

    val MOCK_LOTTERY_SINGLE_NUMBER = LD3MLotteryDetail(
            3,
            "Đầu",
            Region.North,
            "dau",
            "",
            10.0f,
            1,
            1000L,
            10000000000L,
            false,
            "dau",
            10,
            0,
            true,
            2
    )

    /**
     * MOCK_HISTORY reads entries 0 and 1 of this list and entry 0 of MOCK_CITIES by index. Both
     * lists must keep their order and stay declared above it. Static fields initialise in textual
     * order, so declaring them later leaves them null while MOCK_HISTORY is built. Only the two-
     * and three-number details are listed here. The parlay and single-number ones are reached
     * through their own getters alone.
     */
    val MOCK_LOTTERIES: List<LD3MLotteryDetail> = listOf(
            MOCK_LOTTERY_TWO_NUMBER,
            MOCK_LOTTERY_THREE_NUMBER
        )

    // Cities 6 and 8 keep the default release time (0)
    val MOCK_CITIES: List<City> = listOf(
            City(1, "Miền Bắc", true,
                    Region.North, System.currentTimeMillis() + 60000L),
            City(2, "Đà Nẵng", false, Region.Middle, System.currentTimeMillis() + 60000L),
            City(3, "Qua\u0309ng Nga\u0303i", false, Region.Middle, System.currentTimeMillis() + 60000L),
            City(4, "Gia Lai", false, Region.Middle, System.currentTimeMillis() + 60000L),
            City(5, "Kha\u0301nh Ho\u0300a", false, Region.Middle, System.currentTimeMillis() + 60000L),
            City(6, "Hồ Chí Minh", false, Region.South),
            City(7, "Bi\u0300nh D\u01b0\u01a1ng", false, Region.South, System.currentTimeMillis() + 60000L),
            City(8, "\u0110\u00f4\u0300ng Nai", false, Region.South)
        )

    // Tickets with no winning numbers keep the default (none)
    val MOCK_HISTORY: List<TicketDisplayItem> = listOf(
            TicketDisplayItem(
                    "XM28AN194",
                    System.currentTimeMillis(),
                    Instant.now().plus(Duration.ofDays(1L)).epochSecond,
                    5000.0,
                    0L,
                    listOf("1", "2", "3", "4", "5", "6"),
                    emptyList(),
                    MOCK_CITIES[0],
                    MOCK_LOTTERIES[0],
                    TicketStatus.Pending
            ),
            TicketDisplayItem(
                    "XL76AN194",
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    5000.0,
                    1500L,
                    listOf("100", "223", "344", "450", "544", "689"),
                    listOf("223", "344"),
                    MOCK_CITIES[0],
                    MOCK_LOTTERIES[1],
                    TicketStatus.Win
            ),
            TicketDisplayItem(
                    "XM28AN120",
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    5000.0,
                    0L,
                    listOf("1", "2", "3", "4", "5", "6"),
                    emptyList(),
                    MOCK_CITIES[0],
                    MOCK_LOTTERIES[0],
                    TicketStatus.Lose
            ),
            TicketDisplayItem(
                    "XM28AN1AD",
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    5000.0,
                    0L,
                    listOf("12", "56"),
                    emptyList(),
                    MOCK_CITIES[0],
                    MOCK_LOTTERIES[1],
                    TicketStatus.Lose
            )
        )

    /**
     * The explicit lists hold 2 + 6 + 4 + 6 + 3 + 4 = 25 numbers. With the two strings for Special
     * and First that makes 27 values, the count in the two-number text's example of 1K × 27 = 27K.
     * Digit counts shrink from five for Special down to two for Seventh.
     */
    val MOCK_RESULT: List<TicketResult> = listOf(
            TicketResult(
                    listOf("61196"),
                    PrizeType.Special
            ),
            TicketResult(
                    listOf("48237"),
                    PrizeType.First
            ),
            TicketResult(
                    listOf("27563", "63492"),
                    PrizeType.Second
            ),
            TicketResult(
                    listOf("75329", "19684", "83912", "56478", "30215", "91847"),
                    PrizeType.Third
            ),
            TicketResult(
                    listOf("4823", "7591", "2368", "4876"),
                    PrizeType.Fourth
            ),
            TicketResult(
                    listOf("9140", "3745", "6289", "1502", "8037", "2954"),
                    PrizeType.Fifth
            ),
            TicketResult(
                    listOf("482", "237", "915"),
                    PrizeType.Sixth
            ),
            TicketResult(
                    listOf("37", "82", "54", "19"),
                    PrizeType.Seventh
            )
        )

    /**
     * Thirty items in three groups of ten: AppearMore, AppearLess, then NotAppear. Within each
     * group the second value never rises: 27 down to 18, 9 down to 6, 19 down to 7. Only
     * AppearLess rows carry negative third values. The NotAppear rows have no change.
     */
    val MOCK_STATISTICS: List<StatisticDisplayItem> = listOf(
            StatisticDisplayItem(21, 27, 100, StatisticDisplayType.AppearMore),
            StatisticDisplayItem(47, 21, 13, StatisticDisplayType.AppearMore),
            StatisticDisplayItem(56, 21, 6, StatisticDisplayType.AppearMore),
            StatisticDisplayItem(15, 20, 9, StatisticDisplayType.AppearMore),
            StatisticDisplayItem(67, 20, 9, StatisticDisplayType.AppearMore),
            StatisticDisplayItem(94, 19, 3, StatisticDisplayType.AppearMore),
            StatisticDisplayItem(39, 19, 6, StatisticDisplayType.AppearMore),
            StatisticDisplayItem(48, 19, 7, StatisticDisplayType.AppearMore),
            StatisticDisplayItem(72, 19, 6, StatisticDisplayType.AppearMore),
            StatisticDisplayItem(16, 18, 9, StatisticDisplayType.AppearMore),

            StatisticDisplayItem(46, 9, 2, StatisticDisplayType.AppearLess),
            StatisticDisplayItem(93, 8, -1, StatisticDisplayType.AppearLess),
            StatisticDisplayItem(17, 8, 3, StatisticDisplayType.AppearLess),
            StatisticDisplayItem(37, 8, -4, StatisticDisplayType.AppearLess),
            StatisticDisplayItem(38, 8, -7, StatisticDisplayType.AppearLess),
            StatisticDisplayItem(73, 8, -3, StatisticDisplayType.AppearLess),
            StatisticDisplayItem(83, 8, -1, StatisticDisplayType.AppearLess),
            StatisticDisplayItem(23, 7, -6, StatisticDisplayType.AppearLess),
            StatisticDisplayItem(84, 7, -3, StatisticDisplayType.AppearLess),
            StatisticDisplayItem(28, 6, -7, StatisticDisplayType.AppearLess),

            StatisticDisplayItem(38, 19, null, StatisticDisplayType.NotAppear),
            StatisticDisplayItem(34, 16, null, StatisticDisplayType.NotAppear),
            StatisticDisplayItem(82, 15, null, StatisticDisplayType.NotAppear),
            StatisticDisplayItem(73, 11, null, StatisticDisplayType.NotAppear),
            StatisticDisplayItem(65, 10, null, StatisticDisplayType.NotAppear),
            StatisticDisplayItem(78, 9, null, StatisticDisplayType.NotAppear),
            StatisticDisplayItem(1, 8, null, StatisticDisplayType.NotAppear),
            StatisticDisplayItem(8, 8, null, StatisticDisplayType.NotAppear),
            StatisticDisplayItem(59, 8, null, StatisticDisplayType.NotAppear),
            StatisticDisplayItem(95, 7, null, StatisticDisplayType.NotAppear)
        )
}
