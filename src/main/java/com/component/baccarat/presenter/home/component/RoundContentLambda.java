/*
 * Holds the full argument set of one game's round content view and replays it when the Compose
 * runtime calls invoke with a Composer and an Integer. kind selects baccarat, baucua, rongho or
 * taixiujp rendering. The first constructor takes kind as its last argument; the second always
 * sets it to 1, the baucua view. Two fields are typed Object because their meaning changes with
 * kind, and invoke casts them at the call site. A kind used with the wrong constructor therefore
 * throws ClassCastException when rendered.
 */
package com.component.baccarat.presenter.home.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.baccarat.data.model.BaccaratRound;
import com.component.baucua.presenter.ui.home.components.BeContentViewKt;
import com.component.common.data.model.RoundState;
import com.component.rongho.data.manager.model.RHRound;
import com.component.rongho.presenter.home.component.RHContentViewKt;
import com.component.taixiujp.presenter.home.component.TXJPContentViewKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoundContentLambda implements Function2 {

    // Selects which game's content view this instance renders.
    public final int kind;

    /**
     * For kinds 0, 2 and every other value except 1, invoke casts this to Modifier. For kind 1 the
     * second constructor stores a List here and invoke reads it back as a List.
     */
    public final Object content;
    public final boolean showChips;

    public final boolean showResults;

    public final boolean showHistory;

    public final int columnCount;

    public final int rowCount;

    public final String tableName;

    public final long startTime;
    public final long endTime;

    public final List roundList;

    public final List resultList;

    public final RoundState roundState;

    /**
     * Cast to BaccaratRound for kind 0 and RHRound for kind 2. For kind 1 and the default taixiujp
     * branch it is cast to List.
     */
    public final Object round;

    public final Function0 onFirstClick;
    public final Function0 onSecondClick;

    public final Function2 onThirdClick;

    public final Function1 onBetClick;

    public final Function2 onChipClick;
    public final Function0 onFourthClick;
    public final Function0 onFifthClick;

    public final Function1 onSixthClick;
    public final Function1 onSeventhClick;

    /**
     * These four trailing ints are passed unchanged, in this order, as the last values before the
     * Composer in all four branches.
     */
    public final int padStart;
    public final int padEnd;
    public final int spacing;
    public final int flags;

    /**
     * Pair this constructor with kind 0, 2 or a taixiujp value. Kind 1 reads content and round as
     * lists, and only the second constructor places lists there.
     */
    public RoundContentLambda(Modifier modifier, boolean z, boolean z2, boolean z3, int i, int i2, String str, long j, long j2,
                              List list, List list2, RoundState roundState, Object round, Function0 nodeFactory,
                              Function0 nodeFactory2, Function2 function2, Function1 valueCallback, Function2 function22,
                              Function0 nodeFactory3, Function0 nodeFactory4, Function1 valueCallback2, Function1 valueCallback3,
                              int i3, int i4, int i5, int i6, int i7) {
        this.kind = i7;
        this.content = modifier;
        this.showChips = z;
        this.showResults = z2;
        this.showHistory = z3;
        this.columnCount = i;
        this.rowCount = i2;
        this.tableName = str;
        this.startTime = j;
        this.endTime = j2;
        this.roundList = list;
        this.resultList = list2;
        this.roundState = roundState;
        this.round = round;
        this.onFirstClick = nodeFactory;
        this.onSecondClick = nodeFactory2;
        this.onThirdClick = function2;
        this.onBetClick = valueCallback;
        this.onChipClick = function22;
        this.onFourthClick = nodeFactory3;
        this.onFifthClick = nodeFactory4;
        this.onSixthClick = valueCallback2;
        this.onSeventhClick = valueCallback3;
        this.padStart = i3;
        this.padEnd = i4;
        this.spacing = i5;
        this.flags = i6;
    }

    /**
     * Fixes kind to 1 and stores two extra lists in the Object fields: list3 goes into content and
     * list4 into round. The parameter order differs from the first constructor (table name before
     * the counts, round list before the times), so arguments must be matched to fields by position
     * here, not by analogy with the other constructor.
     */
    public RoundContentLambda(boolean z, boolean z2, boolean z3, String str, int i, int i2, List list, long j, long j2,
                              RoundState roundState, List list2, List list3, List list4, Function2 function2, Function0 nodeFactory,
                              Function0 nodeFactory2, Function2 function22, Function1 valueCallback, Function1 valueCallback2,
                              Function1 valueCallback3, Function0 nodeFactory3, Function0 nodeFactory4, int i3, int i4, int i5, int i6) {
        this.kind = 1;
        this.showChips = z;
        this.showResults = z2;
        this.showHistory = z3;
        this.tableName = str;
        this.columnCount = i;
        this.rowCount = i2;
        this.roundList = list;
        this.startTime = j;
        this.endTime = j2;
        this.roundState = roundState;
        this.resultList = list2;
        this.content = list3;
        this.round = list4;
        this.onThirdClick = function2;
        this.onFirstClick = nodeFactory;
        this.onSecondClick = nodeFactory2;
        this.onChipClick = function22;
        this.onBetClick = valueCallback;
        this.onSixthClick = valueCallback2;
        this.onSeventhClick = valueCallback3;
        this.onFourthClick = nodeFactory3;
        this.onFifthClick = nodeFactory4;
        this.padStart = i3;
        this.padEnd = i4;
        this.spacing = i5;
        this.flags = i6;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        // All four branches pass the same fields. Cases 0, 2 and the default share one argument
        // order, while case 1 follows the baucua function's different order.
        switch (this.kind) {
            case 0:
                return BCRContentViewKt.renderBCRContentView((Modifier) this.content, this.showChips, this.showResults, this.showHistory,
                        this.columnCount, this.rowCount, this.tableName, this.startTime, this.endTime, this.roundList, this.resultList,
                        this.roundState, (BaccaratRound) this.round, this.onFirstClick, this.onSecondClick, this.onThirdClick, this.onBetClick,
                        this.onChipClick, this.onFourthClick, this.onFifthClick, this.onSixthClick, this.onSeventhClick,
                        this.padStart, this.padEnd, this.spacing, this.flags, (Composer) composer, (Integer) intValue);

            case 1:
                // Here content and round are the lists from the second constructor. Handlers go in
                // the order onThirdClick, onFirstClick, onSecondClick, onChipClick, onBetClick,
                // then onSixthClick and onSeventhClick before onFourthClick and onFifthClick.
                return BeContentViewKt.beContentViewContent(this.showChips, this.showResults, this.showHistory, this.tableName, this.columnCount,
                        this.rowCount, this.roundList, this.startTime, this.endTime, this.roundState, this.resultList, (List) this.content, (List) this.round,
                        this.onThirdClick, this.onFirstClick, this.onSecondClick, this.onChipClick,
                        this.onBetClick, this.onSixthClick, this.onSeventhClick, this.onFourthClick, this.onFifthClick,
                        this.padStart, this.padEnd, this.spacing, this.flags, (Composer) composer, (Integer) intValue);

            case 2:
                return RHContentViewKt.updateContentView((Modifier) this.content, this.showChips, this.showResults, this.showHistory, this.columnCount,
                        this.rowCount, this.tableName, this.startTime, this.endTime, this.roundList, this.resultList,
                        this.roundState, (RHRound) this.round, this.onFirstClick, this.onSecondClick, this.onThirdClick, this.onBetClick, this.onChipClick,
                        this.onFourthClick, this.onFifthClick, this.onSixthClick, this.onSeventhClick,
                        this.padStart, this.padEnd, this.spacing, this.flags, (Composer) composer, (Integer) intValue);

            // Any kind other than 0, 1 or 2 renders taixiujp content and reads round as a List, so
            // kind 3 and kind 99 both land here.
            default:
                return TXJPContentViewKt.renderContentView((Modifier) this.content, this.showChips, this.showResults, this.showHistory, this.columnCount,
                        this.rowCount, this.tableName, this.startTime, this.endTime, this.roundList, this.resultList,
                        this.roundState, (List) this.round, this.onFirstClick, this.onSecondClick, this.onThirdClick, this.onBetClick, this.onChipClick,
                        this.onFourthClick, this.onFifthClick, this.onSixthClick, this.onSeventhClick,
                        this.padStart, this.padEnd, this.spacing, this.flags, (Composer) composer, (Integer) intValue);
        }
    }
}
