/*
 * Forwards each emitted action to the view model's sendAction, suspending until it returns.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain

internal class BeAgainConfirmSendActionReference(
    private val receiver: BeAgainViewModel,
) {
    suspend operator fun invoke(value: BeAgainAction) = receiver.sendAction(value)
}
