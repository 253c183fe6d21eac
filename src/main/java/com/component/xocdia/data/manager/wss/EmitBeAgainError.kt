/*
 * Forwards the error to _channelError and suspends the caller until emit returns.
 */
package com.component.xocdia.data.manager.wss

import com.component.common.data.model.Error

suspend fun XDGameWssManagerImpl.emitBeAgainError(error: Error) {
    _channelError.emit(error)
}
