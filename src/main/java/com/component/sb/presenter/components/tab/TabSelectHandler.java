/*
 * Tab selection callback: it receives the tapped index and passes it, with a stored callback and
 * int state, to the league-event, hot-event or SBTabV2 selection function chosen by variant.
 */
package com.component.sb.presenter.components.tab;

import androidx.compose.runtime.MutableIntState;

public final class TabSelectHandler implements kotlin.jvm.functions.Function1 {
    // Selects which tab row handles the selection.
    public final int variant;
    public final kotlin.jvm.functions.Function1 onTabSelected;
    public final MutableIntState selectedIndex;

    public TabSelectHandler(int variant, kotlin.jvm.functions.Function1 onTabSelected, MutableIntState mutableIntState) {
        this.variant = variant;
        this.onTabSelected = onTabSelected;
        this.selectedIndex = mutableIntState;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        int i = this.variant;
        // The argument is unboxed before the switch, so a null or non-Integer fails for every
        // variant.
        int intValue = ((java.lang.Integer) obj).intValue();
        switch (i) {
            case 0:
                return HotEventTabKt.selectLeagueEventTab(intValue, this.onTabSelected, this.selectedIndex);
            case 1:
                return HotEventTabKt.selectHotEventTab(intValue, this.onTabSelected, this.selectedIndex);
            default:
                // Every variant other than 0 and 1 goes to SBTabV2's selectTab.
                return SBTabV2Kt.selectTab(intValue, this.onTabSelected, this.selectedIndex);
        }
    }
}
