package com.component.mega645.data.repository

import com.component.mega645.network.model.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Any throwable from block ends the flow with one Error carrying its message, or an empty string
 * when the message is null.
 */
inline fun <T> flowApiCallException(crossinline block: suspend FlowCollector<DataState<T>>.() -> Unit): Flow<DataState<T>> = flow {
    try {
        block()
    } catch (e: Throwable) {
        emit(DataState.Error(e.message.orEmpty()))
    }
}
