/*
 * A zero-argument callback whose three bodies share one class. Ids 0 and 1 cast target to a
 * Function1 and call dismissAndRestart or dismissAndRestartOnClose. Any other id casts target to a
 * Function0 and calls finishBuyTicket. Every body also receives the captured action and State.
 */
package com.component.mega655.presenter.dialog_confirm;

import androidx.compose.runtime.State;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmNumberStateLambda implements Function0 {
  public final Function1 action;
  // Selects which of the shared lambda bodies runs.
  public final int lambdaId;
  public final State state;
  /**
   * Typed only as Function because the arity it needs depends on lambdaId; if the id and the
   * target disagree, the cast in invoke throws ClassCastException.
   */
  public final Function target;

  public ConfirmNumberStateLambda(Function1 action, Function target, State state, int lambdaId) {
    this.lambdaId = lambdaId;
    this.action = action;
    this.target = target;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (this.lambdaId) {
      case 0:
        return ConfirmNumberBottomSheetKt.dismissAndRestart(this.action, (Function1) this.target, this.state);
      case 1:
        return ConfirmNumberBottomSheetKt.dismissAndRestartOnClose(this.action, (Function1) this.target, this.state);
      default:
        return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$10$1$2.finishBuyTicket(this.action, (Function0) this.target, this.state);
    }
  }
}
