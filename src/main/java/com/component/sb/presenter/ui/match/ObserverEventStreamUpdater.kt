/*
 * Stores each received stream URL in the view model's state through update, which retries the copy
 * on concurrent writes; null clears the URL.
 */
package com.component.sb.presenter.ui.match

import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

internal class ObserverEventStreamUpdater(private val viewModel: MatchDetailViewModel) :
	Function2<String?, Continuation<Any?>, Any?> {
	override operator fun invoke(streamUrl: String?, continuation: Continuation<Any?>) =
		viewModel.mutableState.update {
			it.copy(
				streamUrl = streamUrl
			)
		}
}
