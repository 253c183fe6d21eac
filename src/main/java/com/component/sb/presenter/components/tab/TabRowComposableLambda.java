/*
 * Captures the arguments of a tab-row composable so it can be replayed with a composer and an
 * update int. Variant picks the animated tabs, SBTabV2, or the event-detail tab. All three targets
 * take the same argument order: height, tabs, selected index, theme manager, callback, changed,
 * default flags, composer, update int.
 */
package com.component.sb.presenter.components.tab;

import com.component.sb.theme.ThemeManager;

public final class TabRowComposableLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable this instance recomposes.
    public final int variant;
    public final int selectedIndex;
    public final float height;
    public final kotlin.jvm.functions.Function1 onTabSelected;
    public final java.util.List tabs;
    public final ThemeManager themeManager;
    public final int changed;
    public final int defaultFlags;

    /**
     * Fixes variant to 2, so instances built here always reach the default branch and replay
     * recomposeEventDetailTab; height comes first here.
     */
    public TabRowComposableLambda(float height, java.util.List tabs, int selectedIndex, ThemeManager themeManager, kotlin.jvm.functions.Function1 onTabSelected, int changed, int defaultFlags) {
        this.variant = 2;
        this.height = height;
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.themeManager = themeManager;
        this.onTabSelected = onTabSelected;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes tabs first, then selectedIndex, then height, then variant last; the two constructors
     * order their parameters differently, so match each call to its signature.
     */
    public TabRowComposableLambda(java.util.List list, int selectedIndex, float height, kotlin.jvm.functions.Function1 onTabSelected, ThemeManager themeManager, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.tabs = list;
        this.selectedIndex = selectedIndex;
        this.height = height;
        this.onTabSelected = onTabSelected;
        this.themeManager = themeManager;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // Values other than 0 and 1 fall to the default branch.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // obj2 must be an Integer; other boxed numbers throw ClassCastException.
                int intValue = ((java.lang.Integer) obj2).intValue();
                java.util.List list = this.tabs;
                return AnimatedTabsKt.showAnimatedTabs(this.height, list, this.selectedIndex, this.themeManager, this.onTabSelected, this.changed, this.defaultFlags, composer, intValue);
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((java.lang.Integer) obj2).intValue();
                java.util.List list2 = this.tabs;
                return SBTabV2Kt.recomposeSBTabV2(this.height, list2, this.selectedIndex, this.themeManager, this.onTabSelected, this.changed, this.defaultFlags, composer2, intValue2);
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((java.lang.Integer) obj2).intValue();
                java.util.List list3 = this.tabs;
                return TabMatchDetailItemKt.recomposeEventDetailTab(this.height, list3, this.selectedIndex, this.themeManager, this.onTabSelected, this.changed, this.defaultFlags, composer3, intValue3);
        }
    }
}
