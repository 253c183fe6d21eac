/*
 * Emits one DataState each time the flow is collected with the ticket results for a date; the API
 * call returns the list itself, which HomeParser maps item by item.
 */
package android.component.lode3m.data.repository

import android.component.lode3m.data.parser.HomeParser
import core.api.a.mini.network.DataState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow

internal fun LD3MHomeRepositoryImpl.getCitiesResults(date: String) =
    flow {
        val result = try {
            DataState.Success(ld3MHomeApi.getCitiesResults(date).map { with(HomeParser) { it.toTicketResult() } })
        } catch (throwable: Throwable) {
            // Cancellation passes through; any other failure becomes an Error.
            if (throwable is CancellationException) throw throwable
            DataState.Error(throwable.message.orEmpty())
        }
        emit(result)
    }
