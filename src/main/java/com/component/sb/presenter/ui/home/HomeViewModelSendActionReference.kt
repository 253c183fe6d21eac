/*
 * Exposes the view model's sendAction as a suspend function value for callers.
 */
package com.component.sb.presenter.ui.home

internal fun HomeViewModel.getHomeViewModelSendActionReference(): suspend (HomeScreenAction) -> Unit =
	::sendAction
