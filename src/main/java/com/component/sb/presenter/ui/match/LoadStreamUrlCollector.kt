/*
 * Turns each upstream value into a StreamLinkUpdated action for the downstream collector; a
 * non-String value fails the cast.
 */
package com.component.sb.presenter.ui.match

import kotlinx.coroutines.flow.FlowCollector

class LoadStreamUrlCollector<T>(private val downstream: FlowCollector<MatchDetailAction>) :
	FlowCollector<T> {
	override suspend fun emit(value: T) {
		downstream.emit(
			MatchDetailAction.StreamLinkUpdated(
				data = value as String
			)
		)
	}
}
