/*
 * Builds one composable lambda when the class initializes, from the GuideScreen singleton with key
 * -1315212247 and tracked set to false, and returns that same instance from its getter.
 */
package com.component.sb.presenter.ui.guide;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$GuideScreenNavKt {
    public static final ComposableSingletons$GuideScreenNavKt INSTANCE = new ComposableSingletons$GuideScreenNavKt();
    private static Function4 lambda_1
            = ComposableLambdaKt.composableLambdaInstance(
                    -1315212247,
                    false,
                    ComposableSingletons$GuideScreenNavKt$1.INSTANCE);

    public final Function4 getLambda_1$sb_release()
    {
        return lambda_1;
    }
}
