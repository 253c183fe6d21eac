package ui.toast

import kotlinx.coroutines.flow.Flow

/**
 * Toasts asked for by view models, for the screen that shows them.
 */
interface ToastManager {

    val toasts: Flow<ToastData>

    fun show(data: ToastData)
}
