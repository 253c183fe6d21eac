/*
 * Holds one composable lambda. The static initializer creates it once by wrapping
 * ComposableSingletons$TabNavKt$1.INSTANCE under the same numeric key that class traces with. The
 * getter returns that shared instance on every call.
 */
package com.component.sb.presenter.ui.root;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$TabNavKt {
    public static final ComposableSingletons$TabNavKt INSTANCE = new ComposableSingletons$TabNavKt();
    private static Function2 lambda_1;

    static {
        lambda_1 = ComposableLambdaKt.composableLambdaInstance(-370554134, false, ComposableSingletons$TabNavKt$1.INSTANCE);
    }

    public final Function2 getLambda_1$sb_release() {
        return lambda_1;
    }
}
