package com.component.sb.presenter.components.views;

import kd.a_2;

public final class GradientIconLambda implements a_2 {
    public final int classId;
    public final a_2 action;

    public GradientIconLambda(int classId, a_2 action) {
        this.classId = classId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Only id 0 runs the gradient icon session click, and every other id runs the money info
        // top bar action. Both use the same action.
        switch (this.classId) {
            case 0:
                return GradientIconSessionKt.invokeClickAction(this.action);
            default:
                return MoneyInfoTopbarKt.invokeAction(this.action);
        }
    }
}
