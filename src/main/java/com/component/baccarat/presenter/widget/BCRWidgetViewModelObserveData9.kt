package com.component.baccarat.presenter.widget

import com.component.common.data.model.Error
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

// Turns channel errors into actions and forwards them to the view model.
internal class BCRWidgetViewModelObserveData9(val viewModel: BCRWidgetViewModel) {
  suspend operator fun invoke(coroutineScope: CoroutineScope) {

    // Explicit type arguments widen each element to BCRWidgetAction; invoke returns immediately
    // while collection continues in coroutineScope.
    viewModel.gameWssManager.channelError.map<Error, BCRWidgetAction> {
      BCRWidgetAction.Internal.ErrorUpdated(error = it)
    }.onEach(viewModel::sendAction).launchIn(coroutineScope)
  }
}
