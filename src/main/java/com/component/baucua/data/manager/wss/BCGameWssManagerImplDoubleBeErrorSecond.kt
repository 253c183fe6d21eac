/*
 * Passes the second double-be error into the shared _channelError stream.
 */
package com.component.baucua.data.manager.wss

import com.component.common.data.model.Error

internal suspend fun BCGameWssManagerImpl.emitDoubleBeErrorSecond(message: Error) {
    _channelError.emit(message)
}
