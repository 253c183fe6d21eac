/*
 * Keeps one composable lambda instance, built at class load around the shared profile-screen
 * lambda, so each navigation graph build reuses the same object.
 */
package com.component.sb.presenter.ui.match.v2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$MatchDetailNavManagerKt {
    private static kotlin.jvm.functions.Function4 lambda_1 = ComposableLambdaKt.composableLambdaInstance(870620240, false,
            ComposableSingletons$MatchDetailNavManagerKt$1.INSTANCE);
    public static final ComposableSingletons$MatchDetailNavManagerKt INSTANCE = new ComposableSingletons$MatchDetailNavManagerKt();

    public final kotlin.jvm.functions.Function4 getLambda_1$sb_release() {
        return lambda_1;
    }
}
