/*
 * Holds the arguments of a tab list and, when invoked with a LazyListScope, hands them to one of
 * three builders chosen by variant. The same six values and the scope go to every builder in one
 * fixed order, so the builders share a signature and only the target differs.
 */
package com.component.sb.presenter.ui.league.v2.statistic;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.MutableIntState;

import com.component.sb.presenter.ui.match.component.TabFilterMarketKt;
import com.component.sb.presenter.ui.search.components.TabSportSearchKt;
import com.component.sb.theme.ThemeManager;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TabContentListScope implements Function1 {
    // Selects which tab list builder this instance forwards to
    public final int variant;
    public final List tabs;
    public final ThemeManager themeManager;
    public final float spacing;
    public final RoundedCornerShape shape;
    public final MutableIntState selectedIndex;
    public final Function1 content;

    /**
     * The variant comes last in the argument list but is stored first, so callers must pass it as
     * the seventh argument, not the first.
     */
    public TabContentListScope(List list, ThemeManager themeManager, float f, RoundedCornerShape roundedCornerShape, MutableIntState mutableIntState, Function1 valueCallback, int i) {
        this.variant = i;
        this.tabs = list;
        this.themeManager = themeManager;
        this.spacing = f;
        this.shape = roundedCornerShape;
        this.selectedIndex = mutableIntState;
        this.content = valueCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 builds the statistic filter tabs and 1 the market filter tabs. Any other
        // value, negatives included, builds the sport search row. obj must be a LazyListScope or
        // the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                return TabStatisticFilterKt.buildTabItems(this.tabs, this.themeManager, this.spacing, this.shape, this.selectedIndex, this.content, (LazyListScope) obj);
            case 1:
                return TabFilterMarketKt.buildTabItems(this.tabs, this.themeManager, this.spacing, this.shape, this.selectedIndex, this.content, (LazyListScope) obj);
            default:
                return TabSportSearchKt.populateTabRow(this.tabs, this.themeManager, this.spacing, this.shape, this.selectedIndex, this.content, (LazyListScope) obj);
        }
    }
}
