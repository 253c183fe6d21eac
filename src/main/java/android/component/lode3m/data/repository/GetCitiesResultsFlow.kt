package android.component.lode3m.data.repository

import android.component.lode3m.data.parser.HomeParser
import core.api.a.mini.network.DataState
import kotlinx.coroutines.flow.flow

internal fun LD3MHomeRepositoryImpl.getCitiesResults(date: String) =
    flow {
        try {
            // The response is the list itself, with no wrapper field; each item is mapped to a
            // ticket result.
            emit(DataState.Success(ld3MHomeApi.getCitiesResults(date).map { with(HomeParser) { it.toTicketResult() } }))
        } catch (throwable: Throwable) {
            emit(DataState.Error(throwable.message.orEmpty()))
        }
    }
