package ui.toast

import kotlinx.coroutines.flow.Flow

/**
 * Toasts asked for by view models, for the screen that shows them.
 */
interface ToastManager {

    val toasts: Flow<ToastData>

    fun show(data: ToastData)

    /** An error toast with [message] (nothing when it is null). */
    fun showError(message: String?) {
        if (message != null) show(ToastData(ToastType.ERROR, app.ui.util.StringText(message)))
    }
}
