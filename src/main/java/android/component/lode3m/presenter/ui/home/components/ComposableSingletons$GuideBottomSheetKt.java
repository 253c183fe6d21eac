/*
 * Holds a single composable lambda built once at class load from
 * ComposableSingletons$GuideBottomSheetKt$1, so every call to the getter returns the same
 * instance. Its key matches the one used in that body's trace call.
 */
package android.component.lode3m.presenter.ui.home.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$GuideBottomSheetKt {
    public static final ComposableSingletons$GuideBottomSheetKt INSTANCE = new ComposableSingletons$GuideBottomSheetKt();
    private static kotlin.jvm.functions.Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(902884086, false, ComposableSingletons$GuideBottomSheetKt$1.INSTANCE);

    public final kotlin.jvm.functions.Function2 getLambda_1$lode3m_productionRelease() {
        return lambda_1;
    }
}
