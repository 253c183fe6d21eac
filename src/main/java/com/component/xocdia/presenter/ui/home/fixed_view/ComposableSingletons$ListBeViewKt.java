/*
 * Holds one composable lambda built once at class load from the ListBeView sample singleton. It
 * uses the key 1656613371, which is also the key used when that lambda starts its trace event.
 */
package com.component.xocdia.presenter.ui.home.fixed_view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ListBeViewKt {
    public static final ComposableSingletons$ListBeViewKt INSTANCE = new ComposableSingletons$ListBeViewKt();
    private static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(1656613371, false, ComposableSingletons$ListBeViewKt$1.INSTANCE);

    /**
     * Every call returns the same stored instance, so all callers share one composable lambda.
     */
    public final Function2 getLambda_1$xocdia_release() {
        return lambda_1;
    }
}
