package com.lorratec.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Distinct, passes a value through if it is different of the previous value */
internal fun <T> Flow<T>.distinct(): Flow<T> = flow {
    var previous: T? = null
    collect {
        // Only values that differ from the last emitted one pass, e.g. 1,1,2,1 emits 1,2,1.
        if (previous != it) {
            previous = it
            emit(it)
        }
    }
}
