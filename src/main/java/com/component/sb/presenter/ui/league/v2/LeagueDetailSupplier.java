/*
 * No-argument callback over one captured value. Index 0 treats the value as a list for
 * getPageCount; any other index treats it as an OnBackPressedDispatcher for handleBackPress.
 */
package com.component.sb.presenter.ui.league.v2;

// Shared lambda class; index selects which body runs.
public final class LeagueDetailSupplier implements functions.NodeFactory {
    @Override
    public final java.lang.Object invoke() {
        switch (this.index) {
            case 0:
                // Unchecked cast, so a value that is not a List throws ClassCastException here.
                return LeagueDetailScreenKt.getPageCount((java.util.List<? extends java.lang.Object>) value);
            default:
                return LeagueDetailScreenKt.handleBackPress((androidx.activity.OnBackPressedDispatcher) value);
        }
    }
    public final int index;
    public final java.lang.Object value;
    public LeagueDetailSupplier(java.lang.Object value, int index) {
        this.index = index;
        this.value = value;
    }
}
