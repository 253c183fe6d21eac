/*
 * Builds a fixed set of sample lottery data the first time the class is used and hands the same
 * objects out through getters on the single INSTANCE. Construction follows declaration order,
 * starting with MOCK_RESULT. The static block then turns bet number lists into BeDetail lists,
 * wraps them in three history tickets, and builds the draw RESULT, lottery details, sub-categories
 * and statistics. TIMES_LIST is built last. Nothing is rebuilt afterwards, so every caller sees
 * the same instances.
 */
package com.component.ldst.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.collections.CollectionsKt;
import com.component.ldst.data.model.Result;
import com.component.ldst.presenter.ui.history.model.BeDetail;
import com.component.ldst.presenter.ui.history.model.TicketDisplayItem;
import com.component.ldst.presenter.ui.history.model.TicketStatus;
import com.component.ldst.presenter.ui.home.model.LotteryDetail;
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory;
import com.component.ldst.presenter.ui.result.model.PrizeType;
import com.component.ldst.presenter.ui.result.model.TicketResult;
import com.component.ldst.presenter.ui.statistic.model.StatisticDisplayItem;
import com.component.ldst.presenter.ui.statistic.model.StatisticDisplayType;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;


@StabilityInferred(parameters = 0)
public final class MockData {

    public static final MockData INSTANCE = new MockData();
    private static final List<LotteryDetail> MOCK_LOTTERIES;
    private static final LotteryDetail MOCK_LOTTERY_PARLAY_TWO_NUMBER;
    private static final LotteryDetail MOCK_LOTTERY_SINGLE_NUMBER;
    private static final LotteryDetail MOCK_LOTTERY_THREE_NUMBER;
    private static final LotteryDetail MOCK_LOTTERY_TWO_NUMBER;
    private static final List<StatisticDisplayItem> MOCK_STATISTICS;
    private static final List<SubLotteryCategory> MOCK_SUB_CATEGORIES;
    private static final SubLotteryCategory MOCK_SUB_CATEGORY_FIRST_NUMBER;
    private static final SubLotteryCategory MOCK_SUB_CATEGORY_SECOND_NUMBER;
    private static final Result RESULT;
    public static final int $stable;
    /**
     * Eight prize rows run from Special down to Seventh. Their entry counts are 1, 1, 2, 6, 4, 6,
     * 3 and 4, and digit lengths shrink from five to four, three and two.
     */
    private static final List<TicketResult> MOCK_RESULT = CollectionsKt.listOf(new TicketResult(CollectionsKt.listOf("61196"), PrizeType.Special.INSTANCE), new TicketResult(CollectionsKt.listOf("48237"), PrizeType.First.INSTANCE), new TicketResult(CollectionsKt.listOf("27563", "63492"), PrizeType.Second.INSTANCE), new TicketResult(CollectionsKt.listOf("75329", "19684", "83912", "56478", "30215", "91847"), PrizeType.Third.INSTANCE), new TicketResult(CollectionsKt.listOf("4823", "7591", "2368", "4876"), PrizeType.Fourth.INSTANCE), new TicketResult(CollectionsKt.listOf("9140", "3745", "6289", "1502", "8037", "2954"), PrizeType.Fifth.INSTANCE), new TicketResult(CollectionsKt.listOf("482", "237", "915"), PrizeType.Sixth.INSTANCE), new TicketResult(CollectionsKt.listOf("37", "82", "54", "19"), PrizeType.Seventh.INSTANCE));
    private static final List<TicketDisplayItem> MOCK_HISTORY;

