/*
 * When collected, this flow runs source through a UserInfoEmitter, so each source value reaches
 * the collector as a UserInfoUpdated action.
 */
package com.component.sicbo.presenter.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserInfoFlow(
    private val source: Flow<Any?>
) : Flow<HomeAction> {

    override suspend fun collect(
        collector: FlowCollector<HomeAction>
    ) {
        source.collect(UserInfoEmitter(collector))
    }
}
