/*
 * Wraps the shared trace-only body in a composable lambda instance under key 1580853273, stores it
 * in a static field and exposes it through a getter.
 */
package com.component.mega645.presenter.ui.history;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$HistoryBottomSheetKt {
    public static final ComposableSingletons$HistoryBottomSheetKt INSTANCE = new ComposableSingletons$HistoryBottomSheetKt();
    /**
     * Built once at class load, with tracked passed as false.
     */
    private static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(1580853273, false, ComposableSingletons$HistoryBottomSheetKt$1.INSTANCE);

    public final Function2 getLambda_1$mega645_productionRelease() {
        return lambda_1;
    }
}
