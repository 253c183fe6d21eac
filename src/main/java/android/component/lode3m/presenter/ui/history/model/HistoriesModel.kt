package android.component.lode3m.presenter.ui.history.model

// Container for a list of tickets
data class HistoriesModel(
    val total: Int,
    val currentPage: Int,
    val lastPage: Int,
    val tickets: List<TicketDisplayItem>
)
