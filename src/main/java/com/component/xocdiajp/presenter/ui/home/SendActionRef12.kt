/*
 * Returns a reference to sendAction as a suspending function of one HomeAction.
 */
package com.component.xocdiajp.presenter.ui.home

private fun HomeViewModel.sendActionRef(): suspend (HomeAction) -> Unit = ::sendAction
