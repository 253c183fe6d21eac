/*
 * Composable body with no content: when invoked it skips if the composer allows it, and otherwise
 * only opens and closes a trace event around nothing.
 */
package android.component.lode3m.presenter.ui.date;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SelectDateBottomSheetKt$1 implements Function2 {
    public static final ComposableSingletons$SelectDateBottomSheetKt$1 INSTANCE = new ComposableSingletons$SelectDateBottomSheetKt$1();

    public ComposableSingletons$SelectDateBottomSheetKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Adapts the generic two-argument call by casting the Composer and unboxing the Number,
        // then returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // When the lowest two bits of i equal 2 and the composer can skip, the whole group is
        // skipped; for example i = 6 gives 6 & 3 = 2.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end are each guarded separately, so a trace event is only opened and closed
        // while tracing is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(896468909, i, -1, "android.component.lode3m.presenter.ui.date.ComposableSingletons$SelectDateBottomSheetKt.lambda-1.<anonymous> (SelectDateBottomSheet.kt:73)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
