/*
 * Presents a flow of errors as a flow of widget actions by routing every collection through a
 * ChannelErrorCollector around the caller's collector.
 */
package com.component.rongho.presenter.widget

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Wraps every channel error into a [RHWidgetAction.Internal.ErrorUpdated] action. */
internal class ChannelErrorFlow(
    private val upstream: Flow<Error>
) : Flow<RHWidgetAction> {

    /**
     * Each call starts a separate collection of the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<RHWidgetAction>) =
        upstream.collect(ChannelErrorCollector(collector))
}
