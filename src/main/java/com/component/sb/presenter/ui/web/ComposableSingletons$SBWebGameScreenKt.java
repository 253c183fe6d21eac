/*
 * Holds one composable lambda that wraps the empty body singleton. It is built once when the class
 * loads, and the getter hands out that same object.
 */
package com.component.sb.presenter.ui.web;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SBWebGameScreenKt {
    public static final ComposableSingletons$SBWebGameScreenKt INSTANCE = new ComposableSingletons$SBWebGameScreenKt();
    /**
     * The key -1158817684 is the same one the body passes to traceEventStart.
     */
    private static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1158817684, false, ComposableSingletons$SBWebGameScreenKt$1.INSTANCE);

    public final Function2 getLambda_1$sb_release() {
        return lambda_1;
    }
}
