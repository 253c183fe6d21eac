/*
 * Emits into _channelError exactly as emitDoubleBeError does, with no delay of its own.
 */
package com.component.xocdia.data.manager.wss

import com.component.common.data.model.Error

suspend fun XDGameWssManagerImpl.emitDoubleBeErrorLater(error: Error) {
    _channelError.emit(error)
}
