/*
 * Error callback with the shape of a flow catch handler: prints the throwable's stack trace and
 * ignores the collector and continuation.
 */
package com.component.sb.presenter.ui.match

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal class ObserverEventErrorLogger : Function3<FlowCollector<*>, Throwable, Continuation<Any?>, Any?> {
	override operator fun invoke(collector: FlowCollector<*>, error: Throwable, continuation: Continuation<Any?>) =
		error.printStackTrace()
}
