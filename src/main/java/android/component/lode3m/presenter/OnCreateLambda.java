/*
 * Function0 adapter that stores an LD3MActivity and a case number. invoke() returns the result of
 * one of two static actions on LD3MActivity$onCreate$1$1, called with that activity.
 */
package android.component.lode3m.presenter;

import kotlin.jvm.functions.Function0;

public final class OnCreateLambda implements Function0<Object> {
    /**
     * Fixed at construction; only the value 0 selects primaryAction.
     */
    public final int caseIndex;
    public final LD3MActivity activity;

    public OnCreateLambda(LD3MActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Runs the callback selected by caseIndex at construction.
        switch (caseIndex) {
            case 0:
                return LD3MActivity$onCreate$1$1.primaryAction(activity);
            // Every caseIndex other than 0, including negative values, ends up in secondaryAction.
            default:
                return LD3MActivity$onCreate$1$1.secondaryAction(activity);
        }
    }
}
