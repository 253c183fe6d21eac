/*
 * Emits one DataState each time the flow is collected: either the date's cities from the API, each
 * parsed by HomeParser with that same date, or an Error.
 */
package android.component.lode3m.data.repository

import android.component.lode3m.data.parser.HomeParser
import core.api.a.mini.network.DataState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow

internal fun LD3MHomeRepositoryImpl.fetchCities(date: String) =
    flow {
        val result = try {
            val cities = ld3MHomeApi.fetchCities(date).cities
            DataState.Success(cities.map { with(HomeParser) { it.toCity(date) } })
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so a cancelled collector stops instead of receiving an
            // Error.
            if (throwable is CancellationException) throw throwable
            DataState.Error(throwable.message.orEmpty())
        }
        emit(result)
    }
