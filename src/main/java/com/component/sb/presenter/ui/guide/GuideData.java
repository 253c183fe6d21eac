/*
 * Holds the static content of a betting guide screen as three fixed lists of GuideItem, built once
 * in the static initializer when the class loads and not reassigned afterwards. Each item pairs a
 * heading and a note, which may be null, with GuideSubItem rows. Every row carries six texts plus
 * two GuideStatus singletons: the seventh argument is for the first side and the eighth for the
 * second. Callers reach the lists through the getters on INSTANCE or through the public static
 * fields, which hold the same objects.
 */
package com.component.sb.presenter.ui.guide;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 0)
public final class GuideData {
    public static final int $stable = 8;

    /**
     * Sole instance, since the constructor is private. The getters are instance methods, so code
     * that calls them goes through this object, while the fields can also be read statically.
     */
    public static final GuideData INSTANCE = new GuideData();

    /**
     * Where an item has no note it is null, and a subitem without a ratio (or without title and
     * scores) takes the empty text, the values Kotlin gives those parameters by default.
     */
    public static final List<GuideItem> guidesHandicap;

    /**
     * Each over/under item holds exactly one row, with the goal total in the second argument and
     * the two sides labelled Tài and Xỉu plus that item's line.
     */
    public static final List<GuideItem> guidesOverUnder;

    /**
     * Odds-format rows leave the first three texts empty and put the odds in the fourth. The fifth
     * and sixth hold payout text, which can contain an embedded newline.
     */
    public static final List<GuideItem> guidesBeRatio;

