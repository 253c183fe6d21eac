/*
 * Turns a ConfirmNumberViewModel into a one-argument Kotlin function that passes an edited value
 * to one of three helpers chosen by kind, in the same pattern as BeAgainViewModelCallback.
 */
package com.component.ldst.presenter.ui.home.placebe.confirmbe;

import com.component.ldst.presenter.ui.home.model.BeNumber;

import kotlin.jvm.functions.Function1;

public final class ConfirmNumberCallback implements Function1 {
  public final int kind;

  public final ConfirmNumberViewModel viewModel;

  public ConfirmNumberCallback(ConfirmNumberViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object p0) {
  int i = this.kind;
  // Kinds 0 and 1 need a String argument, and any other kind needs a BeNumber. A mismatch throws
  // ClassCastException.
  switch (i) {
    case 0:
      return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$5.editAmountNumber(viewModel, (String)p0);
    case 1:
      return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$5.updateAmountPerOne(viewModel, (String)p0);
    default:
      return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$5.editBeNumber(viewModel, (BeNumber)p0);
  }
}
}
