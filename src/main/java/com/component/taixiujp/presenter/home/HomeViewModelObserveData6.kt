/*
 * Holds one HomeViewModel and, when invoked, suspends until its sendAction returns.
 */
package com.component.taixiujp.presenter.home

/**
 * Forwards an action to [HomeViewModel.sendAction].
 */
internal class HomeViewModelObserveData6(
    private val viewModel: HomeViewModel
) {
    @Suppress("SpellCheckingInspection")
    suspend operator fun invoke(action: HomeAction) {
        viewModel.sendAction(action)
    }
}
