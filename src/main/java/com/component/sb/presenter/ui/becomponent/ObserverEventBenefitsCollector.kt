/*
 * Copies each emitted list of user benefits into the view model's state as betBenefits, replacing
 * the previous list.
 */
package com.component.sb.presenter.ui.becomponent

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import com.component.sb.data.model.promotion.UserBenefit

internal class ObserverEventBenefitsCollector(
    private val model: BeSlipViewModel,
) : FlowCollector<List<UserBenefit>?> {
    override suspend fun emit(value: List<UserBenefit>?) {
        model.mutableState.update {
            // A null emission is stored as an empty list, so betBenefits never holds null.
            it.copy(
                betBenefits = value ?: emptyList(),
            )
        }
    }
}
