/*
 * Captures the arguments of a history bottom-sheet composable: the show flag, the history list,
 * the loading flag, a dismiss callback and two int masks. When invoked with a Composer and an int,
 * it forwards them unchanged to one of fourteen static functions chosen by dispatchKind. Cases 0
 * and 1 call BeHistoryBottomSheetKt in this package. Cases 2 to 12 and the default call same-named
 * classes in the baucua, rongho, sicbo, taixiujp, xocdia and xocdiajp packages, two functions
 * each. Every field is final and set once, so one instance can be invoked repeatedly with the same
 * captured values.
 */
package com.component.baccarat.presenter.home.fixed_view;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class BeHistorySheetLambda implements Function2 {
   /**
    * Selects the target in invoke: 0 to 12 each pick a case, and any other value, negatives
    * included, falls to the default branch.
    */
   public final int dispatchKind;
   /**
    * Kept as a raw List; this class never reads its elements, and only the receiving function
    * relies on their type.
    */
   public final List histories;
   public final boolean loading;
   public final boolean show;
   public final Function0 onDismiss;
   /**
    * changed and defaults are passed as-is to every target; this class neither reads nor alters
    * their bits.
    */
   public final int changed;
   public final int defaults;

   /**
    * The parameter order differs from the field order and puts dispatchKind last, so callers must
    * pass the selector as the seventh argument.
    */
   public BeHistorySheetLambda(boolean show, List histories, boolean loading, Function0 onDismiss, int changed, int defaults, int dispatchKind) {
      this.dispatchKind = dispatchKind;
      this.show = show;
      this.histories = histories;
      this.loading = loading;
      this.onDismiss = onDismiss;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // Each case casts o to Composer and unboxes o1. A non-Integer o1 throws ClassCastException
      // and a null o1 throws NullPointerException before any target runs.
      switch(this.dispatchKind) {
      // The two functions of each package pair receive identical arguments; only dispatchKind
      // decides which one runs.
      case 0: {
         Composer composer = (Composer)o;
         int intValue = (Integer)o1;
         return BeHistoryBottomSheetKt.beHistoryViewAltScopeUpdate(this.show, this.histories, this.loading, this.onDismiss, this.changed, this.defaults, composer, intValue);
      }
      case 1: {
         Composer composer = (Composer)o;
         int intValue = (Integer)o1;
         return BeHistoryBottomSheetKt.beHistoryViewScopeUpdate(this.show, this.histories, this.loading, this.onDismiss, this.changed, this.defaults, composer, intValue);
      }
      case 2: {
         Composer composer = (Composer)o;
         int intValue = (Integer)o1;
         // Fully qualified names are needed because every target class is named
         // BeHistoryBottomSheetKt; the unqualified name in cases 0 and 1 resolves to this package.
         return com.component.baucua.presenter.ui.home.components.setting.BeHistoryBottomSheetKt.recomposeBeHistoryView(this.show, this.histories, this.loading, this.onDismiss, this.changed, this.defaults, composer, intValue);
      }
      case 3: {
         Composer composer = (Composer)o;
         int intValue = (Integer)o1;
         return com.component.baucua.presenter.ui.home.components.setting.BeHistoryBottomSheetKt.recomposeBeHistoryViewScope(this.show, this.histories, this.loading, this.onDismiss, this.changed, this.defaults, composer, intValue);
      }
      case 4: {
         Composer composer = (Composer)o;
         int intValue = (Integer)o1;
         return com.component.rongho.presenter.home.fixed_view.setting.BeHistoryBottomSheetKt.invokeBeHistoryView(this.show, this.histories, this.loading, this.onDismiss, this.changed, this.defaults, composer, intValue);
      }
      case 5: {
         Composer composer = (Composer)o;
         int intValue = (Integer)o1;
         return com.component.rongho.presenter.home.fixed_view.setting.BeHistoryBottomSheetKt.invokeBeHistoryViewWithReset(this.show, this.histories, this.loading, this.onDismiss, this.changed, this.defaults, composer, intValue);
      }
      case 6: {
         Composer composer = (Composer)o;
         int intValue = (Integer)o1;
         return com.component.sicbo.presenter.ui.home.bottomsheet.BeHistoryBottomSheetKt.BeHistoryView2(this.show, this.histories, this.loading, this.onDismiss, this.changed, this.defaults, composer, intValue);
      }
      case 7: {
         Composer composer = (Composer)o;
         int intValue = (Integer)o1;
         return com.component.sicbo.presenter.ui.home.bottomsheet.BeHistoryBottomSheetKt.beHistoryViewCompact(this.show, this.histories, this.loading, this.onDismiss, this.changed, this.defaults, composer, intValue);
      }
      case 8: {
         Composer composer = (Composer)o;
         int intValue = (Integer)o1;
         return com.component.taixiujp.presenter.home.component.bottom_sheet.BeHistoryBottomSheetKt.beHistoryViewPrimary(this.show, this.histories, this.loading, this.onDismiss, this.changed, this.defaults, composer, intValue);
      }
      case 9: {
         Composer composer = (Composer)o;
         int intValue = (Integer)o1;
         return com.component.taixiujp.presenter.home.component.bottom_sheet.BeHistoryBottomSheetKt.beHistoryViewSecondary(this.show, this.histories, this.loading, this.onDismiss, this.changed, this.defaults, composer, intValue);
      }
      case 10: {
         Composer composer = (Composer)o;
         int intValue = (Integer)o1;
         return com.component.xocdia.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheetKt.beHistoryViewLambda(this.show, this.histories, this.loading, this.onDismiss, this.changed, this.defaults, composer, intValue);
      }
      case 11: {
         Composer composer = (Composer)o;
         int intValue = (Integer)o1;
         return com.component.xocdia.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheetKt.beHistoryViewRetry(this.show, this.histories, this.loading, this.onDismiss, this.changed, this.defaults, composer, intValue);
      }
      case 12: {
         Composer composer = (Composer)o;
         int intValue = (Integer)o1;
         return com.component.xocdiajp.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheetKt.beHistoryViewRestartAlt(this.show, this.histories, this.loading, this.onDismiss, this.changed, this.defaults, composer, intValue);
      }
      // Reached for 13 and for every value not listed, so an out-of-range dispatchKind calls
      // beHistoryViewRestart in xocdiajp instead of throwing.
      default: {
         Composer composer = (Composer)o;
         int intValue = (Integer)o1;
         return com.component.xocdiajp.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheetKt.beHistoryViewRestart(this.show, this.histories, this.loading, this.onDismiss, this.changed, this.defaults, composer, intValue);
      }
      }
   }
}
