/*
 * Passes each EventDetailPayload it is invoked with straight to the view model's handleWSSUpdated.
 */
package com.component.sb.presenter.ui.becomponent

import com.component.sb.data.model.wss.payload.EventDetailPayload

internal class ObserverEventPayloadHandler(
    private val model: BeSlipViewModel,
) {
    suspend operator fun invoke(value: EventDetailPayload) {
        model.handleWSSUpdated(
            payload = value,
        )
    }
}
