/*
 * Loads the latest results for a date, maps each API item to a TicketsResult with HomeParser and
 * emits one DataState: the mapped list, or Error with the exception message.
 */
package android.component.lode3m.data.repository

import android.component.lode3m.data.parser.HomeParser
import android.component.lode3m.presenter.ui.result.model.TicketsResult
import core.api.a.mini.network.DataState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class LatestResultsFlow(
    private val repository: LD3MHomeRepositoryImpl,
    private val date: String,
) {
    suspend operator fun invoke(collector: FlowCollector<DataState<List<TicketsResult>>>) {
        val state: DataState<List<TicketsResult>> = try {
            val result = repository.ld3MHomeApi.getLatestResults(date)
            // The list keeps the API's order, and an empty response gives Success with an empty
            // list.
            DataState.Success(result.map {
                with(HomeParser) { it.toTicketResult() }
            })
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            DataState.Error(ex.message ?: "")
        }
        collector.emit(state)
    }
}
