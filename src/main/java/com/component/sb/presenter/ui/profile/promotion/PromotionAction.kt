/*
 * Lists the intents the promotion screen can act on, as a sealed hierarchy so a when over them can
 * be exhaustive.
 */
package com.component.sb.presenter.ui.profile.promotion

import com.component.sb.data.model.promotion.UserBenefit

sealed class PromotionAction {
    data object ReLoadBenefit : PromotionAction()
    /**
     * Carries the raw string, not an already parsed UserBenefit.
     */
    data class ParseUserBenefit(val data: String) : PromotionAction()
    data class OnSelectBenefit(val benefit: UserBenefit?) : PromotionAction()
    data object OnApplySelectBenefit : PromotionAction()
    data object OnCancelSelectBenefit : PromotionAction()
    data object StartComponent : PromotionAction()
}
