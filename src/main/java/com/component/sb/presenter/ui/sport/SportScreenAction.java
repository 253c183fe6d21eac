/*
 * Function0 that pairs a CoroutineScope with a MutableState and passes both to SportScreenKt.c
 * when switchId is 0, or to SportScreenKt.g for any other value.
 */
package com.component.sb.presenter.ui.sport;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/** No-argument lambda wrapper; switchId selects the target function. */
public final class SportScreenAction implements Function0 {
  public final int switchId;
  public final CoroutineScope scope;
  /**
   * Typed as MutableState, unlike the Object captures in the sibling wrappers, so invoke needs no
   * cast.
   */
  public final MutableState state;

  public SportScreenAction(CoroutineScope scope, MutableState state, int switchId) {
    this.switchId = switchId;
    this.scope = scope;
    this.state = state;
  }

  @Override
  public Object invoke() {
    switch (this.switchId) {
      case 0:
        return SportScreenKt.c(this.scope, this.state);
      default:
        return SportScreenKt.g(this.scope, this.state);
    }
  }
}
