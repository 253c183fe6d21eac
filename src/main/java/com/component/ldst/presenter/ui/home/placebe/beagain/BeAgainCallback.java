/*
 * Wraps one captured object as a no-argument Kotlin function and uses kind to pick the
 * bottom-sheet or list helper that receives it.
 */
package com.component.ldst.presenter.ui.home.placebe.beagain;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;

public final class BeAgainCallback implements Function0 {
  public final int kind;

  public final Object target;

  public BeAgainCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
  // Kind 0 expects a SheetState and kind 1 a BeAgainViewModel. Any other value, such as 2 or -1,
  // expects a LazyListState. A target of the wrong type makes the cast throw ClassCastException.
  int i = this.kind;
  switch (i) {
    case 0:
      return BeAgainBottomSheetKt$BeAgainBottomSheet$3$1.readSheetState((SheetState)this.target);
    case 1:
      return BeAgainBottomSheetKt$BeAgainBottomSheet$5.loadMoreHistory((BeAgainViewModel)this.target);
    default:
      return BeAgainViewKt$BeAgainView$4$1.findFirstVisibleIndex((LazyListState)this.target);
  }
}
}
