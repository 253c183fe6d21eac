/*
 * Lists market types, each with a short display-name string, with entries exposing them in
 * declaration order; constants fall into families such as FT and HT pairs, OT variants, BK
 * variants, and 15-minute steps for OU, AH and 1X2.
 */
package com.component.sb.data.model.odd;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum MarketType {

    AH_FT("AH FT"),
    AH_HT("AH HT"),
    FT_1X2("1x2 FT"),
    HT_1X2("1x2 HT"),
    OU_FT("OU FT"),
    OU_HT("OU HT"),
    OE_FT("OE FT"),
    OE_HT("OE HT"),

    CS_FT("CS FT"),
    CS_HT("CS HT"),

    DC_FT("DC FT"),
    DC_HT("DC HT"),

    /**
     * TS_HT is declared before TS_FT, the reverse of the FT-then-HT order of the pairs above,
     * which matters to any code that relies on ordinal or entries order.
     */
    TS_HT("TS HT"),
    TS_FT("TS FT"),

    DNB_FT("DNB FT"),
    DNB_HT("DNB HT"),

    CHT_HT("CHT"),
    CFT_FT("CFT"),
    CHC_FT("CHCFT"),
    CHC_HT("CHCHT"),
    COU_FT("COUFT"),
    COU_HT("COUHT"),

    AH_FT_ET("AH OT FT"),
    AH_HT_ET("AH OT HT"),
    OU_FT_ET("OU OT FT"),
    OU_HT_ET("OU OT HT"),
    FT_1X2_ET("1x2 OT FT"),
    HT_1X2_ET("1x2 OT HT"),

    BK_1X2_FT("BK 1X2 FT"),
    BK_1X2_HT("BK 1X2 HT"),

    BK_OU_FT("BK OU FT"),
    BK_OU_HT("BK OU HT"),

    BK_AH_FT("BK AH FT"),
    BK_AH_HT("BK AH HT"),

    BTTS_FT("BTTS FT"),
    BTTS_HT("BTTS HT"),

    OUT_RIGHT("OR"),

    /**
     * Timed markets step in 15-minute labels from 00m to 75m, six constants per family across OU,
     * AH and 1X2.
     */
    OU_00M("OU 00m"),
    OU_15M("OU 15m"),
    OU_30M("OU 30m"),
    OU_45M("OU 45m"),
    OU_60M("OU 60m"),
    OU_75M("OU 75m"),

    AH_00M("AH 00m"),
    AH_15M("AH 15m"),
    AH_30M("AH 30m"),
    AH_45M("AH 45m"),
    AH_60M("AH 60m"),
    AH_75M("AH 75m"),

    /**
     * The leading underscore is needed because a Java identifier cannot start with a digit.
     */
    _1X2_00M("1X2 00m"),
    _1X2_15M("1X2 15m"),
    _1X2_30M("1X2 30m"),
    _1X2_45M("1X2 45m"),
    _1X2_60M("1X2 60m"),
    _1X2_75M("1X2 75m"),

    COE_FT("COEFT"),
    COE_HT("COEHT"),

    TEAM_QUALIFY("TQ"),
    NEXT_GOAL("NG"),
    WHICH_TEAM_KICKOFF("TKO"),
    SENDING_OFF("SO"),
    FT_CORNER_OVER_UNDER_HOME_TEAM("COUH FT"),
    HT_CORNER_OVER_UNDER_HOME_TEAM("COUH HT"),
    FT_CORNER_OVER_UNDER_AWAY_TEAM("COUA FT"),
    HT_CORNER_OVER_UNDER_AWAY_TEAM("COUA HT"),
    HIGHEST_SCORING_HALF("HSH"),
    LAST_CORNER("LC FT"),
    HT_LAST_CORNER("LC HT"),
    HALFTIME_FULLTIME("HT FT"),
    HOME_TEAM_TO_SCORE_IN_BOTH_HALVES("HT 2HF"),
    AWAY_TEAM_TO_SCORE_IN_BOTH_HALVES("AT 2HF"),
    HOME_TEAM_TO_WIN_IN_BOTH_HALVES("HTW 2HF"),
    AWAY_TEAM_TO_WIN_IN_BOTH_HALVES("ATW 2HF"),
    HOME_TEAM_TO_WIN_EITHER_HALVES("HTW HF"),
    AWAY_TEAM_TO_WIN_EITHER_HALVES("ATW HF"),
    /**
     * Display names are not unique: DNB_HT and HT_DRAW_NOT_BET both carry "DNB HT", so any lookup
     * by display name must expect two matches.
     */
    HT_DRAW_NOT_BET("DNB HT"),
    HOME_TEAM_ODD_EVEN("HT OE"),
    AWAY_TEAM_ODD_EVEN("AT OE"),
    HOME_TEAM_WIN_TO_NIL("HT WN"),
    AWAY_TEAM_WIN_TO_NIL("AT WN"),
    SECOND_HALF_OVER_UNDER("SH OU"),
    MARKET_1X2_BOTH_TEAM_TO_SCORE("1X2 BTTS"),
    MARKET_1X2_OVER_UNDER("1X2 OU"),
    HOME_TEAM_CLEAN_SHEET("HT CS"),
    AWAY_TEAM_CLEAN_SHEET("AT CS"),
    SECOND_HALF_AH("SH AH"),
    SECOND_HALF_ODD_EVEN("SH OE"),
    HOME_TEAM_HIGHEST_SCORING_HALF("HT HS"),
    AWAY_TEAM_HIGHEST_SCORING_HALF("AT HS"),
    SECOND_HALF_1X2("SH 1X2"),
    RACE_TO_CONNERS_FT("RTC FT"),
    RACE_TO_CONNERS_HT("RTC HT"),
    LAST_GOAL("LG"),
    DOUBLE_CHANCES_BOTH_TEAM_TO_SCORE("DC BT"),
    BOTH_HALVES_OVER_TOTAL("OBH1.5"),
    BOTH_HALVES_UNDER_TOTAL("UBH1.5"),

    HOME_TEAM_OVER_UNDER("HT OU"),
    AWAY_TEAM_OVER_UNDER("AT OU"),
    PENALTY_WINNER("WPEN"),
    PENALTY_OVER_UNDER("OUPEN"),
    CORNER_RANGE("CR"),
    HOME_TEAM_EXACT_GOALS("HCS"),
    AWAY_TEAM_EXACT_GOALS("ACS"),
    HOME_TEAM_CORNER_RANGE("HCR"),
    AWAY_TEAM_CORNER_RANGE("ACR"),
    FIRST_HALF_CORNER_RANGE("1st-CR"),
    WHICH_TEAM_TO_SCORE("WTTS"),

    /**
     * The lone semicolon after the trailing comma ends the constant list before the fields and
     * methods.
     */
    ;


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(MarketType.values());

    private final String displayName;

    MarketType(String displayName) {
        this.displayName = displayName;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getDisplayName() {
        return this.displayName;
    }
}
