package com.component.taixiujp.presenter.home

/**
 * [HomeViewModel.sendActionRef16]
 * Bound suspending reference to [HomeViewModel.sendAction].
 */
internal fun HomeViewModel.sendActionRef16(): suspend (HomeAction) -> Unit = this::sendAction
