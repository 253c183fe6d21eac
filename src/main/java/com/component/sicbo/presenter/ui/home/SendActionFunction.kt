/*
 * A callable wrapper that passes each action straight to the view model's sendAction.
 */
package com.component.sicbo.presenter.ui.home

/**
 * Forwards actions to [HomeViewModel.sendAction].
 */
class SendActionFunction(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke(action: HomeAction) = viewModel.sendAction(action)
}
