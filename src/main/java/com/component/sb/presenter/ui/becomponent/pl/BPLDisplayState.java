/*
 * Four states in declared order Loading, BView, Success, Failure, exposed once as an EnumEntries
 * list through getEntries.
 */
package com.component.sb.presenter.ui.becomponent.pl;

public enum BPLDisplayState {
    Loading,
    BView,
    Success,
    Failure;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
