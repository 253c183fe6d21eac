/*
 * Passes each received action unchanged to the view model's sendAction.
 */
package com.component.xocdiajp.presenter.ui.home

internal class HistoriesActionHandler(private val model: HomeViewModel) {

    suspend operator fun invoke(action: HomeAction) {
        model.sendAction(action = action)
    }
}
