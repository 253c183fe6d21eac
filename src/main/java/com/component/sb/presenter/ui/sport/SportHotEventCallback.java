/*
 * Function1 that captures a coroutine scope, an event index, a navigation view model and a State.
 * On each call it adds the incoming HotEventAction and forwards all five values to
 * SportScreenKt$SportScreen$6$1$2.a. It has a single target, so unlike the neighbouring wrappers
 * it needs no switchId.
 */
package com.component.sb.presenter.ui.sport;

import androidx.compose.runtime.State;

import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel;
import com.component.sb.presenter.widget.hot.HotEventAction;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/** Lambda wrapper that forwards a hot event action to SportScreenKt$SportScreen$6$1$2. */
public final class SportHotEventCallback implements Function1 {
  public final CoroutineScope scope;
  public final int eventIndex;
  public final EventDetailNavigationViewModel navigationViewModel;
  public final State visibleState;

  /**
   * Parameter order here differs from the order passed to the target: the scope is last here but
   * first in the call. Keep both in mind when editing either side.
   */
  public SportHotEventCallback(int eventIndex, State visibleState, EventDetailNavigationViewModel navigationViewModel, CoroutineScope scope) {
    this.scope = scope;
    this.eventIndex = eventIndex;
    this.navigationViewModel = navigationViewModel;
    this.visibleState = visibleState;
  }

  @Override
  public Object invoke(Object p) {
    // The State object itself is forwarded, not its current value, so the target reads whatever
    // value it holds when it runs.
    State state = this.visibleState;
    HotEventAction action = (HotEventAction) p;
    return SportScreenKt$SportScreen$6$1$2.a(this.scope, this.eventIndex, this.navigationViewModel, state, action);
  }
}
