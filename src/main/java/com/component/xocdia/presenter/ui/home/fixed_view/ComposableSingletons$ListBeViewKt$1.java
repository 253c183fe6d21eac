/*
 * Renders a fixed sample of ListBeView inside a composable lambda. The generic invoke unboxes the
 * changed mask and calls the typed overload. That overload builds seven BeDetail rows, selects Odd
 * and supplies two Multiplier entries, or skips to the group end when recomposition can be
 * skipped. Trace events bracket the rendering only while tracing is in progress.
 */
package com.component.xocdia.presenter.ui.home.fixed_view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.component.common.ui.setting.ChipType;
import com.component.xocdia.data.model.BeType;
import com.component.xocdia.data.model.Multiplier;
import com.component.xocdia.presenter.ui.home.fixed_view.model.BeDetail;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

final class ComposableSingletons$ListBeViewKt$1 implements Function2 {
    public static final ComposableSingletons$ListBeViewKt$1 INSTANCE = new ComposableSingletons$ListBeViewKt$1();

    public ComposableSingletons$ListBeViewKt$1() {}

    /**
     * Bridges the generic Function2 call to the typed overload and always returns Unit. A changed
     * argument that is not a Number throws ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer reports
        // skipping. skipToGroupEnd then keeps the composer's group structure intact.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1656613371, changed, -1, "com.component.xocdia.presenter.ui.home.fixed_view.ComposableSingletons$ListBeViewKt.lambda-1.<anonymous> (ListBeView.kt:450)");
            }
            // All seven rows use one Chip10 and 4000 as the first amount. The Even row has 0 as
            // the second amount, while the TwoRed, Odd, ZeroRed, OneRed, ThreeRed and FourRed rows
            // use 5000.
            List<BeDetail> asList = CollectionsKt.listOf(new BeDetail[]{new BeDetail(4000L, 0L, kotlin.collections.CollectionsKt.listOf(ChipType.Chip10.INSTANCE), BeType.Even.INSTANCE), new BeDetail(4000L, 5000L, kotlin.collections.CollectionsKt.listOf(ChipType.Chip10.INSTANCE), BeType.TwoRed.INSTANCE), new BeDetail(4000L, 5000L, kotlin.collections.CollectionsKt.listOf(ChipType.Chip10.INSTANCE), BeType.Odd.INSTANCE), new BeDetail(4000L, 5000L, kotlin.collections.CollectionsKt.listOf(ChipType.Chip10.INSTANCE), BeType.ZeroRed.INSTANCE), new BeDetail(4000L, 5000L, kotlin.collections.CollectionsKt.listOf(ChipType.Chip10.INSTANCE), BeType.OneRed.INSTANCE), new BeDetail(4000L, 5000L, kotlin.collections.CollectionsKt.listOf(ChipType.Chip10.INSTANCE), BeType.ThreeRed.INSTANCE), new BeDetail(4000L, 5000L, kotlin.collections.CollectionsKt.listOf(ChipType.Chip10.INSTANCE), BeType.FourRed.INSTANCE)});
            BeType.Odd selectedType = BeType.Odd.INSTANCE;
            // OneRed and FourRed each get multiplier 5. The first, fifth and sixth arguments are
            // passed as null.
            ListBeViewKt.ListBeView(null, asList, selectedType, CollectionsKt.listOf(new Multiplier[]{new Multiplier(BeType.OneRed.INSTANCE, 5), new Multiplier(BeType.FourRed.INSTANCE, 5)}), null, null, composer, 384, 49);
            // The end event is sent only while a trace is active, matching the start event guarded
            // the same way above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
