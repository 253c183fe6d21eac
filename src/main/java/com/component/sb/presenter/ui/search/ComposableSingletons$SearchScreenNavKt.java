/*
 * Creates each of the two search navigation lambdas once as an untracked composable lambda
 * instance. Each uses the same key as the trace key inside its body, so the two must stay in step.
 * The getters return those same shared instances on every call.
 */
package com.component.sb.presenter.ui.search;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

/* compiled from: SearchScreenNav.kt */
public final class ComposableSingletons$SearchScreenNavKt {
    public static final ComposableSingletons$SearchScreenNavKt INSTANCE = new ComposableSingletons$SearchScreenNavKt();

    private static Function4 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-694693869, false, ComposableSingletons$SearchScreenNavKt$1.INSTANCE);

    private static Function4 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-367733976, false, ComposableSingletons$SearchScreenNavKt$2.INSTANCE);

    public final Function4 getLambda_1$sb_release() {
        return lambda_1;
    }

    public final Function4 getLambda_2$sb_release() {
        return lambda_2;
    }
}
