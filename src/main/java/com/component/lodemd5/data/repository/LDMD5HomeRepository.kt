package com.component.lodemd5.data.repository

import core.api.a.mini.network.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Any Throwable thrown in block is emitted as DataState.Error. A null message becomes "".
 */
fun <T> flowApiCallException(block: suspend FlowCollector<DataState<T>>.() -> Unit): Flow<DataState<T>> =
    flow {
        try {
            return@flow block()
        } catch (throwable: Throwable) {
            emit(DataState.Error(throwable.message ?: ""))
            return@flow
        }
    }
