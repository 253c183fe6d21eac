/*
 * Serves as the result of a DisposableEffect: when the effect leaves composition, it logs the
 * disposal and calls onCleared on the view model it holds.
 */
package com.component.sb.presenter.ui.league.v2.setting

import androidx.compose.runtime.DisposableEffectResult
import com.component.sb.presenter.ui.history.components.cashout.CashOutViewModel
import timber.log.Timber

class CashOutBottomSheetDisposable(private val viewModel: CashOutViewModel) : DisposableEffectResult {
    override fun dispose() {
        Timber.i("onDispose ")
        viewModel.onCleared()
    }
}
