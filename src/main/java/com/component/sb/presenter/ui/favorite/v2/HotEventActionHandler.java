/*
 * Callback that hands each value to the event page's ignore routine for HotEventAction; any other
 * type fails the cast.
 */
package com.component.sb.presenter.ui.favorite.v2;

import com.component.sb.presenter.widget.hot.HotEventAction;

public final class HotEventActionHandler implements kotlin.jvm.functions.Function1 {
   @Override
   public final Object invoke(Object action) {
      return EventPageContentKt.ignoreHotEventAction((HotEventAction)action);
   }
}
