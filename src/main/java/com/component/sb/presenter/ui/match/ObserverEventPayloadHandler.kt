/*
 * Callback that passes each EventDetailPayload to the view model's handleWSSUpdated, then returns
 * Unit; the continuation is ignored.
 */
package com.component.sb.presenter.ui.match

import com.component.sb.data.model.wss.payload.EventDetailPayload
import kotlin.coroutines.Continuation

internal class ObserverEventPayloadHandler(private val viewModel: MatchDetailViewModel) :
	Function2<EventDetailPayload, Continuation<Any?>, Any?> {
	override operator fun invoke(payload: EventDetailPayload, continuation: Continuation<Any?>): Any? {
		viewModel.handleWSSUpdated(payload = payload)
		return Unit
	}
}
