/*
 * Maps an untyped upstream into StreamLinkUpdated actions through LoadStreamUrlCollector, one per
 * upstream value, only while collected.
 */
package com.component.sb.presenter.ui.match

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadStreamUrlFlow constructor(private val upstream: Flow<Any?>) :
	Flow<MatchDetailAction> {
	override suspend fun collect(collector: FlowCollector<MatchDetailAction>) =
		upstream.collect(LoadStreamUrlCollector(collector))
}
