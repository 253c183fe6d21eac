/*
 * A zero-argument callback that captures an action and a State. Id 0 passes both to
 * closeWithBuyState and any other id passes them to dismissWithBuyState.
 */
package com.component.mega655.presenter.dialog_confirm;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmNumberPairLambda implements Function0 {
  public final Function1 action;
  // Selects which of the shared lambda bodies runs.
  public final int lambdaId;
  public final State state;

  public ConfirmNumberPairLambda(Function1 action, State state, int lambdaId) {
    this.lambdaId = lambdaId;
    this.action = action;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    // Only 0 is matched explicitly; every other id, not just 1, falls through to the dismiss body.
    switch (this.lambdaId) {
      case 0:
        return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$10$1$2.closeWithBuyState(this.action, this.state);
      default:
        return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$10$1$2.dismissWithBuyState(this.action, this.state);
    }
  }
}
