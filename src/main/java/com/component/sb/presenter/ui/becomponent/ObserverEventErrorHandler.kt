/*
 * Reports an error raised while observing by printing its stack trace to standard error.
 */
package com.component.sb.presenter.ui.becomponent

import kotlinx.coroutines.flow.FlowCollector

internal class ObserverEventErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        error: Throwable,
    ) {
        error.printStackTrace()
    }
}
