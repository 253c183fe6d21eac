/*
 * Zero-argument callback that reports a BeType's offset through the captured action and
 * MutableState, via the first-row or second-row ListBeViewKt function chosen by index.
 */
package com.component.baucua.presenter.ui.home.components;

import androidx.compose.runtime.MutableState;

import com.component.baucua.data.model.BeType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class BeStateLambda implements Function0 {
    public final int index;
    public final Function2 $action;
    public final BeType $beType;
    public final MutableState $state;

    /**
     * The selector is the last argument.
     */
    public BeStateLambda(Function2 function2, BeType beType, MutableState mutableState, int i) {
        this.index = i;
        this.$action = function2;
        this.$beType = beType;
        this.$state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Unlike BeLayoutCoordinatesLambda, index 0 here means the first row and any other value
        // the second.
        switch (this.index) {
            case 0:
                return ListBeViewKt.reportBeOffsetFromFirstRow(this.$action, this.$beType, this.$state);
            default:
                return ListBeViewKt.reportBeOffsetFromSecondRow(this.$action, this.$beType, this.$state);
        }
    }
}
