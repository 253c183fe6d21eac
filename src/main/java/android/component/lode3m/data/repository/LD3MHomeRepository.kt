package android.component.lode3m.data.repository

import core.api.a.mini.network.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Обёртка для suspend-вызовов API: исключение из block не пробрасывается,
 * а отдаётся во Flow как DataState.Error с его сообщением
 */
inline fun <T> flowApiCallException(
    crossinline block: suspend FlowCollector<DataState<T?>>.() -> Unit
): Flow<DataState<T?>> {
    // An exception without a message still becomes an Error, carrying an empty string instead of
    // null.
    return flow {
        try {
            block()
        } catch (e: Throwable) {
            emit(DataState.Error(e.message.orEmpty()))
        }
    }
}
