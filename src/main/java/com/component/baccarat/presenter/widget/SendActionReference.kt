/*
 * Exposes the view model's sendAction as a suspend function value that passes each action straight
 * through.
 */
package com.component.baccarat.presenter.widget

private class SendActionReference(private val viewModel: BCRWidgetViewModel) : suspend (BCRWidgetAction) -> Unit {
    override suspend operator fun invoke(action: BCRWidgetAction) {
        viewModel.sendAction(action)
    }
}
