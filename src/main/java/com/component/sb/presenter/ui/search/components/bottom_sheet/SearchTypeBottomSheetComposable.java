/*
 * Packs the six arguments of a bottom-sheet composable into a Function2, so the call can be made
 * later once the caller supplies a Composer and an Integer. The constructor used fixes switchId:
 * the first constructor sets 0 and invoke forwards to SearchTypeBottomSheetKt.d, while the second
 * sets 1 and invoke forwards to e. Both constructors store the same values and differ only in the
 * order of the two callback parameters.
 */
package com.component.sb.presenter.ui.search.components.bottom_sheet;

import androidx.compose.runtime.Composer;

import com.component.sb.data.model.request.SearchType;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable lambda wrapper; switchId selects which SearchTypeBottomSheetKt function is invoked. */
public final class SearchTypeBottomSheetComposable implements Function2 {
  /**
   * Set once in a constructor and never changed afterwards; any value other than 0 takes the
   * default branch in invoke.
   */
  public final int switchId;
  public final SearchType searchType;
  public final Function0 onDismiss;
  public final Function1 onSelect;
  public final ThemeManager themeManager;
  public final int maxItems;
  public final int itemCount;

  /**
   * Chosen when the Function0 comes before the Function1. Java picks between the two constructors
   * by this order of parameter types alone, so swapping the arguments at a call site changes which
   * target runs.
   */
  public SearchTypeBottomSheetComposable(SearchType searchType, Function0 onDismiss, Function1 onSelect, ThemeManager themeManager, int maxItems, int itemCount) {
    this.switchId = 0;
    this.searchType = searchType;
    this.onDismiss = onDismiss;
    this.onSelect = onSelect;
    this.themeManager = themeManager;
    this.maxItems = maxItems;
    this.itemCount = itemCount;
  }

  @Override
  public Object invoke(Object param1, Object param2) {
    switch (this.switchId) {
      case 0:
        // param1 and param2 are cast without checks, so anything other than a Composer and an
        // Integer fails here with a ClassCastException; the default branch has the same casts.
        return SearchTypeBottomSheetKt.d(this.searchType, this.onDismiss, this.onSelect, this.themeManager, this.maxItems, this.itemCount, (Composer) param1, (Integer) param2);
      default:
        return SearchTypeBottomSheetKt.e(this.searchType, this.onDismiss, this.onSelect, this.themeManager, this.maxItems, this.itemCount, (Composer) param1, (Integer) param2);
    }
  }

  /**
   * Stores the same fields as the first constructor, but this ordering of the callbacks yields
   * switchId 1 and so the e branch.
   */
  public SearchTypeBottomSheetComposable(SearchType searchType, Function1 onSelect, Function0 onDismiss, ThemeManager themeManager, int maxItems, int itemCount) {
    this.switchId = 1;
    this.searchType = searchType;
    this.onSelect = onSelect;
    this.onDismiss = onDismiss;
    this.themeManager = themeManager;
    this.maxItems = maxItems;
    this.itemCount = itemCount;
  }
}
