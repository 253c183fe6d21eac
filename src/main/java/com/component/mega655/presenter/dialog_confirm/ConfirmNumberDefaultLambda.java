/*
 * A zero-argument callback shared by two no-op lambdas that capture nothing. Id 0 calls one
 * holder's noOpResult and every other id calls ConfirmNumberBottomSheetKt's noOpResult, so the id
 * only decides whose method runs.
 */
package com.component.mega655.presenter.dialog_confirm;

import kotlin.jvm.functions.Function0;

public final class ConfirmNumberDefaultLambda implements Function0 {
  // Selects which of the shared lambda bodies runs.
  public final int lambdaId;

  public ConfirmNumberDefaultLambda(int lambdaId) {
    this.lambdaId = lambdaId;
  }

  @Override
  public final Object invoke() {
    switch (this.lambdaId) {
      case 0:
        return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$10$1$2.noOpResult();
      default:
        return ConfirmNumberBottomSheetKt.noOpResult();
    }
  }
}
