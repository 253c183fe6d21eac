package com.component.sb.presenter.ui.becomponent

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.promotion.UserBenefit
import com.component.sb.presenter.ui.becomponent.model.SelectionType

internal class ObserverEventUserBenefitCollector(
    private val model: BeSlipViewModel,
) : FlowCollector<UserBenefit?> {
    override suspend fun emit(value: UserBenefit?) {
        if (model.state.bData.oddKey.isEmpty() && value == null) return // Skip if odd key and user benefit are empty
        val setting = model.oddStyleSetting(value)
        // Pick the odd ratio of the selected side
        val oddData = model.state.bData.oddData
        // The when has no else, so adding a SelectionType value will not compile until handled
        // here.
        val oddRatio = when (model.state.bData.selectionType) {
            SelectionType.H -> oddData.oh
            SelectionType.A -> oddData.oa
            SelectionType.D -> oddData.od
        }
        val odd = oddRatio.value(setting)
        if (odd.isEmpty()) return // Skip if odd is empty
        // Update the odd, odd style setting and user benefit
        model.mutableState.update {
            // money is written even when value is null, clearing any earlier benefit.
            it.copy(
                odd = odd,
                oddStyleSetting = setting,
                money = value,
            )
        }
        // Handle amount update
        val amount = if (value != null) {
            (value.turnover / SBCacheManager.divideNumber).toInt().toString()
        } else {
            "0"
        }

        // Amount is turnover divided by SBCacheManager.divideNumber, truncated; e.g. 2550 over 100
        // gives "25". A null benefit gives "0".
        model.handleAmountUpdated(BeSlipAction.AmountChanged(amount))
    }
}
