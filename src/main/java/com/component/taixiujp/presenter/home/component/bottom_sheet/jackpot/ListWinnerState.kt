/*
 * Immutable winners-screen state: page number, two loading flags, and winners, which start as
 * null.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot

import com.component.common.data.model.Winners

data class ListWinnerState(
    val currentPage : Int = 0,
    val isLoadingMore : Boolean = false,
    val isLoading : Boolean = false,
    val listWinners: Winners? = null,
)
