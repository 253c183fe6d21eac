/*
 * Composable body that renders ListBeView with fixed sample data: seven BeDetail rows, TwoRed
 * selected, the ShowResults round state and a single multiplier of 5 on TwoRed. It is a stateless
 * singleton. The two-argument invoke unboxes the change flags and returns Unit, so the object can
 * serve as a plain Function2.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.component.common.data.model.RoundState;
import com.component.common.ui.setting.ChipType;
import com.component.xocdiajp.data.model.BeType;
import com.component.xocdiajp.data.model.Multiplier;
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeDetail;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

final class ComposableSingletons$ListBeViewKt$1 implements Function2 {
    public static final ComposableSingletons$ListBeViewKt$1 INSTANCE = new ComposableSingletons$ListBeViewKt$1();

    public ComposableSingletons$ListBeViewKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Composes unless the low two bits of $changed equal 2 and the composer allows skipping.
        // For example, $changed 6 gives 6 & 3 = 2, so a skipping composer jumps to the group end.
        // $changed 1 gives 1, so it always renders.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // Trace markers are emitted only while a trace is running. The start key matches the
            // one used when lambda_1 wraps this instance.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1070096895, $changed, -1, "com.component.xocdiajp.presenter.ui.home.fixed_view.ComposableSingletons$ListBeViewKt.lambda-1.<anonymous> (ListBeView.kt:492)");
            }
            // Every row has 4000 as its first amount and a single Chip10 chip. Only the Even row
            // has 0 as its second amount; the rest have 5000. The final 97 is 64 + 32 + 1, setting
            // bits 6, 5 and 0. These are the positions of the three null arguments, which marks
            // those parameters to take their defaults.
            ListBeViewKt.ListBeView(null, CollectionsKt.listOf(new BeDetail[]{new BeDetail(4000L, 0L, kotlin.collections.CollectionsKt.listOf(ChipType.Chip10.INSTANCE), BeType.Even.INSTANCE), new BeDetail(4000L, 5000L, kotlin.collections.CollectionsKt.listOf(ChipType.Chip10.INSTANCE), BeType.TwoRed.INSTANCE), new BeDetail(4000L, 5000L, kotlin.collections.CollectionsKt.listOf(ChipType.Chip10.INSTANCE), BeType.Odd.INSTANCE), new BeDetail(4000L, 5000L, kotlin.collections.CollectionsKt.listOf(ChipType.Chip10.INSTANCE), BeType.ZeroRed.INSTANCE), new BeDetail(4000L, 5000L, kotlin.collections.CollectionsKt.listOf(ChipType.Chip10.INSTANCE), BeType.OneRed.INSTANCE), new BeDetail(4000L, 5000L, kotlin.collections.CollectionsKt.listOf(ChipType.Chip10.INSTANCE), BeType.ThreeRed.INSTANCE), new BeDetail(4000L, 5000L, kotlin.collections.CollectionsKt.listOf(ChipType.Chip10.INSTANCE), BeType.FourRed.INSTANCE)}), BeType.TwoRed.INSTANCE, RoundState.ShowResults.INSTANCE, kotlin.collections.CollectionsKt.listOf(new Multiplier(BeType.TwoRed.INSTANCE, 5)), null, null, $composer, RoundState.ShowResults.$stable << 9 | 0 | 384, 97);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
