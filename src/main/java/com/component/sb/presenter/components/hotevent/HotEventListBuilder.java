/*
 * Holds a hot event display, its card colors, a callback and the theme, and hands them to a
 * row-building helper together with the LazyListScope it is invoked with. Kind 0 calls
 * BBEventListCardKt.buildHotEventRow, kind 1 calls SoccerEventListCardKt.buildEventRowItems, and
 * any other kind calls TableTennisEventListCardKt.invokeStickyRow.
 */
package com.component.sb.presenter.components.hotevent;

import androidx.compose.foundation.lazy.LazyListScope;

import com.component.sb.presenter.components.hotevent.model.HotEventDisplay;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function1;

public final class HotEventListBuilder implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final HotEventDisplay display;
    public final HotEventCardColors colors;
    public final Function1 callback;
    public final ThemeManager themeManager;

    /**
     * The parameters run display, colors, callback, theme, kind. The targets take the same first
     * four in that order and the scope last.
     */
    public HotEventListBuilder(HotEventDisplay hotEventDisplay, HotEventCardColors hotEventCardColors, Function1 callback, ThemeManager themeManager, int i) {
        this.kind = i;
        this.display = hotEventDisplay;
        this.colors = hotEventCardColors;
        this.callback = callback;
        this.themeManager = themeManager;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case copies the fields into locals before the call; the values and their order
        // match in all three cases, and only the target differs.
        switch (this.kind) {
            case 0:
                HotEventDisplay hotEventDisplay = this.display;
                HotEventCardColors hotEventCardColors = this.colors;
                Function1 callback = this.callback;
                ThemeManager themeManager = this.themeManager;
                // obj must be a LazyListScope, or the cast throws ClassCastException.
                return BBEventListCardKt.buildHotEventRow(hotEventDisplay, hotEventCardColors, callback, themeManager, (LazyListScope) obj);
            case 1:
                HotEventDisplay hotEventDisplay2 = this.display;
                HotEventCardColors hotEventCardColors2 = this.colors;
                Function1 callback2 = this.callback;
                ThemeManager themeManager2 = this.themeManager;
                return SoccerEventListCardKt.buildEventRowItems(hotEventDisplay2, hotEventCardColors2, callback2, themeManager2, (LazyListScope) obj);
            default:
                HotEventDisplay hotEventDisplay3 = this.display;
                HotEventCardColors hotEventCardColors3 = this.colors;
                Function1 callback3 = this.callback;
                ThemeManager themeManager3 = this.themeManager;
                return TableTennisEventListCardKt.invokeStickyRow(hotEventDisplay3, hotEventCardColors3, callback3, themeManager3, (LazyListScope) obj);
        }
    }
}
