package com.component.taixiujp.presenter.home

/**
 * [HomeViewModel.sendActionRef10]
 * Bound suspending reference to [HomeViewModel.sendAction].
 */
internal fun HomeViewModel.sendActionRef10(): suspend (HomeAction) -> Unit = this::sendAction
