/*
 * Keeps one composable lambda, built once at class load from ComposableSingletons$ListBeViewKt$1
 * under key 1175088306 and marked untracked, and hands it out through getLambda_1$rongho_release.
 */
package com.component.rongho.presenter.home.fixed_view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ListBeViewKt {

    public static final ComposableSingletons$ListBeViewKt INSTANCE;

    private static Function2 lambda_1;

    static {
        ComposableSingletons$ListBeViewKt composableSingletons$ListBeViewKt = new ComposableSingletons$ListBeViewKt();
        INSTANCE = composableSingletons$ListBeViewKt;
        lambda_1 = ComposableLambdaKt.composableLambdaInstance(1175088306, false, ComposableSingletons$ListBeViewKt$1.INSTANCE);
    }

    public final Function2 getLambda_1$rongho_release() {
        return lambda_1;
    }
}
