/*
 * Supplies fixed sample data for the module's screens: lottery detail records, cities, ticket
 * history, prize results and statistic rows. All of it is built once in static initializers and
 * exposed both as fields and through getters on INSTANCE. Later lists reuse earlier ones: the
 * history tickets take their city and lottery from MOCK_CITIES and MOCK_LOTTERIES by index, so
 * declaration order matters. Every timestamp is read from the clock at class initialization and
 * does not move afterwards.
 */
package android.component.lode3m.utils;

import android.component.lode3m.presenter.ui.history.model.TicketDisplayItem;
import android.component.lode3m.presenter.ui.history.model.TicketStatus;
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;
import android.component.lode3m.presenter.ui.region.model.City;
import android.component.lode3m.presenter.ui.region.model.Region;
import android.component.lode3m.presenter.ui.result.model.PrizeType;
import android.component.lode3m.presenter.ui.result.model.TicketResult;
import android.component.lode3m.presenter.ui.statistic.model.StatisticDisplayItem;
import android.component.lode3m.presenter.ui.statistic.model.StatisticDisplayType;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.collections.CollectionsKt;

import java.time.Duration;
import java.time.Instant;
import java.util.List;


@StabilityInferred(parameters = 0)
public final class MockData {

    /**
     * Single instance; the private constructor keeps it the only one, and every getter on it
     * returns a static field.
     */
    public static final MockData INSTANCE = new MockData();
    /**
     * 131,430,000 ms is 36 h 30 min 30 s ahead of the moment the class is initialized. It is
     * computed once, so the gap to the present shrinks as the process runs.
     */
    public static final long MOCK_TIMESTAMP = System.currentTimeMillis() + 131430000;
    /**
     * The description holds {{ODDS}} placeholders, left unreplaced here. Its worked example
     * multiplies a 1K stake by 27, the same number given as the seventh argument, which also
     * equals the count of numbers across MOCK_RESULT.
     */
    public static final LD3MLotteryDetail MOCK_LOTTERY_TWO_NUMBER = new LD3MLotteryDetail(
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
    );
    /**
     * Same shape as the two-number record but with an empty description. Its 23 equals the number
     * of MOCK_RESULT entries with three or more digits: 27 minus the four two-digit Seventh
     * entries.
     */
    public static final LD3MLotteryDetail MOCK_LOTTERY_THREE_NUMBER = new LD3MLotteryDetail(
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
    );
    /**
     * Unlike the two records above, this one passes false as the tenth argument and 2 as the last.
     * It is not placed in MOCK_LOTTERIES, so it is reached only through this field or its getter.
     */
    public static final LD3MLotteryDetail MOCK_LOTTERY_PARLAY_TWO_NUMBER = new LD3MLotteryDetail(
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
    );

    /**
     * Like MOCK_LOTTERY_PARLAY_TWO_NUMBER, it uses 3 as the first value, false as the tenth and 2
     * as the last, and it stays outside MOCK_LOTTERIES. Its 1 in the seventh position is the
     * smallest of the four records.
     */
    public static final LD3MLotteryDetail MOCK_LOTTERY_SINGLE_NUMBER = new LD3MLotteryDetail(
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
    );

    /**
     * Holds only the two- and three-number records, at indexes 0 and 1. MOCK_HISTORY below reads
     * both indexes, and static fields initialize in textual order, so this list must stay declared
     * above it or get(0) would run on a null field.
     */
    public static final List<LD3MLotteryDetail> MOCK_LOTTERIES = CollectionsKt.listOf(new LD3MLotteryDetail[]{
            MOCK_LOTTERY_TWO_NUMBER,
            MOCK_LOTTERY_THREE_NUMBER
    });

    // Cities with 0L have no release time
    public static final List<City> MOCK_CITIES = CollectionsKt.listOf(new City[]{
            new City(1, "Miền Bắc", true,
                    Region.North, System.currentTimeMillis() + 60000L),
            new City(2, "Đà Nẵng", false, Region.Middle, System.currentTimeMillis() + 60000L),
            new City(3, "Qua\u0309ng Nga\u0303i", false, Region.Middle, System.currentTimeMillis() + 60000L),
            new City(4, "Gia Lai", false, Region.Middle, System.currentTimeMillis() + 60000L),
            new City(5, "Kha\u0301nh Ho\u0300a", false, Region.Middle, System.currentTimeMillis() + 60000L),
            new City(6, "Hồ Chí Minh", false, Region.South, 0L),
            new City(7, "Bi\u0300nh D\u01b0\u01a1ng", false, Region.South, System.currentTimeMillis() + 60000L),
            new City(8, "\u0110\u00f4\u0300ng Nai", false, Region.South, 0L)
    });

