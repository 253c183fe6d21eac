/*
 * One-argument state updater. Variants 0 and 1 pass the held state and an int index to the
 * animated-tabs or home-tab-row setter. Any other variant passes a String to the top-section
 * setter.
 */
package com.component.sb.presenter.components.tab;

import androidx.compose.runtime.MutableState;

public final class TabStateLambda implements kotlin.jvm.functions.Function1 {
    // Selects which state update this instance runs.
    public final int variant;
    public final MutableState state;

    public TabStateLambda(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // The argument type follows variant: Integer for 0 and 1, String otherwise, or the cast
        // throws.
        switch (this.variant) {
            case 0:
                return AnimatedTabsKt.setPreviewSelection(this.state, ((java.lang.Integer) obj).intValue());
            case 1:
                return HomeTabRowKt.setSelectedTab(this.state, ((java.lang.Integer) obj).intValue());
            default:
                return TopSectionKt.setStateFromText(this.state, (java.lang.String) obj);
        }
    }
}
