package com.component.baucua.presenter.ui.home.components;

import androidx.compose.runtime.MutableState;

import com.component.baucua.data.model.BeType;

import functions.Function2;
import functions.NodeFactory;

/**
 * No-argument callback that reports a BeType's offset through $action using $state. Index 0 uses
 * the first row and any other index the second.
 */
public final class BeStateLambda implements NodeFactory {
    public final int index;
    public final Function2 $action;
    public final BeType $beType;
    public final MutableState $state;

    public BeStateLambda(Function2 function2, BeType beType, MutableState mutableState, int i) {
        this.index = i;
        this.$action = function2;
        this.$beType = beType;
        this.$state = mutableState;
    }

    @Override // functions.NodeFactory
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ListBeViewKt.reportBeOffsetFromFirstRow(this.$action, this.$beType, this.$state);
            default:
                return ListBeViewKt.reportBeOffsetFromSecondRow(this.$action, this.$beType, this.$state);
        }
    }
}
