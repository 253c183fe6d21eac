/*
 * Immutable promotion screen state: benefit list and selection, empty by default.
 */
package com.component.sb.presenter.ui.profile.promotion

import com.component.sb.data.model.promotion.UserBenefit

data class PromotionState(
    val benefits: List<UserBenefit> = emptyList(),
    val selectedBenefit: UserBenefit? = null,
)
