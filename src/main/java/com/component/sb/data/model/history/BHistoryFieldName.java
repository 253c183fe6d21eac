/*
 * Maps history fields to the string keys that name them; most keys are digit strings, while the
 * home and away id keys and the money-return and parent keys are camelCase words.
 */
package com.component.sb.data.model.history;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BHistoryFieldName {
    EVENT_NAME("0"),
    TICKET_ID("3"),
    /**
     * Digit keys are listed out of order, e.g. MATCH_ID "20" before SPORT_ID "13", so key order
     * cannot be inferred from declaration order.
     */
    MATCH_ID("20"),
    SPORT_ID("13"),
    SELECTION_ID("15"),
    MARKET_ID("14"),
    HOME_ID("homeId"),
    AWAY_ID("awayId"),
    HOME_NAME("1"),
    AWAY_NAME("2"),
    LEAGUE_NAME("33"),
    ODDS_NAME("10"),
    MARKET_NAME("12"),
    CLS("9"),
    DISPLAY_ODDS("7"),
    STAKE("4"),
    STATUS("6"),
    WINNING("5"),
    SCORE("8"),
    CURRENCY("16"),
    MATCH_TYPE("23"),
    CASH_OUT_ABLE_AMOUNT("19"),
    ODDS_STYLE("34"),
    START_DATE("24"),
    BET_TIME("25"),
    LEAGUE_ID("21"),
    OFFER_ID("26"),
    CHILD_BETS("18"),
    SETTLEMENT_STATUS("27"),

    /**
     * Keys from here on are readable words rather than digits, like homeId and awayId above.
     */
    MONEY_RETURN("moneyReturn"),
    PARENT_MONEY_RETURN("parentMoneyReturn"),
    PARENT_ODD_VALUE("parentOddValue"),
    PARENT_RESULT_STATUS("parentStatus"),
    PARENT_SETTLEMENT_STATUS("parentSettlementStatus"),
    PARENT_STAKE("parentStake"),
    PARLAY("");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(BHistoryFieldName.values());

    private final String fieldName;

    BHistoryFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getFieldName() {
        return this.fieldName;
    }


}
