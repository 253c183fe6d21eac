/*
 * Sends an error into the given shared flow. The call may suspend until it is accepted.
 */
package com.component.rongho.data.manager.manager

import kotlinx.coroutines.flow.MutableSharedFlow
import com.component.common.data.model.Error

internal suspend fun emitDoubleBeFirstError(channel: MutableSharedFlow<Error>, error: Error) {
    channel.emit(error)
}
