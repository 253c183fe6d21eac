/*
 * Declares a store of display items keyed by Long id, a set of checked ids and an Int pair output,
 * each offered both as a current value and as a Flow.
 */
package com.component.sb.data.manager.bmanager

import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import kotlinx.coroutines.flow.Flow

interface BManager {
    val bItems: Flow<Map<Long, BeDisplayItem>>
    val checkedFlow: Flow<Set<Long>>
    val checkedSet: Set<Long>
    val items: Map<Long, BeDisplayItem>
    val output: Pair<Int, Int>
    val outputFlow: Flow<Pair<Int, Int>>

    fun addOdd(itemModel: BeDisplayItem)

    fun clearSubmittedOdd()

    fun removeOdd(id: Long)

    fun updateCheckedState(checked: Boolean = true, id: Long)

    fun updateInputAmount(amount: Int, winning: Int)
}
