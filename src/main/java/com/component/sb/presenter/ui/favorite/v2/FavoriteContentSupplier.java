/*
 * Binds a SnapshotStateMap and an item index to a no-argument toggle callback for one of three
 * screens. Selectors 0 and 1 toggle live and ordinary items on the event page. Selectors 2 and 3
 * do the same on the team event screen. Any other value toggles through the sport screen's expand
 * routine. The map is shared with the screen, not copied, so the toggle changes the screen's own
 * expansion state.
 */
package com.component.sb.presenter.ui.favorite.v2;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.component.sb.presenter.ui.league.v2.teamevent.TeamEventScreenKt;
import com.component.sb.presenter.ui.sport.SportScreenKt;

public final class FavoriteContentSupplier implements kotlin.jvm.functions.Function0 {
   // Picks which screen's expand toggle this callback runs.
   public final int selector;
   public final SnapshotStateMap stateMap;
   /**
    * Passed unchanged to the toggle routine; this class does no range check.
    */
   public final int index;

   public FavoriteContentSupplier(SnapshotStateMap stateMap, int index, int selector) {
      super();
      this.selector = selector;
      this.stateMap = stateMap;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.selector) {
      case 0:
         result = EventPageContentKt.toggleLiveItemExpanded(this.stateMap, this.index);
         break;
      case 1:
         result = EventPageContentKt.toggleItemExpanded(this.stateMap, this.index);
         break;
      case 2:
         result = TeamEventScreenKt.toggleLiveItemExpanded(this.stateMap, this.index);
         break;
      case 3:
         result = TeamEventScreenKt.toggleItemExpanded(this.stateMap, this.index);
         break;
      // Covers selector 4 and any unexpected value alike.
      default:
         result = SportScreenKt.toggleExpandedAt(this.stateMap, this.index);
      }

      return result;
   }
}
