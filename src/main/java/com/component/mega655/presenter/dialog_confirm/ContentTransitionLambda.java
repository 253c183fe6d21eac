/*
 * A Function1 shared by two lambdas. Id 0 casts the argument to an AnimatedContentTransitionScope
 * and calls crossFadeTransition. Any other id casts it to a BuyTicketState and calls noOpBuyState.
 */
package com.component.mega655.presenter.dialog_confirm;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class ContentTransitionLambda implements Function1 {
  // Selects which of the shared lambda bodies runs.
  public final int lambdaId;

  @Override
  public final Object invoke(Object obj) {
    // The argument's expected type depends on the id, and passing the wrong kind throws
    // ClassCastException.
    switch (this.lambdaId) {
      case 0:
        return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$10.crossFadeTransition((AnimatedContentTransitionScope) obj);
      default:
        return ConfirmNumberBottomSheetKt.noOpBuyState((BuyTicketState) obj);
    }
  }

  public ContentTransitionLambda(int lambdaId) {
    this.lambdaId = lambdaId;
  }
}