    // Tickets with no winning numbers pass an empty list
    public static final List<TicketDisplayItem> MOCK_HISTORY = CollectionsKt.listOf(new TicketDisplayItem[]{
            new TicketDisplayItem(
                    "XM28AN194",
                    System.currentTimeMillis(),
                    Instant.now().plus(Duration.ofDays(1L)).toEpochMilli(),
                    5000.0,
                    0L,
                    CollectionsKt.listOf(new String[]{"1", "2", "3", "4", "5", "6"}),
                    CollectionsKt.emptyList(),
                    MOCK_CITIES.get(0),
                    MOCK_LOTTERIES.get(0),
                    TicketStatus.Pending.INSTANCE
            ),
            new TicketDisplayItem(
                    "XL76AN194",
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    5000.0,
                    1500L,
                    CollectionsKt.listOf(new String[]{"100", "223", "344", "450", "544", "689"}),
                    CollectionsKt.listOf(new String[]{"223", "344"}),
                    MOCK_CITIES.get(0),
                    MOCK_LOTTERIES.get(1),
                    TicketStatus.Win.INSTANCE
            ),
            new TicketDisplayItem(
                    "XM28AN120",
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    5000.0,
                    0L,
                    CollectionsKt.listOf(new String[]{"1", "2", "3", "4", "5", "6"}),
                    CollectionsKt.emptyList(),
                    MOCK_CITIES.get(0),
                    MOCK_LOTTERIES.get(0),
                    TicketStatus.Lose.INSTANCE
            ),
            new TicketDisplayItem(
                    "XM28AN1AD",
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    5000.0,
                    0L,
                    CollectionsKt.listOf(new String[]{"12", "56"}),
                    CollectionsKt.emptyList(),
                    MOCK_CITIES.get(0),
                    MOCK_LOTTERIES.get(1),
                    TicketStatus.Lose.INSTANCE
            )
    });

    /**
     * Eight rows, one per PrizeType from Special to Seventh, holding 1, 1, 2, 6, 4, 6, 3 and 4
     * numbers, 27 in total. The numbers shrink from five digits down to two for Seventh. Lists
     * built by listOf from an array are fixed-size, so add or remove throws.
     */
    public static final List<TicketResult> MOCK_RESULT = CollectionsKt.listOf(new TicketResult[]{
            new TicketResult(
                    CollectionsKt.listOf("61196"),
                    PrizeType.Special.INSTANCE
            ),
            new TicketResult(
                    CollectionsKt.listOf("48237"),
                    PrizeType.First.INSTANCE
            ),
            new TicketResult(
                    CollectionsKt.listOf(new String[]{"27563", "63492"}),
                    PrizeType.Second.INSTANCE
            ),
            new TicketResult(
                    CollectionsKt.listOf(new String[]{"75329", "19684", "83912", "56478", "30215", "91847"}),
                    PrizeType.Third.INSTANCE
            ),
            new TicketResult(
                    CollectionsKt.listOf(new String[]{"4823", "7591", "2368", "4876"}),
                    PrizeType.Fourth.INSTANCE
            ),
            new TicketResult(
                    CollectionsKt.listOf(new String[]{"9140", "3745", "6289", "1502", "8037", "2954"}),
                    PrizeType.Fifth.INSTANCE
            ),
            new TicketResult(
                    CollectionsKt.listOf(new String[]{"482", "237", "915"}),
                    PrizeType.Sixth.INSTANCE
            ),
            new TicketResult(
                    CollectionsKt.listOf(new String[]{"37", "82", "54", "19"}),
                    PrizeType.Seventh.INSTANCE
            )
    });

