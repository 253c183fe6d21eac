package com.component.xocdia.presenter.ui.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Đăng ký (subscribe) nhận lỗi của kênh, chuyển tiếp thành ErrorUpdated
 */
internal suspend fun CoroutineScope.collectChannelError(viewModel: XDWidgetViewModel) {
    val channelError = viewModel.gameWssManager.channelError.map { error ->
        XDWidgetAction.Internal.ErrorUpdated(error = error)
    }
    // Each emitted error is forwarded as an action, in emission order, for as long as this scope
    // lives.
    channelError.onEach(viewModel::sendAction).launchIn(this)
}
