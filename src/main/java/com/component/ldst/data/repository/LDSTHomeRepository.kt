package com.component.ldst.data.repository

import com.component.ldst.network.model.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

inline fun <T> flowApiCallException(
    crossinline block: suspend FlowCollector<DataState<T>>.() -> Unit
): Flow<DataState<T>> = flow {
    try {
        block()
    } catch (e: Throwable) {
        // Any throwable from block ends the flow with one Error; a null message becomes "".
        emit(DataState.Error(e.message ?: ""))
    }
}