    /**
     * Thirty items in three groups of ten: AppearMore, AppearLess, then NotAppear. Within each
     * group the second value never rises: 27 down to 18, 9 down to 6, 19 down to 7. Only
     * AppearLess rows carry negative third values. The NotAppear rows have no change.
     */
    public static final List<StatisticDisplayItem> MOCK_STATISTICS = CollectionsKt.listOf(new StatisticDisplayItem[]{
            new StatisticDisplayItem(21, 27, 100, StatisticDisplayType.AppearMore.INSTANCE),
            new StatisticDisplayItem(47, 21, 13, StatisticDisplayType.AppearMore.INSTANCE),
            new StatisticDisplayItem(56, 21, 6, StatisticDisplayType.AppearMore.INSTANCE),
            new StatisticDisplayItem(15, 20, 9, StatisticDisplayType.AppearMore.INSTANCE),
            new StatisticDisplayItem(67, 20, 9, StatisticDisplayType.AppearMore.INSTANCE),
            new StatisticDisplayItem(94, 19, 3, StatisticDisplayType.AppearMore.INSTANCE),
            new StatisticDisplayItem(39, 19, 6, StatisticDisplayType.AppearMore.INSTANCE),
            new StatisticDisplayItem(48, 19, 7, StatisticDisplayType.AppearMore.INSTANCE),
            new StatisticDisplayItem(72, 19, 6, StatisticDisplayType.AppearMore.INSTANCE),
            new StatisticDisplayItem(16, 18, 9, StatisticDisplayType.AppearMore.INSTANCE),

            new StatisticDisplayItem(46, 9, 2, StatisticDisplayType.AppearLess.INSTANCE),
            new StatisticDisplayItem(93, 8, -1, StatisticDisplayType.AppearLess.INSTANCE),
            new StatisticDisplayItem(17, 8, 3, StatisticDisplayType.AppearLess.INSTANCE),
            new StatisticDisplayItem(37, 8, -4, StatisticDisplayType.AppearLess.INSTANCE),
            new StatisticDisplayItem(38, 8, -7, StatisticDisplayType.AppearLess.INSTANCE),
            new StatisticDisplayItem(73, 8, -3, StatisticDisplayType.AppearLess.INSTANCE),
            new StatisticDisplayItem(83, 8, -1, StatisticDisplayType.AppearLess.INSTANCE),
            new StatisticDisplayItem(23, 7, -6, StatisticDisplayType.AppearLess.INSTANCE),
            new StatisticDisplayItem(84, 7, -3, StatisticDisplayType.AppearLess.INSTANCE),
            new StatisticDisplayItem(28, 6, -7, StatisticDisplayType.AppearLess.INSTANCE),

            new StatisticDisplayItem(38, 19, null, StatisticDisplayType.NotAppear.INSTANCE),
            new StatisticDisplayItem(34, 16, null, StatisticDisplayType.NotAppear.INSTANCE),
            new StatisticDisplayItem(82, 15, null, StatisticDisplayType.NotAppear.INSTANCE),
            new StatisticDisplayItem(73, 11, null, StatisticDisplayType.NotAppear.INSTANCE),
            new StatisticDisplayItem(65, 10, null, StatisticDisplayType.NotAppear.INSTANCE),
            new StatisticDisplayItem(78, 9, null, StatisticDisplayType.NotAppear.INSTANCE),
            new StatisticDisplayItem(1, 8, null, StatisticDisplayType.NotAppear.INSTANCE),
            new StatisticDisplayItem(8, 8, null, StatisticDisplayType.NotAppear.INSTANCE),
            new StatisticDisplayItem(59, 8, null, StatisticDisplayType.NotAppear.INSTANCE),
            new StatisticDisplayItem(95, 7, null, StatisticDisplayType.NotAppear.INSTANCE)
    });

    public static final int $stable = 8;

    /**
     * Private so that INSTANCE is the only object; the static data needs no instance anyway.
     */
    private MockData() {
    }

    /**
     * Eight cities. Miền Bắc is the only one passing true and the only North entry; four are
     * Middle and three South. The non-zero times are all one minute past class initialization.
     */
    public final List<City> getMOCK_CITIES() {
        return MOCK_CITIES;
    }

    /**
     * Four tickets, all on city index 0, with statuses Pending, Win, Lose, Lose. Only the Pending
     * ticket's third value is a day ahead, via Instant plus Duration.ofDays(1). The Win ticket
     * alone has a non-empty second number list, 223 and 344, both taken from its own six numbers,
     * and it alone has a non-zero value, 1500.
     */
    public final List<TicketDisplayItem> getMOCK_HISTORY() {
        return MOCK_HISTORY;
    }

    /**
     * Returns the two-record list; callers indexing it must stay within 0 and 1, as MOCK_HISTORY
     * does.
     */
    public final List<LD3MLotteryDetail> getMOCK_LOTTERIES() {
        return MOCK_LOTTERIES;
    }

    public final LD3MLotteryDetail getMOCK_LOTTERY_PARLAY_TWO_NUMBER() {
        return MOCK_LOTTERY_PARLAY_TWO_NUMBER;
    }

    public final LD3MLotteryDetail getMOCK_LOTTERY_SINGLE_NUMBER() {
        return MOCK_LOTTERY_SINGLE_NUMBER;
    }

    /**
     * Same object as MOCK_LOTTERIES index 1, used by the second and fourth history tickets.
     */
    public final LD3MLotteryDetail getMOCK_LOTTERY_THREE_NUMBER() {
        return MOCK_LOTTERY_THREE_NUMBER;
    }

    /**
     * Same object that MOCK_LOTTERIES holds at index 0 and that the first and third history
     * tickets reference.
     */
    public final LD3MLotteryDetail getMOCK_LOTTERY_TWO_NUMBER() {
        return MOCK_LOTTERY_TWO_NUMBER;
    }

    /**
     * Rows come in prize order with Special first, so index 0 holds the single five-digit Special
     * number.
     */
    public final List<TicketResult> getMOCK_RESULT() {
        return MOCK_RESULT;
    }

    /**
     * The first value repeats across groups: 38 and 73 appear both as AppearLess and as NotAppear,
     * so it is not a unique key for the whole list.
     */
    public final List<StatisticDisplayItem> getMOCK_STATISTICS() {
        return MOCK_STATISTICS;
    }

    /**
     * Returns the value fixed at class initialization, not a fresh clock reading.
     */
    public final long getMOCK_TIMESTAMP() {
        return MOCK_TIMESTAMP;
    }
}
