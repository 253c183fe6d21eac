/*
 * Passes a be-again error into the shared _channelError stream, so it needs a coroutine.
 */
package com.component.baucua.data.manager.wss

import com.component.common.data.model.Error

internal suspend fun BCGameWssManagerImpl.emitBeAgainError(message: Error) {
    _channelError.emit(message)
}
