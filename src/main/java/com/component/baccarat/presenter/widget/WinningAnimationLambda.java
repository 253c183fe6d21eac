/*
 * Bundles one of several Compose restart callbacks into a single Function2. The constructors
 * capture a modifier, an amount, change flags and a selector, and invoke uses the selector to
 * choose which composable to rerun with the Composer it receives. Selectors 0 to 4 forward to a
 * restartWinningAnimationView function from a different game package, and any other selector draws
 * a dash line.
 */
package com.component.baccarat.presenter.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.drawing.DashLineKt;
import app.drawing.Orientation2;

import com.component.baucua.presenter.ui.widget.BCWidgetWinningAnimationViewKt;
import com.component.rongho.presenter.widget.RHWidgetWinningAnimationViewKt;
import com.component.sicbo.presenter.ui.widget.SBWidgetWinningAnimationViewKt;
import com.component.xocdia.presenter.ui.widget.XDWidgetWinningAnimationViewKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class WinningAnimationLambda implements Function2 {
   /**
    * Selector read by invoke: 0 to 4 each pick an animation view, and every other value takes the
    * dash-line branch.
    */
   public final int classId;
   public final Modifier modifier;
   public final long amount;
   public final int changedFlags;

   /**
    * Fixes the selector at 5, so invoke always takes the default dashLine branch.
    */
   public WinningAnimationLambda(Modifier modifier, long j, int i) {
      this.classId = 5;
      Orientation2 orientation2 = Orientation2.HORIZONTAL;
      this.modifier = modifier;
      this.amount = j;
      this.changedFlags = i;
   }

   public WinningAnimationLambda(Modifier modifier, long j, int i, int i2) {
      this.classId = i2;
      this.modifier = modifier;
      this.amount = j;
      this.changedFlags = i;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object obj, Object obj2) {
      // obj must be a Composer, and for cases 0 to 4 obj2 must be an Integer, or the casts throw
      // ClassCastException.
      switch (this.classId) {
         case 0: {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            return BCRWidgetWinningAnimationViewKt.restartWinningAnimationView(this.modifier, this.amount, this.changedFlags, composer, intValue);
         }
         case 1: {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            return BCWidgetWinningAnimationViewKt.restartWinningAnimationView(this.modifier, this.amount, this.changedFlags, composer, intValue);
         }
         case 2: {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            return RHWidgetWinningAnimationViewKt.restartWinningAnimationView(this.modifier, this.amount, this.changedFlags, composer, intValue);
         }
         case 3: {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            return SBWidgetWinningAnimationViewKt.restartWinningAnimationView(this.modifier, this.amount, this.changedFlags, composer, intValue);
         }
         case 4: {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            return XDWidgetWinningAnimationViewKt.restartWinningAnimationView(this.modifier, this.amount, this.changedFlags, composer, intValue);
         }
         default: {
            Orientation2 orientation2 = Orientation2.HORIZONTAL;
            Composer composer2 = (Composer) obj;
            // Only this branch ignores obj2 and sets bit 1 of the stored flags through
            // updateChangedFlags, while cases 0 to 4 pass the raw flags and obj2 on to their
            // callees.
            DashLineKt.dashLine(this.amount, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         }
      }
   }
}
