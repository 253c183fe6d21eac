/*
 * Lists the standing outcomes a table position can carry, each pairing a short title with a longer
 * description read through the two getters.
 */
package com.component.sb.presenter.ui.league.v2.statistic.standing;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CurrentOutcomeEnum {
    C1("Champions League league stage", "Các đội ở vị trí này sẽ giành vé dự Champions League (Vòng Bảng)"),
    C1_QUALIFYING("UEFA  qualifying", "UEFA qualifying"),
    C2("Europa League league stage", "Các đội ở vị trí này sẽ giành vé dự Europa League (Vòng Bảng)"),
    UEFA_ECL_Playoffs("UEFA ECL Playoffs", "Các đội ở vị trí này sẽ giành vé dự vòng loại Conference League"),
    Relegation_PLAYOFFS("Relegation Playoffs", "Play-off trụ hạng"),
    Relegation("Relegation", "Xuống hạng"),
    DegradeTeam("Degrade Team", "Các đội ở vị trí này sẽ xuống hạng"),
    Qualified("Qualified", "Vào thẳng vòng knock-out"),
    Playoffs("Playoffs", "Đá play-off");
    /**
     * Built once from values() when the enum loads, so getEntries returns the same list on every
     * call, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String description;
    private final String title;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Title comes first and description second, so for C1 the short English phrase is the title
     * and the longer sentence is the description.
     */
    CurrentOutcomeEnum(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }
}
