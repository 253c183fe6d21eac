/*
 * Immutable screen state holding the selected lottery and sub-categories, the chosen numbers and
 * odds, and the paged ticket list, alongside loading and countdown values.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain

import com.component.lodemd5.presenter.ui.history.model.TicketDisplayItem
import com.component.lodemd5.presenter.ui.home.model.BeNumber
import com.component.lodemd5.presenter.ui.home.model.DoubleOdd
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory

/**
 * Defaults describe the first load: isLoading starts true, paging starts at page 1 of 1, nothing
 * is selected and every list is empty; as a data class it can be changed via copy().
 */
data class BeAgainState(
    val isSpecial: Boolean = false,
    val isBeing: Boolean = false,
    val isShowHistory: Boolean = true,
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val timeLeft: Int = 0,
    val currentPage: Int = 1,
    val lastPage: Int = 1,
    val selectedLottery: LDMD5LotteryDetail? = null,
    val subCategory: SubLotteryCategory? = null,
    val beNumbers: List<BeNumber> = listOf(),
    val tickets: List<TicketDisplayItem> = listOf(),
    val selectedNumbers: List<Int> = listOf(),
    val selectedSpecialDoubleOdds: List<DoubleOdd> = listOf(),
    val subCategories: List<SubLotteryCategory> = listOf()
)
