package com.component.sb.presenter.ui.home.notification

import com.component.sb.data.model.PlayMode
import com.component.sb.presenter.ui.home.components.Section
import com.component.sb.presenter.ui.home.model.MatchNotificationEnum

/**
 * Defaults split notification types into card, foul and common groups, each listed in display
 * order. garveLia is empty rather than null when no token exists.
 */
data class MatchNotificationSettingState(
    val isLoginSuccess: Boolean = false,
    val garveLia: String = "",
    val cardItems: List<MatchNotificationEnum> = listOf(
        MatchNotificationEnum.YELLOW_CARD,
        MatchNotificationEnum.RED_CARD,
    ),
    val foulItems: List<MatchNotificationEnum> = listOf(
        MatchNotificationEnum.CORNER,
        MatchNotificationEnum.THROW_IN,
        MatchNotificationEnum.FOUL,
        MatchNotificationEnum.OFFSIDE,
        MatchNotificationEnum.PENALTY,
    ),
    val commonItems: List<MatchNotificationEnum> = listOf(
        MatchNotificationEnum.GOAL,
        MatchNotificationEnum.SUBSTITUTION,
        MatchNotificationEnum.PERIOD_START,
        MatchNotificationEnum.PERIOD_END,
        MatchNotificationEnum.VAR,
    ),
    val playMode: PlayMode = PlayMode.NEWBIE,
    val sections: List<Section> = emptyList(),
    val isLoading: Boolean = false,
)
