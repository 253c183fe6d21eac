package com.component.sb.presenter.ui.search;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kd.g;

/* compiled from: SearchScreenNav.kt */
public final class ComposableSingletons$SearchScreenNavKt {
    public static final ComposableSingletons$SearchScreenNavKt INSTANCE = new ComposableSingletons$SearchScreenNavKt();

    /**
     * Keys must stay equal to the trace keys inside each lambda; false passes the tracked flag as
     * off.
     */
    private static g lambda_1 = ComposableLambdaKt.composableLambdaInstance(-694693869, false, ComposableSingletons$SearchScreenNavKt$1.INSTANCE);

    private static g lambda_2 = ComposableLambdaKt.composableLambdaInstance(-367733976, false, ComposableSingletons$SearchScreenNavKt$2.INSTANCE);

    public final g getLambda_1$sb_release() {
        return lambda_1;
    }

    public final g getLambda_2$sb_release() {
        return lambda_2;
    }
}
