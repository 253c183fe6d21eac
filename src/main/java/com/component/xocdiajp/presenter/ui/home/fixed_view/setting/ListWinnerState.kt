/*
 * Winners-list screen state; the defaults mean page 0, nothing loading and no winners yet (null).
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting

import com.component.common.data.model.Winners

data class ListWinnerState(
    val currentPage: Int = 0,
    val isLoadingMore: Boolean = false,
    val isLoading: Boolean = false,
    val listWinners: Winners? = null,
)
