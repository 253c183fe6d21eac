/*
 * Turns a failed bet placement into a message, shows it as an error toast through the view model's
 * toast manager, then emits the same text to the given collector. Callers use it like a function,
 * through invoke.
 */
package com.component.sb.presenter.ui.becomponent

import com.component.sb.localization.AppStringKey
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.FlowCollector
import ui.toast.ToastManagerImpl

/**
 * Xử lý lỗi đặt cược: hiện thông báo lỗi và phát nội dung lỗi cho collector.
 */
internal class PlaceBErrorHandler(
    private val viewModel: BeSlipViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<String>,
        throwable: Throwable,
    ) {
        // A Ktor ClientRequestException yields its raw response body as the message. Any other
        // throwable maps to the BErrorFailure localization key.
        val errorMessage = when (throwable) {
            is ClientRequestException -> {
                throwable.response.bodyAsText()
            }

            else -> AppStringKey.BErrorFailure.key
        }
        (viewModel.toastManager as ToastManagerImpl).showError(errorMessage)
        collector.emit(errorMessage)
    }
}
