package com.component.baucua.data.repository

import com.component.baucua.network.model.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

interface BCHomeRepository {

}

// Runs the block inside a flow and emits DataState.Error if it throws
inline fun <T> flowApiCallException(
    crossinline block: suspend FlowCollector<DataState<T>>.() -> Unit
): Flow<DataState<T>> = flow {
    // A null exception message becomes an empty error string, and values emitted before the
    // failure stay emitted.
    try {
        block()
    } catch (e: Throwable) {
        emit(DataState.Error(e.message ?: ""))
    }
}
