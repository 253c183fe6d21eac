/*
 * Captures the arguments of one tab-row composable call so it can be replayed on recomposition.
 * invoke receives the composer and an update int and forwards them, last, with the captured
 * modifier, tabs, selected index, callback, theme manager and both flags. Variant decides whether
 * the league-event tab or the hot-event tab is replayed.
 */
package com.component.sb.presenter.components.tab;

import com.component.sb.theme.ThemeManager;

public final class HotEventTabComposableLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable this instance recomposes.
    public final int variant;
    public final int selectedIndex;
    public final kotlin.jvm.functions.Function1 onTabSelected;
    public final java.util.List tabs;
    public final androidx.compose.ui.Modifier modifier;
    public final ThemeManager themeManager;
    /**
     * changed and defaultFlags are stored as received and passed unchanged on every replay.
     */
    public final int changed;
    public final int defaultFlags;

    /**
     * List comes second and variant last; the stored fields never change after construction.
     */
    public HotEventTabComposableLambda(androidx.compose.ui.Modifier modifier, java.util.List list, int selectedIndex, kotlin.jvm.functions.Function1 onTabSelected, ThemeManager themeManager, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.tabs = list;
        this.selectedIndex = selectedIndex;
        this.onTabSelected = onTabSelected;
        this.themeManager = themeManager;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // Variant 0 replays recomposeLeagueEventTab; every other value, negatives included,
        // replays recomposeHotEventTab.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // obj2 is cast to Integer, not Number, so another boxed type throws
                // ClassCastException.
                int intValue = ((java.lang.Integer) obj2).intValue();
                kotlin.jvm.functions.Function1 callback = this.onTabSelected;
                ThemeManager themeManager = this.themeManager;
                return HotEventTabKt.recomposeLeagueEventTab(this.modifier, this.tabs, this.selectedIndex, callback, themeManager, this.changed, this.defaultFlags, composer, intValue);
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((java.lang.Integer) obj2).intValue();
                kotlin.jvm.functions.Function1 callback2 = this.onTabSelected;
                ThemeManager themeManager2 = this.themeManager;
                // Same argument order as the league branch, with composer and the update int last.
                return HotEventTabKt.recomposeHotEventTab(this.modifier, this.tabs, this.selectedIndex, callback2, themeManager2, this.changed, this.defaultFlags, composer2, intValue2);
        }
    }
}
