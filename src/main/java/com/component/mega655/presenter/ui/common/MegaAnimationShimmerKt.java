/*
 * Emits a shimmer placeholder by building a Box layout node by hand and nesting a second Box
 * inside it. The function follows the restart-group protocol: it works out from changed and
 * defaults whether modifier differs from the last composition, skips its body when nothing changed
 * and skipping is allowed, and otherwise builds or reuses the node. On exit it registers a restart
 * object on the returned scope, and restartMegaAnimationShimmer and shimmerLambda re-enter this
 * function with the original flags.
 */
package com.component.mega655.presenter.ui.common;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.component.mega655.utils.ComposeExtKt;
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper;

import kotlin.Unit;

public final class MegaAnimationShimmerKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void MegaAnimationShimmer(Modifier modifier, Composer composer, int changed, int defaults) {
        // The same group key is also given to the trace event below.
        Composer restartComposer = composer.startRestartGroup(912335444);
        // When bit 0 of defaults is set, the caller omitted modifier, and it is replaced with the
        // empty Modifier further down.
        int defaultModifier = defaults & 1;
        int dirty;
        // Bits 1 and 2 of changed (mask 6) carry modifier's state: a defaulted modifier is marked
        // known with 6; if both bits are 0, changed() compares modifier with the last composition
        // and adds 4 when it differs or 2 when it is equal; otherwise the caller's bits stand.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when the two low bits are exactly 2; for example changed 0 with an equal
        // modifier gives dirty 2 and skips, an unequal one gives 4 and runs, and any changed with
        // bit 0 set can never give 2, so the body runs.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                // The default is applied only when the body runs; defaults travels with the
                // restart object below, so a later restart applies it again.
                modifier = Modifier.Companion_2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(912335444, dirty, -1,
                        "com.component.mega655.presenter.ui.common.MegaAnimationShimmer (MegaAnimationShimmer.kt:10)");
            }
            // The outer box carries the shimmer layer; the caller's modifier goes on the inner box.
            Modifier shimmerModifier = ComposeExtKt.shimmerLayer(Modifier.Companion_2, true, restartComposer, 54);
            // TopStart alignment, with min constraints not propagated to the child.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion_2.getTopStart(), false);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, shimmerModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion_2;
            kotlin.jvm.functions.Function0 constructor = companion.getConstructor();
            // A null applier means no UI applier is present; invalidApplier fails before any node
            // is created.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // During insertion a new node is built from the constructor; on recomposition the
            // existing node is reused and only updated below.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // The node's measure policy, composition locals, key hash and materialized shimmer
            // modifier are set through ComposeNodeHelper before the child Box is emitted.
            Composer nodeUpdater = Updater.constructor_impl(restartComposer);
            ComposeNodeHelper.setMeasurePolicyAndLocals(companion, nodeUpdater, policy, nodeUpdater, currentCompositionLocalMap);
            Updater.set_impl_2(nodeUpdater, materializedModifier,
                    ComposeNodeHelper.applyCompositeKeyHash(companion, nodeUpdater, hashCode, nodeUpdater));
            BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
            // dirty & 0xe keeps bits 1 to 3, where the modifier change state computed above sits,
            // for the child Box.
            BoxKt.Box(modifier, restartComposer, dirty & 0xe);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope comes back, a restart object built from modifier, changed and defaults is
        // registered on it; nothing is registered when the result is null.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new androidx.compose.foundation.text.b(modifier, changed, defaults, 13));
        }
    }

    /**
     * Re-enters the composable with bit 0 of changed set before it goes through
     * updateChangedFlags, ignores scopeChanged, and returns Unit to match the function shape its
     * caller expects.
     */
    private static final Unit shimmerLambda(Modifier modifier, int changed, int defaults, Composer composer, int scopeChanged) {
        MegaAnimationShimmer(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // Called by the restart lambda registered in updateScope.
    public static Unit restartMegaAnimationShimmer(Modifier modifier, int changed, int defaults, Composer composer, int scopeChanged) {
        return shimmerLambda(modifier, changed, defaults, composer, scopeChanged);
    }
}
