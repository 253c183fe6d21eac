/*
 * Holds one immutable snapshot of the screen's data, made up of boolean flags, paging counters,
 * nullable selections and lists.
 */
package com.component.ldst.presenter.ui.home.placebe.beagain

import com.component.ldst.presenter.ui.history.model.TicketDisplayItem
import com.component.ldst.presenter.ui.home.model.BeNumber
import com.component.ldst.presenter.ui.home.model.DoubleOdd
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory

/**
 * Every field has a default, so BeAgainState() starts as loading with history shown, currentPage
 * and lastPage both 1, and empty lists; as a data class it is changed through copy(), which keeps
 * every field not passed.
 */
data class BeAgainState(
    val isSpecial: Boolean = false,
    val isBeing: Boolean = false,
    val isShowHistory: Boolean = true,
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val timeLeft: Int = 0,
    val times: String = "",
    val currentPage: Int = 1,
    val lastPage: Int = 1, // 总页数
    val selectedLottery: LotteryDetail? = null,
    val selectedTicket: TicketDisplayItem? = null,
    val subCategory: SubLotteryCategory? = null, // 副分类
    val beNumbers: List<BeNumber> = emptyList(),
    val availableNumbers: List<BeNumber> = emptyList(), // 可选号码
    val tickets: List<TicketDisplayItem> = emptyList(), // 已有票据
    val selectedNumbers: List<Int> = emptyList(), //选中的号码
    val selectedSpecialDoubleOdds: List<DoubleOdd> = emptyList(),
    val subCategories: List<SubLotteryCategory> = emptyList()
)
