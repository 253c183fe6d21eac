/*
 * A one-argument callback: dispatchKind 0 casts the argument to BeHistoryPerRound and returns
 * newRoundKey of it, and any other value casts it to Offset for onBeViewTap.
 */
package com.component.baccarat.presenter.home.fixed_view;

import androidx.compose.ui.geometry.Offset;

import com.component.baccarat.data.model.BeHistoryPerRound;

import kotlin.jvm.functions.Function1;

public final class PerRoundOffsetMapper implements Function1 {
    public final int dispatchKind;

    public PerRoundOffsetMapper(int dispatchKind) {
        this.dispatchKind = dispatchKind;
    }

    @Override
    public final Object invoke(Object o) {
      // Passing an argument of the wrong type for the chosen kind throws ClassCastException.
      switch(this.dispatchKind) {
      case 0:
         return BeHistoryBottomSheetKt$BeHistoryView$4.newRoundKey((BeHistoryPerRound)o);
      default:
         return BCRBeViewKt.onBeViewTap((Offset)o);
      }
   }
}
