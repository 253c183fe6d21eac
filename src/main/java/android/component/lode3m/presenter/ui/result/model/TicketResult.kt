/*
 * Pairs a list of number strings with the prize type they belong to.
 */
package android.component.lode3m.presenter.ui.result.model

data class TicketResult(
    val numbers: List<String>,
    val prizeType: PrizeType,
)
