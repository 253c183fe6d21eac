package android.component.lode3m.presenter.ui.history.model

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.presenter.ui.region.model.City

// A single ticket as shown in the history list
data class TicketDisplayItem(
    val id: String,
    val createdDate: Long,
    val lotteryDate: Long,
    val beAmount: Double,
    val winAmount: Long = 0,
    val numbers: List<String>,
    val winNumbers: List<String> = emptyList(),
    val city: City,
    val lotteryDetail: LD3MLotteryDetail,
    val status: TicketStatus
)
