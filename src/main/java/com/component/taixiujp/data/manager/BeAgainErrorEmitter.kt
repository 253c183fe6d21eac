/*
 * Emits its one fixed Error into the manager's _channelError when invoked; invoke suspends, so it
 * needs a coroutine.
 */
package com.component.taixiujp.data.manager

import com.component.common.data.model.Error

class BeAgainErrorEmitter(
    private val impl: TXJPGameWssManagerImpl,
    private val errorObject: Error
) {

    suspend operator fun invoke() {
        impl._channelError.emit(value = errorObject)
    }
}
