package com.component.sb.presenter.ui.match

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// Ignores errors raised by the stream URL flow.
internal class LoadStreamUrlErrorHandler :
	Function3<FlowCollector<*>, Throwable, Continuation<Any?>, Any?> {

	/**
	 * Emits nothing and never rethrows, so an error ends the flow with no action sent.
	 */
	override operator fun invoke(collector: FlowCollector<*>, error: Throwable, continuation: Continuation<Any?>) =
		Unit
}
