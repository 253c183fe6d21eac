/*
 * Prints the fetch error's stack trace and turns the loading indicator off.
 */
package com.component.sb.presenter.ui.home

internal suspend fun HomeViewModel.handleFetchEventsError(e: Throwable) {
	e.printStackTrace()
	showLoading(false)
}
