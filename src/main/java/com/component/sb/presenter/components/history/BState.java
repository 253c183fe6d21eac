/*
 * Lists the outcome states a history entry can show, each holding the localization key of its
 * matching AppStringKey entry as text. getEntries exposes the constants as a Kotlin EnumEntries
 * list.
 */
package com.component.sb.presenter.components.history;

import kotlin.enums.EnumEntriesKt;
import com.component.sb.localization.AppStringKey;

import kotlin.enums.EnumEntries;

public enum BState {
    WIN(AppStringKey.Win.getKey()),
    DRAW(AppStringKey.Draw.getKey()),
    LOSE(AppStringKey.Lose.getKey()),
    HALF_LOSE(AppStringKey.HalfLose.getKey()),
    HALF_WIN(AppStringKey.HalfWin.getKey()),
    RUNNING(AppStringKey.Running.getKey()),
    CASHOUT(AppStringKey.Cashout.getKey());
    
    private static final EnumEntries $ENTRIES;
    private final String text;

    BState(String str) {
        this.text = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getText() {
        return this.text;
    }

    static {
        // values() returns the constants in declaration order, so $ENTRIES runs from WIN to
        // CASHOUT.
        BState[] constants = values();
        $ENTRIES = EnumEntriesKt.enumEntries(constants);
    }
}
