/*
 * Composable slot body that draws nothing. The generic invoke casts the first argument to Composer
 * and reads the second as a Number, then calls the typed invoke, which skips or opens and closes a
 * trace section. ComposableSingletons$BaseScaffoldKt wraps the shared INSTANCE as lambda4.
 */
package com.component.sb.presenter.components.scaffold;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class BaseScaffoldLambda4 implements kotlin.jvm.functions.Function2 {
    public static final BaseScaffoldLambda4 INSTANCE = new BaseScaffoldLambda4();

    public BaseScaffoldLambda4() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int i) {
        // With i=2, i&3 is 2, so a skipping composer jumps to the group end; with i=3 the body
        // runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key matches lambda4's registration key in ComposableSingletons$BaseScaffoldKt.
            ComposerKt.traceEventStart(977185062, i, -1, "com.component.sb.presenter.components.scaffold.ComposableSingletons$BaseScaffoldKt.lambda-4.<anonymous> (BaseScaffold.kt:28)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
