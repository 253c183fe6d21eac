/*
 * Pushes the error into _channelError, the same path the bet-again helper uses.
 */
package com.component.xocdia.data.manager.wss

import com.component.common.data.model.Error

suspend fun XDGameWssManagerImpl.emitDoubleBeError(error: Error) {
    _channelError.emit(error)
}
