/*
 * Keeps a map of display items keyed by a Long, the set of keys marked checked, and an
 * amount/winning pair, each in a MutableStateFlow that callers read as a current value or observe
 * as a Flow. Adding or removing an item rewrites the map on the Main dispatcher, subscribes or
 * unsubscribes the item's match id on the WSS manager, and updates the checked set. Event detail
 * payloads from the event manager refresh the odd value and suspension of the matching stored
 * item. Clearing drops every checked item, unsubscribes each one and empties the checked set.
 */
package com.component.sb.data.manager.bmanager

import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.wss.DataCase
import com.component.sb.data.manager.wss.SBWSSManager
import com.component.sb.data.manager.wss.WSSAction
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.wss.payload.EventDetailPayload
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

internal class BManagerImpl(
    private val eventManager: EventManager,
    private val wssManager: SBWSSManager
) : BManager {
    /**
     * Every flow write below is launched on Main, so each copy-modify-emit step runs without
     * interleaving with another. SupervisorJob keeps one failing child from cancelling the rest.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val _bItems = MutableStateFlow(
        emptyMap<Long, BeDisplayItem>()
    )
    /**
     * Separate from the map: a key can be checked here whether or not an item for it is stored.
     */
    private val _checked = MutableStateFlow(
        emptySet<Long>()
    )

    /**
     * First is the input amount, second the winning; both start at 0.
     */
    private val _output = MutableStateFlow(Pair(0, 0))

    init {
        scope.launch(Dispatchers.IO) {
            // catch with an empty body swallows upstream errors, so collection simply ends and no
            // later payloads are handled.
            eventManager.eventDetail.catch { }
                .collect {payload ->
                    handleEventOddUpdated(payload)
                }
        }
    }

    /**
     * The stored item is found by the payload's match id, and its odds list by the item's oddKey;
     * with no payload item or no stored match it returns without changes.
     */
    private fun handleEventOddUpdated(payload: EventDetailPayload) {
        scope.launch(Dispatchers.IO) {
            try {
                val updateData = payload.item ?: return@launch

                val itemMap = items
                val item = itemMap[updateData.matchId.toLong()] ?: return@launch
                val wssOddList = updateData.odds[item.oddKey]

                val soi = item.oddData.soi
                val oddValue = item.oddValue

                // Picks the first odd whose soi equals the stored one; if none matches, the item
                // is kept but marked suspended.
                val currentOdd = wssOddList?.odds?.firstOrNull {
                    Timber.i("handleWSSUpdated ${it.soi} - ${soi}")
                    it.soi == soi
                }

                val newItem = if (currentOdd != null) {
                    // Suspended if either the single odd or its whole odds list is flagged.
                    val suspended = currentOdd.suspended || wssOddList?.suspended == true
                    // Selection type D, H or A reads od, oh or oa, converted with the DE odd
                    // style.
                    val newValue = when(item.selectionType) {
                        SelectionType.D -> currentOdd.od
                        SelectionType.H -> currentOdd.oh
                        SelectionType.A -> currentOdd.oa
                    }.value(OddStyleSetting.DE)

                    item.copy(
                        oddValue = newValue,
                        oddData = currentOdd.copy(suspended = suspended)
                    )
                } else {
                    // Selection missing from the update: mark the stored odd as suspended
                    item.copy(
                        oddData = item.oddData.copy(suspended = true)
                    )
                }
                // The item is re-stored on Main without changing its checked state.
                scope.launch {
                    // Re-reads the map on Main rather than reusing the IO-side snapshot, so
                    // changes made in between are kept.
                    val curr = _bItems.value.toMutableMap()
                    curr[newItem.plKey.toLong()] = newItem
                    _bItems.emit(curr)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private fun subscribe(action: WSSAction = WSSAction.SUBSCRIBE, eventId: String) {
        wssManager.subscribe(
            action = action,
            dataCase = DataCase.EVENT,
            eventId = eventId
        )
    }

    override fun addOdd(item: BeDisplayItem) {
        scope.launch {
            val curr = _bItems.value.toMutableMap()
            curr[item.plKey.toLong()] = item
            _bItems.emit(curr)
            subscribe(eventId = item.matchData.id.toString())
        }
        // Its launch queues behind the one above on Main, so the map is updated before the key
        // becomes checked.
        updateCheckedState(checked = true, item.plKey.toLong())
    }

    override fun removeOdd(key: Long) {
        scope.launch {
            val curr = _bItems.value.toMutableMap()
            val removed = curr.remove(key)
            _bItems.emit(curr)
            // Only unsubscribes when the key was actually stored.
            if (removed != null) {
                subscribe(WSSAction.UNSUBSCRIBE, removed.matchData.id.toString())
            }
        }
        updateCheckedState(checked = false, key)
    }

    override val bItems: Flow<Map<Long, BeDisplayItem>>
        get() = _bItems

    override val checkedSet: Set<Long>
        get() = _checked.value

    override val items: Map<Long, BeDisplayItem>
        get() = _bItems.value

    override fun updateCheckedState(checked: Boolean, key: Long) {
        scope.launch {
            val curr = _checked.value.toMutableSet()
            if (checked) {
                curr.add(key)
            } else {
                curr.remove(key)
            }
            _checked.emit(curr)
        }
    }

    override fun clearSubmittedOdd() {
        scope.launch {
            val curr = _bItems.value.toMutableMap()
            val checked = _checked.value

            // Checked keys with no stored item are skipped here but still cleared from the set
            // below.
            checked.forEach {
                val removed = curr.remove(it)
                if (removed != null) {
                    subscribe(WSSAction.UNSUBSCRIBE, removed.matchData.id.toString())
                }
            }
            _bItems.emit(curr)
            _checked.emit(emptySet())
        }
    }

    override val checkedFlow: Flow<Set<Long>>
        get() = _checked

    /**
     * Only stores the pair; no calculation is done here.
     */
    override fun updateInputAmount(amount: Int, winning: Int) {
        scope.launch {
            _output.emit(Pair(amount, winning))
        }
    }

    override val output: Pair<Int, Int>
        get() = _output.value

    override val outputFlow: Flow<Pair<Int, Int>>
        get() = _output
}
