/*
 * Binds a captured Function1 to one of two pick-view helpers, onRandom for case 0 and onClearAll
 * for any other index, so both helpers receive the same action callback.
 */
package com.component.mega655.presenter.ui.common;

public final class PickCommonViewLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 action;
    public final int caseIndex;

    public PickCommonViewLambda(kotlin.jvm.functions.Function1 arg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return PickCommonViewKt.onRandom(this.action);
            default:
                return PickCommonViewKt.onClearAll(this.action);
        }
    }
}
