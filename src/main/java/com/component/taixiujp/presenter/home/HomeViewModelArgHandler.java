/*
 * Routes one-argument UI callbacks to HomeViewModel actions, so a single class can back many
 * lambdas. The selector passed at construction picks the target static method, and invoke casts
 * the argument to that method's type before forwarding it.
 */
package com.component.taixiujp.presenter.home;

import com.component.common.ui.model.ErrorToast;
import com.component.common.ui.model.TypeBottomSheet;
import com.component.common.ui.setting.BeChip;
import com.component.taixiujp.data.model.BeType;

import kotlin.jvm.functions.Function1;

// Shared one-argument callback; the selector picks which view model action runs.
public final class HomeViewModelArgHandler implements Function1 {
  public final HomeViewModel viewModel;

  public final int selector;

  public HomeViewModelArgHandler(HomeViewModel viewModel, int selector) {
    this.selector = selector;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object arg) {
    // Each selector expects its own argument type: Boolean for 0 and 1, BeChip for 2, BeType for
    // 3, ErrorToast for 4, String for 5, TypeBottomSheet for 6. Any other selector goes to
    // applyFetchedHost with a String, and a wrong type throws ClassCastException.
    switch (selector) {
      case 0:
      return HomeScreenKt.expandBottomLayout(viewModel, ((Boolean)arg));

      case 1:
      return HomeScreenKt.showExpandSetting(viewModel, ((Boolean)arg));

      case 2:
      return HomeScreenKt.selectBeChip(viewModel, (BeChip)arg);

      case 3:
      return HomeScreenKt.clickBe(viewModel, (BeType)arg);

      case 4:
      return HomeScreenKt.showErrorToast(viewModel, (ErrorToast)arg);

      case 5:
      return HomeScreenKt.showCommonError(viewModel, (String)arg);

      case 6:
      return HomeScreenKt.showBottomSheet(viewModel, (TypeBottomSheet)arg);

      default:
      return HomeViewModel.applyFetchedHost(viewModel, (String)arg);
    }
  }
}
