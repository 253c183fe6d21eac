/*
 * Function1 that holds one captured object and dispatches on switchId to one of five static
 * targets. In cases 0 to 3 the captured value is a SearchV2ViewModel and the argument is a String,
 * except in case 1, where the argument is an Integer. Any other switchId treats the captured value
 * as a String and the argument as a SearchHistoryItem.
 */
package com.component.sb.presenter.ui.search.v2;

import com.component.sb.presenter.ui.search.components.SearchHistoryItem;

import kotlin.jvm.functions.Function1;

/** Single-argument lambda wrapper; switchId selects the target function. */
public final class SearchV2HistoryCallback implements Function1 {
  public final int switchId;
  /**
   * Typed as Object so one class can serve both the view-model branches and the String branch.
   */
  public final Object captured;

  public SearchV2HistoryCallback(Object captured, int switchId) {
    this.switchId = switchId;
    this.captured = captured;
  }

  @Override
  public Object invoke(Object p) {
    switch (this.switchId) {
      case 0:
        return SearchV2ScreenKt$SearchV2$5$1$1.c((SearchV2ViewModel) this.captured, (String) p);
      case 1:
        return SearchV2ScreenKt$SearchV2$5$1$1.d((SearchV2ViewModel) this.captured, (Integer) p);
      case 2:
        return SearchV2ScreenKt$SearchV2$5$1$1$1$5.c((SearchV2ViewModel) this.captured, (String) p);
      case 3:
        return SearchV2ScreenKt$SearchV2$5$1$1$1$5.a((SearchV2ViewModel) this.captured, (String) p);
      default:
        // Also reached for any switchId above 3 or below 0, not just 4.
        return SearchV2ViewModel$updateHistory$1.k((String) this.captured, (SearchHistoryItem) p);
    }
  }
}
