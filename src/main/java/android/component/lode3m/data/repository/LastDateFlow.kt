/*
 * Asks the API for the last date, converts it to a timestamp with DateUtils and emits one
 * DataState: Success with that timestamp, or Error with the exception message, empty when it has
 * none.
 */
package android.component.lode3m.data.repository

import android.component.lode3m.utils.DateUtils
import core.api.a.mini.network.DataState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class LastDateFlow(
    private val repository: LD3MHomeRepositoryImpl,
) {
    suspend operator fun invoke(collector: FlowCollector<DataState<Long>>) {
        val state: DataState<Long> = try {
            val result = repository.ld3MHomeApi.getLastDate()
            // Falls back to the current time when the server sends no date
            var lastDate = System.currentTimeMillis()
            // A null result, rows or date at any level keeps the current-time fallback.
            result?.rows?.date?.let {
                lastDate = with(DateUtils) { it.convertDateToTimestamp() }
            }
            DataState.Success(lastDate)
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            DataState.Error(ex.message ?: "")
        }
        collector.emit(state)
    }
}
