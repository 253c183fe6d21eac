/*
 * Composable slot for UI trees that draws nothing: it skips when allowed, otherwise opens and
 * closes a trace section. ComposableSingletons$HomeTabRowKt wraps its single INSTANCE.
 */
package com.component.sb.presenter.components.tab;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class HomeTabRowLambda1 implements kotlin.jvm.functions.Function2 {
    public static final HomeTabRowLambda1 INSTANCE = new HomeTabRowLambda1();

    public HomeTabRowLambda1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The applier target marks this as callable only where UI nodes are being composed.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // Skips when i&3 equals 2 and the composer may skip; e.g. i=6 gives 2 and skips, i=7 gives
        // 3 and runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2108918375, i, -1, "com.component.sb.presenter.components.tab.ComposableSingletons$HomeTabRowKt.lambda-1.<anonymous> (HomeTabRow.kt:76)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
