/*
 * Fetches one page of history entries for a date through the repository's API and emits exactly
 * one DataState: Success with the parsed HistoriesModel, or Error with the exception message.
 */
package android.component.lode3m.data.repository

import android.component.lode3m.data.parser.HomeParser
import android.component.lode3m.presenter.ui.history.model.HistoriesModel
import core.api.a.mini.network.DataState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class HistoriesByDateFlow(
    private val repository: LD3MHomeRepositoryImpl,
    private val token: String,
    private val date: String,
    private val page: Int,
    private val limit: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<DataState<HistoriesModel>>) {
        val state: DataState<HistoriesModel> = try {
            val result = repository.ld3MHomeApi
                .getHistoriesByDate(token, date, page, limit)
            DataState.Success(with(HomeParser) { result.toHistoriesModel() })
        } catch (ex: Throwable) {
            // Cancellation is rethrown so the coroutine still stops instead of emitting an Error.
            if (ex is CancellationException) throw ex
            DataState.Error(ex.message ?: "")
        }
        // Emitting outside the try means a failure inside the collector propagates rather than
        // becoming an Error state.
        collector.emit(state)
    }
}
