/*
 * Holds the single composable lambda that wraps the ListBeView sample body. It is created once
 * when the class loads and exposed through a getter that is internal to the module.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ListBeViewKt {
    public static final ComposableSingletons$ListBeViewKt INSTANCE = new ComposableSingletons$ListBeViewKt();

    private static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1070096895, false, ComposableSingletons$ListBeViewKt$1.INSTANCE);

    public final Function2 getLambda_1$xocdiajp_release() {
        return lambda_1;
    }
}
