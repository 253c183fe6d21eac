/*
 * Composable slot body that draws nothing. The generic invoke unboxes the composer and the update
 * int, then calls the typed invoke, which skips or opens and closes a trace section.
 * ComposableSingletons$BaseScaffoldKt wraps its shared INSTANCE as lambda2.
 */
package com.component.sb.presenter.components.scaffold;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class BaseScaffoldLambda2 implements kotlin.jvm.functions.Function2 {
    public static final BaseScaffoldLambda2 INSTANCE = new BaseScaffoldLambda2();

    public BaseScaffoldLambda2() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int i) {
        // Skips when i&3 equals 2 and the composer allows skipping; e.g. i=6 gives 6&3=2, while
        // i=1 gives 1 and runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Uses the same key that ComposableSingletons$BaseScaffoldKt passes for lambda2;
            // nothing is traced unless tracing is in progress.
            ComposerKt.traceEventStart(-1414978746, i, -1, "com.component.sb.presenter.components.scaffold.ComposableSingletons$BaseScaffoldKt.lambda-2.<anonymous> (BaseScaffold.kt:26)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
