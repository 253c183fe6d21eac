/*
 * Declares the home repository contract and a helper that runs a suspending block inside a Flow of
 * DataState, turning thrown exceptions into error states.
 */
package com.component.baucua.data.repository

import com.component.baucua.network.model.DataState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

interface BCHomeRepository {

}

// Runs the block inside a flow and emits DataState.Error if it throws
inline fun <T> flowApiCallException(
    crossinline block: suspend FlowCollector<DataState<T>>.() -> Unit
): Flow<DataState<T>> = flow<DataState<T>> { block() }.catch { e ->
    if (e is CancellationException) throw e
    // Cancellation is rethrown so coroutine cancellation still propagates, and a null message
    // becomes an empty string.
    emit(DataState.Error(e.message ?: ""))
}
