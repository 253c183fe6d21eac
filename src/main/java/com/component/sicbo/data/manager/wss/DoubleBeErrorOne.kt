/*
 * Forwards the given error to _channelError, suspending while it emits.
 */
package com.component.sicbo.data.manager.wss

import com.component.common.data.model.Error

suspend fun SBGameWssManagerImpl.emitDoubleBeErrorOne(error: Error) {
    _channelError.emit(error)
}
