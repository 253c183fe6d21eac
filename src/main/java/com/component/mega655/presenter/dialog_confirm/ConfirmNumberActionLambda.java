/*
 * A single Function1 class that stands in for two lambdas which both capture a
 * ConfirmNumberViewModel, with lambdaId choosing the body. Id 0 casts the argument to a
 * ConfirmNumberAction and passes it to dispatchAction. Any other id casts it to a
 * DisposableEffectScope and calls disposeViewModel.
 */
package com.component.mega655.presenter.dialog_confirm;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class ConfirmNumberActionLambda implements Function1 {
  // Selects which of the shared lambda bodies runs.
  public final int lambdaId;

  public final ConfirmNumberViewModel model;

  public ConfirmNumberActionLambda(ConfirmNumberViewModel confirmNumberViewModel, int lambdaId) {
    this.lambdaId = lambdaId;
    this.model = confirmNumberViewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.lambdaId) {
      case 0:
        return ConfirmNumberBottomSheetKt.dispatchAction(this.model, (ConfirmNumberAction) obj);
      default:
        return ConfirmNumberBottomSheetKt.disposeViewModel(this.model, (DisposableEffectScope) obj);
    }
  }
}
