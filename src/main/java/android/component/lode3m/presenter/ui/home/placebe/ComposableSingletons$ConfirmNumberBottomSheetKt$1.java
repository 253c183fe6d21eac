/*
 * A stateless composable body kept as a single shared instance. It draws nothing and only emits
 * trace start and end events while tracing is active.
 */
package android.component.lode3m.presenter.ui.home.placebe;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ComposableSingletons$ConfirmNumberBottomSheetKt$1 implements kotlin.jvm.functions.Function2 {
    public static final ComposableSingletons$ConfirmNumberBottomSheetKt$1 INSTANCE = new ComposableSingletons$ConfirmNumberBottomSheetKt$1();

    public ComposableSingletons$ConfirmNumberBottomSheetKt$1() {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes through Number, so any numeric box is accepted, and returns Unit to meet the
        // Function2 contract.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer reports it may skip, the whole
        // group is skipped and no trace event is emitted.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key 1973398398 is the same one the holder class uses to wrap this body, which
            // ties these trace events to that lambda.
            ComposerKt.traceEventStart(1973398398, changed, -1, "android.component.lode3m.presenter.ui.home.placebe.ComposableSingletons$ConfirmNumberBottomSheetKt.lambda-1.<anonymous> (ConfirmNumberBottomSheet.kt:177)");
        }
        // Tracing is checked again rather than reusing the first result.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
