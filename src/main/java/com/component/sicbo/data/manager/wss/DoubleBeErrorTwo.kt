/*
 * Emits the given error through the manager's _channelError as a suspending call.
 */
package com.component.sicbo.data.manager.wss

import com.component.common.data.model.Error

suspend fun SBGameWssManagerImpl.emitDoubleBeErrorTwo(error: Error) {
    _channelError.emit(error)
}
