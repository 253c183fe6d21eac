package com.component.xocdia.presenter.ui.widget

import com.component.xocdia.data.model.BeAmount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Đăng ký (subscribe) nhận danh sách kết quả, chuyển tiếp thành BeResultUpdated
 */
internal suspend fun CoroutineScope.collectBeResults(viewModel: XDWidgetViewModel, getBeResultFlow: Flow<*>) {

    // The cast only checks that the value is a List; a non-list throws ClassCastException, and
    // element types go unchecked.
    getBeResultFlow.map { results ->
        XDWidgetAction.Internal.BeResultUpdated(results as List<BeAmount>)
    }.onEach(viewModel::sendAction).launchIn(this)
}
