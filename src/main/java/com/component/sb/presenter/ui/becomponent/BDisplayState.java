/*
 * Names four display states: Loading, BView, Success and Failure. getEntries returns them as a
 * Kotlin EnumEntries list in that order.
 */
package com.component.sb.presenter.ui.becomponent;

public enum BDisplayState {
    Loading,
    BView,
    Success,
    Failure,
    ;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
