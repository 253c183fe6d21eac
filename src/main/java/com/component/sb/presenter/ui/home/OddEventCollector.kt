package com.component.sb.presenter.ui.home

import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class OddEventCollector(
    private val model: HomeViewModel,
) : FlowCollector<Map<Long, BeDisplayItem>> {

    override suspend fun emit(value: Map<Long, BeDisplayItem>) {

        model.mutableState.update {
            // Replaces ids wholesale with one value per item, in the map's value order. The
            // when has no else branch, so a new SelectionType case must be handled here.
            it.copy(ids = value.values.map { e ->
                val bet = e.oddData
                when (e.selectionType) {
                    SelectionType.H -> bet.shi
                    SelectionType.A -> bet.sai
                    SelectionType.D -> bet.sdi
                }
            }.toSet())
        }
    }
}
