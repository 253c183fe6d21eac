/*
 * Routes no-argument UI callbacks to HomeViewModel actions. The view model and a selector are
 * stored at construction, and each invoke calls the static method that the selector chooses.
 */
package com.component.taixiujp.presenter.home;

import kotlin.jvm.functions.Function0;

// Shared no-argument callback; the selector picks which view model action runs.
public final class HomeViewModelNoArgHandler implements Function0 {
  public final HomeViewModel viewModel;

  public final int selector;

  public HomeViewModelNoArgHandler(HomeViewModel viewModel, int selector) {
    this.selector = selector;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // Selectors 0 to 6 map to the named actions. Every other value, negatives included, triggers
    // sendNavigateBack.
    switch (selector) {
      case 0:
      return HomeScreenKt.clickVolume(viewModel);

      case 1:
      return HomeScreenKt.hideExpandSetting(viewModel);

      case 2:
      return HomeScreenKt.clickBeAgain(viewModel);

      case 3:
      return HomeScreenKt.clickDouble(viewModel);

      case 4:
      return HomeScreenKt.loadMoreHistory(viewModel);

      case 5:
      return HomeScreenKt.loadMoreJackpotHistory(viewModel);

      case 6:
      return HomeScreenKt.hideBottomSheet(viewModel);

      default:
      return HomeViewModel.sendNavigateBack(viewModel);
    }
  }
}
