/*
 * Wraps one of two composable content calls as a Function2 that takes a Composer and an Integer.
 * The first constructor sets kind 0 and the second sets kind 1. Both fill the same fields, but
 * each stores different types in them. For example, $betData holds a NumberType for kind 0 and a
 * BeDetail for kind 1. invoke reads the fields back with the casts that match its branch and
 * forwards them, with the composer and the int, to ResultScreenKt.delegateResultScreenContent or
 * ListBeViewKt.updateBeItemBox.
 */
package com.component.lodemd5.presenter.ui.result;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.common.data.model.RoundState;
import com.component.lodemd5.data.model.Round;
import com.component.lodemd5.presenter.ui.result.model.NumberType;
import com.component.sicbo.data.model.Multiplier;
import com.component.sicbo.presenter.ui.home.component.ListBeViewKt;
import com.component.sicbo.presenter.ui.model.BeDetail;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;

public final class ResultComposable implements Function2 {
    public final int $count;
    public final boolean $isGameHistory;
    /**
     * Kind 0 stores the constructor's list argument here, and kind 1 stores the List argument
     * named timeCounterText2. Both branches pass it on without a cast.
     */
    public final List $listNumberDisplay;
    // Selects which composable body invoke runs.
    public final int kind;
    /**
     * Holds the listNumberDisplay List for kind 0 and the Multiplier for kind 1. The cast in
     * invoke is only valid for the constructor that filled it.
     */
    public final Object $roundResultSign;
    public final String $timeCounterText1;
    public final String $timeCounterText2;
    public final Object $betData;
    public final Object $currentRoundState;
    public final Object $onSubmitBe;
    /**
     * Typed as kotlin.Function so it can hold the Function1 given for kind 0 or the Function7
     * given for kind 1.
     */
    public final kotlin.Function $onResetCancelBe;
    public final String $roundText;
    /**
     * A List for kind 0 and a Modifier for kind 1.
     */
    public final Object $state;
    public final Function1 $timeView;

    /**
     * Sets kind 0. Each argument goes to the field assigned below. For example, the NumberType
     * goes into $betData and the Round into $currentRoundState, which matches the casts in the
     * kind 0 branch of invoke.
     */
    public ResultComposable(boolean isGameHistory, String title, String timeCounterText1, String timeCounterText2, NumberType listResultNoRange, Round lyricOfTheNewRound, List list, List listNumberDisplay, List selectedNos, Function1 multipleRoundList, Function1 fetchRack, Function1 memberList, Function1 onNumberAdjust, int count, int currentDest, int index) {
        this.kind = 0;
        this.$isGameHistory = isGameHistory;
        this.$roundText = title;
        this.$timeCounterText1 = timeCounterText1;
        this.$timeCounterText2 = timeCounterText2;
        this.$betData = listResultNoRange;
        this.$currentRoundState = lyricOfTheNewRound;
        this.$listNumberDisplay = list;
        this.$roundResultSign = listNumberDisplay;
        this.$state = selectedNos;
        this.$timeView = multipleRoundList;
        this.$onSubmitBe = fetchRack;
        this.$onResetCancelBe = memberList;
        this.$$fork = onNumberAdjust;
        this.$count = count;
        this.$currentDest = currentDest;
        this.$index = index;
    }

    /**
     * Sets kind 1. The BeDetail goes into $betData, the RoundState into $currentRoundState, the
     * Modifier into $state and the boolean into $isGameHistory. This is the layout the default
     * branch of invoke casts against.
     */
    public ResultComposable(BeDetail item, String roundText, RoundState timeCounterText1, List timeCounterText2, Multiplier listResultNoRange, String list, Modifier listNumberDisplay, boolean selectedNos, String multipleRoundList, String fetchRack, Function7 memberList, Function1 onNumberAdjust, Function2 fork, int count, int currentDest, int index) {
        this.kind = 1;
        this.$betData = item;
        this.$roundText = roundText;
        this.$currentRoundState = timeCounterText1;
        this.$listNumberDisplay = timeCounterText2;
        this.$roundResultSign = listResultNoRange;
        this.$timeCounterText1 = list;
        this.$state = listNumberDisplay;
        this.$isGameHistory = selectedNos;
        this.$timeCounterText2 = multipleRoundList;
        this.$onSubmitBe = fetchRack;
        this.$onResetCancelBe = memberList;
        this.$timeView = onNumberAdjust;
        this.$$fork = fork;
        this.$count = count;
        this.$currentDest = currentDest;
        this.$index = index;
    }

    /**
     * Like $count, these come from the last int arguments of either constructor and are passed to
     * the content call as they are.
     */
    public final int $currentDest;
    public final int $index;
    /**
     * Holds the Function1 for kind 0 and the Function2 for kind 1.
     */
    public final kotlin.Function $$fork;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The constructors only ever set kind to 0 or 1, so the default branch is the kind 1 path.
        switch (this.kind) {
            case 0:
                // obj must be the Composer and obj2 a non-null Integer; a null obj2 throws
                // NullPointerException when it is unboxed.
                return ResultScreenKt.delegateResultScreenContent(this.$isGameHistory, this.$roundText, this.$timeCounterText1, this.$timeCounterText2, (NumberType) this.$betData, (Round) this.$currentRoundState, this.$listNumberDisplay, (List) this.$roundResultSign, (List) this.$state, this.$timeView, (Function1) this.$onSubmitBe, (Function1) this.$onResetCancelBe, (Function1) this.$$fork, this.$count, this.$currentDest, this.$index, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ListBeViewKt.updateBeItemBox((BeDetail) this.$betData, this.$roundText, (RoundState) this.$currentRoundState, this.$listNumberDisplay, (Multiplier) this.$roundResultSign, this.$timeCounterText1, (Modifier) this.$state, this.$isGameHistory, this.$timeCounterText2, (String) this.$onSubmitBe, (Function7) this.$onResetCancelBe, this.$timeView, (Function2) this.$$fork, this.$count, this.$currentDest, this.$index, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
