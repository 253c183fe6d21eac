/*
 * Holds one shared composable-lambda wrapper around ComposableSingletons$HomeNavKt$1, created once
 * at class load, and hands it out through the getter.
 */
package com.component.sb.presenter.ui.home;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

/* compiled from: HomeNav.kt */
public final class ComposableSingletons$HomeNavKt {
    public static final ComposableSingletons$HomeNavKt INSTANCE = new ComposableSingletons$HomeNavKt();
    private static Function4 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1653646684, false, ComposableSingletons$HomeNavKt$1.INSTANCE);

    public final Function4 getLambda_1$sb_release() {
        return lambda_1;
    }
}
