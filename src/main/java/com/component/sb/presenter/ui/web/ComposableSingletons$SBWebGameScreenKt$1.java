/*
 * A shared composable body, reached through INSTANCE, that draws nothing. When Compose allows
 * skipping, it jumps to the end of its group; otherwise it only opens and closes a trace event.
 */
package com.component.sb.presenter.ui.web;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

final class ComposableSingletons$SBWebGameScreenKt$1 implements Function2 {
    public static final ComposableSingletons$SBWebGameScreenKt$1 INSTANCE = new ComposableSingletons$SBWebGameScreenKt$1();

    public ComposableSingletons$SBWebGameScreenKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Unwraps the boxed change mask and hands it to the typed overload; the caller always gets
        // Unit back.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of the mask equal 2 and the composer reports skipping.
        // For example, i = 6 gives 6 & 3 = 2.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Nothing runs between the two trace checks, so a trace that starts here is closed
        // straight away.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1158817684, i, -1, "com.component.sb.presenter.ui.web.ComposableSingletons$SBWebGameScreenKt.lambda-1.<anonymous> (SBWebGameScreen.kt:96)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
