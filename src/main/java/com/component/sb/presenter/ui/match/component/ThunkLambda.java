/*
 * A zero-argument function wrapping one Function0. It passes that function to one of three static
 * helpers chosen by the id and returns the helper's result.
 */
package com.component.sb.presenter.ui.match.component;

import kotlin.jvm.functions.Function0;

public final class ThunkLambda implements Function0<Object> {

    public ThunkLambda(int i, Function0 function) {
        this.switchId = i;
        this.callback = function;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 have their own cases. Id 2, and any value outside 0 and 1 including
        // negatives, reaches OddCollapsibleListKt.invokeAction, a different class from the
        // FilterBottomSheetKt method of the same name.
        switch (switchId) {
            case 0:
                Object result = SportRadaKt$ExpandedSportRadaDialog$2.invokeCallback(this.callback);

                return result;
            case 1:
                Object invokeAction = FilterBottomSheetKt.invokeAction(this.callback);

                return invokeAction;
            default:
                Object invokeAction2 = OddCollapsibleListKt.invokeAction(this.callback);

                return invokeAction2;
        }
    }

    public final int switchId;

    public final Function0 callback;

}
