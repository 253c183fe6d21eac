/*
 * Function0 with one captured object and four routes. Cases 0 and 1 pass it as a SportViewModel to
 * SportViewModel$handleWSSUpdated$1, and case 2 passes it as a SportViewModel to SportScreenKt.h.
 * Any other value passes it as a MutableState to SportScreenKt$SportScreen$6.b.
 */
package com.component.sb.presenter.ui.sport;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/** No-argument lambda wrapper; switchId selects the target function. */
public final class SportViewModelAction implements Function0 {
  public final int switchId;
  public final Object captured;

  public SportViewModelAction(Object captured, int switchId) {
    this.switchId = switchId;
    this.captured = captured;
  }

  @Override
  public Object invoke() {
    switch (this.switchId) {
      case 0:
        return SportViewModel$handleWSSUpdated$1.f((SportViewModel) this.captured);
      case 1:
        return SportViewModel$handleWSSUpdated$1.k((SportViewModel) this.captured);
      case 2:
        return SportScreenKt.h((SportViewModel) this.captured);
      default:
        // Only this branch expects a MutableState; a SportViewModel captured with a switchId of 3
        // or more fails this cast.
        MutableState focusRequester = (MutableState) this.captured;
        return SportScreenKt$SportScreen$6.b(focusRequester);
    }
  }
}
