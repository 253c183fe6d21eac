/*
 * Fetches the results for one city and date and emits a single DataState holding one
 * TicketsResult, or Error with the exception message; cancellation is rethrown rather than
 * emitted.
 */
package android.component.lode3m.data.repository

import android.component.lode3m.data.parser.HomeParser
import android.component.lode3m.presenter.ui.result.model.TicketsResult
import core.api.a.mini.network.DataState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class ResultsFlow(
    private val repository: LD3MHomeRepositoryImpl,
    private val cityId: Int,
    private val date: String,
) {
    suspend operator fun invoke(collector: FlowCollector<DataState<TicketsResult>>) {
        val state: DataState<TicketsResult> = try {
            val result = repository.ld3MHomeApi.getResults(cityId, date)
            val ticketResult = result.rows.result?.let { with(HomeParser) { it.toTicketResult() } }
            // A null result in rows still counts as Success, with an empty ticket list instead of
            // an Error.
            DataState.Success(ticketResult ?: TicketsResult(tickets = emptyList()))
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            DataState.Error(ex.message ?: "")
        }
        collector.emit(state)
    }
}
