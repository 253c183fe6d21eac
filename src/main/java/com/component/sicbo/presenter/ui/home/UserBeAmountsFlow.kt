/*
 * When collected, this flow runs source through a UserBeAmountsEmitter, turning each source value
 * into one BeResultUpdated action.
 */
package com.component.sicbo.presenter.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserBeAmountsFlow(
    private val source: Flow<Any?>
) : Flow<HomeAction> {

    override suspend fun collect(
        collector: FlowCollector<HomeAction>
    ) {
        source.collect(UserBeAmountsEmitter(collector))
    }
}
