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
)
