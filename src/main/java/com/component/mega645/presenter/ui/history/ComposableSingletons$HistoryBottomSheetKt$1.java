/*
 * Holds a Compose lambda body that emits no UI and only opens and closes a trace section when
 * tracing is on. One shared instance is reused by every caller. The two-argument invoke unboxes
 * the changed-flags integer, passes it to the typed overload and returns Unit.
 */
package com.component.mega645.presenter.ui.history;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$HistoryBottomSheetKt$1 implements Function2 {
    public static final ComposableSingletons$HistoryBottomSheetKt$1 INSTANCE = new ComposableSingletons$HistoryBottomSheetKt$1();

    public ComposableSingletons$HistoryBottomSheetKt$1() {}

    @Override
    public Object invoke(Object composer, Object obj) {
        invoke((Composer) composer, ((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body runs unless the low two bits of i equal 2 and the composer reports it may skip;
        // in that case skipToGroupEnd jumps past the group instead.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Trace start and end each check isTraceInProgress, so nothing is recorded when
            // tracing is off. The key 1580853273 is the same key used when this body is wrapped.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1580853273, i, -1, "com.component.mega645.presenter.ui.history.ComposableSingletons$HistoryBottomSheetKt.lambda-1.<anonymous> (HistoryBottomSheet.kt:114)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
