package com.component.taixiujp.presenter.home

/**
 * [HomeViewModel.sendActionRef14]
 * Bound suspending reference to [HomeViewModel.sendAction].
 */
internal fun HomeViewModel.sendActionRef14(): suspend (HomeAction) -> Unit = this::sendAction
