package com.component.baccarat.presenter.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

// Turns history updates into actions and forwards them to the view model.
internal class BCRWidgetViewModelObserveData8(val viewModel: BCRWidgetViewModel) {
  suspend operator fun invoke(coroutineScope: CoroutineScope) {

    // Returns right after launching; collection runs in coroutineScope until the flow ends or the
    // scope is cancelled.
    viewModel.gameWssManager.histories.map {
      BCRWidgetAction.Internal.HistoriesUpdated(histories = it)
    }.onEach(viewModel::sendAction).launchIn(coroutineScope)
  }
}
