/*
 * Keeps one composable lambda, created when the class loads, that wraps the profile-screen body
 * under a fixed key. The getter returns that same object on each call, so all callers share one
 * instance.
 */
package com.component.sb.presenter.ui.profile;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$ProfileScreenNavKt {
    public static final ComposableSingletons$ProfileScreenNavKt INSTANCE = new ComposableSingletons$ProfileScreenNavKt();
    private static Function4 lambda_1 = ComposableLambdaKt.composableLambdaInstance(2007435196, false, ComposableSingletons$ProfileScreenNavKt$1.INSTANCE);

    public final Function4 getLambda_1$sb_release() {
        return lambda_1;
    }
}
