package android.component.lode3m.data.repository

import android.component.lode3m.data.parser.HomeParser
import core.api.a.mini.network.DataState
import kotlinx.coroutines.flow.flow

internal fun LD3MHomeRepositoryImpl.fetchCities(date: String) =
    flow {
        try {
            val cities = ld3MHomeApi.fetchCities(date).cities
            emit(DataState.Success(cities.map { with(HomeParser) { it.toCity(date) } }))
        } catch (throwable: Throwable) {
            // Failures end the flow with a single Error; a null message becomes an empty string.
            emit(DataState.Error(throwable.message.orEmpty()))
        }
    }
