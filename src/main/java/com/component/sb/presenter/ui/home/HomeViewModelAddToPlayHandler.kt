/*
 * Toggles a selection in bManager: the id for the selection type (H, A or D) is checked against
 * state.ids, removing the item by plKey if present and otherwise adding it.
 */
package com.component.sb.presenter.ui.home

import com.component.sb.data.model.OddStyleSetting
import com.component.sb.presenter.ui.becomponent.model.SelectionType

internal suspend fun HomeViewModel.handleAddToPlay(action: HomeScreenAction.AddToPLayB) {
	val item = action.data
	val odd = item.oddData
	val id = when (item.selectionType) {
		SelectionType.H -> odd.shi
		SelectionType.A -> odd.sai
		SelectionType.D -> odd.sdi
	}

	if (id in state.ids) {
		bManager.removeOdd(item.plKey.toLong())
	} else {
		// The odd is read only when adding, in the DE style, and stored on the copy passed to
		// addOdd.
		val oddValue = when (item.selectionType) {
			SelectionType.H -> odd.oh.value(OddStyleSetting.DE)
			SelectionType.A -> odd.oa.value(OddStyleSetting.DE)
			SelectionType.D -> odd.od.value(OddStyleSetting.DE)
		}

		bManager.addOdd(
			item.copy(oddValue = oddValue)
		)
	}
}