    static {
        // Eight handicap items in rising order of the line, from 0 to 1.5/2. Each row repeats its
        // item's line in the third argument and leaves the ratio empty. The first three items have
        // two rows, the next four have three, and the last has four. Reading the 0.5/1 item: a 1 :
        // 0 result gives WinHalf to the home side and LoseHalf to the away side. A 2 : 0 result
        // gives Win and Lose, and 0 : 0 gives Lose and Win.
        guidesHandicap = CollectionsKt.listOf(
                new GuideItem("0 trái - Kèo hoà (Đồng banh)", null, CollectionsKt.listOf(new GuideSubItem("Đặt chủ đội thắng toàn bộ, đặt khách đội thua toàn bộ.", "1 : 0", "Hai đội không chấp, tức 0", "", "Đội nhà", "Đội khách", GuideStatus.Win.INSTANCE, GuideStatus.Lose.INSTANCE), new GuideSubItem("Hòa, hoàn trả tiền gốc", "1 : 0", "Hai đội không chấp, tức 0", "", "Đội nhà", "Đội khách", GuideStatus.Refund.INSTANCE, GuideStatus.Refund.INSTANCE))),
                new GuideItem("0/0.5 trái - Kèo đồng banh nửa trái", null, CollectionsKt.listOf(new GuideSubItem("Đặt đội nhà thắng toàn bộ, đặt đội khách thua toàn bộ.", "1 : 0", "Đội nhà chấp 0/0.5 trái", "", "Đội nhà", "Đội khách", GuideStatus.Win.INSTANCE, GuideStatus.Lose.INSTANCE), new GuideSubItem("Hòa, đặt đội nhà thua một nửa, đặt đội khách thắng một nửa", "0 : 0", "Đội nhà chấp 0/0.5 trái", "", "Đội nhà", "Đội khách", GuideStatus.LoseHalf.INSTANCE, GuideStatus.WinHalf.INSTANCE))),
                new GuideItem("0.5 trái - Kèo chấp nửa trái", null, CollectionsKt.listOf(new GuideSubItem("Cược đội nhà thắng toàn bộ, cược đội khách thua toàn bộ", "1 : 0", "Đội nhà chấp 0.5 trái", "", "Đội nhà", "Đội khách", GuideStatus.Win.INSTANCE, GuideStatus.Lose.INSTANCE), new GuideSubItem("Hòa, cược đội nhà thua toàn bộ, cược đội khách thắng toàn bộ", "0 : 0", "Đội nhà chấp 0.5 trái", "", "Đội nhà", "Đội khách", GuideStatus.Lose.INSTANCE, GuideStatus.Win.INSTANCE))),
                new GuideItem("0.5/1 trái - Kèo chấp nửa một", null, CollectionsKt.listOf(new GuideSubItem("Cược đội nhà thắng một nửa, cược đội khách thua một nửa", "1 : 0", "Đội nhà chấp 0.5/1 trái", "", "Đội nhà", "Đội khách", GuideStatus.WinHalf.INSTANCE, GuideStatus.LoseHalf.INSTANCE), new GuideSubItem("Cược đội nhà thắng toàn bộ, cược đội khách thua toàn bộ", "2 : 0", "Đội nhà chấp 0.5/1 trái", "", "Đội nhà", "Đội khách", GuideStatus.Win.INSTANCE, GuideStatus.Lose.INSTANCE), new GuideSubItem("Hoà, cược đội nhà thua toàn bộ, cược đội khách thắng toàn bộ", "0 : 0", "Đội nhà chấp 0.5/1 trái", "", "Đội nhà", "Đội khách", GuideStatus.Lose.INSTANCE, GuideStatus.Win.INSTANCE))),
                new GuideItem("1 trái - Kèo chấp một trái", null, CollectionsKt.listOf(new GuideSubItem("Cược chủ hay khách đều hoàn trả tiền gốc", "1 : 0", "Đội nhà chấp 1 trái", "", "Đội nhà", "Đội khách", GuideStatus.Refund.INSTANCE, GuideStatus.Refund.INSTANCE), new GuideSubItem("Cược đội nhà thắng toàn bộ, cược đội khách thua toàn bộ", "2 : 0", "Đội nhà chấp 1 trái", "", "Đội nhà", "Đội khách", GuideStatus.Win.INSTANCE, GuideStatus.Lose.INSTANCE), new GuideSubItem("Hoà, cược đội nhà thua toàn bộ, cược đội khách thắng toàn bộ", "0 : 0", "Đội nhà chấp 1 trái", "", "Đội nhà", "Đội khách", GuideStatus.Lose.INSTANCE, GuideStatus.Win.INSTANCE))),
                new GuideItem("1/1.5 trái - Kèo chấp một - một rưỡi", null, CollectionsKt.listOf(new GuideSubItem("Cược đội nhà thua một nửa, cược đội khách thắng một nửa", "1 : 0", "Đội nhà chấp 1/1.5 trái", "", "Đội nhà", "Đội khách", GuideStatus.LoseHalf.INSTANCE, GuideStatus.WinHalf.INSTANCE), new GuideSubItem("Cược đội nhà thắng toàn bộ, cược đội khách thua toàn bộ", "2 : 0", "Đội nhà chấp 1/1.5 trái", "", "Đội nhà", "Đội khách", GuideStatus.Win.INSTANCE, GuideStatus.Lose.INSTANCE), new GuideSubItem("Hoà, cược đội nhà thua toàn bộ, cược đội khách thắng toàn bộ", "0 : 0", "Đội nhà chấp 1/1.5 trái", "", "Đội nhà", "Đội khách", GuideStatus.Lose.INSTANCE, GuideStatus.Win.INSTANCE))),
                new GuideItem("1.5 trái - Kèo chấp một rưỡi", null, CollectionsKt.listOf(new GuideSubItem("Cược đội nhà thua tất, cược đội khách thắng tất", "1 : 0", "Đội nhà chấp 1.5 trái", "", "Đội nhà", "Đội khách", GuideStatus.Lose.INSTANCE, GuideStatus.Win.INSTANCE), new GuideSubItem("Cược đội nhà thắng toàn bộ, cược đội khách thua toàn bộ", "2 : 0", "Đội nhà chấp 1.5 trái", "", "Đội nhà", "Đội khách", GuideStatus.Win.INSTANCE, GuideStatus.Lose.INSTANCE), new GuideSubItem("Hoà, cược đội nhà thua toàn bộ, cược đội khách thắng toàn bộ", "0 : 0", "Đội nhà chấp 1.5 trái", "", "Đội nhà", "Đội khách", GuideStatus.Lose.INSTANCE, GuideStatus.Win.INSTANCE))),
                new GuideItem("1.5/2 trái - Kèo chấp một rưỡi - hai trái", null, CollectionsKt.listOf(new GuideSubItem("Cược đội nhà thua tất, cược đội khách thắng tất", "1 : 0", "Đội nhà chấp 1.5/2 trái", "", "Đội nhà", "Đội khách", GuideStatus.Lose.INSTANCE, GuideStatus.Win.INSTANCE), new GuideSubItem("Cược đội nhà thắng một nửa, cược đội khách thua một nửa", "2 : 0", "Đội nhà chấp 1.5/2 trái", "", "Đội nhà", "Đội khách", GuideStatus.WinHalf.INSTANCE, GuideStatus.LoseHalf.INSTANCE), new GuideSubItem("Cược đội nhà thắng tất, cược đội khách thua tất", "3 : 0", "Đội nhà chấp 1.5/2 trái", "", "Đội nhà", "Đội khách", GuideStatus.Win.INSTANCE, GuideStatus.Lose.INSTANCE), new GuideSubItem("Hoà, cược đội nhà thua toàn bộ, cược đội khách thắng toàn bộ", "0 : 0", "Đội nhà chấp 1.5/2 trái", "", "Đội nhà", "Đội khách", GuideStatus.Lose.INSTANCE, GuideStatus.Win.INSTANCE)))
        );
        guidesOverUnder = CollectionsKt.listOf(new GuideItem("2.5 trái", null, kotlin.collections.CollectionsKt.listOf(new GuideSubItem("Đặt Tài 2.5 thắng toàn bộ, đặt Xỉu 2.5 thua toàn bộ", "3", "Tổng số bàn thắng", "", "Tài 2.5", "Xỉu 2.5", GuideStatus.Win.INSTANCE, GuideStatus.Lose.INSTANCE))), new GuideItem("2.5/3 trái", null, kotlin.collections.CollectionsKt.listOf(new GuideSubItem("Đặt Tài 2.5/3 thắng một nửa, đặt Xỉu 2.5/3 thua một nửa", "3", "Tổng số bàn thắng", "", "Tài 2.5/3", "Xỉu 2.5/3", GuideStatus.WinHalf.INSTANCE, GuideStatus.LoseHalf.INSTANCE))), new GuideItem("3 trái", null, kotlin.collections.CollectionsKt.listOf(new GuideSubItem("Hòa, hoàn trả tiền gốc", "3", "Tổng số bàn thắng", "", "Tài 3", "Xỉu 3", GuideStatus.Refund.INSTANCE, GuideStatus.Refund.INSTANCE))), new GuideItem("3/3.5 trái", null, kotlin.collections.CollectionsKt.listOf(new GuideSubItem("Đặt Tài 3/3.5 thua một nửa, đặt Xỉu 3/3.5 thắng một nửa", "3", "Tổng số bàn thắng", "", "Tài 3/3.5", "Xỉu 3/3.5", GuideStatus.LoseHalf.INSTANCE, GuideStatus.WinHalf.INSTANCE))));
        // Only these items pass a non-null note, which gives each format's range. Decimal and
        // Hongkong have one row each. Indonesia and Malaysia add a second row with a negative
        // ratio, where the sixth argument names a stake multiple instead of Mất cược. For example,
        // Decimal 1.5 shows profit as stake times 0.5 and return as stake times 1.5. Hongkong 0.5
        // shows profit as stake times 0.5 and return as stake times 1.5 as well.
        guidesBeRatio = CollectionsKt.listOf(new GuideItem("Decimal", "Dải số ≥ 1.01, không âm, tỉ lệ đã gồm cả vốn", kotlin.collections.CollectionsKt.listOf(new GuideSubItem("", "", "", "1.5", "Thắng: Cược * (1.5 - 1)\nNhận về : Cược * 1.5", "Mất cược", GuideStatus.Win.INSTANCE, GuideStatus.Lose.INSTANCE))), new GuideItem("Hongkong", "Dải số ≥ 0.01, không âm, lợi nhuận dòng, không gồm vốn", kotlin.collections.CollectionsKt.listOf(new GuideSubItem("", "", "", "0.5", "Thắng: Cược * 0.5\nNhận về : Cược * (0.5 + 1)", "Mất cược", GuideStatus.Win.INSTANCE, GuideStatus.Lose.INSTANCE))), new GuideItem("Indonesia", "Dương ≥ 1.00, âm ≤ \u22121.00, âm hoặc dương", CollectionsKt.listOf(new GuideSubItem("", "", "", "1.5", "Thắng: Cược * 1.5\nNhận về : Cược * (1.5 +1)", "Mất cược", GuideStatus.Win.INSTANCE, GuideStatus.Lose.INSTANCE), new GuideSubItem("", "", "", "-1.5", "Thắng: Cược\nNhận về : Cược * (1.5 +1)", "Cược * 1.5", GuideStatus.Win.INSTANCE, GuideStatus.Lose.INSTANCE))), new GuideItem("Malaysia", "-0.01 ≥ số âm ≥ -0.99, số dương ≥ 0.01, dải số âm dương", CollectionsKt.listOf(new GuideSubItem("", "", "", "0.5", "Thắng: Cược * 0.5\nNhận về : Cược * (0.5 +1)", "Mất cược", GuideStatus.Win.INSTANCE, GuideStatus.Lose.INSTANCE), new GuideSubItem("", "", "", "-0.5", "Thắng: Cược\nNhận về : Cược * (0.5 +1)", "Cược * 0.5", GuideStatus.Win.INSTANCE, GuideStatus.Lose.INSTANCE))));
    }

    /**
     * Returns the list object built in the static initializer, the same reference on every call.
     * The same holds for the other two getters.
     */
    public final List<GuideItem> getGuidesBeRatio() {
        return guidesBeRatio;
    }

    public final List<GuideItem> getGuidesHandicap() {
        return guidesHandicap;
    }

    public final List<GuideItem> getGuidesOverUnder() {
        return guidesOverUnder;
    }

    /**
     * Private, so INSTANCE, created during class initialization, stays the only object of this
     * type.
     */
    private GuideData() {
    }
}
