/*
 * Maps an untyped upstream into MatchDetailAction values through LoadDetailMatchCollector, one
 * DetailUpdated per upstream value, only while collected.
 */
package com.component.sb.presenter.ui.match

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadDetailMatchFlow(private val upstream: Flow<Any?>) : Flow<MatchDetailAction> {
	override suspend fun collect(collector: FlowCollector<MatchDetailAction>) =
		upstream.collect(LoadDetailMatchCollector(collector))
}
