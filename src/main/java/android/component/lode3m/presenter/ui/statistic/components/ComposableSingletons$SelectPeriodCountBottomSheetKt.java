/*
 * Creates the empty bottom-sheet lambda once, at class initialization, and its getter returns that
 * same wrapped instance on every call.
 */
package android.component.lode3m.presenter.ui.statistic.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$SelectPeriodCountBottomSheetKt {
    public static final ComposableSingletons$SelectPeriodCountBottomSheetKt INSTANCE = new ComposableSingletons$SelectPeriodCountBottomSheetKt();
    /**
     * This key is the same one the wrapped body passes to traceEventStart, so the two must change
     * together.
     */
    private static kotlin.jvm.functions.Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(1720846993, false,
            ComposableSingletons$SelectPeriodCountBottomSheetKt$1.INSTANCE);

    public final kotlin.jvm.functions.Function2 getLambda_1$lode3m_productionRelease() {
        return lambda_1;
    }
}
