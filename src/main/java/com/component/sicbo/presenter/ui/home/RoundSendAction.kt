/*
 * Makes the view model's sendAction callable through a plain object.
 */
package com.component.sicbo.presenter.ui.home

/**
 * Forwards actions to [HomeViewModel.sendAction].
 */
class RoundSendAction(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke(action: HomeAction) = viewModel.sendAction(action)
}
