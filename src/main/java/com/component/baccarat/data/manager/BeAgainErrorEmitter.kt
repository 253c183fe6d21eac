/*
 * Sends a bet-again error into the manager's shared _channelError flow.
 */
package com.component.baccarat.data.manager

import com.component.common.data.model.Error

suspend fun BCRGameWssManagerImpl.emitBeAgainError(error: Error) {
    _channelError.emit(error)
}
