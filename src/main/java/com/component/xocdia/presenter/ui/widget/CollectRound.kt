package com.component.xocdia.presenter.ui.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Đăng ký (subscribe) nhận thông tin ván (Round), chuyển tiếp thành RoundUpdated
 */
internal suspend fun CoroutineScope.collectRound(viewModel: XDWidgetViewModel) {

    val round = viewModel.gameWssManager.round.map { round ->
        XDWidgetAction.Internal.RoundUpdated(round = round)
    }

    // Launched as a child of this scope, so round updates stop when that scope is cancelled.
    round.onEach(viewModel::sendAction).launchIn(this)
}
