package com.component.sb.presenter.ui.play

import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.play.model.PLItemDisplay

/**
 * Every field has a default, so PLState() builds an empty, logged-out state.
 */
data class PLState(
    val isLoggedIn: Boolean = false,
    val checkedSet: Set<Long> = emptySet(),
    val totalOdd: Double = 0.0,
    val amount: String = "",
    val winning: String = "",
    val items: Map<Long, PLItemDisplay> = emptyMap(),
    val isEnableWallet: Boolean = false,
    val checkedItems: List<BeDisplayItem> = emptyList(),
    val firstText: String = "",
    val secondText: String = "",
) {
    /** The checked odds, as the parlay sheet reads them (the view model sets them as checkedItems). */
    val selectedItems: List<BeDisplayItem> get() = checkedItems
}
