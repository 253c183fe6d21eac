/*
 * Prints the menu counter error's stack trace and does nothing else.
 */
package com.component.sb.presenter.ui.home

private suspend fun logHomeMenuCounterError(e: Throwable) {
	e.printStackTrace()
}
