/*
 * A singleton composable body that draws nothing. When it runs, it only opens and closes a trace
 * section if tracing is on. Otherwise it lets the composer skip the group. The generic invoke
 * unboxes the change mask and always returns Unit.
 */
package com.component.sb.presenter.ui.root;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

final class ComposableSingletons$TabNavKt$1 implements Function2 {
    public static final ComposableSingletons$TabNavKt$1 INSTANCE = new ComposableSingletons$TabNavKt$1();

    public ComposableSingletons$TabNavKt$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casting to Number rather than Integer accepts any boxed numeric mask before it is
        // narrowed to int.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // The body runs unless the low two bits of $changed equal 2 and the composer is skipping.
        // For example, $changed 6 (binary 110) gives 2 and skips when allowed, while $changed 0
        // always runs the body.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-370554134, $changed, -1, "com.component.sb.presenter.ui.root.ComposableSingletons$TabNavKt.lambda-1.<anonymous> (TabNav.kt:12)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only on the skip path. It moves the composer past this group without running the
        // body.
        $composer.skipToGroupEnd();
    }
}
