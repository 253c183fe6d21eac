package com.component.mega655.data.repository

import com.component.mega655.network.model.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Anything block throws ends the flow with a single Error; a throwable without a message gives an
 * empty message.
 */
inline fun <T> flowApiCallException(crossinline block: suspend FlowCollector<DataState<T>>.() -> Unit): Flow<DataState<T>> =
    flow {
        try {
            block()
        } catch (throwable: Throwable) {
            emit(DataState.Error(throwable.message ?: ""))
        }
    }
