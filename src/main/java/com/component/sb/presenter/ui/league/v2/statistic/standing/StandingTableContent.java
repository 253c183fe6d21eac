/*
 * Binds a list and a ThemeManager to one of five composables and calls it when invoked with a
 * Composer and an int. The stored list, theme and two ints go first, in that order, followed by
 * the Composer and the unboxed second argument.
 */
package com.component.sb.presenter.ui.league.v2.statistic.standing;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.match.component.StatisticOddListKt;
import com.component.sb.presenter.ui.match.component.TopBListKt;
import com.component.sb.presenter.ui.match.v2.topb.TopPerformerMarketContentItemKt;
import com.component.sb.theme.ThemeManager;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class StandingTableContent implements Function2 {
    // Selects which composable this instance forwards to
    public final int variant;
    public final List items;
    public final ThemeManager themeManager;
    public final int changed;
    public final int defaultMask;

    /**
     * The variant is the last constructor argument; the first int becomes changed and the second
     * defaultMask.
     */
    public StandingTableContent(List list, ThemeManager themeManager, int i, int i2, int i3) {
        this.variant = i3;
        this.items = list;
        this.themeManager = themeManager;
        this.changed = i;
        this.defaultMask = i2;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // Variants 0 and 1 target two functions of LeagueTableViewKt, and 2 and 3 target the odd
        // list and the top list. Any other value targets the top performer list. A null second
        // argument throws on unboxing, and a non-Integer one throws on the cast.
        switch (this.variant) {
            case 0:
                return LeagueTableViewKt.dataPerformCellUpdate(this.items, this.themeManager, this.changed, this.defaultMask, (Composer) composer, ((Integer) obj).intValue());
            case 1:
                return LeagueTableViewKt.highlightDescriptionUpdate(this.items, this.themeManager, this.changed, this.defaultMask, (Composer) composer, ((Integer) obj).intValue());
            case 2:
                return StatisticOddListKt.recomposeStatisticOddList(this.items, this.themeManager, this.changed, this.defaultMask, (Composer) composer, ((Integer) obj).intValue());
            case 3:
                return TopBListKt.recomposeTopBList(this.items, this.themeManager, this.changed, this.defaultMask, (Composer) composer, ((Integer) obj).intValue());
            default:
                return TopPerformerMarketContentItemKt.recomposeTopPerformerList(this.items, this.themeManager, this.changed, this.defaultMask, (Composer) composer, ((Integer) obj).intValue());
        }
    }
}
