/*
 * Exposes an untyped upstream flow as a HomeAction flow. Each collect call gets a fresh
 * LastUserBetAmountsCollector wrapped around the downstream collector.
 */
package com.component.taixiujp.presenter.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastUserBetAmountsFlow(
    private val upstream: Flow<Any?>
) : Flow<HomeAction> {
    override suspend fun collect(collector: FlowCollector<HomeAction>) {
        upstream.collect(LastUserBetAmountsCollector(collector))
    }
}
