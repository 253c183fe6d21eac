/*
 * Creates, once at class load, a composable lambda with key 1973398398 around the shared empty
 * body. The getter returns that object, so every caller gets the same instance.
 */
package android.component.lode3m.presenter.ui.home.placebe;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$ConfirmNumberBottomSheetKt {
    public static final ComposableSingletons$ConfirmNumberBottomSheetKt INSTANCE = new ComposableSingletons$ConfirmNumberBottomSheetKt();
    private static kotlin.jvm.functions.Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(1973398398, false, ComposableSingletons$ConfirmNumberBottomSheetKt$1.INSTANCE);

    public final kotlin.jvm.functions.Function2 getLambda_1$lode3m_productionRelease() {
        return lambda_1;
    }
}
