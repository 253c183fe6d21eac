/*
 * Maps match attributes to the short string keys carried in match data, with entries listing the
 * constants in declaration order; some keys are letter codes and others digit strings.
 */
package com.component.sb.data.model.event;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum MatchField {
    START_DATE("et"),
    IS_LIVE("l"),
    HOME_NAME("hn"),
    AWAY_NAME("an"),
    TOTAL_MARKETS_COUNT("mc"),
    GAME_TIME("gt"),
    MARKET("m"),
    MARKET_LEAGUE("mlt"),
    EVENT_ID("ei"),
    IS_GOING_LIVE("gl"),
    GAME_PART("gp"),
    IS_SUSPENDED("s"),
    /**
     * From here several keys are digit strings such as "12", mixed with letter codes like "ip" and
     * "hf", so keys alone say nothing about order.
     */
    IS_FAVORITE("12"),
    IS_LIVE_STREAM("13"),
    TYPE_SPORT("14"),
    IS_HOTMATCH("15"),
    CORNER_ID("16"),
    IS_PARLAY("ip"),
    HOME_LOGO("hf"),
    AWAY_LOGO("af"),
    HOME_ID("hi"),
    AWAY_ID("ai"),
    IS_CASHOUT("21"),
    IS_TIME_MARKET("23"),
    BET_STATISTIC("24"),
    WHO_WIN("25"),
    SPORT_RADAR("esi"),
    SITUATION("27"),
    MD5_CODE("29"),
    MD5_RESULT("30");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(MatchField.values());

    private final String value;

    MatchField(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * getKey gives the same text as getValue, because toString on a String returns the string
     * itself, so either accessor can be used.
     */
    public final String getKey() {
        return value.toString();
    }

    public final String getValue() {
        return this.value;
    }
}
