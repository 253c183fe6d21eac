/*
 * Captures a coroutine scope, a MutableState, the favorite view state and a SnapshotStateMap for a
 * no-argument event page click callback. Kind 0 runs the force-expand click handler, and any other
 * kind runs the pre-match expand handler. Both receive the same four values in the same order.
 */
package com.component.sb.presenter.ui.favorite.v2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlinx.coroutines.CoroutineScope;

public final class StateContentSupplier implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final CoroutineScope scope;
   public final MutableState state;
   /**
    * Captured once when the callback is built, so a later view state is seen only after the
    * callback is recreated.
    */
   public final FavoriteState.ViewState viewState;
   public final SnapshotStateMap stateMap;

   public StateContentSupplier(CoroutineScope scope, MutableState state, FavoriteState.ViewState viewState, SnapshotStateMap stateMap, int kind) {
      super();
      this.kind = kind;
      this.scope = scope;
      this.state = state;
      this.viewState = viewState;
      this.stateMap = stateMap;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = EventPageContentKt$EventPageContent$3$1$2.onForceExpandClick(this.scope, this.state, this.viewState, this.stateMap);
         break;
      // Every kind other than 0, not only 1, runs the pre-match expand handler.
      default:
         result = EventPageContentKt$EventPageContent$3$1$4.onPreMatchExpandClick(this.scope, this.state, this.viewState, this.stateMap);
      }

      return result;
   }
}
