package android.component.lode3m.data.repository

import android.component.lode3m.data.parser.HomeParser
import core.api.a.mini.network.DataState
import kotlinx.coroutines.flow.flow

internal fun LD3MHomeRepositoryImpl.getAllProvinces() =
    flow {
        try {
            val cities = ld3MHomeApi.getAllProvinces().cities
            // Unlike fetchCities, no date applies here, so the parser gets null.
            emit(DataState.Success(cities.map { with(HomeParser) { it.toCity(null) } }))
        } catch (throwable: Throwable) {
            emit(DataState.Error(throwable.message.orEmpty()))
        }
    }
