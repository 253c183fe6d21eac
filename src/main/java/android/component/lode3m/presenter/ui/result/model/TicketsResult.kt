/*
 * Groups ticket results with an optional city id, date, codes and error message; only tickets is
 * required.
 */
package android.component.lode3m.presenter.ui.result.model

data class TicketsResult(
    val cityId: Int? = null,
    val date: String? = null,
    val codes: String? = null,
    val tickets: List<TicketResult>,
    val errorMessage: String? = null,
)
