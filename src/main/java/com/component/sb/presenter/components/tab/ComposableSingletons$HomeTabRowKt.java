/*
 * Holds one shared composable lambda wrapping HomeTabRowLambda1 under its trace key, created at
 * class load and returned by the getter on every call.
 */
package com.component.sb.presenter.components.tab;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$HomeTabRowKt {
    public static final ComposableSingletons$HomeTabRowKt INSTANCE = new ComposableSingletons$HomeTabRowKt();
    private static kotlin.jvm.functions.Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(2108918375, false, HomeTabRowLambda1.INSTANCE);

    public final kotlin.jvm.functions.Function2 getLambda_1$sb_release() {
        return lambda1;
    }
}
