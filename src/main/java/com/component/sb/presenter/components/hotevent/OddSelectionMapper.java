/*
 * Turns a SelectionType into a call on one of twelve odd selection handlers, each given the stored
 * callback and OddParserKey ahead of the selection. Kinds 0 to 2 go to BBEventListOddsKt, 3 to 5
 * go to CombatEventListOddsKt, and 6 to 8 go to TableTennisEventListOddsKt. Kinds 9, 10 and the
 * default go to VolleyBallEventListOddsKt.
 */
package com.component.sb.presenter.components.hotevent;

import com.component.sb.presenter.ui.becomponent.model.SelectionType;
import com.component.sb.utils.parser.OddParserKey;

import kotlin.jvm.functions.Function1;

public final class OddSelectionMapper implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Function1 callback;
    public final OddParserKey parserKey;

    /**
     * kind is not checked: any value above 10 or below 0 reaches onMoneyLineSelected, so kind 11
     * and kind 42 act alike.
     */
    public OddSelectionMapper(Function1 callback, OddParserKey oddParserKey, int i) {
        this.kind = i;
        this.callback = callback;
        this.parserKey = oddParserKey;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case casts obj to SelectionType, so another type throws ClassCastException, while
        // null passes through to the handler.
        switch (this.kind) {
            case 0:
                return BBEventListOddsKt.selectOddKeyAlt(this.callback, this.parserKey, (SelectionType) obj);
            case 1:
                return BBEventListOddsKt.selectOddKey(this.callback, this.parserKey, (SelectionType) obj);
            case 2:
                return BBEventListOddsKt.selectOddKeyOther(this.callback, this.parserKey, (SelectionType) obj);
            case 3:
                return CombatEventListOddsKt.onOddSelectedFromNine(this.callback, this.parserKey, (SelectionType) obj);
            case 4:
                return CombatEventListOddsKt.onOddSelectedFromEleven(this.callback, this.parserKey, (SelectionType) obj);
            case 5:
                return CombatEventListOddsKt.onOddSelectedFromThirteen(this.callback, this.parserKey, (SelectionType) obj);
            case 6:
                return TableTennisEventListOddsKt.onMoneyLineOddSelected(this.callback, this.parserKey, (SelectionType) obj);
            case 7:
                return TableTennisEventListOddsKt.onAsianHandicapOddSelected(this.callback, this.parserKey, (SelectionType) obj);
            case 8:
                return TableTennisEventListOddsKt.onOverUnderOddSelected(this.callback, this.parserKey, (SelectionType) obj);
            case 9:
                return VolleyBallEventListOddsKt.onAsianHandicapSelected(this.callback, this.parserKey, (SelectionType) obj);
            case 10:
                return VolleyBallEventListOddsKt.onOverUnderSelected(this.callback, this.parserKey, (SelectionType) obj);
            default:
                return VolleyBallEventListOddsKt.onMoneyLineSelected(this.callback, this.parserKey, (SelectionType) obj);
        }
    }
}
