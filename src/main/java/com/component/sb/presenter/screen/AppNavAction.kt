/*
 * Sealed set of inputs for the app navigation screen: starting the component, changing the theme,
 * and a benefit flow with reload, select, apply, cancel and parse steps, plus a toggle for the
 * promotion popup.
 */
package com.component.sb.presenter.screen

import theme.ThemeMode
import com.component.sb.data.model.promotion.UserBenefit
import com.component.sb.network.ktor.Environment
import com.component.sb.presenter.navigation.KSportType

sealed class AppNavAction {
    /**
     * When the caller leaves out the environment, it defaults to PROD.
     */
    data class StartComponent(
        val sportType: KSportType,
        val environment: Environment = Environment.PROD,
        ): AppNavAction()
    data object ReLoadBenefit: AppNavAction()
    data class ThemeChanged(val theme: ThemeMode): AppNavAction()
    data class OnSelectBenefit(val benefit: UserBenefit?): AppNavAction()
    data object OnApplySelectBenefit: AppNavAction()
    data object OnCancelSelectBenefit: AppNavAction()
    data class ShowPromotionPopup(val show: Boolean): AppNavAction()
    data class ParseUserBenefit(val data: String): AppNavAction()
}
