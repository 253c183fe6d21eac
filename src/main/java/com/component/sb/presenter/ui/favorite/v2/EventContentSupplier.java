/*
 * Packs five no-argument event page callbacks into one class, selected by kind. Kinds 0 and 1
 * delegate to the search dismiss and clear routines, and 2 to a no-op action. Kind 3 creates the
 * forced expand state, and every other value creates the pre-match expand state.
 */
package com.component.sb.presenter.ui.favorite.v2;

public final class EventContentSupplier implements kotlin.jvm.functions.Function0 {
   public final int kind;

   public EventContentSupplier(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = EventPageContentKt$EventPageContent$3$1$1.noOpSearchDismiss();
         break;
      case 1:
         result = EventPageContentKt$EventPageContent$3$1$1.noOpSearchClear();
         break;
      case 2:
         result = EventPageContentKt.noOpAction();
         break;
      case 3:
         result = EventPageContentKt.createForceExpandState();
         break;
      // Every kind outside 0 to 3 lands here, so an unexpected kind yields the pre-match expand
      // state instead of failing.
      default:
         result = EventPageContentKt.createPreMatchExpandState();
      }

      return result;
   }
}
