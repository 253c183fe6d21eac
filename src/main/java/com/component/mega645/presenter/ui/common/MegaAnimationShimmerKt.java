/*
 * Composes a shimmer placeholder: an outer layout node carrying a shimmer layer, with an inner Box
 * that receives the caller's modifier. MegaAnimationShimmer follows Compose's restart protocol. It
 * computes dirty flags for its one parameter, skips when allowed, and hands a new object to the
 * restart scope at the end. restartMegaAnimationShimmer re-enters it with bit 0 of the changed
 * flags set.
 */
package com.component.mega645.presenter.ui.common;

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

import com.component.mega645.utils.ComposeExtKt;
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper;

import kotlin.Unit;

public final class MegaAnimationShimmerKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void MegaAnimationShimmer(Modifier modifier, Composer composer, int i, int i2) {
        Composer restartComposer = composer.startRestartGroup(-220855149);
        // Bit 0 of i2 marks the modifier as defaulted, and then dirty gets 6 ORed in. Otherwise
        // the modifier is compared only when i leaves bits 1 and 2 at 0, giving 4 if it changed
        // and 2 if not.
        int defaultModifier = i2 & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Skips only when bit 1 is set and bit 0 is clear. A dirty of 2 (unchanged) or 6
        // (defaulted) can skip if the composer allows it, while 4 (changed) or anything with bit 0
        // set cannot.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-220855149, dirty, -1, "com.component.mega645.presenter.ui.common.MegaAnimationShimmer (MegaAnimationShimmer.kt:10)");
            }
            // The outer node gets the shimmer layer built on a fresh Modifier, not on the caller's
            // modifier, which goes only to the inner Box.
            Modifier shimmerLayer = ComposeExtKt.shimmerLayer(Modifier.Companion, true, restartComposer, 54);
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(restartComposer, shimmerLayer);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = companion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A new node is created while inserting; on later passes the existing node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            // Apply measure policy, composition locals, composite key hash and modifier to the node
            ComposeNodeHelper.setMeasurePolicyAndLocals(companion, updater, maybeCachedBoxMeasurePolicy, updater, currentCompositionLocalMap);
            Updater.set_impl_2(updater, materializeModifier, ComposeNodeHelper.updateCompositeKeyHash(companion, updater, hashCode, updater));
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Passes dirty & 14, the modifier's state bits 1 to 3, so a dirty of 5 becomes 4 and
            // the forced bit is dropped.
            BoxKt.Box(modifier, restartComposer, dirty & 14);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope comes back only when the group can be recomposed. It then receives an object
        // built from modifier, i, i2 and the constant 8.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new androidx.compose.foundation.text.b(modifier, i, i2, 8));
        }
    }

    /**
     * Calls MegaAnimationShimmer again with bit 0 of i set through updateChangedFlags, keeps i2,
     * and returns Unit.
     */
    private static final z recomposeMegaAnimationShimmer(Modifier modifier, int i, int i2, Composer composer, int changed) {
        MegaAnimationShimmer(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static z restartMegaAnimationShimmer(Modifier modifier, int i, int i2, Composer composer, int changed) {
        return recomposeMegaAnimationShimmer(modifier, i, i2, composer, changed);
    }
}
