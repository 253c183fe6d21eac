/*
 * A zero-argument function that passes one captured MutableState to one of five static helpers
 * chosen by the id, and returns that helper's result.
 */
package com.component.sb.presenter.ui.match.component;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class MutableStateLambda implements Function0<Object> {

    public MutableStateLambda(MutableState mutableState, int i) {
        this.switchId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 4 call TabOddGroupKt helpers, and ids 1 to 3 call SportRadaKt helpers. Any id
        // outside 0 to 3, including negatives, lands on the default.
        switch (switchId) {
            case 0:
                return TabOddGroupKt$TabOddGroup$3$1$1.openFilterBottomSheet(this.state);
            case 1:
                return SportRadaKt.showExpandButton(this.state);
            case 2:
                return SportRadaKt.showCloseButton(this.state);
            case 3:
                return SportRadaKt.hideCloseButton(this.state);
            default:
                return TabOddGroupKt.hideFilterBottomSheet(this.state);
        }
    }

    public final MutableState state;

    public final int switchId;

}
