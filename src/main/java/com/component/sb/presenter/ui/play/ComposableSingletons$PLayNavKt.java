/*
 * Wraps the play destination body once as a composable lambda and shares it through a static
 * getter.
 */
package com.component.sb.presenter.ui.play;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$PLayNavKt {
    public static final ComposableSingletons$PLayNavKt INSTANCE = new ComposableSingletons$PLayNavKt();
    /**
     * Key -612207197 matches the trace key used inside the wrapped body.
     */
    private static Function4 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-612207197, false, ComposableSingletons$PLayNavKt$1.INSTANCE);

    public final Function4 getLambda_1$sb_release() {
        return lambda_1;
    }
}
