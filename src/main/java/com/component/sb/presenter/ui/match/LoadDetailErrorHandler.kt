/*
 * A function with a flow-catch shape: it takes a collector, an error and a continuation, emits
 * nothing and returns Unit.
 */
package com.component.sb.presenter.ui.match

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

private class LoadDetailErrorHandler : Function3<FlowCollector<Any?>, Throwable, Continuation<Any?>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, error: Throwable, continuation: Continuation<Any?>): Any? {
        return Unit
    }
}
