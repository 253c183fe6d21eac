/*
 * Wraps a click action as a Function0. classId 0 routes it through
 * GradientIconSessionKt.invokeClickAction and any other value routes it through
 * MoneyInfoTopbarKt.invokeAction.
 */
package com.component.sb.presenter.components.views;

import kotlin.jvm.functions.Function0;

public final class GradientIconLambda implements Function0 {
    public final int classId;
    public final Function0 action;

    /**
     * The caller chooses classId, so one class serves both call sites.
     */
    public GradientIconLambda(int classId, Function0 action) {
        this.classId = classId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return GradientIconSessionKt.invokeClickAction(this.action);
            default:
                return MoneyInfoTopbarKt.invokeAction(this.action);
        }
    }
}
