/*
 * Logs each token-readiness flag and ignores false; a true value waits two seconds, starts
 * observing events, fetches favorites, then cancels and clears initJob.
 */
package com.component.sb.presenter.ui.home

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class HomeViewModelTokenCollector(
	private val viewModel: HomeViewModel
) : FlowCollector<Boolean> {

	override suspend fun emit(value: Boolean) {
		Timber.d("Token ready to use: $value")
		if (!value) return

		delay(2000)
		viewModel.observerEvent()
		viewModel.fetchFavorites()
		// This runs only after both calls return, so initJob stays set until then.
		viewModel.initJob?.cancel()
		viewModel.initJob = null
	}
}
