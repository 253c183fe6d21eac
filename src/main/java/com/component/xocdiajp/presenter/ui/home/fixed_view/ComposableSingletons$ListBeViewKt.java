package com.component.xocdiajp.presenter.ui.home.fixed_view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kd.e;

public final class ComposableSingletons$ListBeViewKt {
    public static final ComposableSingletons$ListBeViewKt INSTANCE = new ComposableSingletons$ListBeViewKt();

    /**
     * Built once when the class loads. The key must equal the trace key used inside the lambda
     * body.
     */
    private static e lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1070096895, false, ComposableSingletons$ListBeViewKt$1.INSTANCE);

    public final e getLambda_1$xocdiajp_release() {
        return lambda_1;
    }
}
