/*
 * Names the three results a team's form can show, each with a one-letter title and a one-letter
 * key.
 */
package com.component.sb.presenter.ui.league.v2.statistic.standing;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FormState {
    WIN("T", "W"),
    LOSE("B", "L"),
    DRAW("H", "D");
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;
    private final String title;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Title precedes key, so WIN has title "T" and key "W"; swapping the arguments would swap what
     * both getters return.
     */
    FormState(String title, String key) {
        this.title = title;
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getTitle() {
        return this.title;
    }
}
