/*
 * Supplies an empty composable body as one shared instance; calling it emits no UI and only
 * records trace events while tracing is on.
 */
package android.component.lode3m.presenter.ui.statistic.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ComposableSingletons$SelectPeriodCountBottomSheetKt$1 implements kotlin.jvm.functions.Function2 {
    public static final ComposableSingletons$SelectPeriodCountBottomSheetKt$1 INSTANCE = new ComposableSingletons$SelectPeriodCountBottomSheetKt$1();

    public ComposableSingletons$SelectPeriodCountBottomSheetKt$1() {
    }

    @Override
    public Object invoke(Object composerObject, Object flagsObject) {
        // Bridges the untyped Function2 call: the flags are read through Number, so any numeric
        // box is accepted, and the result is always Unit.
        invoke((Composer) composerObject, ((Number) flagsObject).intValue());
        return Unit.INSTANCE;
    }

    // Empty composable content; only the trace markers are emitted.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Runs the body unless the low two bits of changed equal 2 and the composer allows
        // skipping; for example, changed 2 with skipping on goes to skipToGroupEnd, while changed
        // 3 runs the body.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1720846993, changed, -1, "android.component.lode3m.presenter.ui.statistic.components.ComposableSingletons$SelectPeriodCountBottomSheetKt.lambda-1.<anonymous> (SelectPeriodCountBottomSheet.kt:59)");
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
