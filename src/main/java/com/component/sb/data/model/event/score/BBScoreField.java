/*
 * Assigns each score field a numeric type code, running consecutively from 0xC8 to 0xCC, which is
 * 200 through 204 in decimal, with entries listing the five constants.
 */
package com.component.sb.data.model.event.score;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BBScoreField {

    LIVE_SCORES(0xC8),
    HOME_SCORE_FT(0xC9),
    AWAY_SCORE_FT(0xCA),
    HOME_SCORE_OT(0xCB),
    AWAY_SCORE_OT(0xCC);


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(BBScoreField.values());
    private final int type;


    BBScoreField(int type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }
}
