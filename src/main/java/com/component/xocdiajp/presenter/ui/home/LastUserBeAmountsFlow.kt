package com.component.xocdiajp.presenter.ui.home

import com.component.xocdiajp.data.model.BeAmount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Converts last user bet Flow into a Flow of HomeAction.Internal.LastUserBeAmountsUpdated.
private class LastUserBeAmountsFlow(
    private val source: Flow<List<BeAmount>>,
) : Flow<HomeAction> {
    override suspend fun collect(collector: FlowCollector<HomeAction>) {
        // Each collect call collects source again, wrapping every list as
        // LastUserBeAmountsUpdated.
        source.collect(
            LastUserBeAmountsCollector(collector),
        )
    }
}
