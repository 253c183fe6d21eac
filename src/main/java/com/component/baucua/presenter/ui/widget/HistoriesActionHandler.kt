/*
 * Forwards every action it is invoked with, unchanged, to the view model's sendAction.
 */
package com.component.baucua.presenter.ui.widget

internal class HistoriesActionHandler(private val receiver: BCWidgetViewModel) {
    suspend operator fun invoke(action: BCWidgetAction) {
        receiver.sendAction(action)
    }
}
