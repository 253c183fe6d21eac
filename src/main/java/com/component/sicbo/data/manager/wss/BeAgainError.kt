/*
 * Suspends while emitting the given error into the manager's _channelError.
 */
package com.component.sicbo.data.manager.wss

import com.component.common.data.model.Error

suspend fun SBGameWssManagerImpl.emitBeAgainError(error: Error) {
    _channelError.emit(error)
}
