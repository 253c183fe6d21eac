/*
 * Holds the content lambda for the history bottom sheet, which draws nothing. The Object-typed
 * invoke unboxes the int and calls the typed invoke, returning Unit; INSTANCE is the one object
 * the singleton holder wraps.
 */
package com.component.mega655.presenter.ui.history;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

final class ComposableSingletons$HistoryBottomSheetKt$1 implements Function2 {
    public static final ComposableSingletons$HistoryBottomSheetKt$1 INSTANCE = new ComposableSingletons$HistoryBottomSheetKt$1();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public ComposableSingletons$HistoryBottomSheetKt$1() {
    }

    // Empty composable content; only emits trace events when tracing is active.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of i equal 2 and the composer is skipping; e.g. i=2
        // while skipping calls skipToGroupEnd, while i=0 runs the trace-only body.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1340313144, i, -1, "com.component.mega655.presenter.ui.history.ComposableSingletons$HistoryBottomSheetKt.lambda-1.<anonymous> (HistoryBottomSheet.kt:109)");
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
