/*
 * Fixed-size spacer composables that follow the Compose restart-group protocol. Each one opens a
 * group keyed by its own constant and then either skips, when the composer reports nothing
 * changed, or emits a Spacer. It then closes the group and registers a lambda that recomposes it.
 * The small, large and extra large variants are 4dp, 16dp and 24dp squares. NormalSpace takes a
 * modifier that defaults to an 8dp square. The private lambda methods call each composable again
 * with bit 1 of its flags forced on.
 */
package com.component.sb.presenter.ui.common;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.b;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.component.sb.presenter.ui.becomponent.component.ComponentIntLambda;

import kotlin.Unit;

public final class NormalSpaceKt {

   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public static final void LargeSpace(Composer composer, int flags) {
      Composer started = composer.startRestartGroup(1120529418);
      // It skips only when flags is 0 and skipping is allowed. Any nonzero flags, including the
      // force bit set on restart, makes it draw.
      if (flags != 0 || !started.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1120529418, flags, -1, "com.component.sb.presenter.ui.common.LargeSpace (NormalSpace.kt:19)");
         }

         // The argument 6 marks the Spacer's modifier as static, since the modifier is built only
         // from constants.
         SpacerKt.Spacer(SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(16)), started, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         started.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = started.endRestartGroup();
      // endRestartGroup returns null when the group needs no restart, and then no lambda is
      // registered.
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ComponentIntLambda(flags, 25));
      }

   }

   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public static final void NormalSpace(Modifier mod, Composer composer, int num, int num2) {
      int i;
      Modifier sb;
      Composer started = composer.startRestartGroup(-1389739511);
      // Bit 1 of num2 means the caller left out mod. The parameter is then flagged static (6)
      // because its default is a constant.
      if ((num2 & 1) != 0) {
         i = (num | 6);
         sb = mod;
      } else if ((num & 6) == 0) {
         i = ((started.changed(mod) ? 4 : 2) | num);
         sb = mod;
      } else {
         i = num;
         sb = mod;
      }

      // It skips only when the modifier's low bits read 2 and skipping is allowed. i = 2
      // (unchanged) or 6 (static default) can skip; i = 4 (changed) or 7 (forced) always draws.
      if ((i & 3) == 2 && started.getSkipping()) {
         started.skipToGroupEnd();
      } else {
         // No modifier passed: fall back to an 8dp square
         if ((num2 & 1) != 0) {
            sb = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(8));
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1389739511, i, -1, "com.component.sb.presenter.ui.common.NormalSpace (NormalSpace.kt:9)");
         }

         // i & 14 keeps only the modifier's change bits, bits 1 to 3, to pass on to Spacer.
         SpacerKt.Spacer(sb, started, i & 14);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endRestartGroup = started.endRestartGroup();
      if (endRestartGroup != null) {
         // This passes the possibly defaulted modifier with the original num and num2. Because
         // num2 keeps bit 1, a restart works out the 8dp default again instead of using the
         // modifier passed here.
         endRestartGroup.updateScope(new b(sb, num, num2, 16));
      }

   }

   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public static final void SmallSpace(Composer composer, int num) {
      Composer started = composer.startRestartGroup(-394470954);
      // The skip test has the same meaning as in LargeSpace, written the other way round: it skips
      // only for num 0 with skipping allowed.
      if (num == 0 && started.getSkipping()) {
         started.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-394470954, num, -1, "com.component.sb.presenter.ui.common.SmallSpace (NormalSpace.kt:14)");
         }

         SpacerKt.Spacer(SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(4)), started, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endRestartGroup = started.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ComponentIntLambda(num, 24));
      }

   }

   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public static final void XLargeSpace(Composer composer, int num) {
      Composer started = composer.startRestartGroup(1422243982);
      // As in SmallSpace, only num 0 with skipping allowed skips; any other num draws the 24dp
      // square.
      if (num == 0 && started.getSkipping()) {
         started.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1422243982, num, -1, "com.component.sb.presenter.ui.common.XLargeSpace (NormalSpace.kt:24)");
         }

         SpacerKt.Spacer(SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(24)), started, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endRestartGroup = started.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ComponentIntLambda(num, 23));
      }

   }

   private static final z NormalSpace$lambda$0(Modifier modifier, int i, int i2, Composer composer, int i3) {
      // updateChangedFlags(i | 1) sets the force bit so the restarted call cannot skip. i2 is
      // passed through unchanged, so the modifier default still applies.
      NormalSpace(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
      return Unit.INSTANCE;
   }

   private static final z XLargeSpace$lambda$3(int i, Composer composer, int i2) {
      // This is the same forced re-entry as the NormalSpace lambda, with no default mask to carry;
      // the trailing Composer int is ignored.
      XLargeSpace(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
      return Unit.INSTANCE;
   }

   private static final z SmallSpace$lambda$1(int i, Composer composer, int i2) {
      SmallSpace(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
      return Unit.INSTANCE;
   }

   private static final z LargeSpace$lambda$2(int i, Composer composer, int i2) {
      LargeSpace(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
      return Unit.INSTANCE;
   }

   // Entry points used by the recompose-scope lambdas
   public static z invokeLargeSpace(int i, Composer composer, int i2) {
      return LargeSpace$lambda$2(i, composer, i2);
   }

   public static z invokeNormalSpace(Modifier modifier, int i, int i2, Composer composer, int i3) {
      return NormalSpace$lambda$0(modifier, i, i2, composer, i3);
   }

   public static z invokeSmallSpace(int i, Composer composer, int i2) {
      return SmallSpace$lambda$1(i, composer, i2);
   }

   public static z invokeXLargeSpace(int i, Composer composer, int i2) {
      return XLargeSpace$lambda$3(i, composer, i2);
   }
}