    static {
        List<String> runningBeNumbers = CollectionsKt.listOf("1", "2", "3", "4", "5", "6");
        // collectionSizeOrDefault returns a collection's size, 6 here, and falls back to 10 only
        // for non-collections, so the ArrayList is pre-sized to six.
        ArrayList<BeDetail> runningDetails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(runningBeNumbers, 10));
        for (String number : runningBeNumbers) {
            // Every running bet gets 5000.0 as its second value and 0.0 as its third.
            runningDetails.add(new BeDetail(number, 5000.0, 0.0));
        }
        List<String> winBeNumbers = CollectionsKt.listOf("1", "2", "3", "4", "5", "6");
        ArrayList<BeDetail> winDetails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(winBeNumbers, 10));
        for (String number : winBeNumbers) {
            // Even-numbered bets are the winning ones in this mock ticket.
            winDetails.add(new BeDetail(number, 5000.0, Integer.parseInt(number) % 2 == 0 ? 5E06 : 0.0));
        }
        List<String> loseBeNumbers = CollectionsKt.listOf("1", "2", "3", "4", "5", "6");
        ArrayList<BeDetail> loseDetails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loseBeNumbers, 10));
        for (String number : loseBeNumbers) {
            // These are built exactly like the running details, so the lose ticket's bets carry
            // the same values as the running ticket's, and status is what tells the two apart.
            loseDetails.add(new BeDetail(number, 5000.0, 0.0));
        }
        // Three tickets, running, win and lose, with ids ending 194, 193 and 192 and numeric codes
        // 4755126 to 4755128. Instant.now() is read once per ticket while the class initializes,
        // so the one-day-ahead epoch seconds are frozen at that moment and fall behind the clock
        // in a process that keeps running.
        MOCK_HISTORY = CollectionsKt.listOf(new TicketDisplayItem(false, false, "XM28AN194", 4755126L, 1, "", "", "20250809-0308", "2025-08-09 15:21:01", Instant.now().plus(Duration.ofDays(1L)).getEpochSecond(), 5000000L, 5000.0d, 100000.0d, 9.5f, CollectionsKt.listOf("1", "2"), runningDetails, TicketStatus.Running.INSTANCE, 3, null), new TicketDisplayItem(false, false, "XM28AN193", 4755127L, 1, "", "", "20250809-0308", "2025-08-09 15:21:01", Instant.now().plus(Duration.ofDays(1L)).getEpochSecond(), 5000000L, 5000.0d, 100000.0d, 9.5f, CollectionsKt.listOf("1", "2"), winDetails, TicketStatus.Win.INSTANCE, 3, null), new TicketDisplayItem(false, false, "XM28AN192", 4755128L, 1, "", "", "20250809-0308", "2025-08-09 15:21:01", Instant.now().plus(Duration.ofDays(1L)).getEpochSecond(), 5000000L, 5000.0d, 100000.0d, 9.5f, CollectionsKt.listOf("1", "2"), loseDetails, TicketStatus.Lose.INSTANCE, 3, null));
        // The long final string holds the last two digits of every prize number, read from the
        // last list argument back to the first. For example, 16391 gives 91, 82434 gives 34 and
        // 06173-75834 gives 73-34, ending with 20-62-91-19, 27 pairs in all. Editing a prize list
        // leaves this string stale unless it is updated too. The second argument equals the second
        // entry of TIMES_LIST.
        RESULT = new Result("2025-08-09 15:21:01", "202506150868", null, CollectionsKt.listOf("20-62-91-19"), CollectionsKt.listOf("471-942-176"), CollectionsKt.listOf("6246-7554-3036-3559-1983-1363"), CollectionsKt.listOf("0395-1103-5458-2494"), CollectionsKt.listOf("84525-05457-19698-69652-90696-24749"), CollectionsKt.listOf("06173-75834"), CollectionsKt.listOf("82434"), CollectionsKt.listOf("16391"), "91-34-73-34-25-57-98-52-96-49-95-03-58-94-46-54-36-59-83-63-71-42-76-20-62-91-19", 4, null);
        // The single-number and parlay details both take 3 as their first argument, so that
        // argument alone does not tell them apart.
        MOCK_LOTTERY_SINGLE_NUMBER = new LotteryDetail(3, 1, 1, "Đầu", "", 10.0f, 1, 1000L, 10000000000L, 9, 1, null, 2048, null);
        MOCK_LOTTERY_TWO_NUMBER = new LotteryDetail(1, 1, 1, "Lô 2 số", "", 99.0f, 27, 1000L, 10000000000L, 99, 0, null, 2048, null);
        MOCK_LOTTERY_THREE_NUMBER = new LotteryDetail(2, 1, 1, "Lô 3 số", "", 900.0f, 23, 1000L, 10000000000L, 999, 0, null, 2048, null);
        MOCK_LOTTERY_PARLAY_TWO_NUMBER = new LotteryDetail(3, 1, 1, "Xiên 2", "", 900.0f, 23, 1000L, 10000000000L, 2, 2, null, 2048, null);
        // Only the two-number and three-number details are listed; the single-number and parlay
        // details are reached solely through their own getters.
        MOCK_LOTTERIES = CollectionsKt.listOf(MOCK_LOTTERY_TWO_NUMBER, MOCK_LOTTERY_THREE_NUMBER);
        SubLotteryCategory subLotteryCategory = new SubLotteryCategory(1, "Số đầu", CollectionsKt.listOf(new LotteryDetail(1, 7, 1, "Số đầu", "", 900.0f, 23, 1000L, 10000000000L, 9, 0, null, 2048, null)));
        MOCK_SUB_CATEGORY_FIRST_NUMBER = subLotteryCategory;
        // The second sub-category holds two details, labelled "Kèo đôi" and "Số hai", while the
        // first holds one; both sub-categories take 1 as their first argument.
        SubLotteryCategory subLotteryCategory2 = new SubLotteryCategory(1, "Số hai", CollectionsKt.listOf(new LotteryDetail(1, 7, 1, "Kèo đôi", "", 900.0f, 23, 1000L, 10000000000L, 9, 0, null, 2048, null), new LotteryDetail(1, 7, 1, "Số hai", "", 900.0f, 23, 1000L, 10000000000L, 9, 0, null, 2048, null)));
        MOCK_SUB_CATEGORY_SECOND_NUMBER = subLotteryCategory2;
        MOCK_SUB_CATEGORIES = CollectionsKt.listOf(subLotteryCategory, subLotteryCategory2);
        // Thirty entries come in three runs of ten: AppearMore, AppearLess, then NotAppear. Each
        // run is ordered by non-increasing second value: 27 down to 18, 9 down to 6, and 19 down
        // to 7. AppearLess entries may carry negative third values, and NotAppear entries pass
        // null there through the longer constructor form. Numbers are not unique across runs,
        // since "38" and "73" each appear in both AppearLess and NotAppear.
        MOCK_STATISTICS = CollectionsKt.listOf(new StatisticDisplayItem("21", 27, 100, StatisticDisplayType.AppearMore.INSTANCE), new StatisticDisplayItem("47", 21, 13, StatisticDisplayType.AppearMore.INSTANCE), new StatisticDisplayItem("56", 21, 6, StatisticDisplayType.AppearMore.INSTANCE), new StatisticDisplayItem("15", 20, 9, StatisticDisplayType.AppearMore.INSTANCE), new StatisticDisplayItem("67", 20, 9, StatisticDisplayType.AppearMore.INSTANCE), new StatisticDisplayItem("94", 19, 3, StatisticDisplayType.AppearMore.INSTANCE), new StatisticDisplayItem("39", 19, 6, StatisticDisplayType.AppearMore.INSTANCE), new StatisticDisplayItem("48", 19, 7, StatisticDisplayType.AppearMore.INSTANCE), new StatisticDisplayItem("72", 19, 6, StatisticDisplayType.AppearMore.INSTANCE), new StatisticDisplayItem("16", 18, 9, StatisticDisplayType.AppearMore.INSTANCE), new StatisticDisplayItem("46", 9, 2, StatisticDisplayType.AppearLess.INSTANCE), new StatisticDisplayItem("93", 8, -1, StatisticDisplayType.AppearLess.INSTANCE), new StatisticDisplayItem("17", 8, 3, StatisticDisplayType.AppearLess.INSTANCE), new StatisticDisplayItem("37", 8, -4, StatisticDisplayType.AppearLess.INSTANCE), new StatisticDisplayItem("38", 8, -7, StatisticDisplayType.AppearLess.INSTANCE), new StatisticDisplayItem("73", 8, -3, StatisticDisplayType.AppearLess.INSTANCE), new StatisticDisplayItem("83", 8, -1, StatisticDisplayType.AppearLess.INSTANCE), new StatisticDisplayItem("23", 7, -6, StatisticDisplayType.AppearLess.INSTANCE), new StatisticDisplayItem("84", 7, -3, StatisticDisplayType.AppearLess.INSTANCE), new StatisticDisplayItem("28", 6, -7, StatisticDisplayType.AppearLess.INSTANCE), new StatisticDisplayItem("38", 19, null, StatisticDisplayType.NotAppear.INSTANCE, 4, null), new StatisticDisplayItem("34", 16, null, StatisticDisplayType.NotAppear.INSTANCE, 4, null), new StatisticDisplayItem("82", 15, null, StatisticDisplayType.NotAppear.INSTANCE, 4, null), new StatisticDisplayItem("73", 11, null, StatisticDisplayType.NotAppear.INSTANCE, 4, null), new StatisticDisplayItem("65", 10, null, StatisticDisplayType.NotAppear.INSTANCE, 4, null), new StatisticDisplayItem("78", 9, null, StatisticDisplayType.NotAppear.INSTANCE, 4, null), new StatisticDisplayItem("1", 8, null, StatisticDisplayType.NotAppear.INSTANCE, 4, null), new StatisticDisplayItem("8", 8, null, StatisticDisplayType.NotAppear.INSTANCE, 4, null), new StatisticDisplayItem("59", 8, null, StatisticDisplayType.NotAppear.INSTANCE, 4, null), new StatisticDisplayItem("95", 7, null, StatisticDisplayType.NotAppear.INSTANCE, 4, null));
        $stable = 8;
    }

    private MockData() {
    }

    public final List<TicketDisplayItem> getMOCK_HISTORY() {
        return MOCK_HISTORY;
    }

    public final List<LotteryDetail> getMOCK_LOTTERIES() {
        return MOCK_LOTTERIES;
    }

    public final LotteryDetail getMOCK_LOTTERY_PARLAY_TWO_NUMBER() {
        return MOCK_LOTTERY_PARLAY_TWO_NUMBER;
    }

    public final LotteryDetail getMOCK_LOTTERY_SINGLE_NUMBER() {
        return MOCK_LOTTERY_SINGLE_NUMBER;
    }

    public final LotteryDetail getMOCK_LOTTERY_THREE_NUMBER() {
        return MOCK_LOTTERY_THREE_NUMBER;
    }

    public final LotteryDetail getMOCK_LOTTERY_TWO_NUMBER() {
        return MOCK_LOTTERY_TWO_NUMBER;
    }

    public final List<TicketResult> getMOCK_RESULT() {
        return MOCK_RESULT;
    }

    public final List<StatisticDisplayItem> getMOCK_STATISTICS() {
        return MOCK_STATISTICS;
    }

    public final List<SubLotteryCategory> getMOCK_SUB_CATEGORIES() {
        return MOCK_SUB_CATEGORIES;
    }

    public final SubLotteryCategory getMOCK_SUB_CATEGORY_FIRST_NUMBER() {
        return MOCK_SUB_CATEGORY_FIRST_NUMBER;
    }

    public final SubLotteryCategory getMOCK_SUB_CATEGORY_SECOND_NUMBER() {
        return MOCK_SUB_CATEGORY_SECOND_NUMBER;
    }

    public final Result getRESULT() {
        return RESULT;
    }

    public final List<String> getTIMES_LIST() {
        return TIMES_LIST;
    }

    /**
     * This field is assigned after the static block because it is declared last, and the block
     * never reads it. The five codes descend by one each, from 202506150869 to 202506150865.
     */
    private static final List<String> TIMES_LIST = CollectionsKt.listOf("202506150869", "202506150868", "202506150867", "202506150866", "202506150865");
}
