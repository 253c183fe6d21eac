/*
 * Sets isOddUpdated in the view model's state from each emitted map of display items keyed by
 * Long.
 */
package com.component.sb.presenter.ui.becomponent

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem

internal class ObserverEventDisplayCollector(
    private val model: BeSlipViewModel,
) : FlowCollector<Map<Long, BeDisplayItem>> {
    override suspend fun emit(value: Map<Long, BeDisplayItem>) {
        model.mutableState.update {
            // The flag is true only when the map has an item under state.bData.plKey converted
            // with toLong and that item's selectionType and oddKey both match bData; a missing key
            // gives false.
            it.copy(
                isOddUpdated = value[model.state.bData.plKey.toLong()]?.let { item ->
                    val oddKey = model.state.bData.oddKey
                    item.selectionType == model.state.bData.selectionType &&
                        item.oddKey == oddKey
                } ?: false,
            )
        }
    }
}
