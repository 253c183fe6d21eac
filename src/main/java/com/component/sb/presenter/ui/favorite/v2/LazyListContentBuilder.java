/*
 * Captures everything one of three screens needs to fill a lazy list, and replays it when invoked
 * with the LazyListScope receiver. Each constructor fixes mode: 0 for the favorite event page, 1
 * for the team event screen, 2 for the sport screen. It then stores its arguments in shared
 * fields, so one field holds different types per mode. For example, listState is a LazyListState
 * in modes 0 and 2 but a FavoriteManagerViewModel in mode 1. Likewise, extra is a MutableState, a
 * NavHostController or a HotEventType, and handler is a SnapshotStateMap or a Function1. invoke
 * casts each field back to what its mode's builder expects.
 */
package com.component.sb.presenter.ui.favorite.v2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.navigation.NavHostController;

import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel;
import com.component.sb.presenter.ui.league.v2.model.TeamDisplay;
import com.component.sb.presenter.ui.league.v2.teamevent.TeamEventScreenKt;
import com.component.sb.presenter.ui.sport.SportScreenKt;
import com.component.sb.presenter.ui.sport.SportState;
import com.component.sb.presenter.widget.hot.HotEventType;
import com.component.sb.theme.ThemeManager;

import kotlinx.coroutines.CoroutineScope;

public final class LazyListContentBuilder implements kotlin.jvm.functions.Function1 {
   // Selects which screen's lazy list content is built; the Object fields hold different types per mode.
   public final int mode;
   /**
    * The mode 0 view model, the mode 1 TeamDisplay or the mode 2 sport ViewState.
    */
   public final Object target;
   public final ThemeManager themeManager;
   public final Object state;
   public final CoroutineScope scope;
   public final Object extra;
   public final Object listState;
   public final MutableState mutableState;
   public final SnapshotStateMap stateMap;
   public final kotlin.jvm.functions.Function1 onAction;
   public final Object handler;

   /**
    * Mode 0: extra keeps a MutableState and handler a second SnapshotStateMap, passed as the
    * builder's last captured arguments before the scope.
    */
   public LazyListContentBuilder(ThemeManager themeManager, FavoriteViewModel target, State state, MutableState mutableState, CoroutineScope scope, SnapshotStateMap stateMap, LazyListState listState, kotlin.jvm.functions.Function1 onAction, MutableState extra, SnapshotStateMap handler) {
      super();
      this.mode = 0;
      this.themeManager = themeManager;
      this.target = target;
      this.state = state;
      this.mutableState = mutableState;
      this.scope = scope;
      this.stateMap = stateMap;
      this.listState = listState;
      this.onAction = onAction;
      this.extra = extra;
      this.handler = handler;
   }

   /**
    * Mode 1: listState stores the FavoriteManagerViewModel and extra the NavHostController, and
    * invoke reads them back from those same fields. Moving either value to another field means
    * changing the mode 1 branch too.
    */
   public LazyListContentBuilder(TeamDisplay target, ThemeManager themeManager, State state, CoroutineScope scope, NavHostController extra, FavoriteManagerViewModel listState, MutableState mutableState, SnapshotStateMap stateMap, kotlin.jvm.functions.Function1 onAction, SnapshotStateMap handler) {
      super();
      this.mode = 1;
      this.target = target;
      this.themeManager = themeManager;
      this.state = state;
      this.scope = scope;
      this.extra = extra;
      this.listState = listState;
      this.mutableState = mutableState;
      this.stateMap = stateMap;
      this.onAction = onAction;
      this.handler = handler;
   }

   /**
    * Mode 2: handler stores a Function1 instead of a map, and extra the HotEventType.
    */
   public LazyListContentBuilder(SportState.ViewState target, SportState state, HotEventType extra, MutableState mutableState, CoroutineScope scope, ThemeManager themeManager, kotlin.jvm.functions.Function1 onAction, SnapshotStateMap stateMap, LazyListState listState, kotlin.jvm.functions.Function1 handler) {
      super();
      this.mode = 2;
      this.target = target;
      this.state = state;
      this.extra = extra;
      this.mutableState = mutableState;
      this.scope = scope;
      this.themeManager = themeManager;
      this.onAction = onAction;
      this.stateMap = stateMap;
      this.listState = listState;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object receiver) {
      Object result;
      // mode depends only on the constructor used, so each branch's casts match what that
      // constructor stored. Changing the type written into a field in one constructor needs the
      // same change in its branch here, or invoke throws ClassCastException.
      switch(this.mode) {
      case 0:
         // Argument order follows the event page builder's parameters, with the list scope
         // receiver appended last.
         result = EventPageContentKt.buildContentItems(this.themeManager, (FavoriteViewModel)this.target, (State)this.state, this.mutableState, this.scope, this.stateMap, (LazyListState)this.listState, this.onAction, (MutableState)this.extra, (SnapshotStateMap)this.handler, (LazyListScope)receiver);
         break;
      case 1:
         // Casts listState to the view model and extra to the navigation controller, mirroring the
         // mode 1 constructor.
         result = TeamEventScreenKt.fillLazyColumn((TeamDisplay)this.target, this.themeManager, (State)this.state, this.scope, (NavHostController)this.extra, (FavoriteManagerViewModel)this.listState, this.mutableState, this.stateMap, this.onAction, (SnapshotStateMap)this.handler, (LazyListScope)receiver);
         break;
      // Mode 2 is the only remaining constructor value, so default serves it.
      default:
         result = SportScreenKt.buildLazyColumnContent((SportState.ViewState)this.target, (SportState)this.state, (HotEventType)this.extra, this.mutableState, this.scope, this.themeManager, this.onAction, this.stateMap, (LazyListState)this.listState, (kotlin.jvm.functions.Function1)this.handler, (LazyListScope)receiver);
      }

      return result;
   }
}
