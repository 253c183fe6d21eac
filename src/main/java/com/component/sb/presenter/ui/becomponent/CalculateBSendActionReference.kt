/*
 * Holds a view model and forwards any action given to invoke to its sendAction.
 */
package com.component.sb.presenter.ui.becomponent

internal class CalculateBSendActionReference(
    private val viewModel: BeSlipViewModel,
) {
    suspend operator fun invoke(action: BeSlipAction) {
        viewModel.sendAction(
            action = action,
        )
    }
}
