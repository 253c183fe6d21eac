/*
 * Adapts one-argument callbacks to view model calls. Kind 0 casts the receiver to
 * FavoriteViewModel and the value to String, and forwards them as a search query change. Any other
 * kind casts them to EventDetailNavigationViewModel and HotEventAction, and forwards them as an
 * event action.
 */
package com.component.sb.presenter.ui.favorite.v2;

import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel;
import com.component.sb.presenter.widget.hot.HotEventAction;

import app.viewmodel.BaseViewModel;

public final class FavoriteActionHandler implements kotlin.jvm.functions.Function1 {
   // 0: favorite search input, otherwise: hot event action on the detail navigation model.
   public final int kind;
   /**
    * Typed as BaseViewModel so that one class serves both kinds. kind must match the real receiver
    * type, or the cast in invoke throws ClassCastException.
    */
   public final BaseViewModel receiver;

   public FavoriteActionHandler(BaseViewModel receiver, int kind) {
      super();
      this.kind = kind;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      switch(this.kind) {
      case 0:
         result = EventPageContentKt$EventPageContent$3$1$1.onSearchQueryChange((FavoriteViewModel)this.receiver, (String)value);
         break;
      default:
         result = FavoriteScreenKt$FavoriteScreen$1$2.handleEventAction((EventDetailNavigationViewModel)this.receiver, (HotEventAction)value);
      }

      return result;
   }
}
