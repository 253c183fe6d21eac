/*
 * Turns an Error flow into HomeAction values by collecting it through ChannelErrorCollector, which
 * wraps each error.
 */
package com.component.xocdia.presenter.ui.home

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelErrorFlow(
    val flow: Flow<Error>,
) : Flow<HomeAction> {

    override suspend fun collect(collector: FlowCollector<HomeAction>) {
        flow.collect(ChannelErrorCollector<Error>(collector))
    }
}
