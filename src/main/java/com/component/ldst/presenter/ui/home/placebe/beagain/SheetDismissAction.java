/*
 * Captures a coroutine scope, a sheet state and a dismiss callback as a no-argument Kotlin
 * function that passes all three to a hide-and-dismiss helper.
 */
package com.component.ldst.presenter.ui.home.placebe.beagain;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SheetDismissAction implements Function0 {
  public final int kind;

  public final CoroutineScope scope;

  public final SheetState sheetState;

  public final Function0 onDismiss;

  public SheetDismissAction(CoroutineScope scope, SheetState sheetState, Function0 onDismiss,
      int kind) {
    this.kind = kind;
    this.scope = scope;
    this.sheetState = sheetState;
    this.onDismiss = onDismiss;
  }

  @Override
  public final Object invoke() {
  int i = this.kind;
  // Kind 0 calls hideAndDismissSheet, and every other kind calls hideAndDismissConfirm. Both
  // receive the same three arguments in the same order.
  switch (i) {
    case 0:
      return BeAgainBottomSheetKt$BeAgainBottomSheet$5.hideAndDismissSheet(sheetState, onDismiss, scope);
    default:
      return BeAgainBottomSheetKt$BeAgainBottomSheet$5.hideAndDismissConfirm(sheetState, onDismiss, scope);
  }
}
}
