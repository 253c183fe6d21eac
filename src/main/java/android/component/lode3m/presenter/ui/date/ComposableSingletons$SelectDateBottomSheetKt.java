/*
 * Holds one shared composable lambda, built once from the empty body in
 * ComposableSingletons$SelectDateBottomSheetKt$1, and hands it to callers through a getter.
 */
package android.component.lode3m.presenter.ui.date;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SelectDateBottomSheetKt {
    public static final ComposableSingletons$SelectDateBottomSheetKt INSTANCE = new ComposableSingletons$SelectDateBottomSheetKt();
    /**
     * Uses the same key as the trace event in the body and passes false as the tracking flag.
     */
    private static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(896468909, false, ComposableSingletons$SelectDateBottomSheetKt$1.INSTANCE);

    public final Function2 getLambda_1$lode3m_productionRelease() {
        return lambda_1;
    }
}
