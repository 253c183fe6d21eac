/*
 * Suspending callback that forwards each action to the view model's sendAction and returns its
 * result.
 */
package com.component.sb.presenter.ui.match

internal class LoadStreamUrlSendAction(private val viewModel: MatchDetailViewModel) :
	suspend (MatchDetailAction) -> Any? {
	override suspend operator fun invoke(action: MatchDetailAction) =
		viewModel.sendAction(action)
}
