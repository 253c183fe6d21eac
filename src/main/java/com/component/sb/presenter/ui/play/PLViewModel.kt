/*
 * Keeps the play screen's state in step with BManager and the wallet setting, and sends user
 * actions back to BManager. The init block starts four collectors on Dispatchers.IO, one each for
 * the wallet flag, the item map, the checked keys and the output pair, and each merges its values
 * into mutableState through update. Action handlers never write state themselves; they only call
 * BManager. The starting checkedSet is read from bManager.checkedSet when the view model is built.
 */
package com.component.sb.presenter.ui.play

import androidx.lifecycle.viewModelScope
import extensions.orZero
import app.viewmodel.BaseViewModel
import com.component.sb.data.manager.bmanager.BManager
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.repository.be.BeRepository
import settings.SettingRepository
import com.component.sb.presenter.ui.play.model.toPLItemDisplay
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import com.component.sb.extension.formatCurrency
import com.component.sb.data.manager.cache.SBCacheManager

@HiltViewModel
class PLViewModel @Inject constructor(
    private val bManager: BManager,
    private val userManager: UserManager,
    private val beRepository: BeRepository,
    private val settingRepository: SettingRepository
) : BaseViewModel<PLState, PLAction, PLEvent>(PLState(checkedSet = bManager.checkedSet)) {

    init {
        observerEvent()
    }

    /**
     * Toggles the key: the flag passed is true when the key is not yet in state.checkedSet, so a
     * checked item becomes unchecked and an unchecked one becomes checked.
     */
    private fun handleSelectionChanged(checked: PLAction.OnChecked) {
        bManager.updateCheckedState(state.checkedSet.toSet().contains(checked.key).not(), checked.key)
    }

    private fun observerEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            settingRepository.enableWalletFlow().collect {
                mutableState.update { state->
                    state.copy(
                        isEnableWallet = it
                    )
                }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission rebuilds the display map and looks up the currently checked keys in
            // bManager.items; keys with no item are dropped from checkedItems.
            bManager.bItems.collect { itemsMap->
                mutableState.update {  state->
                    state.copy(
                        items = itemsMap.mapValues { it.value.toPLItemDisplay() },
                        checkedItems = this@PLViewModel.state.checkedSet.mapNotNull { key ->
                            bManager.items[key]
                        }
                    )
                }
            }
        }
        // For checked odds of 1.5 and 2 the fold gives 3, stored as 3.0; an empty set leaves the
        // starting BigDecimal.ONE, so totalOdd becomes 1.0.
        viewModelScope.launch(Dispatchers.IO) {
            bManager.checkedFlow.collect { setKey->
                // Product of the odds of all checked items
                val oddTotal = setKey.fold(BigDecimal.ONE) { acc, key ->
                    val item = bManager.items[key]

                    // A key with no item, or an odd that will not parse, falls back to
                    // orZero().
                    acc * (item?.oddValue?.let { it.toBigDecimalOrNull() }.orZero())
                }
                mutableState.update {  state->
                    state.copy(
                        checkedSet = setKey,
                        totalOdd = oddTotal.toDouble(),
                        checkedItems = setKey.mapNotNull { key ->
                            bManager.items[key]
                        }
                    )
                }
                mutableState.update { it.copy(checkedSet = setKey) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // An amount of zero or less becomes an empty string instead of a formatted value, and
            // the display currency is read again at each emission.
            bManager.outputFlow.collect { (first, second) ->
                mutableState.update {  state->
                    state.copy(
                        firstText = first.takeIf { it > 0 }?.formatCurrency(SBCacheManager.displayCurrency) ?: "",
                        secondText = second.takeIf { it > 0 }?.formatCurrency(SBCacheManager.displayCurrency) ?: "",
                    )
                }
            }
        }
    }

    /**
     * Each action type maps to exactly one BManager call.
     */
    override fun handleAction(action: PLAction) {
        when (action) {
            is PLAction.OnChecked -> handleSelectionChanged(action)

            is PLAction.OnRemoveItem -> handleRemoveItem(action)

            is PLAction.OnRemoveAll -> handleRemoveAll()
        }
    }

    private fun handleRemoveAll() {
        bManager.clearSubmittedOdd()
    }

    private fun handleRemoveItem(item: PLAction.OnRemoveItem) {
        bManager.removeOdd(item.key)
    }
}
