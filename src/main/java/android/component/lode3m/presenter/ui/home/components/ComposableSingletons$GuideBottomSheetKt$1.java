/*
 * Composable lambda body with no UI of its own. When it cannot skip, it only opens and closes a
 * trace section if tracing is active.
 */
package android.component.lode3m.presenter.ui.home.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ComposableSingletons$GuideBottomSheetKt$1 implements kotlin.jvm.functions.Function2 {
    /**
     * Single shared instance, wrapped once by ComposableSingletons$GuideBottomSheetKt.
     */
    public static final ComposableSingletons$GuideBottomSheetKt$1 INSTANCE = new ComposableSingletons$GuideBottomSheetKt$1();

    public ComposableSingletons$GuideBottomSheetKt$1() {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The generic entry unboxes the changed flags from a Number and always returns Unit.
        invoke((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Skips when the low two bits of changed equal 2 and the composer allows skipping. For
        // example, changed 6 gives 6 & 3 = 2 and may skip, while changed 1 gives 1 and runs.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(902884086, $changed, -1, "android.component.lode3m.presenter.ui.home.components.ComposableSingletons$GuideBottomSheetKt.lambda-1.<anonymous> (GuideBottomSheet.kt:64)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
