/*
 * Turns a BeAgainViewModel into a one-argument Kotlin function that passes an edited value to one
 * of three helpers, chosen by kind.
 */
package com.component.ldst.presenter.ui.home.placebe.beagain;

import com.component.ldst.presenter.ui.home.model.BeNumber;

import kotlin.jvm.functions.Function1;

public final class BeAgainViewModelCallback implements Function1 {
  public final int kind;

  public final BeAgainViewModel viewModel;

  public BeAgainViewModelCallback(BeAgainViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object p0) {
  int i = this.kind;
  // Kinds 0 and 1 cast the argument to String, and any other kind casts it to BeNumber. Callers
  // must pair each kind with the matching argument type.
  switch (i) {
    case 0:
      return BeAgainBottomSheetKt$BeAgainBottomSheet$5.editAmountNumber(viewModel, (String)p0);
    case 1:
      return BeAgainBottomSheetKt$BeAgainBottomSheet$5.updateAmountPerOne(viewModel, (String)p0);
    default:
      return BeAgainBottomSheetKt$BeAgainBottomSheet$5.editBeNumber(viewModel, (BeNumber)p0);
  }
}
}
