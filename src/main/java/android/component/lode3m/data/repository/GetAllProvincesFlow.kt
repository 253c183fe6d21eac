/*
 * Emits one DataState each time the flow is collected, listing all provinces from the API; unlike
 * fetchCities, each one is parsed with a null date.
 */
package android.component.lode3m.data.repository

import android.component.lode3m.data.parser.HomeParser
import core.api.a.mini.network.DataState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow

internal fun LD3MHomeRepositoryImpl.getAllProvinces() =
    flow {
        val result = try {
            val cities = ld3MHomeApi.getAllProvinces().cities
            DataState.Success(cities.map { with(HomeParser) { it.toCity(null) } })
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            // Any failure other than cancellation becomes an Error with the throwable's message.
            DataState.Error(throwable.message.orEmpty())
        }
        emit(result)
    }
