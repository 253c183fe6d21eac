package com.component.sb.presenter.ui.guide;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kd.g;

public final class ComposableSingletons$GuideScreenNavKt {
    public static final ComposableSingletons$GuideScreenNavKt INSTANCE = new ComposableSingletons$GuideScreenNavKt();
    /**
     * This single shared, untracked instance is reused. Its key must match the trace key in the
     * invoked lambda.
     */
    private static g lambda_1
            = ComposableLambdaKt.composableLambdaInstance(
                    -1315212247,
                    false,
                    ComposableSingletons$GuideScreenNavKt$1.INSTANCE);

    public final g getLambda_1$sb_release()
    {
        return lambda_1;
    }
}
