/*
 * Keeps one composable lambda, built once when the class loads, that wraps
 * ComposableSingletons$AllHistoriesNavKt$1 under key -770957206. The getter returns that same
 * instance on every call.
 */
package com.component.ldst.presenter.ui.allhistories;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$AllHistoriesNavKt {
    public static final ComposableSingletons$AllHistoriesNavKt INSTANCE = new ComposableSingletons$AllHistoriesNavKt();
    private static Function4 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-770957206, false, ComposableSingletons$AllHistoriesNavKt$1.INSTANCE);

    public final Function4 getLambda_1$ldst_productionRelease() {
        return lambda_1;
    }
}
