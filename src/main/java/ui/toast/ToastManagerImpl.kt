package ui.toast

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ToastManagerImpl : ToastManager {

    /**
     * show never suspends the caller; a screen too slow to keep up loses the oldest toasts.
     */
    private val _toasts = MutableSharedFlow<ToastData>(
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val toasts: Flow<ToastData>
        get() = _toasts

    override fun show(data: ToastData) {
        _toasts.tryEmit(data)
    }
}
