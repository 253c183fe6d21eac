/*
 * Function0 that keeps a CoroutineScope and one captured object, and when invoked with no
 * arguments passes both to one of two static functions. For switchId 0 the captured object must be
 * a NavHostController; for any other value it must be a MutableState.
 */
package com.component.sb.presenter.ui.search.v2;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/** No-argument lambda wrapper; switchId selects the target function. */
public final class SearchV2NavigationAction implements Function0 {
  public final int switchId;
  public final CoroutineScope scope;
  /**
   * Cast only at invoke time, so a wrongly typed value given to the constructor goes unnoticed
   * until the action runs.
   */
  public final Object captured;

  public SearchV2NavigationAction(CoroutineScope scope, Object captured, int switchId) {
    this.switchId = switchId;
    this.scope = scope;
    this.captured = captured;
  }

  @Override
  public Object invoke() {
    switch (this.switchId) {
      case 0:
        NavHostController navController = (NavHostController) this.captured;
        return SearchV2ScreenKt$SearchV2$5$1$1.a(this.scope, navController);
      default:
        MutableState showSearchTypeBottomSheet = (MutableState) this.captured;
        return SearchV2ScreenKt$SearchV2$5$1$1.b(this.scope, showSearchTypeBottomSheet);
    }
  }
}
