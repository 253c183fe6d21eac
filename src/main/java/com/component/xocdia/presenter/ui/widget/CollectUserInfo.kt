package com.component.xocdia.presenter.ui.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Đăng ký (subscribe) nhận thông tin User, chuyển tiếp thành UserInfoUpdated
 */
internal suspend fun CoroutineScope.collectUserInfo(viewModel: XDWidgetViewModel) {
    // Collection runs in a new coroutine of this scope, so the call returns at once and collection
    // stops with the scope.
    viewModel.gameWssManager.userInfo
        .map { userInfo ->
            XDWidgetAction.UserInfoUpdated(userInfo)
        }.onEach(viewModel::sendAction)
        .launchIn(this)
}
