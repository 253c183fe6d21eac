/*
 * Emits its one fixed Error into the manager's _channelError on invoke; it must run inside a
 * coroutine.
 */
package com.component.taixiujp.data.manager

import com.component.common.data.model.Error

class DoubleBeErrorEmitter3(
    private val impl: TXJPGameWssManagerImpl,
    private val errorObject: Error
) {

    suspend operator fun invoke() {
        impl._channelError.emit(value = errorObject)
    }
}
