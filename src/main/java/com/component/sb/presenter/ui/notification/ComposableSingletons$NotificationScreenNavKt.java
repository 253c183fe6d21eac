/*
 * Wraps the notification destination body once, as a composable lambda, and keeps it in a static
 * field so every caller shares the same wrapper.
 */
package com.component.sb.presenter.ui.notification;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$NotificationScreenNavKt {
    public static final ComposableSingletons$NotificationScreenNavKt INSTANCE = new ComposableSingletons$NotificationScreenNavKt();
    /**
     * Key -758965014 matches the trace key that the wrapped body passes to traceEventStart.
     */
    private static Function4 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-758965014, false, ComposableSingletons$NotificationScreenNavKt$1.INSTANCE);

    public final Function4 getLambda_1$sb_release() {
        return lambda_1;
    }
}
