/*
 * Turns each upstream value into a DetailUpdated action for the downstream collector; a non-String
 * value fails the cast.
 */
package com.component.sb.presenter.ui.match

import kotlinx.coroutines.flow.FlowCollector

class LoadDetailMatchCollector<T>(private val downstream: FlowCollector<MatchDetailAction>) :
	FlowCollector<T> {
	override suspend fun emit(value: T) {
		downstream.emit(
			MatchDetailAction.DetailUpdated(
				data = value as String
			)
		)
	}
}
