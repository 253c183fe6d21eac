/*
 * Turns each upstream value into a ThemeChanged action downstream; a value that is not a ThemeMode
 * fails the cast.
 */
package com.component.sb.presenter.ui.match

import theme.ThemeMode
import kotlinx.coroutines.flow.FlowCollector

class ThemeCollector<T>(private val downstream: FlowCollector<MatchDetailAction>) :
	FlowCollector<T> {
	override suspend fun emit(value: T) = downstream.emit(MatchDetailAction.ThemeChanged(value as ThemeMode))
}
