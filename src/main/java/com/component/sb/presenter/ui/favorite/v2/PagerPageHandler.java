/*
 * Turns a pager callback value into a scroll of a shared PagerState, run through the given
 * CoroutineScope. kind selects the screen and the value type. Kind 0 (favorite), kind 1 (history)
 * and kind 3 or any other value (league detail) take an Integer page index. Kind 2 takes a
 * HotEventType, and the hot event list host turns it into a page.
 */
package com.component.sb.presenter.ui.favorite.v2;

import androidx.compose.foundation.pager.PagerState;

import com.component.sb.presenter.ui.history.v2.HistoryScreenV2Kt;
import com.component.sb.presenter.ui.home.v2.eventlist.HotEventListHostKt;
import com.component.sb.presenter.ui.league.v2.LeagueDetailScreenKt;
import com.component.sb.presenter.widget.hot.HotEventType;

import kotlinx.coroutines.CoroutineScope;

public final class PagerPageHandler implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final CoroutineScope scope;
   public final PagerState pagerState;

   public PagerPageHandler(CoroutineScope scope, PagerState pagerState, int kind) {
      super();
      this.kind = kind;
      this.scope = scope;
      this.pagerState = pagerState;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      switch(this.kind) {
      case 0:
         // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer
         // value; the index itself is passed on without a range check.
         int favoritePage = (Integer)value;
         result = FavoriteScreenKt.scrollToPage(this.scope, this.pagerState, favoritePage);
         break;
      case 1:
         int historyPage = (Integer)value;
         result = HistoryScreenV2Kt.scrollToPageAsync(this.scope, this.pagerState, historyPage);
         break;
      case 2:
         // Only this kind expects a HotEventType; an Integer here fails the cast.
         HotEventType type = (HotEventType)value;
         result = HotEventListHostKt.scrollToTypePage(this.scope, this.pagerState, type);
         break;
      // Any kind other than 0, 1 or 2 scrolls the league detail pager.
      default:
         int leaguePage = (Integer)value;
         result = LeagueDetailScreenKt.scrollToPage(this.scope, this.pagerState, leaguePage);
      }

      return result;
   }
}
