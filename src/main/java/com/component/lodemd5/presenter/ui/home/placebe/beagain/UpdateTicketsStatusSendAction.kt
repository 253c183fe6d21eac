/*
 * Invoking it hands the action straight to the view model's sendAction.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain

private class UpdateTicketsStatusSendAction(
    private val viewModel: BeAgainViewModel,
) {
    suspend operator fun invoke(action: BeAgainAction) = viewModel.sendAction(action)
}
