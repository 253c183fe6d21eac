/*
 * Stores every argument of a bottom-sheet content call, so the call can be replayed later as a
 * two-argument Kotlin function that takes a Composer and change flags. Each invoke passes the same
 * eight stored values to one of two functions of the same shape, chosen by kind. The composer and
 * the unboxed flags are added after those eight values.
 */
package com.component.ldst.presenter.ui.home.placebe.beagain;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lambda recompose dùng chung: kind 0 gọi bottom sheet của ldst, còn lại gọi bản của lodemd5.
 */
public final class BeAgainSheetLambda implements Function2 {
  /**
   * Any kind other than 0 takes the default branch, so 1 and 2 behave the same.
   */
  public final int kind;

  public final boolean expanded;

  public final boolean showHandle;

  public final List items;

  public final Function0 onDismiss;

  public final Function0 onConfirm;

  public final Function1 onSelect;

  /**
   * This class never reads index or count. It passes them through unchanged, in the position the
   * target function's parameters expect.
   */
  public final int index;

  public final int count;

  public BeAgainSheetLambda(boolean expanded, boolean showHandle, List items,
      Function0 onDismiss, Function0 onConfirm, Function1 onSelect, int index, int count,
      int kind) {
    this.kind = kind;
    this.expanded = expanded;
    this.showHandle = showHandle;
    this.items = items;
    this.onDismiss = onDismiss;
    this.onConfirm = onConfirm;
    this.onSelect = onSelect;
    this.index = index;
    this.count = count;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
  int i = this.kind;
  switch (i) {
    case 0: {
      Composer composer = (Composer)p0;
      // p1 must be a non-null Integer. A null value fails at unboxing with a NullPointerException
      // before the content function runs.
      int changed = ((Integer)p1).intValue();
      return BeAgainBottomSheetKt.beAgainContentBridge(
                          expanded,
                          showHandle,
                          items,
                          onDismiss,
                          onConfirm,
                          onSelect,
                          index,
                          count,
                          composer,
                          changed);
    }
    default: {
      Composer composer = (Composer)p0;
      int changed = ((Integer)p1).intValue();
      return com.component.lodemd5.presenter.ui.home.placebe.beagain.BeAgainBottomSheetKt.invokeBeAgainBottomSheetContent(
                          expanded,
                          showHandle,
                          items,
                          onDismiss,
                          onConfirm,
                          onSelect,
                          index,
                          count,
                          composer,
                          changed);
    }
  }
}
}
