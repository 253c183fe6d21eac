/*
 * Collects game histories in the given scope and drops nulls first, because the cast to Histories
 * in HistoriesCollector would throw on null.
 */
package com.component.xocdia.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun HomeViewModel.observeHistories(scope: CoroutineScope) {
    HistoriesFlow(gameWssManager.histories.filterNotNull())
        .onEach(ObserveHistoriesSendAction(this))
        .launchIn(scope)
}
