/*
 * Captures a modifier, a long, a list and two ints. On invocation with a Composer and an integer,
 * it passes them unchanged to a winning-animation view, either the one in this package or the one
 * in the sicbo package, depending on kind.
 */
package com.component.baucua.presenter.ui.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sicbo.presenter.ui.widget.SBWidgetWinningAnimationViewKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class WinningAnimationLambda2 implements Function2 {
   public final int kind;
   public final Modifier modifier;
   public final long firstValue;
   public final List items;
   public final int firstInt;
   public final int secondInt;

   /**
    * All six values are final and set only here, and the list reference is stored as given, so
    * every invocation hands the same list object to the view.
    */
   public WinningAnimationLambda2(Modifier modifier, long firstValue, List items, int firstInt, int secondInt, int kind) {
      super();
      this.kind = kind;
      this.modifier = modifier;
      this.firstValue = firstValue;
      this.items = items;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Kind 0 selects the BC view, and any other value, for example 1, selects the SB view with
      // identical arguments and the same Composer casts.
      switch (this.kind) {
         case 0:
            return BCWidgetWinningAnimationViewKt.invokeBCWidgetWinningAnimationView(
               this.modifier,
               this.firstValue,
               this.items,
               this.firstInt,
               this.secondInt,
               (Composer)composer,
               (Integer)changed
            );
         default:
            return SBWidgetWinningAnimationViewKt.invokeSBWidgetWinningAnimationView(
               this.modifier,
               this.firstValue,
               this.items,
               this.firstInt,
               this.secondInt,
               (Composer)composer,
               (Integer)changed
            );
      }
   }
}
