/*
 * A zero-argument callback that holds one untyped value, and lambdaId decides what that value must
 * be. Id 0 casts it to a Function1 for onConfirmBe, and any other id casts it to a SheetState for
 * sheetOffset.
 */
package com.component.mega655.presenter.dialog_confirm;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmNumberSheetLambda implements Function0 {
  // Selects which of the shared lambda bodies runs.
  public final int lambdaId;
  /**
   * Must match the type the id expects; a mismatch surfaces as a ClassCastException only when
   * invoke runs, not at construction.
   */
  public final Object value;

  public ConfirmNumberSheetLambda(Object obj, int lambdaId) {
    this.lambdaId = lambdaId;
    this.value = obj;
  }

  @Override
  public final Object invoke() {
    switch (this.lambdaId) {
      case 0:
        return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$10$1$2.onConfirmBe((Function1) this.value);
      default:
        return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$4$1.sheetOffset((SheetState) this.value);
    }
  }
}
