package com.component.rongho.data.manager.manager

import app.flow.c1_2
import com.component.common.data.model.Error

/**
 * Suspends until channel.emit returns and passes the error through unchanged.
 */
internal suspend fun emitDoubleBeFirstError(channel: c1_2<Error>, error: Error) {
    channel.emit(error)
}
