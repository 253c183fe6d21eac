/*
 * Captures the arguments of a tab-section composable so it can be replayed with a composer and an
 * update int. Variant picks the home tab row, the history tab section, or the top search event
 * section. It stores no default flags, and unlike the tab-row replays it passes the composer
 * before the stored changed value.
 */
package com.component.sb.presenter.components.tab;

import com.component.sb.presenter.ui.history.components.TabSectionKt;
import com.component.sb.presenter.ui.search.components.TopSearchLeagueKt;
import com.component.sb.theme.ThemeManager;

public final class TabSectionComposableLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable this instance recomposes.
    public final int variant;
    public final int selectedIndex;
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 onTabSelected;
    public final java.util.List tabs;
    public final ThemeManager themeManager;

    /**
     * Takes variant explicitly, last; here the list comes before the callback.
     */
    public TabSectionComposableLambda(androidx.compose.ui.Modifier modifier, java.util.List list, kotlin.jvm.functions.Function1 onTabSelected, ThemeManager themeManager, int selectedIndex, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.tabs = list;
        this.onTabSelected = onTabSelected;
        this.themeManager = themeManager;
        this.selectedIndex = selectedIndex;
        this.changed = changed;
    }

    /**
     * Fixes variant to 0, so instances built here always replay updateHomeTabRow; the callback
     * comes before the list, the reverse of the other constructor.
     */
    public TabSectionComposableLambda(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onTabSelected, java.util.List list, ThemeManager themeManager, int selectedIndex, int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.onTabSelected = onTabSelected;
        this.tabs = list;
        this.themeManager = themeManager;
        this.selectedIndex = selectedIndex;
        this.changed = changed;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // Any variant other than 0 and 1, negatives included, reaches updateTopSearchEventSection.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // obj2 is cast to Integer, so a different boxed type throws ClassCastException.
                int intValue = ((java.lang.Integer) obj2).intValue();
                kotlin.jvm.functions.Function1 callback = this.onTabSelected;
                java.util.List list = this.tabs;
                // Argument order here is modifier, tabs, index, callback, theme manager, composer,
                // changed, then the update int; the other two branches use the same order.
                return HomeTabRowKt.updateHomeTabRow(this.modifier, list, this.selectedIndex, callback, this.themeManager, composer, this.changed, intValue);
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((java.lang.Integer) obj2).intValue();
                kotlin.jvm.functions.Function1 callback2 = this.onTabSelected;
                java.util.List list2 = this.tabs;
                return TabSectionKt.invokeHistoryTabSection(this.modifier, list2, this.selectedIndex, callback2, this.themeManager, composer2, this.changed, intValue2);
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((java.lang.Integer) obj2).intValue();
                kotlin.jvm.functions.Function1 callback3 = this.onTabSelected;
                java.util.List list3 = this.tabs;
                return TopSearchLeagueKt.updateTopSearchEventSection(this.modifier, list3, this.selectedIndex, callback3, this.themeManager, composer3, this.changed, intValue3);
        }
    }
}
