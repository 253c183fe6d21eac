/*
 * Keeps one remembered composable lambda for the history bottom sheet, built once at class load
 * from the empty content object and handed out through the getter.
 */
package com.component.mega655.presenter.ui.history;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$HistoryBottomSheetKt {
    public static final ComposableSingletons$HistoryBottomSheetKt INSTANCE = new ComposableSingletons$HistoryBottomSheetKt();
    private static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(1340313144, false, ComposableSingletons$HistoryBottomSheetKt$1.INSTANCE);

    public final Function2 getLambda_1$mega655_productionRelease() {
        return lambda_1;
    }
}
