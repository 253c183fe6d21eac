/*
 * Function1 that binds a SearchV2ViewModel and one captured object, then on invoke casts the
 * captured value and the argument to the types its branch needs. Branch 0 pairs a MutableState
 * with a SearchType for SearchV2ScreenKt.b, and every other switchId pairs two Strings for
 * SearchV2ViewModel.a.
 */
package com.component.sb.presenter.ui.search.v2;

import androidx.compose.runtime.MutableState;

import com.component.sb.data.model.request.SearchType;

import kotlin.jvm.functions.Function1;

/** Single-argument lambda wrapper; switchId selects the target function. */
public final class SearchV2ActionCallback implements Function1 {
  public final int switchId;
  public final SearchV2ViewModel viewModel;
  /**
   * Typed as Object because its real type depends on switchId: a MutableState for 0, a String
   * otherwise. A mismatch surfaces only as a ClassCastException when invoke runs.
   */
  public final Object captured;

  public SearchV2ActionCallback(SearchV2ViewModel viewModel, Object captured, int switchId) {
    this.switchId = switchId;
    this.viewModel = viewModel;
    this.captured = captured;
  }

  @Override
  public Object invoke(Object p) {
    switch (this.switchId) {
      case 0:
        MutableState showSearchTypeBottomSheet = (MutableState) this.captured;
        SearchType type = (SearchType) p;
        return SearchV2ScreenKt.b(this.viewModel, showSearchTypeBottomSheet, type);
      default:
        String previous = (String) this.captured;
        String q = (String) p;
        // The captured String goes before the invocation argument; swapping them would pass the
        // arguments to a in the wrong order.
        return SearchV2ViewModel.a(this.viewModel, previous, q);
    }
  }
}
