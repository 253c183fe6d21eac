package com.component.sb.presenter.screen

import androidx.annotation.Keep
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.promotion.UserBenefit
import com.component.sb.theme.ThemeManager

@Keep
data class AppNavState(
    val theme: ThemeManager,
    val oddStyleSetting: OddStyleSetting = OddStyleSetting.MA,
    val firstLoadEvent: Boolean = true,
    val startTime: Long = 0L,
    val garveLia: String = "",
    val agentId: String = "",
    val showPromotionPopup: Boolean = false,
    val benefits: List<UserBenefit> = listOf(),
    val selectedBenefit: UserBenefit? = null,
    val oneTouchPlacing: Boolean = false,
) {
    /** The first state under the name the view model gives the first-load flag: isFirstLoad. */
    constructor(theme: ThemeManager, oddStyleSetting: OddStyleSetting, isFirstLoad: Boolean, startTime: Long) :
        this(theme = theme, oddStyleSetting = oddStyleSetting, firstLoadEvent = isFirstLoad, startTime = startTime)

    /**
     * copy under the names the view model sets: the first-load flag as isFirstLoad, the one-touch
     * overlay as isOneTouchPlacing and the benefits as userBenefits.
     */
    fun copy(
        isFirstLoad: Boolean = this.firstLoadEvent,
        isOneTouchPlacing: Boolean = this.oneTouchPlacing,
        userBenefits: List<UserBenefit> = this.benefits,
    ): AppNavState = copy(
        firstLoadEvent = isFirstLoad,
        oneTouchPlacing = isOneTouchPlacing,
        benefits = userBenefits,
        // theme names the generated copy, so this call does not come back here.
        theme = theme,
    )
}
