/*
 * Passes any action it is invoked with straight to the view model's sendAction.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain

internal class BeAgainSendActionReference(
    private val receiver: BeAgainViewModel,
) {
    suspend operator fun invoke(value: BeAgainAction) = receiver.sendAction(value)
}
