/*
 * Renders ListBeView with fixed sample values inside a Column layout node. Invoking it with a
 * Composer and an int either skips the whole group or builds the Column, fills it with a locked
 * round and four sample entries, and then closes the node. One shared instance is wrapped by
 * ComposableSingletons$ListBeViewKt under the same key, 1175088306, that the trace calls here use.
 */
package com.component.rongho.presenter.home.fixed_view;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.component.common.data.model.Card;
import com.component.common.data.model.Rank;
import com.component.common.data.model.RoundState;
import com.component.common.data.model.Suit;
import com.component.common.ui.setting.ChipType;
import com.component.rongho.data.manager.model.BeType;
import com.component.rongho.data.manager.model.GameResult;
import com.component.rongho.data.manager.model.RHRound;
import com.component.rongho.presenter.home.model.BeDetail;
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ListBeViewKt$1 implements Function2 {

    /**
     * Created once in the static block; the lambda holds no state, so one shared instance serves
     * every call.
     */
    public static final ComposableSingletons$ListBeViewKt$1 INSTANCE;

    static {
        ComposableSingletons$ListBeViewKt$1 composableSingletons$ListBeViewKt$1 = new ComposableSingletons$ListBeViewKt$1();
        INSTANCE = composableSingletons$ListBeViewKt$1;
    }

    public ComposableSingletons$ListBeViewKt$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the untyped arguments for the typed overload and returns Unit.INSTANCE; a first
        // argument that is not a Composer throws ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits equal 2 and the composer reports that it may skip: with
        // i = 2 the check gives 2 & 3 = 2, while i = 3 gives 3 and forces composition.
        if (((i & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is in progress, and the matching traceEventEnd below
            // keeps start and end paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1175088306, i, -1, "com.component.rongho.presenter.home.fixed_view.ComposableSingletons$ListBeViewKt.lambda-1.<anonymous> (ListBeView.kt:716)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Alignment.Companion companion2 = Alignment.Companion;
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion2.getStart(), composer, 0);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0 nodeConstructor = companion3.getConstructor();
            // Fails through invalidApplier when no applier is attached, before any node is
            // started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A fresh node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer composer2 = Updater.constructor_impl(composer);
            // Puts the measure policy, composition locals, composite key hash and materialized
            // modifier onto the node before any child is emitted.
            ComposeNodeHelper.setMeasurePolicyAndLocals(companion3, composer2, measurePolicy, composer2, localMap);
            Updater.set_impl_2(composer2, materialized, ComposeNodeHelper.setCompositeHash(companion3, composer2, currentCompositeKeyHash, composer2));
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The changed mask packs three stability bits per parameter, so the round state sits
            // at shift 3 and the round at shift 6. The sample entries all use chips Chip100 and
            // Chip50 and cover SuitedTie, Tie, Dragon and Tiger, the last with 20000000 instead of
            // 2000 as its second amount.
            ListBeViewKt.ListBeView(null, RoundState.Locked.INSTANCE, new RHRound(GameResult.DRAGON, new Card(Suit.CLUBS, Rank.SIX), new Card(Suit.CLUBS, Rank.JACK), false, 8, null), CollectionsKt.listOf(new BeDetail[]{new BeDetail(1000L, 2000L, CollectionsKt.listOf(new ChipType[]{ChipType.Chip100.INSTANCE, ChipType.Chip50.INSTANCE}), BeType.SuitedTie.INSTANCE), new BeDetail(1000L, 2000L, CollectionsKt.listOf(new ChipType[]{ChipType.Chip100.INSTANCE, ChipType.Chip50.INSTANCE}), BeType.Tie.INSTANCE), new BeDetail(1000L, 2000L, CollectionsKt.listOf(new ChipType[]{ChipType.Chip100.INSTANCE, ChipType.Chip50.INSTANCE}), BeType.Dragon.INSTANCE), new BeDetail(1000L, 20000000L, CollectionsKt.listOf(new ChipType[]{ChipType.Chip100.INSTANCE, ChipType.Chip50.INSTANCE}), BeType.Tiger.INSTANCE)}), null, null, composer, RoundState.Locked.$stable << 3 | RHRound.$stable << 6, 49);
            // Closes the node opened by startReusableNode; without it the composer's node nesting
            // would be left unbalanced.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
