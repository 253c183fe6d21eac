/*
 * Function0 with one captured object: switchId 0 hands it as a SearchV2ViewModel to
 * SearchV2ScreenKt$SearchV2$5$1$1$1$5.b, and any other switchId hands it as a MutableState to
 * SearchV2ScreenKt.c.
 */
package com.component.sb.presenter.ui.search.v2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/** No-argument lambda wrapper; switchId selects the target function. */
public final class SearchV2StateAction implements Function0 {
  public final int switchId;
  public final Object captured;

  /**
   * Checks neither argument; the casts in invoke are the only type checks.
   */
  public SearchV2StateAction(Object captured, int switchId) {
    this.switchId = switchId;
    this.captured = captured;
  }

  @Override
  public Object invoke() {
    switch (this.switchId) {
      case 0:
        return SearchV2ScreenKt$SearchV2$5$1$1$1$5.b((SearchV2ViewModel) this.captured);
      default:
        MutableState isOpenType = (MutableState) this.captured;
        return SearchV2ScreenKt.c(isOpenType);
    }
  }
}
