/*
 * Holds the arguments for one of three composable renderings and replays them when invoked with a
 * Composer and an int. The first constructor takes a caller-chosen kind and feeds the two
 * details-column functions. The second constructor fixes kind 2, which invoke routes to the tips
 * content view. Fields are typed Object so both argument shapes can share them, and each branch of
 * invoke casts them back to the types its target needs.
 */
package com.component.ldst.presenter.ui.home.placebe;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.common.data.manager.sound.PlayerEffectManager;
import com.component.common.ui.bottomdetails.TipsViewKt;
import com.component.ldst.presenter.ui.home.model.LotteryDetail;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColumnScopeComposableLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Object receiver;
    public final Object listA;
    public final Object listB;
    public final Object detail;
    /**
     * Passed through unchanged as the long argument in every branch.
     */
    public final long value;
    public final Function1 callback;
    /**
     * flagsOne and flagsTwo go straight through as the two int arguments placed just before the
     * Composer.
     */
    public final int flagsOne;
    public final int flagsTwo;

    /**
     * Callers pass kind 0 or 1 here, because the default branch of invoke expects the Modifier and
     * String shape that only the other constructor stores.
     */
    public ColumnScopeComposableLambda(ColumnScope receiver, List listA, List listB, LotteryDetail detail, long value, Function1 callback, int flagsOne, int flagsTwo, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.listA = listA;
        this.listB = listB;
        this.detail = detail;
        this.value = value;
        this.callback = callback;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
    }

    /**
     * Reuses the shared slots: the message goes in listA, the effect manager in listB and the
     * Function0 in detail. The default branch of invoke reads them back from those same slots.
     */
    public ColumnScopeComposableLambda(Modifier receiver, String listA, long value, PlayerEffectManager listB, Function0 detail, Function1 callback, int flagsOne, int flagsTwo) {
        this.kind = 2;
        this.receiver = receiver;
        this.listA = listA;
        this.value = value;
        this.listB = listB;
        this.detail = detail;
        this.callback = callback;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each branch casts second to Integer and unboxes it, so a null or non-Integer second
        // fails before the target is called.
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) first;
                final int intValue = (Integer) second;
                return ConfirmNumberDetailsViewKt.firstDetailsColumnRecompose((ColumnScope) receiver, (List) listA, (List) listB, (LotteryDetail) detail, value, callback, flagsOne, flagsTwo, composer, intValue);
            }
            case 1: {
                final Composer composer = (Composer) first;
                final int intValue = (Integer) second;
                return ConfirmNumberDetailsViewKt.secondDetailsColumnRecompose((ColumnScope) receiver, (List) listA, (List) listB, (LotteryDetail) detail, value, callback, flagsOne, flagsTwo, composer, intValue);
            }
            default: {
                final Composer composer = (Composer) first;
                final int intValue = (Integer) second;
                return TipsViewKt.tipsContentView((Modifier) receiver, (String) listA, value, (PlayerEffectManager) listB, (Function0) detail, callback, flagsOne, flagsTwo, composer, intValue);
            }
        }
    }
}
