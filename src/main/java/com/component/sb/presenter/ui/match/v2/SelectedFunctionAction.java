/*
 * Holds two no-argument callbacks and, when invoked, forwards both to one of two bottom sheet
 * lambdas chosen by the id fixed at construction. The callbacks are only passed on here, not run.
 */
package com.component.sb.presenter.ui.match.v2;

import kotlin.jvm.functions.Function0;

/** Runs one of the MoreOptionsBottomSheet lambdas, selected by {@link #lambdaId}. */
public final class SelectedFunctionAction implements Function0 {
    public final int lambdaId;
    public final Function0 first;
    public final Function0 second;

    public SelectedFunctionAction(Function0 first, Function0 second, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Id 0 picks the first lambda; every other id, for example 1 or -1, picks the second.
        switch (lambdaId) {
            case 0:
                return MoreOptionsBottomSheetKt$MoreOptionsBottomSheet$3.invoke$lambda0(first, second);
            default:
                return MoreOptionsBottomSheetKt$MoreOptionsBottomSheet$3.invoke$lambda1(first, second);
        }
    }
}
